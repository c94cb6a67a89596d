/*
 * Holds the config key name for the vivo ad application id.
 */
package com.talnenix.base;

public class ContansKey {
    public static String VIVO_AD_APPID = "vivo_ad_appid";
}
