/*
 * An Image that also keeps four ints given at creation, and sets itself up like the MethodClass
 * helpers: position, size, centred origin, scale, visibility, touchability and tint, before adding
 * itself to the given group.
 */
package com.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MySholo extends Image {
    public int i,j,parent,val;
    public MySholo(Texture texture, Group group, Color color, int i, int j,int val,int parent,float x, float y, float wid, float hei, float scale, boolean isvisible, Touchable touch) {

        super(texture);
        this.i=i;
        this.j=j;
        this.parent=parent;
        this.val=val;
        setPosition(x, y);
        setSize(wid, hei);
        setOrigin(getWidth() / 2.0f, getHeight() / 2.0f);
        setScale(scale);
        setVisible(isvisible);
        setTouchable(touch);
        setColor(color);
        group.addActor(this);
    }

    /**
     * Changes only the two index fields; the actor stays where it is on screen.
     */
    public void setij(int i,int j){
        this.i=i;
        this.j=j;
    }
}
