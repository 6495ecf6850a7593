/*
 * Scene2d actor that draws a horizontal fill bar, cropping its texture to the filled fraction
 * instead of stretching it. setxy moves the fill edge as an offset from the start position.
 * setTextureSrc turns that position into a fraction and a crop width, act repeats that every
 * frame, and draw paints the cropped region anchored at the start position.
 */
package com.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class AssertBar extends Actor {
    /**
     * x is the current fill edge; startx and starty keep the constructor's position and anchor the
     * drawing.
     */
    public float x, y;
    public float collectx;
    int srcx, srcy, srcw, srch;
    public float rotation;
    public float scalex;
    public float scaley;
    float f;
    Texture texture;
    public float sizex, sizey;
    public float drawx, drawy;
    public float startx, starty;

    public AssertBar(Group group, Texture texture, float x, float y, float sizex, float sizey) {

        this.x = x;
        this.y = y;

        this.sizex = sizex;
        this.sizey = sizey;
        this.startx = x;
        this.starty = y;


        this.texture = texture;

        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        group.addActor(this);

        setScale(1f);
        setRotation(0);
        setSize(sizex, sizey);
        setOrigin(sizex / 2, sizey / 2);

        // The bar starts empty: zero source width and the full texture height.
        srcw = 0;
        srch = texture.getHeight();
        drawx = 0f;
        drawy = sizey;

        setTextureSrc();
        setPosition(x, y);
        setSize(sizex, sizey);

    }

    public void changeSize(float sizex, float sizey) {
        this.sizex = sizex;
        this.sizey = sizey;
        setSize(sizex, sizey);
        setOrigin(sizex / 2, sizey / 2);
        drawy = sizey;
    }


    public void setxy(float x) {
        this.x = startx + x;

        setPosition(this.x, y);
        setTextureSrc();

    }

    // Crops the bar texture to the filled fraction of its width
    private void setTextureSrc() {
        // Example: with sizex 432 and x 216 past startx, f is 0.5, srcw is half the texture width
        // and drawx is 216. Only fractions at or above 1 are clamped.
        f = (x - startx) / sizex;
        if (f >= 1) {
            srcw = texture.getWidth();
            f = 1;
        } else {
            srcw = (int) (texture.getWidth() * f);
        }
        drawx = f * sizex;


        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Returns the fraction from the last setTextureSrc call, which is at most 1.
     */
    public float getRatio() {
        return f;
    }


    @Override
    public void act(float delta) {
        super.act(delta);
        rotation = getRotation();
        scalex = getScaleX();
        scaley = getScaleY();

        setTextureSrc();

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Drawing starts at startx and starty, not at the actor's position, so the setPosition
        // call in setxy does not move the image.
        batch.draw(texture,
                startx, starty,
                sizex / 2, sizey / 2,
                drawx, drawy,
                scalex, scaley,
                rotation, srcx, srcy, srcw, srch, false, false);
    }
}
