/*
 * Bridges the vivo ad SDK to the common AbstractADAdapter contract, covering banner and
 * interstitial ads while leaving the reward methods as no-ops. Banner and interstitial ids come
 * from the basic config, not from the unitId arguments. initBanner builds the banner, attaches it
 * hidden to the activity's content view, and showBanner and hideBanner only toggle its visibility.
 * initInterstitial must run before loadInterstitial, which uses the activity and id it stores.
 * Each SDK callback is forwarded to whichever MyAdListener the setters last stored, if any.
 */
package com.talnenix.vivoadplugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talnenix.commonsdk.base.adapter.AbstractADAdapter;
import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;
import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.VivoInterstialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VIVOADAdapter extends AbstractADAdapter {
    /**
     * Replaced by a fresh object on every loadInterstitial call.
     */
    private VivoInterstialAd mVivoInterstialAd;
    private String interstitialID = "";
    private String bannerId = "";
    private String appId = "";
    /**
     * Set only by initInterstitial and read by loadInterstitial when it builds the interstitial.
     */
    private Activity activity;
    private String TAG = "VIVOADAdapter";

    @Override
    public void initAd(Activity activity, String appId) {
    }

    private ViewGroup bannerRootView;
    private View adView;

    /**
     * Rounds to the nearest pixel; at density 1.5, 50dp gives 75 + 0.5 = 75.5, cast to 75.
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private VivoBannerAd mVivoBanner;

    @Override
    public void initBanner(Activity activity, String unitId, int position) {
        // The unitId argument is ignored; the id always comes from config.
        bannerId = TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.VIVO_AD_BANNER_UNITEID);
        Log.e(TAG, "initBanner : " + bannerId);
        // The layout params built below are FrameLayout params for this parent view.
        bannerRootView = activity.findViewById(android.R.id.content);
        mVivoBanner = new VivoBannerAd(activity, bannerId, new IAdListener() {

            @Override
            public void onAdShow() {
                if (bannerListener != null) {
                    bannerListener.onShowSuccess("");
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "vivoad banner onAdError" + vivoAdError.toString());
                if (bannerListener != null) {
                    // The SDK error detail reaches only the log; listeners always receive code 0.
                    bannerListener.onAdFailedToLoad(0);
                }
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "vivoad banner onAdReady");
            }

            @Override
            public void onAdClick() {
                if (bannerListener != null) {
                    bannerListener.onClick("");
                }
            }

            @Override
            public void onAdClosed() {
                if (bannerListener != null) {
                    bannerListener.onAdClosed();
                }
            }
        });
        mVivoBanner.setShowClose(true);
        mVivoBanner.setRefresh(30);

        // The banner view is fixed at 320x50dp, converted with the activity's density.
        adView = mVivoBanner.getAdView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dp2px(activity, 320), dp2px(activity, 50));
        // position is combined with horizontal centering, so passing Gravity.TOP places the banner
        // top-center.
        layoutParams.gravity = position | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = dp2px(activity, 30);
        adView.setLayoutParams(layoutParams);
        // The banner starts hidden until showBanner runs. Each initBanner call adds another view,
        // and adView tracks only the latest.
        adView.setVisibility(View.GONE);
        bannerRootView.addView(adView);
    }

    @Override
    public void initInterstitial(Activity activity, String unitId) {
        this.activity = activity;
        interstitialID = TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.VIVO_AD_INTERSTITIAL_UNITEID);
    }

    @Override
    public void initReward(Activity activity, String unitId) {
    }

    @Override
    public void setBannerListener(final MyAdListener myAdListener) {
        this.bannerListener = myAdListener;
    }

    /**
     * Both listener fields are read inside SDK callbacks, so setting them after init still takes
     * effect for later events.
     */
    private MyAdListener bannerListener;
    private MyAdListener interListener;
    /**
     * True only between the current interstitial's onAdReady and the next loadInterstitial.
     */
    private boolean isInterLoded;

    @Override
    public void setInterstitialListener(final MyAdListener myAdListener) {
        this.interListener = myAdListener;
    }

    @Override
    public void setRewardListener(MyRewardListener myAdListener) {

    }

    @Override
    public void loadBanner(Activity activity, int direction, String unitId, String postionId) {

    }

    @Override
    public void loadInterstitial(String unitId) {
        Log.e(TAG, "initInterstitial : " + interstitialID);
        // Cleared before the new object is built, so readiness from an earlier ad cannot let
        // showInterstitial display this one.
        isInterLoded = false;
        /* 创建一个VivoInterstialAd对象 */
        mVivoInterstialAd = new VivoInterstialAd(activity, interstitialID, new IAdListener() {
            @Override
            public void onAdShow() {
                if (interListener != null) {
                    interListener.onShowSuccess("");
                    Log.i(TAG, "vivoad Interstitial onShowSuccess");
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "vivoad Interstitial onInterstitialAdFailed" + vivoAdError.toString());
                if (interListener != null) {
                    interListener.onAdFailedToLoad(0);
                }
            }

            @Override
            public void onAdReady() {
                // Set when the SDK reports ready; each new load clears it.
                isInterLoded = true;
                Log.i(TAG, "vivoad Interstitial onAdReady");
            }

            @Override
            public void onAdClick() {
                if (interListener != null) {
                    interListener.onClick("");
                    Log.i(TAG, "vivoad Interstitial onAdClick");
                }
            }

            @Override
            public void onAdClosed() {
                if (interListener != null) {
                    interListener.onAdClosed();
                    Log.i(TAG, "vivoad Interstitial onAdClosed");
                }
            }
        });
        // Loading is asynchronous; readiness arrives later through onAdReady.
        mVivoInterstialAd.load();
    }

    @Override
    public void loadReward(Activity activity, int direction, String appId, String unitId) {
    }

    @Override
    public void showBanner() {
        Log.e(TAG, "showBanner ");
        // Does nothing if initBanner has not run.
        if (bannerRootView != null && adView != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showInterstitial(Activity activity, int direction, final String unitId) {
        Log.e(TAG, "showInterstitial ");
        // If the ad is not ready yet, the call does nothing and notifies no listener.
        if (isInterLoded && mVivoInterstialAd != null) {
            mVivoInterstialAd.showAd();
        }
    }

    @Override
    public void showReward(Activity activity, String unitId) {

    }

    @Override
    public boolean isReady(String unitId) {

        // Always false for any unitId; interstitial readiness is tracked internally, not reported
        // here.
        return false;
    }

    @Override
    public void destroyBanner() {
    }

    @Override
    public void destroyInterstitial() {
    }

    @Override
    public void closeInterstitial() {
    }

    @Override
    public void hideBanner(Activity activity) {
        Log.e(TAG, "hideBanner ");
        if (bannerRootView != null && adView != null) {
            // Hides without destroying, so showBanner can reveal the same view again.
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestory() {

    }
}
