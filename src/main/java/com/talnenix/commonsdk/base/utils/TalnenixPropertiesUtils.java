/*
 * Reads one properties file from the app's assets into a single shared Properties object and
 * answers lookups by key. initProperties must run first, or getBasicConfigValue returns null for
 * every key.
 */
package com.talnenix.commonsdk.base.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds the basic config, assets/talnenix_basic_config.properties, for every plug-in.
 */
public class TalnenixPropertiesUtils {
    private static final String BASIC_CONFIG = "talnenix_basic_config.properties";
    private static final TalnenixPropertiesUtils INSTANCE = new TalnenixPropertiesUtils();
    private final Properties basicConfig = new Properties();

    public static TalnenixPropertiesUtils getInstance() {
        return INSTANCE;
    }

    public void initProperties(Context context) {
        try (InputStream in = context.getAssets().open(BASIC_CONFIG)) {
            // A second call merges into the same object, overwriting only the keys that appear
            // again.
            basicConfig.load(in);
        } catch (IOException e) {
            // A missing or unreadable file is only logged, so the config stays empty and every
            // lookup returns null.
            Log.e("TalnenixPropertiesUtils", "cannot read " + BASIC_CONFIG, e);
        }
    }

    public String getBasicConfigValue(String key) {
        return basicConfig.getProperty(key);
    }
}
