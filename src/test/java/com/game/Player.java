package com.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as the host does and drives it as a player: taps and the back key on the libGDX view. */
class Player {
    /**
     * setup() takes the activity through create, start and resume.
     */
    final ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
    final AndroidLauncher launcher = controller.get();
    final GlThread gl = new GlThread(GeneralClass.width, GeneralClass.height);
    final View view = ((AndroidGraphics) launcher.getGraphics()).getView();

    /** Plays frames until the loading screen has handed over to the menu. */
    Player toMenu() throws InterruptedException {
        // At most 2000 frames, with 5 ms sleeps giving the asset loading time between them.
        for (int i = 0; i < 2000 && !(screen() instanceof MenuClass); i++) {
            gl.frames(1);
            Thread.sleep(5);
        }
        assertTrue(screen() instanceof MenuClass);
        return this;
    }

    Screen screen() {
        return GeneralClass.gameObj.getScreen();
    }

    EnjoyClass game() {
        return (EnjoyClass) screen();
    }

    void seconds(double s) {
        // One frame stands for 16 ms: 0.3 s gives ceil(18.75) = 19 frames, 1.3 s gives 82.
        gl.frames((int) Math.ceil(s * 1000 / 16));
    }

    /** A tap at world coordinates (y up, as the code places its images). */
    void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Android counts y down from the top, so world y becomes height - y.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, GeneralClass.height - y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, GeneralClass.height - y, 0));
        // Two frames let the game handle the queued events.
        gl.frames(2);
    }

    /** Taps the image the screen's stage names so. */
    void tap(String name) {
        // findActor gives null for an unknown name, which then fails in tap(Actor).
        tap(((Stage) field(screen(), "stage")).getRoot().findActor(name));
    }

    void tap(Actor actor) {
        Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tap(centre.x, centre.y);
    }

    void back() {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        gl.frames(2);
    }

    /** The visible piece at cell (i, j) of the board: a pawn of either side, or a hint ball (side -1). */
    MySholo piece(int i, int j, int side) {
        for (Actor actor : game().groupObject.getChildren()) {
            // parent holds the pawn's side, or -1 for a hint ball; null comes back when nothing
            // matches.
            if (actor instanceof MySholo && actor.isVisible() && actor.isTouchable() && ((MySholo) actor).parent == side
                    && ((MySholo) actor).i == i && ((MySholo) actor).j == j) {
                return (MySholo) actor;
            }
        }
        return null;
    }

    /** Taps an own pawn, then the hint ball on the cell it moves to. */
    void move(int i, int j, int toI, int toJ) {
        // The side is read off the matrix, so the cell must hold a pawn.
        tap(piece(i, j, matrix()[i][j]));
        tap(piece(toI, toJ, -1));
    }

    int[][] matrix() {
        return (int[][]) field(game(), "matrix");
    }

    /** Takes a pawn off the board, to set up a position. */
    void remove(int i, int j) {
        // Both go, so the pieces and the matrix agree.
        piece(i, j, matrix()[i][j]).remove();
        matrix()[i][j] = 0;
    }

    /** From now on records each call the game makes to its ads bridge, which still gets it. */
    List<String> recordAdCalls() {
        final List<String> calls = new ArrayList<>();
        final MyAds bridge = GeneralClass.ads;
        // Only calls made through GeneralClass.ads after this are seen; each still reaches the old
        // bridge.
        GeneralClass.ads = (MyAds) Proxy.newProxyInstance(MyAds.class.getClassLoader(), new Class<?>[]{MyAds.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(bridge, args);
                });
        return calls;
    }

    Intent nextStarted() {
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** Whether an image draws the texture of the named asset. */
    static boolean shows(Actor image, String asset) {
        Drawable drawable = ((Image) image).getDrawable();
        // Any other kind of drawable fails with a ClassCastException.
        Texture texture = drawable instanceof SpriteDrawable ? ((SpriteDrawable) drawable).getSprite().getTexture()
                : ((TextureRegionDrawable) drawable).getRegion().getTexture();
        // Compared by identity with the manager's texture, named with the strPkg prefix.
        return texture == GeneralClass.gameObj.manager.get(GeneralClass.strPkg + asset, Texture.class);
    }

    static Object field(Object owner, String name) {
        try {
            // getDeclaredField sees the object's own class only, not its superclasses.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
