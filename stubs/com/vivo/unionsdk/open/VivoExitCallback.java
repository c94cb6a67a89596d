package com.vivo.unionsdk.open;

/**
 * A stand-in for vivo's account SDK: the answer to the quit dialog.
 */
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
