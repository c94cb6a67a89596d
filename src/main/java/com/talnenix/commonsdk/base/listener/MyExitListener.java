/*
 * Exit callback; ExampleActivity finishes itself when it fires.
 */
package com.talnenix.commonsdk.base.listener;

public interface MyExitListener {
    void onExit();
}
