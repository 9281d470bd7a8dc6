/*
 * Stand-in for the phone's ad network and share sheet, which a desktop does not have. It prints
 * what the game asks of it, never has an ad loaded, and gives the URLs from the system properties
 * ads.rateUrl, ads.privacyUrl and ads.defaultUrl (README).
 */
package com.sysano.desktop;

import com.sysano.MyAds;

public class DesktopAds implements MyAds {

    @Override
    public void showhideBanner(boolean on, boolean bottom) {
        System.out.println("ads: banner " + (on ? "shown" : "hidden") + (bottom ? " at the bottom" : " at the top"));
    }

    @Override
    public void share() {
        System.out.println("ads: share \"Play with me: " + getDefaultUrl() + "\"");
    }

    @Override
    public boolean isInterstitialLoaded() {
        return false;
    }

    @Override
    public void showInterstitial() {
        System.out.println("ads: interstitial asked, none loaded");
    }

    @Override
    public boolean isRewardVideoLoaded() {
        return false;
    }

    @Override
    public void showRewardVideo() {
        System.out.println("ads: reward video asked, none loaded");
    }

    @Override
    public String getDefaultUrl() {
        return System.getProperty("ads.defaultUrl", "http://localhost/");
    }

    @Override
    public String getPrivacyUrl() {
        return url("privacy", System.getProperty("ads.privacyUrl", "http://localhost/privacy"));
    }

    @Override
    public String getRateUrl() {
        return url("rate", System.getProperty("ads.rateUrl", "http://localhost/rate"));
    }

    private static String url(String what, String url) {
        System.out.println("ads: " + what + " page " + url);
        return url;
    }
}
