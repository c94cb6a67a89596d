package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

/**
 * A stand-in for vivo's ad SDK: what an ad tells its app.
 */
public interface IAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdReady();

    void onAdClick();

    void onAdClosed();
}
