/*
 * Checks the loading screen and the menu it hands over to. While loading, the bar follows the
 * asset manager's progress frame by frame, and the switch to the menu happens once. The menu's two
 * game buttons set GeneralClass.MODE to 0 for a game against the computer or 1 for two players.
 * The settings panel toggles music and sound and opens the privacy link, share and rate start
 * intents with the store link, and back opens an exit panel whose Yes finishes the activity. Each
 * test starts a new Player and steps frames with seconds(), so panel animations finish before
 * their state is checked.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static final String RATE = "https://play.google.com/store/apps/details?id=com.game";

    @Test
    public void loadingFillsTheBarWithTheProgressAndHandsOverToTheMenuOnce() throws InterruptedException {
        Player p = new Player();
        FlashClassLoading loading = (FlashClassLoading) p.screen();
        for (String name : FlashClassLoading.strPlay) {
            // Every asset in strPlay is queued in the manager under the package prefix before
            // loading finishes.
            assertTrue(name, GeneralClass.gameObj.manager.contains(GeneralClass.strPkg + name));
        }
        assertNotNull(GeneralClass.music);
        assertNotNull(GeneralClass.soundcut);
        // Back during loading must not finish the activity.
        p.back();
        assertFalse(p.launcher.isFinishing());
        AssertBar bar = (AssertBar) Player.field(loading, "assertBar");
        // Up to 2000 frames with a 5 ms sleep give asynchronous loading time to finish; on each
        // frame the bar's ratio must match the manager's progress.
        for (int i = 0; i < 2000 && p.screen() == loading; i++) {
            p.gl.frames(1);
            if (p.screen() == loading) {
                assertEquals(GeneralClass.gameObj.manager.getProgress(), bar.getRatio(), 0.0001f);
            }
            Thread.sleep(5);
        }
        assertEquals(1f, bar.getRatio(), 0.0001f);
        Screen menu = p.screen();
        assertTrue(menu instanceof MenuClass);
        // Half a second more (32 frames) must keep the same menu, so the handover does not happen
        // again.
        p.seconds(0.5);
        assertSame(menu, p.screen());
    }

    @Test
    public void computerButtonStartsAGameAgainstTheComputer() throws InterruptedException {
        Player p = new Player().toMenu();
        // MODE starts at 1, so reading 0 afterwards proves the button set it.
        GeneralClass.MODE = 1;
        p.tap("play");
        p.seconds(0.3);
        assertTrue(p.screen() instanceof EnjoyClass);
        assertEquals(0, GeneralClass.MODE);
    }

    @Test
    public void localButtonStartsAGameForTwoPlayers() throws InterruptedException {
        Player p = new Player().toMenu();
        p.tap("user");
        p.seconds(0.3);
        assertTrue(p.screen() instanceof EnjoyClass);
        assertEquals(1, GeneralClass.MODE);
    }

    @Test
    public void settingsPanelTogglesMusicAndSoundOpensPrivacyAndClosesOnBack() throws InterruptedException {
        Player p = new Player().toMenu();
        MenuClass menu = (MenuClass) p.screen();
        p.tap("setting");
        p.seconds(1);
        assertTrue(MenuClass.imgSettingT.isVisible());
        // After one second (63 frames) the settings panel has slid in to x = 0.
        assertEquals(0f, menu.groupMainSetting.getX(), 0f);

        // Music plays at start; musicon pauses it and musicoff starts it again.
        assertTrue(GeneralClass.music.isPlaying());
        p.tap("musicon");
        assertTrue(GeneralClass.isMusicPause);
        assertFalse(GeneralClass.music.isPlaying());
        p.tap("musicoff");
        assertFalse(GeneralClass.isMusicPause);
        assertTrue(GeneralClass.music.isPlaying());

        p.tap("son");
        assertTrue(GeneralClass.isSoundPause);
        // Turning sound off swaps the sound button's image to the off image.
        assertTrue(Player.shows(menu.groupMainSetting.findActor("soff"), "soff.png"));
        p.tap("soff");
        assertFalse(GeneralClass.isSoundPause);

        p.tap("privacy");
        Intent privacy = p.nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://studio.example/privacy-policy.html", privacy.getDataString());

        p.back();
        p.seconds(1);
        // Back drops both panel groups and hides the settings title image.
        assertNull(menu.groupMainSetting);
        assertNull(menu.groupExit);
        assertFalse(MenuClass.imgSettingT.isVisible());
    }

    @Test
    public void shareSendsTheRateUrlAndRateOpensIt() throws InterruptedException {
        Player p = new Player().toMenu();
        p.tap("share");
        p.seconds(0.3);
        Intent share = p.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is a fixed line followed by the rate link.
        assertEquals("Share Sixteen Pawns\n" + RATE, share.getStringExtra(Intent.EXTRA_TEXT));

        p.tap("rate");
        p.seconds(0.3);
        Intent rate = p.nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(RATE, rate.getDataString());
    }

    @Test
    public void backOpensTheExitPanelWhereNoKeepsTheAppAndYesExits() throws InterruptedException {
        Player p = new Player().toMenu();
        MenuClass menu = (MenuClass) p.screen();
        p.back();
        p.seconds(1);
        Group exit = menu.groupExit;
        assertEquals(0f, exit.getX(), 0f);
        // a second back with the panel open does nothing
        p.back();
        p.seconds(1);
        assertSame(exit, menu.groupExit);
        assertEquals(0f, exit.getX(), 0f);

        p.tap("no");
        p.seconds(1.3);
        assertNull(menu.groupExit);
        // No closes the panel and the app keeps running.
        assertFalse(p.launcher.isFinishing());

        p.back();
        p.seconds(1);
        p.tap("yes");
        p.seconds(1.3);
        // Yes finishes the activity.
        assertTrue(p.launcher.isFinishing());
    }
}
