/*
 * Initializes the vivo ad SDK with the application and the app id read from basic config under the
 * plugin's own key.
 */
package com.talnenix.vivoadplugin;

import android.app.Application;
import android.util.Log;

import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;
import com.vivo.mobilead.manager.VivoAdManager;

public class VIVOAdApplication {
    public void onMyCreate(Application application) {
        String vivoID = TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.VIVO_AD_APPID);
        Log.e("VIVOAdApplication", "initSDK " + vivoID);
        VivoAdManager.getInstance().init(application, vivoID);
    }
}
