/*
 * Runs the main menu screen. It draws a full-screen background, builds the menu buttons as named
 * images from the asset manager, and sends taps through one listener on the main group. That
 * listener plays a short press animation, then changes mode and screen or calls the ad layer. Two
 * slide-in panels, settings and exit confirmation, are built only when needed in their own groups;
 * while either is up, a transparent image on the main group takes the taps beneath it, and
 * isBackPressed decides what the back key does. Key events reach this class before the stage, and
 * hide frees the stage, batch and background that show and render use.
 */
package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import static com.badlogic.gdx.scenes.scene2d.Touchable.*;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class MenuClass extends InputAdapter implements Screen {

    /**
     * The stage exists as soon as the object does, so the constructor can attach the main group
     * before show runs; the viewport keeps the GeneralClass world size and extends one axis to
     * fill other aspect ratios.
     */
    public Stage stage = new Stage(new ExtendViewport(GeneralClass.width, GeneralClass.height));
    public AssetManager manager;

    /**
     * A null group means that panel is not built; the settings group and, after No, the exit group
     * are set back to null when their panels close.
     */
    Group groupMainPage, groupMainSetting, groupExit;
    Batch batch;
    Texture background;
    // Full-screen transparent image that blocks touches on the main page while a popup is shown
    public static Image imgSettingT;

    /**
     * Keeps the shared asset manager for every image lookup; images are fetched from it rather
     * than loaded, so the textures must already be loaded there.
     */
    public MenuClass(AssetManager manager) {
        this.manager = manager;
        groupMainPage = new Group();
        stage.addActor(groupMainPage);
    }

    @Override
    public void show() {

        // Going by the interface's parameter order, this asks for the bottom banner and no top
        // one; it is skipped when no ad layer is attached.
        if (GeneralClass.gameObj.ads != null)
            GeneralClass.gameObj.ads.showhideBanner(false, true);

        // Music starts, at volume 0.1, only when the player has not muted it and it is not already
        // playing, so coming back to the menu does not restart a running track.
        if (!GeneralClass.isMusicPause) {
            if (!GeneralClass.music.isPlaying()) {
                GeneralClass.music.setVolume(0.1f);
                GeneralClass.music.play();
            }
        }

        // The background texture is drawn with its own batch in window pixels under the stage,
        // while the mainpage image covers the world area inside the stage; both are rebuilt on
        // every show.
        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("assert/bg.jpg"));
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "mainpage.jpg", 0, 0, GeneralClass.width, GeneralClass.height, 1, 1, true, disabled, manager);

        // The last argument names each button, and that name is what the tap listener matches; the
        // 0.8 factors shrink each source size, e.g. 333 by 368 becomes 266.4 by 294.4.
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "computer.png", 50.4f, 448, 333f * 0.8f, 368f * 0.8f, 1, true, enabled, manager, "play");
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "local.png", 396, 448, 333f * 0.8f, 368f * 0.8f, 1, true, enabled, manager, "user");

        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "setting.png", 612, 1184, 108f * 0.8f, 108f * 0.8f, 1, true, enabled, manager, "setting");
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "share.png", 216.00002f, 307.19998f, 360 * 0.8f, 90 * 0.8f, 1, true, enabled, manager, "share");
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "rate.png", 216.00002f, 192, 360 * 0.8f, 90 * 0.8f, 1, true, enabled, manager, "rate");

        // Created hidden and added after every button, so once visible it is the topmost touchable
        // actor and hit returns it, an unnamed actor the listener ignores; the -300 offset and
        // 3000 size cover the screen even when the viewport extends the world.
        imgSettingT = MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "transparent.png", -300, -300, 3000, 3000, 1, 1, false, enabled, manager);


        groupMainPage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Only the first pointer is handled, so a second finger cannot trigger another
                // button.
                if (pointer == 0) {
                    // hit with touchable true skips the disabled background image, so a tap on
                    // empty space returns null.
                    final Actor actor = groupMainPage.hit(x, y, true);
                    if (actor == null) {
                        return false;
                    }
                    if (actor.getName() == null) {
                        return false;
                    }

                    // The button's work runs only after a 0.1 second shrink to 95 percent and a
                    // 0.1 second return, about 0.2 seconds after the tap; the centred origin set
                    // at creation keeps the shrink centred.
                    actor.addAction(sequence(scaleTo(0.95f, 0.95f, 0.1f), scaleTo(1f, 1f, 0.1f),
                            run(new Runnable() {
                                @Override
                                public void run() {

                                    if ("play".equals(actor.getName())) {
                                        // The mode is set before the new screen is created, 0 for
                                        // the computer button and 1 for the local button.
                                        GeneralClass.MODE = 0;
                                        GeneralClass.gameObj.setScreen(new EnjoyClass(manager));
                                    } else
                                    if ("user".equals(actor.getName())) {
                                        GeneralClass.MODE = 1;
                                        GeneralClass.gameObj.setScreen(new EnjoyClass(manager));
                                    } else
                                    if ("share".equals(actor.getName())) {
                                        if(GeneralClass.gameObj.ads!=null) GeneralClass.gameObj.ads.share();
                                    } else
                                    if ("rate".equals(actor.getName())) {
                                        // The link opens only when the ad layer exists and returns
                                        // a URL; otherwise the tap ends after the animation.
                                        if(GeneralClass.gameObj.ads!=null && GeneralClass.gameObj.ads.getRateUrl()!=null) Gdx.net.openURI(GeneralClass.gameObj.ads.getRateUrl());
                                    } else
                                    if ("pp".equals(actor.getName())) {
                                        if(GeneralClass.gameObj.ads!=null && GeneralClass.gameObj.ads.getPrivacyUrl()!=null) Gdx.net.openURI(GeneralClass.gameObj.ads.getPrivacyUrl());
                                    } else if (("setting").equals(actor.getName())) {
                                        settingwork();
                                    }

                                }

                            })));
                }
                // Returning false takes no touch focus, so the later drag and up events of this
                // touch are not sent to this listener.
                return false;
            }
        });
        // This screen comes first in the multiplexer so keyDown sees the back key before the
        // stage; because keyDown returns false, keys still reach the stage after it.
        Gdx.input.setInputProcessor( new InputMultiplexer(this, stage));
        // Catching back stops Android's default back action from closing the app, so the exit
        // panel makes that choice.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();

        // While paused, actions and animations freeze but the last state is still drawn each
        // frame.
        if (!ispause) stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        // After the viewport update, the camera is moved back to (360, 640), so that world point
        // stays in the middle of the window however the viewport extends the world.
        stage.getCamera().position.x = 360;
        stage.getCamera().position.y = 640;
        stage.getCamera().update();
    }

    /**
     * Set by pause and cleared by resume; only render reads it.
     */
    boolean ispause;

    @Override
    public void pause() {
        ispause = true;
    }

    @Override
    public void resume() {
        ispause = false;
    }

    /**
     * Leaving the screen clears the menu group, resets the back flag and frees the stage, batch
     * and background.
     */
    @Override
    public void hide() {
        clean();
        isBackPressed=false;
        dispose();
    }

    @Override
    public void dispose() {
        // The main group is cleared and detached before the batch, background and the stage that
        // owns the panel groups are freed.
        if (groupMainPage != null) {
            groupMainPage.clear();
            groupMainPage.remove();
        }
        batch.dispose();
        background.dispose();
        stage.dispose();
    }

    public void clean(){

    }

    /**
     * True while a panel is open or opening; it makes back close settings instead of opening the
     * exit panel, and keeps the exit panel from being built twice.
     */
    boolean isBackPressed;

    @Override
    public boolean keyDown(int keycode) {
        // F1 is treated like back. With settings up the panel slides away; with no panel up the
        // exit panel opens; while the exit panel is up the key is ignored.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.F1) {
            if (groupMainSetting != null && isBackPressed) {
                settingexit();
            } else if (!isBackPressed) {
                isBackPressed=true;
                gameExit();
            }
        }
        return false;
    }

    public void settingwork() {
        // The blocker is always shown, but the panel is built only if none exists, so opening it
        // again while it is up adds nothing.
        imgSettingT.setVisible(true);
        if (groupMainSetting == null) {

            isBackPressed=true;
            groupMainSetting = new Group();
            stage.addActor(groupMainSetting);
            // The panel starts one world width to the right, at x 720, and slides to 0 in 0.6
            // seconds with an overshoot.
            groupMainSetting.setPosition(720, 0);
            MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "settingpanelmainpage.png", 54.000004f, 560.0f * 0.8f, 765 * 0.8f, 608 * 0.8f, 1, 1, true, disabled, manager);

            // Each toggle is built in the state of the current flags: its image and its name both
            // say on or off, and the listener later checks the name.
            if (!GeneralClass.isSoundPause) {
                MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "son.png", 504.0f, 912 * 0.8f, 108f * 0.8f, 48f * 0.8f, 1, true, enabled, manager, "son");
            } else {
                MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "soff.png", 504.0f, 912 * 0.8f, 108f * 0.8f, 48f * 0.8f, 1, true, enabled, manager, "soff");
            }

            if (GeneralClass.isMusicPause) {
                MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "soff.png", 504.0f, 800 * 0.8f, 108f * 0.8f, 48f * 0.8f, 1, true, enabled, manager, "musicoff");
            } else {
                MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "son.png", 504.0f, 800 * 0.8f, 108f * 0.8f, 48f * 0.8f, 1, true, enabled, manager, "musicon");
            }
            MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "privacy.png", 216.00002f, 624 * 0.8f, 360 * 0.8f, 90 * 0.8f, 1, true, enabled, manager, "privacy");
            // The tap listener is attached only when the slide-in ends, so taps during the
            // animation do nothing on the panel.
            groupMainSetting.addAction(sequence(moveTo(0, 0, 0.6f, Interpolation.swingOut),
                    run(new Runnable() {
                        @Override
                        public void run() {
                            groupMainSetting.addListener(new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                                    if (pointer == 0) {

                                        final Actor actor = groupMainSetting.hit(x, y, true);
                                        if (actor == null) {
                                            return false;
                                        }
                                        if (actor.getName() == null) {
                                            return false;
                                        }

                                        // Privacy opens the link at once; the press animation is
                                        // only feedback and its final runnable is empty.
                                        if ("privacy".equals(actor.getName())) {
                                            if(GeneralClass.gameObj.ads!=null && GeneralClass.gameObj.ads.getPrivacyUrl()!=null) Gdx.net.openURI(GeneralClass.gameObj.ads.getPrivacyUrl());
                                            actor.addAction(sequence(scaleTo(0.9f, 0.9f, 0.1f), scaleTo(1f, 1f, 0.1f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                        }
                                                    })));
                                        } else
                                        if ("musicon".equals(actor.getName())) {
                                            // Each toggle swaps both its name and its image, so
                                            // the next tap takes the opposite branch; e.g. tapping
                                            // musicon renames it musicoff, shows soff.png, sets
                                            // isMusicPause and pauses the track, which show will
                                            // then not restart.
                                            actor.setName("musicoff");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + ("soff") + ".png", manager))));
                                            GeneralClass.isMusicPause = true;
                                            GeneralClass.music.pause();
                                        } else if ("musicoff".equals(actor.getName())) {
                                            actor.setName("musicon");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + ("son") + ".png", manager))));
                                            GeneralClass.isMusicPause = false;
                                            GeneralClass.music.play();
                                        } else
                                        if ("son".equals(actor.getName())) {
                                            // Sound toggles build the texture path from the new
                                            // name, so son becomes soff and loads strPkg plus
                                            // soff.png; only the isSoundPause flag changes and no
                                            // sound is stopped here.
                                            actor.setName("soff");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + (actor.getName()) + ".png", manager))));
                                            GeneralClass.isSoundPause = true;
                                        } else if ("soff".equals(actor.getName())) {
                                            actor.setName("son");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + (actor.getName()) + ".png", manager))));
                                            GeneralClass.isSoundPause = false;
                                        }
                                    }
                                    return false;
                                }
                            });
                        }
                    })));
        }
    }

    public void settingexit() {
        // Starts only when the panel has no running action, so a back press during the slide-in or
        // the slide-out does nothing; the panel leaves left to x -720 over 0.9 seconds, then is
        // removed, set to null, back handling is re-armed and the blocker hidden.
        if (groupMainSetting != null && groupMainSetting.getActions().size == 0) {
            groupMainSetting.addAction(sequence(moveTo(-720, 0, 0.9f, Interpolation.swingIn),
                    run(new Runnable() {
                        @Override
                        public void run() {
                            if (groupMainSetting != null) {
                                groupMainSetting.clear();
                                groupMainSetting.remove();
                                groupMainSetting = null;
                            }
                            isBackPressed=false;
                            imgSettingT.setVisible(false);
                        }
                    })));
        }
    }
    /**
     * Read when the exit panel ends its slide-out: 1 removes the panel and keeps the menu, any
     * other value quits the application; starts at 0.
     */
    int exit;
    public void gameNotExit() {
        // The choice is made at the end of the 0.9 second slide to the right, so callers can set
        // exit just after calling; e.g. Yes calls this and then sets exit to 2, and the app quits
        // once the panel is off screen.
        if (groupExit != null && groupExit.getActions().size == 0) {
            groupExit.addAction(sequence(moveTo(720, 0, 0.9f, Interpolation.swingIn),
                    run(new Runnable() {
                        @Override
                        public void run() {
                            if (groupExit != null && exit==1) {
                                groupExit.clear();
                                groupExit.remove();
                                groupExit = null;
                            }else {
                                exit=2;
                                Gdx.app.exit();
                            }
                            imgSettingT.setVisible(false);
                            isBackPressed=false;
                        }
                    })));
        }
    }

    public void gameExit() {
        imgSettingT.setVisible(true);
        // Like settingwork, the exit panel is built once; it enters from x -720, reaches 0 after
        // 0.9 seconds, and only then shows the blocker again and gets its listener.
        if (groupExit == null) {
            isBackPressed=true;

            groupExit = new Group();
            stage.addActor(groupExit);
            groupExit.setPosition(-720, 0);
            MethodClass.getImage(groupExit, GeneralClass.strPkg + "exitpanel.png", 54.000004f, 656.0f * 0.8f, 765 * 0.8f, 512 * 0.8f, 1, 1, true, disabled, manager);
            MethodClass.getImage(groupExit, GeneralClass.strPkg + "no.png", 93.6f, 704.0f * 0.8f, 245.51999f, 78.08f, 1, true, enabled, manager, "no");
            MethodClass.getImage(groupExit, GeneralClass.strPkg + "yes.png", 381.59998f, 704.0f * 0.8f, 245.51999f, 78.08f, 1, true, enabled, manager, "yes");
            groupExit.addAction(sequence(moveTo(0, 0, 0.9f, Interpolation.swingOut),
                    run(new Runnable() {
                        @Override
                        public void run() {
                            imgSettingT.setVisible(true);
                            groupExit.addListener(new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                                    if (pointer == 0) {

                                        final Actor actor = groupExit.hit(x, y, true);
                                        if (actor == null) {
                                            return false;
                                        }
                                        if (actor.getName() == null) {
                                            return false;
                                        }

                                        // Yes sets exit to 2 right away, without waiting for the
                                        // press animation.
                                        if ("yes".equals(actor.getName())) {
                                            gameNotExit();
                                            exit=2;
                                            actor.addAction(sequence(scaleTo(0.9f, 0.9f, 0.1f), scaleTo(1f, 1f, 0.1f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                        }
                                                    })));
                                        } else if ("no".equals(actor.getName())) {
                                            // No waits about 0.2 seconds for the press animation,
                                            // then starts the slide-out and sets exit to 1, well
                                            // before the 0.9 second slide ends and the value is
                                            // read.
                                            actor.addAction(sequence(scaleTo(0.9f, 0.9f, 0.1f), scaleTo(1f, 1f, 0.1f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            gameNotExit();
                                                            exit=1;

                                                        }
                                                    })));

                                        }
                                    }
                                    return false;
                                }
                            });
                        }
                    })));
        }
    }
}
