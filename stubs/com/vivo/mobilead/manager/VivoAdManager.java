package com.vivo.mobilead.manager;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * A stand-in for vivo's ad SDK, written from the plug-in's calls: it serves no real ads.
 */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String appId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId) {
        this.appId = appId;
    }

    /** Loads the ad at posId: tells the listener it is ready, or why not, and returns whether it is. */
    public boolean load(String posId, IAdListener listener) {
        int code = TextUtils.isEmpty(appId) ? 1 : TextUtils.isEmpty(posId) ? 2 : 0;
        if (code != 0) {
            listener.onAdFailed(new VivoAdError(code, code == 1 ? "no app id" : "no position id"));
            return false;
        }
        listener.onAdReady();
        return true;
    }

    /** The ad itself: its position id, white on a solid colour; a click on it is the ad's click. */
    public TextView adView(Context context, String posId, int color, IAdListener listener) {
        TextView ad = new TextView(context);
        ad.setText(posId);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(color);
        ad.setOnClickListener(v -> listener.onAdClick());
        return ad;
    }
}
