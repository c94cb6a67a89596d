package com.talnenix.vivoadplugin;

/**
 * Key names looked up in the basic config through TalnenixPropertiesUtils.
 */
public class ContansKey {
    public static String VIVO_AD_BANNER_UNITEID = "vivo_ad_banner_id";
    public static String VIVO_AD_APPID = "vivo_ad_app_id";
    public static String VIVO_AD_INTERSTITIAL_UNITEID = "vivo_ad_inter_id";
}
