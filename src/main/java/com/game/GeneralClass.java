/*
 * Root libGDX Game that holds state shared through static fields: the ads bridge, music and
 * sounds, the coin count, settings flags and fonts. create stores this instance in gameObj so
 * screens can switch screens, reads saved preferences, loads the audio, sets up a camera centred
 * on the 720 by 1280 world, and opens the loading screen with the shared AssetManager. pause saves
 * the preferences and resume reads them back, and both use the music mute flag.
 */
package com.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Random;

public class GeneralClass extends Game {
    public static Music music;
    public static boolean isSoundPause, isMusicPause;
    public static MyAds ads;
    public static GeneralClass gameObj;
    public static Random randomObj;
    public static Sound soundtouch, soundcut;
    public static int WORLD;
    public static int MODE, LEVEL;
    public static int COIN;
    /**
     * Fixed world size, in world units, used by the cameras and viewports.
     */
    public static final int width = 720, height = 1280;
    public static int TOTAL = 205, MAX = 40;
    public static int OPEN;
    public static String strPkg = "assert/";
    public static int bgcounter = 1, viewcounter = 1;
    public static BitmapFont font, fontTurn, fontwin;
    public String strGameName = "solo";
    public OrthographicCamera camera;
    public Stage stage;


    /**
     * Passed to the loading screen, which hands it on to MenuClass, and released in dispose.
     */
    public final AssetManager manager = new AssetManager();


    public GeneralClass(MyAds obj) {
        ads = obj;

    }


    @Override
    public void create() {
        // Screens call gameObj.setScreen, so this must be set before any screen is shown.
        gameObj = this;

        randomObj = new Random();
        getData();

        ads.showhideBanner(false, true);
        bgcounter = 1;
        viewcounter = 2;

        music = Gdx.audio.newMusic(Gdx.files.internal("sound/music.ogg"));
        music.setLooping(true);
        soundcut = Gdx.audio.newSound(Gdx.files.internal("sound/cut.ogg"));
        soundtouch = Gdx.audio.newSound(Gdx.files.internal("sound/tap.ogg"));
        if (ads != null) {
            gameObj.ads.showhideBanner(false, true);
        }
        camera = new OrthographicCamera(width, height);
        // 360 and 640 are half of width and height, which centres the camera on the world.
        camera.position.set(360, 640, 0);
        camera.update();
        stage = new Stage();
        stage.getViewport().setCamera(camera);
        setScreen(new FlashClassLoading(manager));





    }

    @Override
    public void render() {
        super.render();


    }

    @Override
    public void pause() {
        super.pause();


        // Music is paused only if the player has not muted it, and resume uses the same flag to
        // restart it.
        if (music != null && !isMusicPause) {
            music.pause();

        }
        saveData();

    }

    @Override
    public void resume() {
        super.resume();


        if (music != null && !isMusicPause && !music.isPlaying()) {
            music.play();
        }
        getData();

    }

    @Override
    public void dispose() {
        super.dispose();
        music.dispose();
        soundcut.dispose();
        soundtouch.dispose();
        stage.dispose();
        manager.clear();
        manager.dispose();

    }

    public void saveData() {
        // Preferences are stored under strGameName, and flush writes them to storage.
        Preferences prefer = Gdx.app.getPreferences(strGameName);
        if (prefer != null) {

            prefer.putInteger("open", OPEN);
            prefer.putInteger("coin", COIN);
            prefer.putBoolean("music", isMusicPause);
            prefer.putBoolean("sound", isSoundPause);

            prefer.flush();
        }

    }

    public void getData() {
        Preferences prefer = Gdx.app.getPreferences(strGameName);
        if (prefer != null) {
            OPEN = prefer.getInteger("open", 0);
            // First-run defaults: OPEN is 0, coins are 900, and sound and music are not muted.
            COIN = prefer.getInteger("coin", 900);
            isSoundPause = prefer.getBoolean("sound", false);
            isMusicPause = prefer.getBoolean("music", false);
            prefer.getString("star", "0");

        }


    }


}
