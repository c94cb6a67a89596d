/*
 * Connects the vendor's union SDK to the common login adapter contract. onMyCreate loads the app
 * properties from the Application, reads the app id from them and initialises the SDK. Callers
 * store their listeners through the setters and hand over an Activity through init. login and exit
 * both need that Activity and return after a log line if it is null. SDK callbacks then forward
 * results to the stored listeners: a successful login goes to the login listener, a cancelled
 * login to the account listener, and a confirmed exit to the exit listener.
 */
package com.talnenix.vivoplugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.talnenix.base.ContansKey;
import com.talnenix.commonsdk.base.adapter.AbstractLoginAdapter;
import com.talnenix.commonsdk.base.listener.MyAccountCallBackListener;
import com.talnenix.commonsdk.base.listener.MyCallBackLitener;
import com.talnenix.commonsdk.base.listener.MyExitListener;
import com.talnenix.commonsdk.base.listener.MyInitSDKListener;
import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class ViVoLoginAdpter extends AbstractLoginAdapter {

    private final static String TAG = "ViVoLoginAdpter";

    /**
     * Receives a Bundle on a successful login; if it was never set, the success is dropped without
     * notice.
     */
    private MyCallBackLitener myLoginListener;
    /**
     * Stored here but never read by any shown method.
     */
    private MyCallBackLitener myRegisterListener;
    private MyExitListener myExitListener;
    private MyInitSDKListener myInitSDKListener;
    /**
     * Set only by init; login and exit need it to call the SDK and do nothing while it is null.
     */
    private Activity activity;
    private MyAccountCallBackListener myAccountListener;

    @Override
    public void logout(MyCallBackLitener myCallBackLitener) {

    }

    @Override
    public void register() {

    }

    @Override
    public void getUserInfo(MyCallBackLitener myCallBackLitener) {

    }

    @Override
    public void isLogin(MyCallBackLitener myCallBackLitener) {

    }

    @Override
    public void isRealNameAuth(MyCallBackLitener myCallBackLitener) {

    }

    @Override
    public void setRegisterListener(MyCallBackLitener myCallBack) {
        this.myRegisterListener = myCallBack;
    }

    @Override
    public void notifyZone(String serverId, String serverName, String roleId, String roleName) {
    }

    @Override
    public void createRole(String role, String roleId) {
    }

    @Override
    public void setLoginListener(MyCallBackLitener listener) {
        this.myLoginListener = listener;
    }

    @Override
    public void setExitListener(MyExitListener listener) {
        this.myExitListener = listener;
    }

    @Override
    public void setInitListener(MyInitSDKListener listener) {
        this.myInitSDKListener = listener;
    }

    @Override
    public void init(Activity activity) {
        this.activity = activity;
    }

    public void onMyCreate(Application appContext) {
        Log.e(TAG, "vivo ONCREATE start");
        // Properties must be loaded first so that the app id lookup on the next line can read from
        // them.
        TalnenixPropertiesUtils.getInstance().initProperties(appContext);
        String appid = TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.VIVO_AD_APPID);
        Log.e(TAG, "vivo onMyCreate appid:" + appid);
        VivoUnionSDK.initSdk(appContext, appid, false);
        Log.e(TAG, "vivo ONCREATE end");
    }

    @Override
    public void login() {
        Log.e(TAG, "vivo login start");
        // Without an Activity neither the callback nor the login call can be made, so no listener
        // hears anything.
        if (activity == null) {
            Log.e(TAG, "login return activity is null");
            return;
        }

        // The callback is registered on every login call and before the SDK login starts, so a
        // result always has a handler.
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                // account id and token are kept out of the log
                Log.e(TAG, "onVivoAccountLogin s:" + userName);
                if (null != myLoginListener) {
                    Bundle bundle = new Bundle();
                    // The three strings are joined with no separator, so userName "ab", openId
                    // "12" and authToken "t" give "ab12t".
                    bundle.putString("login", userName + openId + authToken);
                    myLoginListener.onSuccess(bundle);
                }
            }

            @Override
            public void onVivoAccountLogout(int code) {
                // A logout reported by the SDK is only logged and not passed to any listener.
                Log.e(TAG, "onVivoAccountLogout i:" + code);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.e(TAG, "onVivoAccountLoginCancel");
                // Cancellation goes to the account listener, not the login listener, so callers
                // that only set a login listener never hear of it.
                if (null != myAccountListener) {
                    myAccountListener.onAccountLoginCancel();
                }
            }
        });
        VivoUnionSDK.login(activity);
        Log.e(TAG, "vivo login end");
    }

    @Override
    public void exit() {
        if (activity == null) {
            Log.e(TAG, "exit return activity is null");
            return;
        }

        // The SDK owns the exit prompt: cancelling only logs, and only a confirmed exit reaches
        // the exit listener.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                Log.e(TAG, "onExitCancel");
            }

            @Override
            public void onExitConfirm() {
                Log.e(TAG, "onExitConfirm");
                if (null != myExitListener) {
                    myExitListener.onExit();
                }
            }
        });
    }

    @Override
    public void setMyAccountListener(MyAccountCallBackListener listener) {
        this.myAccountListener = listener;
    }

    @Override
    public void destroy() {
    }

}
