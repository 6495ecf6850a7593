/*
 * Checks the Android activity that hosts the game: its layout with the game view and two banner
 * slots, the full-screen flag, and its registration as the game's ads bridge. It also checks the
 * rate, default and privacy links chosen by the store id in SomeGeneralInfo.cid, and the settings
 * saved to the preferences file "solo" on pause and read back on resume. The last test checks how
 * the interstitial and rewarded video are shown and loaded again. cid is static and is read when
 * the activity is built, so the store test sets it before building and puts it back to 2 at the
 * end.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launchBuildsTheLayoutWithTheGameAndTheBottomBanner() {
        Player p = new Player();
        // The libGDX view must sit directly inside the container with id add.
        ViewGroup add = p.launcher.findViewById(R.id.add);
        assertSame(add, p.view.getParent());
        // By default the top banner is hidden and the bottom one shows.
        assertEquals(View.INVISIBLE, p.launcher.findViewById(R.id.adViewTop).getVisibility());
        assertEquals(View.VISIBLE, p.launcher.findViewById(R.id.adViewBottom).getVisibility());
        assertTrue((p.launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The activity registers itself as the game's ads bridge.
        assertSame(p.launcher, GeneralClass.ads);
        assertTrue(p.launcher.adObj != null);
        assertEquals("https://play.google.com/store/apps/details?id=com.game", p.launcher.getRateUrl());
    }

    @Test
    public void eachStoreGivesItsOwnUrls() {
        try {
            // The store id is set before the activity is built, since the links are chosen then.
            SomeGeneralInfo.cid = 3;
            AndroidLauncher samsung = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
            assertEquals("http://apps.samsung.com/appquery/appDetail.as?appId=com.game", samsung.getRateUrl());
            // This store has no default link, so the getter returns an empty string.
            assertEquals("", samsung.getDefaultUrl());
            assertEquals("https://studio.example/privacy-policy.html", samsung.getPrivacyUrl());

            // a store the code doesn't know keeps the URLs of the last one
            SomeGeneralInfo.cid = 7;
            SomeGeneralInfo.store(samsung);
            assertEquals("http://apps.samsung.com/appquery/appDetail.as?appId=com.game", samsung.getRateUrl());

            SomeGeneralInfo.cid = 2;
            AndroidLauncher play = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
            assertEquals("https://play.google.com/store/apps/details?id=com.game", play.getRateUrl());
            assertEquals("https://play.google.com/store/apps/developer?id=Sample+Games", play.getDefaultUrl());
            assertEquals("https://studio.example/privacy-policy.html", play.getPrivacyUrl());
        } finally {
            // Putting the static id back to 2 keeps later tests on the default store.
            SomeGeneralInfo.cid = 2;
        }
    }

    @Test
    public void pausingSavesTheSettingsAndResumingReadsThem() throws InterruptedException {
        Player p = new Player().toMenu();
        // A fresh start gives 900 coins.
        assertEquals(900, GeneralClass.COIN);
        p.tap("setting");
        p.seconds(1);
        p.tap("son");
        p.controller.pause();
        SharedPreferences saved = p.launcher.getSharedPreferences("solo", 0);
        // libGDX lets onPause return before the game's pause has saved, on the GL thread
        for (int i = 0; i < 400 && !saved.contains("sound"); i++) {
            Thread.sleep(5);
        }
        // "sound" and "music" hold the pause flags: sound was turned off, so "sound" is true,
        // while music is still on, so "music" is false.
        assertTrue(saved.getBoolean("sound", false));
        assertFalse(saved.getBoolean("music", true));
        assertEquals(900, saved.getInt("coin", 0));
        assertEquals(0, saved.getInt("open", -1));

        saved.edit().putInt("coin", 450).putBoolean("sound", false).putBoolean("music", true).commit();
        // One frame after resume is enough for the game to read back the values written here,
        // shown by the coins changing to 450 and both flags flipping.
        p.controller.resume();
        p.gl.frames(1);
        assertEquals(450, GeneralClass.COIN);
        assertFalse(GeneralClass.isSoundPause);
        assertTrue(GeneralClass.isMusicPause);
    }

    @Test
    public void theAdsBridgeDrivesBannersInterstitialAndRewardedVideo() {
        Player p = new Player();
        p.launcher.showhideBanner(true, false);
        assertEquals(View.VISIBLE, p.launcher.findViewById(R.id.adViewTop).getVisibility());
        // showhideBanner(true, false) shows the top banner and hides the bottom one.
        assertEquals(View.INVISIBLE, p.launcher.findViewById(R.id.adViewBottom).getVisibility());

        assertTrue(p.launcher.isInterstitialLoaded());
        p.launcher.showInterstitial();
        assertFalse(p.launcher.isInterstitialLoaded());
        // not loaded: the call asks for one instead; closing the shown one asked too
        p.launcher.showInterstitial();
        // Idling the main looper runs the posted load, so an interstitial is ready again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(p.launcher.isInterstitialLoaded());

        assertTrue(p.launcher.isRewardVideoLoaded());
        p.launcher.showRewardVideo();
        assertFalse(p.launcher.isRewardVideoLoaded());
        // Showing the rewarded video marks it as fully watched on the ads object.
        assertEquals(true, Player.field(p.launcher.adObj, "isFullVideoWatched"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(p.launcher.isRewardVideoLoaded());
    }
}
