// The start of the app on the Robolectric host (Android here): launches AndroidLauncher, starts
// the stand-in GL thread on a 720 x 1280 surface and plays frames until the loading screen has
// handed over to the menu, printing each screen as it comes up.
package com.game;

import com.badlogic.gdx.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidHost {
    @Test
    public void start() throws InterruptedException {
        Robolectric.buildActivity(AndroidLauncher.class).setup();
        GlThread gl = new GlThread(GeneralClass.width, GeneralClass.height);
        Screen shown = null;
        // The textures are decoded on libGDX's loader thread, in real time: give it a moment a frame.
        for (int frame = 0; frame < 2000 && !(shown instanceof MenuClass); frame++) {
            gl.frames(1);
            Thread.sleep(5);
            if (GeneralClass.gameObj.getScreen() != shown) {
                shown = GeneralClass.gameObj.getScreen();
                System.out.println("frame " + frame + ": " + shown.getClass().getSimpleName());
            }
        }
        if (!(shown instanceof MenuClass)) {
            throw new AssertionError("the menu did not come up");
        }
    }
}
