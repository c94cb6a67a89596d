/*
 * Login finds the callback registered for the Activity and shows a name dialog. An empty name
 * counts as a cancel. The open id is a name-based UUID of app id and name, so it repeats, while
 * each token is random.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * A stand-in for vivo's account SDK, written from the plug-in's calls: no vivo account is asked.
 * Login takes any account name typed into its dialog.
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static final Map<Activity, VivoAccountCallback> CALLBACKS = new WeakHashMap<>();
    private static String appId;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        CALLBACKS.put(activity, callback);
    }

    public static void login(Activity activity) {
        if (TextUtils.isEmpty(appId)) {
            Log.e(TAG, "login: initSdk was given no app id");
            return;
        }
        VivoAccountCallback callback = CALLBACKS.get(activity);
        EditText name = new EditText(activity);
        name.setHint("Account name");
        new AlertDialog.Builder(activity).setTitle("vivo account").setView(name)
                .setPositiveButton("Login", (d, w) -> {
                    String userName = name.getText().toString();
                    if (userName.isEmpty()) {
                        callback.onVivoAccountLoginCancel();
                        return;
                    }
                    String openId = UUID.nameUUIDFromBytes((appId + "/" + userName).getBytes(StandardCharsets.UTF_8)).toString();
                    callback.onVivoAccountLogin(userName, openId, UUID.randomUUID().toString());
                })
                .setNegativeButton("Cancel", (d, w) -> callback.onVivoAccountLoginCancel()).show();
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("Quit the game?")
                .setPositiveButton("Quit", (d, w) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (d, w) -> callback.onExitCancel()).show();
    }
}
