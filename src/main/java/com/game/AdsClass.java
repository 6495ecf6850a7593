/*
 * Wraps the Google Mobile Ads SDK for the game activity: two banner views found in the supplied
 * layout, one interstitial and one rewarded video. The constructor reads the ad unit ids from
 * string resources, then loads the banners, creates and loads the interstitial, and sets up and
 * loads the rewarded video, so every ad object exists once construction returns. Most show and
 * load calls are posted to the activity's UI thread, because callers such as the game's render
 * thread may not be on it. Both full-screen ads reload themselves when closed. Pause, resume and
 * destroy forward the activity lifecycle to the banners and the rewarded video.
 */
package com.game;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdsClass {
    private AdView adViewTop, adViewBottom;
    private InterstitialAd interstitialAdObj;
    private RewardedVideoAd rewardedVideoAdObj;
    private Activity activityObj;
    /**
     * Ad unit ids and the test device id come from string resources, and app_reward_id is also
     * passed to MobileAds.initialize.
     */
    private String app_banner_id, app_interstitial_id, app_reward_id, app_test_device;
    /**
     * Set only by the rewarded video listener: a loaded video clears the watched flag, and a
     * granted reward sets watched and clears loaded. isRewardVideoLoaded() asks the SDK instead of
     * reading these fields.
     */
    private boolean isRewardVideoLoaded, isFullVideoWatched;
    private RelativeLayout layout;


    public AdsClass(Activity obj, RelativeLayout layout) {
        this.activityObj = obj;
        this.layout = layout;
        app_banner_id = activityObj.getString(R.string.app_banner_id);
        app_interstitial_id = activityObj.getString(R.string.app_interstitial_id);
        app_reward_id = activityObj.getString(R.string.app_reward_id);
        app_test_device = activityObj.getString(R.string.app_test_device_id);

        // The interstitial must be created before it is loaded, since loadInterstitial calls loadAd
        // on interstitialAdObj.
        loadBanner();
        createInterstitial();
        loadInterstitial();
        createRewardVideo();
        loadRewardedVideoAd();

    }


    public void loadBanner() {
        //BANNER ADS ..
        adViewTop = layout.findViewById(R.id.adViewTop);
        adViewBottom = layout.findViewById(R.id.adViewBottom);

        // Each banner gets its own request, and both requests carry the same test device id.
        AdRequest.Builder builder=new AdRequest.Builder();
        builder.addTestDevice(app_test_device);
        adViewTop.loadAd(builder.build());
        AdRequest.Builder builder1 =new AdRequest.Builder();
        builder1.addTestDevice(app_test_device);
        adViewBottom.loadAd(builder1.build());

        // The game's view is added to the same layout before this class is built, so raising the
        // banners keeps them drawn above it.
        adViewTop.bringToFront();
        adViewBottom.bringToFront();

        adViewBottom.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {


            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdClosed() {

            }
        });
        // Starts with only the bottom banner visible.
        showhidebanner(false, true);
    }

    public void showhidebanner(final boolean topStatus, final boolean bottomStatus) {
        // View visibility may only change on the UI thread, so the update is posted there.
        // INVISIBLE hides a banner but keeps its space in the layout.
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (topStatus) {
                    adViewTop.setVisibility(View.VISIBLE);
                } else {
                    adViewTop.setVisibility(View.INVISIBLE);
                }
                if (bottomStatus) {
                    adViewBottom.setVisibility(View.VISIBLE);
                } else {
                    adViewBottom.setVisibility(View.INVISIBLE);
                }

            }
        });

    }

    /**
     * The null checks cover lifecycle calls that arrive before the ad objects are created.
     */
    public void resume() {
        if (adViewTop != null)
            adViewTop.resume();

        if (adViewBottom != null)
            adViewBottom.resume();
        if (rewardedVideoAdObj != null)
            rewardedVideoAdObj.resume(activityObj);

    }

    public void pause() {
        if (adViewTop != null)
            adViewTop.pause();
        if (adViewBottom != null)
            adViewBottom.pause();
        if (rewardedVideoAdObj != null)
            rewardedVideoAdObj.pause(activityObj);
    }

    public void destroy() {
        if (adViewTop != null)
            adViewTop.destroy();
        if (adViewBottom != null)
            adViewBottom.destroy();
        if (rewardedVideoAdObj != null)
            rewardedVideoAdObj.destroy(activityObj);

    }

    public void createInterstitial() {
        interstitialAdObj = new InterstitialAd(activityObj);
        interstitialAdObj.setAdUnitId(app_interstitial_id);
        interstitialAdObj.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
                //loads a new ad when an ad is closed
                loadInterstitial();
            }
        });
    }

    /**
     * Unlike the banner requests, this request adds no test device id.
     */
    private void loadInterstitial() {
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAdObj.loadAd(interstitialRequest);
    }

    public void showInterstitial() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // If no ad is ready, this call shows nothing and starts a fresh load instead, so a
                // later call may succeed.
                if (interstitialAdObj.isLoaded()) {
                    interstitialAdObj.show();
                } else {
                    loadInterstitial();
                }
            }
        });

    }

    /**
     * Reads the SDK state directly, not on the UI thread, and needs the interstitial created in
     * the constructor.
     */
    public boolean isInterstitialLoaded() {
        return interstitialAdObj.isLoaded();
    }

    private void createRewardVideo() {
        // The rewarded video object is a shared instance obtained from MobileAds, so the SDK is
        // initialized before the instance is fetched.
        MobileAds.initialize(activityObj, app_reward_id);
        rewardedVideoAdObj = MobileAds.getRewardedVideoAdInstance(activityObj);
        rewardedVideoAdObj.setRewardedVideoAdListener(new RewardedVideoAdListener() {


            @Override
            public void onRewardedVideoAdLoaded() {
                isRewardVideoLoaded = true;
                isFullVideoWatched = false;

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {


            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (!isFullVideoWatched) {

                }
                // Closing the video queues the next one, whether or not the reward was granted.
                loadRewardedVideoAd();

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                isFullVideoWatched = true;
                isRewardVideoLoaded = false;

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }
        });

        loadRewardedVideoAd();
    }

    public void loadRewardedVideoAd() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Like the other ad calls, the load runs on the UI thread.
                rewardedVideoAdObj.loadAd(app_reward_id, new AdRequest.Builder().build());
            }
        });

    }

    public boolean isRewardVideoLoaded() {
        // Reports false until createRewardVideo has created the instance.
        return rewardedVideoAdObj != null ? rewardedVideoAdObj.isLoaded() : false;
    }

    public void showRewardVideo() {

        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows without checking readiness; isRewardVideoLoaded reports whether a video is
                // ready.
                rewardedVideoAdObj.show();
            }
        });
    }

    public void showToast(String data) {

    }

}
