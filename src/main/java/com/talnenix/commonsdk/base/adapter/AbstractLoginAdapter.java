/*
 * Abstract operations a login plug-in must supply: init, login, logout and exit flows, account
 * queries answered through MyCallBackLitener, and notifyZone and createRole for passing server and
 * role data on. Results reach listeners that are set apart from the calls that produce them.
 * ExampleActivity calls init, sets its listeners, then calls login, and the tests set listeners
 * even before init.
 */
package com.talnenix.commonsdk.base.adapter;

import android.app.Activity;

import com.talnenix.commonsdk.base.listener.MyAccountCallBackListener;
import com.talnenix.commonsdk.base.listener.MyCallBackLitener;
import com.talnenix.commonsdk.base.listener.MyExitListener;
import com.talnenix.commonsdk.base.listener.MyInitSDKListener;

/**
 * What the framework calls on a login plug-in.
 */
public abstract class AbstractLoginAdapter {
    public abstract void logout(MyCallBackLitener myCallBackLitener);

    public abstract void register();

    public abstract void getUserInfo(MyCallBackLitener myCallBackLitener);

    public abstract void isLogin(MyCallBackLitener myCallBackLitener);

    public abstract void isRealNameAuth(MyCallBackLitener myCallBackLitener);

    public abstract void setRegisterListener(MyCallBackLitener myCallBack);

    public abstract void notifyZone(String serverId, String serverName, String roleId, String roleName);

    public abstract void createRole(String role, String roleId);

    public abstract void setLoginListener(MyCallBackLitener listener);

    public abstract void setExitListener(MyExitListener listener);

    public abstract void setInitListener(MyInitSDKListener listener);

    public abstract void init(Activity activity);

    public abstract void login();

    public abstract void exit();

    /**
     * ExampleActivity and the tests use this to learn that a login was cancelled.
     */
    public abstract void setMyAccountListener(MyAccountCallBackListener listener);

    public abstract void destroy();
}
