/*
 * Marker interface with no methods, taken by setInitListener.
 */
package com.talnenix.commonsdk.base.listener;

public interface MyInitSDKListener {
}
