/*
 * Callbacks for an ad being shown, failing to load, clicked and closed.
 */
package com.talnenix.commonsdk.base.listener;

public interface MyAdListener {
    void onShowSuccess(String msg);

    void onAdFailedToLoad(int errorCode);

    void onClick(String msg);

    void onAdClosed();
}
