/*
 * Horizontal progress fill drawn as an actor that shows a growing left part of one texture. setxy
 * moves the fill edge to an offset from the start, and setTextureSrc turns that offset into a
 * ratio of the full width. The ratio sets both how many texture pixels are sampled and how wide
 * they are drawn. act copies scale and rotation each frame and recomputes the fill before draw
 * uses it.
 */
package block;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class NewClass_ProgressBar extends Actor {

    Texture texture;
    public float x,y, sizex, sizey,collectx;
    public float scalex, scaley, rotation;
    public float startx, starty, drawx, drawy;
    int srcx, srcy, srcw, srch;
    float ratio;

    public NewClass_ProgressBar(Group group, Texture texture, float x, float y, float sizex, float sizey) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.sizex = sizex;
        this.sizey = sizey;
        this.startx = x;
        this.starty = y;

        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        group.addActor(this);

        setScale(1f);
        setRotation(0f);
        setSize(sizex, sizey);
        setOrigin(getWidth() / 2, getHeight() / 2);

        // The fill starts empty, with zero source width, while the full texture height is always
        // sampled and drawn sizey tall.
        this.srcw = 0;
        this.srch = texture.getHeight();

        this.drawx = 0;
        this.drawy = sizey;

        setTextureSrc();

        setPosition(x, y);
        setSize(sizex, sizey);

    }

    public void changeSize(float w, float h) {
        this.sizex = w;
        this.sizey = h;
        setSize(sizex, sizey);
    }

    public void setxy(float x) {
        this.x = startx + x;
        setPosition(this.x, this.y);

        setTextureSrc();
    }

    private void setTextureSrc() {
        // Example: sizex 200, texture 512 pixels wide, setxy(50) gives ratio 0.25, srcw 128 and
        // drawx 50. Ratios of 1 or more are clamped so the fill never passes the full width.
        ratio = ((x - startx) / sizex);
        if (ratio >= 1) {
            this.srcw = texture.getWidth();
            ratio = 1;
        } else {
            this.srcw = (int) (texture.getWidth() * ratio);
        }
        this.drawx = (sizex * ratio);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public float getRatio(){
    return ratio;
    }


    @Override
    public void act(float delta) {
        super.act(delta);
        this.rotation = getRotation();
        this.scalex = getScaleX();
        this.scaley = getScaleY();

        setTextureSrc();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // The fill is drawn at the fixed start point rather than the actor's moved position, so
        // its left edge stays put as it grows. It scales and rotates around the centre of the full
        // bar.
        batch.draw(texture, startx, starty, sizex / 2, sizey / 2, drawx, drawy, scalex, scaley, rotation, srcx, srcy, srcw, srch, false, false);

    }
}
