package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * A stand-in for vivo's ad SDK: an interstitial that shows its position id on a solid green
 * panel in a dialog over the Activity.
 */
public class VivoInterstialAd {
    private final Activity activity;
    private final String posId;
    private final IAdListener listener;
    private boolean ready;

    public VivoInterstialAd(Activity activity, String posId, IAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void load() {
        ready = VivoAdManager.getInstance().load(posId, listener);
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        TextView ad = VivoAdManager.getInstance().adView(activity, posId, Color.rgb(46, 125, 50), listener);
        ad.setMinHeight(400);
        new AlertDialog.Builder(activity).setView(ad).setNegativeButton("Close", null)
                .setOnDismissListener(d -> listener.onAdClosed()).show();
        listener.onAdShow();
    }
}
