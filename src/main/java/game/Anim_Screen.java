/*
 * Scene2D actor that plays a frame animation in a rectangle fixed at construction; draw ignores
 * the actor's own position and size.
 */
package game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Anim_Screen extends Actor {
    Animation<TextureRegion> anim;
    float animdelta;
    float startx,starty,objWidth,objHeight;

    public Anim_Screen(TextureRegion[] ts,float frameDuration,Animation.PlayMode a,float startX,float startY,float objWidth1,float objHeight1)
    {
        this.anim = new Animation<TextureRegion>(frameDuration,ts);
        this.anim.setPlayMode(a);
        this.startx=startX;
        this.starty=startY;
        this.objWidth=objWidth1;
        this.objHeight=objHeight1;
    }
    public void act(float delta) {
        this.animdelta +=Gdx.graphics.getDeltaTime();
        // isAnimationFinished only compares the elapsed time with the frame count, so looping
        // modes also trip it after one pass. For example, 10 frames of 0.1s finish at 1.0s, and
        // time restarts at 0.5s, which is frame 5.
        if(this.anim.isAnimationFinished(this.animdelta))
        { this.animdelta=.5f; }
    }

    public void draw(Batch batch, float parentAlpha) {
        if(anim.getKeyFrame(this.animdelta)!=null)
            batch.draw(anim.getKeyFrame(this.animdelta), startx,starty,objWidth,objHeight);
    }
}
