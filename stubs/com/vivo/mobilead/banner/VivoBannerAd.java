package com.vivo.mobilead.banner;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * A stand-in for vivo's ad SDK: a banner that loads on creation and shows its position id on a
 * solid blue bar, with a close button ("×") when asked.
 */
public class VivoBannerAd {
    private final FrameLayout adView;
    private TextView close;

    public VivoBannerAd(Activity activity, String posId, final IAdListener listener) {
        adView = new FrameLayout(activity) {
            @Override
            protected void onVisibilityChanged(View changedView, int visibility) {
                super.onVisibilityChanged(changedView, visibility);
                if (close != null && isShown()) { // close is there once the ad has loaded
                    listener.onAdShow();
                }
            }
        };
        if (!VivoAdManager.getInstance().load(posId, listener)) {
            return;
        }
        TextView ad = VivoAdManager.getInstance().adView(activity, posId, Color.rgb(21, 101, 192), listener);
        adView.addView(ad, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setVisibility(View.GONE);
        close.setOnClickListener(v -> {
            ((ViewGroup) adView.getParent()).removeView(adView);
            listener.onAdClosed();
        });
        adView.addView(close, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public void setShowClose(boolean showClose) {
        if (close != null) {
            close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        }
    }

    public void setRefresh(int seconds) {
        // The stand-in serves one fixed ad, so there is nothing to refresh.
    }

    public View getAdView() {
        return adView;
    }
}
