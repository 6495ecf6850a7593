/*
 * Android activity that hosts the libGDX game together with its ads. onCreate makes the window
 * full screen, inflates a layout, adds the GeneralClass game view to it and only then builds
 * AdsClass over the same layout. The activity implements MyAds, so game code reaches the banners,
 * interstitials, rewarded videos, stored URLs and sharing through it. Each ad call goes through
 * adObj and is skipped, or answers false, while adObj is null. Pause, resume and destroy events
 * are forwarded to AdsClass.
 */
package com.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication implements MyAds {
    Activity activity;
    AdsClass adObj;
    private RelativeLayout rel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MultiDex.install(this);

        // Android requires window features to be requested before setContentView, which is called
        // further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Sticky immersive mode hides the status and navigation bars and lets the layout extend
        // under them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        setContentView(R.layout.activity_main);
        // This layout holds both the game view and the two banner views that AdsClass looks up by
        // id.
        rel = findViewById(R.id.add);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useWakelock = true;
        config.hideStatusBar = true;
        config.useImmersiveMode = true;

        activity = this;
        SomeGeneralInfo.store(getApplicationContext());
        // The game receives this activity as its MyAds. Its view is added before AdsClass is
        // created, so the banners can then be raised above it.
        View view = initializeForView(new GeneralClass(this), config);
        rel.addView(view);
        adObj = new AdsClass(this, rel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // adObj is only assigned at the end of onCreate, so the lifecycle methods guard against
        // null.
        if (adObj != null)
            adObj.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adObj != null)
            adObj.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adObj != null)
            adObj.destroy();
    }

    @Override
    public String getPrivacyUrl() {
        return SomeGeneralInfo.privacyUrl;
    }

    @Override
    public String getDefaultUrl() {
        return SomeGeneralInfo.defaultUrl;
    }

    @Override
    public String getRateUrl() {
        return SomeGeneralInfo.RateUrl;
    }

    @Override
    public void showhideBanner(boolean showTop, boolean showDown) {
        if (adObj != null)
            adObj.showhidebanner(showTop, showDown);
    }

    @Override
    public boolean isInterstitialLoaded() {
        return adObj != null ? adObj.isInterstitialLoaded() : false;
    }

    @Override
    public void showInterstitial() {
        if (adObj != null)
            adObj.showInterstitial();
    }

    @Override
    public boolean isRewardVideoLoaded() {
        return adObj != null ? adObj.isRewardVideoLoaded() : false;
    }

    @Override
    public void showRewardVideo() {
        if (adObj != null)
            adObj.showRewardVideo();
    }

    @Override
    public void share() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the app name followed, on a new line, by the rate URL.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Share " + getString(R.string.app_name) + "\n" + getRateUrl());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
}
