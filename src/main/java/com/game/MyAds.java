/*
 * Platform services the game calls for banners and other ads, store and privacy links, and
 * sharing.
 */
package com.game;

public interface MyAds {
    void showhideBanner(boolean showTop,boolean showDown);
    void showInterstitial();
    void showRewardVideo();
    boolean isInterstitialLoaded();
    boolean isRewardVideoLoaded();
    String getPrivacyUrl();
    String getRateUrl();
    String getDefaultUrl();
    void share();
}
