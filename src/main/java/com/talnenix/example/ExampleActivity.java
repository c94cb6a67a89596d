/*
 * Sample host screen. A single button fills the content and shows an interstitial when tapped.
 * onCreate starts the login plug-in and asks it to log in at once, creates and shows a bottom
 * banner, and preloads an interstitial. Back goes to the login plug-in's exit flow, whose listener
 * finishes the Activity.
 */
package com.talnenix.example;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.talnenix.vivoadplugin.VIVOADAdapter;
import com.talnenix.vivoplugin.ViVoLoginAdpter;

/**
 * Uses the two plug-ins as a game would: login, a banner, an interstitial behind a button, and
 * exit on back.
 */
public class ExampleActivity extends Activity {
    private static final String TAG = "ExampleActivity";
    private final VIVOADAdapter adAdapter = new VIVOADAdapter();
    private final ViVoLoginAdpter loginAdapter = new ViVoLoginAdpter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button showInterstitial = new Button(this);
        showInterstitial.setText("Show interstitial");
        showInterstitial.setOnClickListener(v -> adAdapter.showInterstitial(this, 0, ""));
        setContentView(showInterstitial, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER));

        loginAdapter.init(this);
        // The login result arrives as a Bundle, and the tests expect its "login" string to begin
        // with the account name.
        loginAdapter.setLoginListener(bundle -> Log.i(TAG, "login: " + bundle.getString("login")));
        loginAdapter.setExitListener(() -> {
            Log.i(TAG, "exit");
            finish();
        });
        loginAdapter.setMyAccountListener(() -> Log.i(TAG, "login cancelled"));
        loginAdapter.login();

        adAdapter.initBanner(this, "", Gravity.BOTTOM);
        adAdapter.showBanner();
        adAdapter.initInterstitial(this, "");
        adAdapter.loadInterstitial("");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back alone never closes the screen; only the exit listener's
        // finish() does.
        loginAdapter.exit();
    }
}
