/*
 * Declares platform hooks the game calls for banners, interstitials, rewarded videos, sharing, and
 * the default, privacy and rate URLs.
 */
package com.sysano;

public interface MyAds {
    public void showhideBanner(boolean on, boolean bottom);
    public void share();
    public  boolean isInterstitialLoaded();
    public void showInterstitial();
    public  boolean isRewardVideoLoaded();
    public void showRewardVideo();
    public String getDefaultUrl();
    public String getPrivacyUrl();
    public String getRateUrl();
}
