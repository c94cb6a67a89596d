package com.vivo.unionsdk.open;

/**
 * A stand-in for vivo's account SDK: what a login tells its app.
 */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String openId, String authToken);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
