/*
 * Builds scene2d actors from textures held in an AssetManager, adds each to a given group or
 * stage, and returns it so callers can keep a reference. Every getImage overload repeats the same
 * steps, texture lookup, position, size, centred origin, scale, visibility and touchability, and
 * differs only in extras: one scale or two per-axis scales, a name, a tint, a flipped sprite, or a
 * Stage as parent. All images go through getAssetTexture, so each asset must be loaded before it
 * is asked for.
 */
package com.game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class MethodClass {

    public static Image getImage(Group group, String strName, float x, float y, float width, float height, float scaleX, float scaleY, boolean isvisible, Touchable touch,AssetManager manager) {
        Image irr = new Image(getAssetTexture(strName,manager));
        irr.setPosition(x, y);
        irr.setSize(width, height);
        // A centred origin makes scaling, including the press animations, grow and shrink around
        // the middle rather than the lower-left corner; with scale 1 the image is drawn at exactly
        // width by height.
        irr.setOrigin(irr.getWidth() / 2.0f, irr.getHeight() / 2.0f);
        irr.setScale(scaleX, scaleY);
        irr.setVisible(isvisible);
        irr.setTouchable(touch);
        group.addActor(irr);
        return irr;
    }

    /**
     * Another overload takes the same arguments with the name placed before the manager, so the
     * argument order decides which one runs; both name the image the same way.
     */
    public static Image getImage(Group group, String strName, float x, float y, float width, float height, float scale, boolean isvisible, Touchable touch,AssetManager manager,String name) {
        Image irr = new Image(getAssetTexture(strName,manager));
        irr.setPosition(x, y);
        irr.setSize(width, height);
        irr.setOrigin(irr.getWidth() / 2.0f, irr.getHeight() / 2.0f);
        irr.setScale(scale);
        irr.setVisible(isvisible);
        irr.setTouchable(touch);
        irr.setName(name);
        group.addActor(irr);
        return irr;
    }

    public static Image getImage(Group group, String strName, float x, float y, float width, float height, float scaleX, float scaleY, boolean isvisible, Touchable touch,AssetManager manager,boolean isflipx,boolean isflipy) {

        Texture t=getAssetTexture(strName,manager);
        // The flip is set on a new Sprite wrapping the shared texture, so only this image is
        // mirrored.
        Sprite s=new Sprite(t);
        s.setFlip(isflipx,isflipy);

        Image irr = new Image(s);
        irr.setPosition(x, y);
        irr.setSize(width, height);
        irr.setOrigin(irr.getWidth() / 2.0f, irr.getHeight() / 2.0f);
        irr.setScale(scaleX, scaleY);
        irr.setVisible(isvisible);
        irr.setTouchable(touch);
        group.addActor(irr);
        return irr;
    }

    public static Image getImage(Group group, String strName, float x, float y, float width, float height, float scale, boolean isvisible, Touchable touch,String name,AssetManager manager) {
        Image irr = new Image(getAssetTexture(strName,manager));
        irr.setPosition(x, y);
        irr.setSize(width, height);
        irr.setOrigin(irr.getWidth() / 2.0f, irr.getHeight() / 2.0f);
        irr.setScale(scale);
        irr.setVisible(isvisible);
        irr.setTouchable(touch);
        group.addActor(irr);
        irr.setName(name);
        return irr;
    }

    public static Image getImage(Group group, String strName, float x, float y, float width, float height, float scaleX, float scaleY, boolean isvisible, Touchable touch,String name,AssetManager manager) {
        Image irr = new Image(getAssetTexture(strName,manager));
        irr.setPosition(x, y);
        irr.setSize(width, height);
        irr.setOrigin(irr.getWidth() / 2.0f, irr.getHeight() / 2.0f);
        irr.setScale(scaleX, scaleY);
        irr.setVisible(isvisible);
        irr.setTouchable(touch);
        irr.setName(name);
        group.addActor(irr);
        return irr;
    }

    public static Image getImage(Group group, String strName, Color c1, float x, float y, float width, float height, float scaleX, float scaleY, boolean isvisible, Touchable touch,String name,AssetManager manager) {
        Image irr = new Image(getAssetTexture(strName,manager));
        irr.setPosition(x, y);
        // The tint multiplies the texture's colours when drawn; white leaves them unchanged.
        irr.setColor(c1);
        irr.setSize(width, height);
        irr.setOrigin(irr.getWidth() / 2.0f, irr.getHeight() / 2.0f);
        irr.setScale(scaleX, scaleY);
        irr.setVisible(isvisible);
        irr.setTouchable(touch);
        irr.setName(name);
        group.addActor(irr);
        return irr;
    }

    /**
     * Same steps as the first overload, but the image joins the stage's root instead of a group.
     */
    public static Image getImage(Stage group, String strName, float x, float y, float width, float height, float scaleX, float scaleY, boolean isvisible, Touchable touch,AssetManager manager) {
        Image irr = new Image(getAssetTexture(strName,manager));
        irr.setPosition(x, y);
        irr.setSize(width, height);
        irr.setOrigin(irr.getWidth() / 2.0f, irr.getHeight() / 2.0f);
        irr.setScale(scaleX, scaleY);
        irr.setVisible(isvisible);
        irr.setTouchable(touch);
        group.addActor(irr);
        return irr;
    }

    public static Label getLabel(Group group, String str, BitmapFont font, Color col, float x, float y, float wid_height, boolean isvisible, Touchable touch,boolean iswrap,int align) {
        Label lbl = new Label(str, new Label.LabelStyle(font,col));
        lbl.setPosition(x, y);
        // The one wid_height value sets both width and height, giving a square box in which wrap
        // and alignment place the text.
        lbl.setSize(wid_height, wid_height);
        lbl.setOrigin(lbl.getWidth() / 2.0f, lbl.getHeight() / 2.0f);
        lbl.setVisible(isvisible);
        lbl.setTouchable(touch);
        lbl.setWrap(iswrap);
        lbl.setAlignment(align);
        group.addActor(lbl);
        return lbl;
    }

    public static Texture getAssetTexture(String strName, AssetManager manager){
        // AssetManager.get throws when the file is not loaded; the linear filter is set on the
        // shared texture at each call, so it holds for every actor using it.
        Texture t=manager.get(strName,Texture.class);
        t.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        return t;
    }
}
