package com.sysano;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A board actor of EnjoyClass: a line, a piece, a hint line or a hint ball. i and j are its cell;
 * parent is its side, 1 or 2 for a piece and -1 for everything else. It adds itself to the group.
 */
public class MySysano extends Image {
    public int i, j, parent;

    /**
     * value is the cell's matrix value when the actor is made; only parent is kept.
     */
    public MySysano(Texture texture, Group group, Color color, int i, int j, int value, int parent, float x, float y,
                    float width, float height, float scale, boolean visible, Touchable touchable) {
        super(texture);
        this.i = i;
        this.j = j;
        this.parent = parent;
        setColor(color);
        setPosition(x, y);
        setSize(width, height);
        setOrigin(width / 2, height / 2);
        setScale(scale);
        setVisible(visible);
        setTouchable(touchable);
        group.addActor(this);
    }

    /**
     * A hint ball keeps the cell it leads to, which touchwork reads back as the destination.
     */
    public void setij(int i, int j) {
        this.i = i;
        this.j = j;
    }
}
