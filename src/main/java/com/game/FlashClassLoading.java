/*
 * Loading screen that shows a progress bar while the AssetManager loads the game's textures, then
 * switches to MenuClass. show loads the menu image and both bar images synchronously so they can
 * be drawn at once, queues every name in strPlay, and builds the bar. Each render advances the
 * queue one step and moves the bar to the reported progress. hide disposes this screen's own
 * batch, background texture and stage, while the static helpers load, unload or release whole
 * asset lists.
 */
package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class FlashClassLoading extends InputAdapter implements Screen {
    private Group group;
    private Stage stage;
    Texture background;
    Batch batch;

    /**
     * File names are relative to GeneralClass.strPkg. The menu image and both bar images are in
     * this list and are also loaded on their own earlier in show.
     */
    public static String[] strPlay = {"bot.png", "amazing1.png", "amazing2.png", "amazing4.png", "amazing3.png",
            "hand1.png", "hand2.png", "avatar.png", "bg.jpg", "bottomframe.png", "collectcircle.png",
            "hint.png", "line1.png", "line2.png", "line3.png", "line4.png", "p1.png", "p2.png", "topframe.png"
            , "pawn3.png", "pawn4.png", "computer.png", "local.png",
            "mainpage.jpg", "rate.png", "share.png", "setting.png",
            "barempty.png", "barfull.png", "transparent.png",
            "soff.png", "son.png", "settingpanelgp.png", "settingpanelmainpage.png", "privacy.png",
            "exitpanel.png", "no.png", "yes.png", "leavepanel.png", "panelrect.png", "home.png", "rematch.png",
    "win.png","lose.png","p1win.png","p2win.png"};
    private AssertBar assertBar;

    private AssetManager manager;
    float p;
    /**
     * Ensures the switch to the menu screen happens only once.
     */
    boolean ischange;

    public FlashClassLoading(AssetManager manager) {
        this.manager = manager;
        stage = new Stage(new ExtendViewport(GeneralClass.width, GeneralClass.height));
        group = new Group();
        stage.addActor(group);
    }

    @Override
    public void show() {
        batch = new SpriteBatch();
        // The background texture is read directly, not through the manager, and is freed in hide.
        background = new Texture(Gdx.files.internal("assert/bg.jpg"));

        stage.addAction(Actions.moveTo(0, 0));

        manager.load(GeneralClass.strPkg + "mainpage.jpg", Texture.class);
        manager.load(GeneralClass.strPkg + "barempty.png", Texture.class);
        manager.load(GeneralClass.strPkg + "barfull.png", Texture.class);

        // finishLoading blocks until the three textures are ready, so the images below can be
        // fetched from the manager straight away.
        manager.finishLoading();
        manager.update();


        loadTextureAssets(GeneralClass.strPkg, strPlay, manager);

        MethodClass.getImage(group, GeneralClass.strPkg + "mainpage.jpg", 0, 0, GeneralClass.width, GeneralClass.height, 1, true, Touchable.disabled, manager, "");
        // The bar sits at x 144 with width 432, which centres it on the 720-wide world: (720 -
        // 432) / 2 = 144.
        MethodClass.getImage(group, GeneralClass.strPkg + "barempty.png", 144, 320, 432.00003f, 36, 1, 1, true, Touchable.disabled, manager);

        assertBar = new AssertBar(group, MethodClass.getAssetTexture(GeneralClass.strPkg + "barfull.png", manager), 144, 320, 432.00003f, 36);


        // The stage gets input first, then this screen's keyDown.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void resize(int width, int height) {

        stage.getViewport().update(width, height);

        // Centres the camera on the 720 by 1280 world, since 360 and 640 are half of each.
        stage.getCamera().position.x = 360;
        stage.getCamera().position.y = 640;

        stage.getCamera().update();

    }


    @Override
    public void render(float v) {

        Gdx.gl.glClearColor(0f, 0f, 0f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        // Drawn in screen pixels with its own batch, behind the stage.
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();


        stage.act();
        stage.draw();

        manager.update();
        p = manager.getProgress();

        // Progress from 0 to 1 is scaled to the bar width: at 0.25, a 432-wide bar gets offset 108
        // and is a quarter full.
        if (assertBar != null)
            assertBar.setxy(p * assertBar.getWidth());

        if (manager.getProgress() >= 1 && !ischange) {
            ischange = true;
            // libGDX's Game.setScreen calls hide on this screen, which disposes its batch,
            // background and stage.
            GeneralClass.gameObj.setScreen(new MenuClass(manager));
        }


    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        if (group != null) {
            group.clear();
            group.remove();
        }
        batch.dispose();
        background.dispose();
        stage.dispose();

    }

    @Override
    public void dispose() {
        manager.unload(GeneralClass.strPkg + "barempty.png");
        manager.unload(GeneralClass.strPkg + "barfull.png");

    }

    @Override
    public boolean keyDown(int keycode) {
        // Returning true consumes every key, including the back key caught in show, so the back
        // key cannot leave the app during loading.
        return true;
    }

    public static void loadTextureAssets(String path, String[] png, AssetManager manager) {
        for (int i = 0; i < png.length; i++)
            manager.load(path + png[i], Texture.class);

    }

    public static void unloadTextureAssets(String path, String[] png, AssetManager manager) {
        for (int i = 0; i < png.length; i++)
            manager.unload(path + png[i]);

    }

    public static void unloadAllAssets(AssetManager manager) {
        if (manager == null) {
            // Fails at once when given a null manager.
            throw new RuntimeException("manager can not be null");
        }

        for (int j = 0; j < strPlay.length; j++) {
            if (manager.isLoaded(strPlay[j]))
                manager.unload(strPlay[j]);
            manager.finishLoading();
        }

        manager.clear();
        manager.dispose();

        // The manager is cleared and disposed before the application exits, so it cannot be used
        // after this call.
        Gdx.app.exit();
    }

}
