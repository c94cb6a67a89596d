/*
 * Single callback a login plug-in uses to report a cancelled login.
 */
package com.talnenix.commonsdk.base.listener;

public interface MyAccountCallBackListener {
    void onAccountLoginCancel();
}
