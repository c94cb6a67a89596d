/*
 * Abstract operations an ad plug-in must supply for three formats: banner, interstitial and
 * reward. Each format has its own init, listener, load and show calls, and the SDK as a whole has
 * initAd and onDestory. The class holds no state and enforces no call order. ExampleActivity
 * drives VIVOADAdapter as initBanner then showBanner, and as initInterstitial then
 * loadInterstitial, with showInterstitial left until a button tap.
 */
package com.talnenix.commonsdk.base.adapter;

import android.app.Activity;

import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;

/**
 * What the framework calls on an ad plug-in.
 */
public abstract class AbstractADAdapter {
    public abstract void initAd(Activity activity, String appId);

    /**
     * ExampleActivity passes a Gravity constant here, and the adapter tests expect Gravity.TOP to
     * place the banner at the top, centred horizontally.
     */
    public abstract void initBanner(Activity activity, String unitId, int position);

    public abstract void initInterstitial(Activity activity, String unitId);

    public abstract void initReward(Activity activity, String unitId);

    public abstract void setBannerListener(MyAdListener myAdListener);

    public abstract void setInterstitialListener(MyAdListener myAdListener);

    public abstract void setRewardListener(MyRewardListener myAdListener);

    public abstract void loadBanner(Activity activity, int direction, String unitId, String postionId);

    public abstract void loadInterstitial(String unitId);

    public abstract void loadReward(Activity activity, int direction, String appId, String unitId);

    public abstract void showBanner();

    public abstract void showInterstitial(Activity activity, int direction, String unitId);

    public abstract void showReward(Activity activity, String unitId);

    public abstract boolean isReady(String unitId);

    public abstract void destroyBanner();

    public abstract void destroyInterstitial();

    public abstract void closeInterstitial();

    public abstract void hideBanner(Activity activity);

    public abstract void onDestory();
}
