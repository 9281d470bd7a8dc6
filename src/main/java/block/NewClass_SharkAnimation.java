/*
 * A one-shot actor that draws a frame animation at a fixed spot and size, then removes itself from
 * its stage once the animation reports finished.
 */
package block;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class NewClass_SharkAnimation extends Actor{

	float animdelta;
	Animation<TextureRegion> anim;
	float startx,starty ,objWidth,objHeight ;
	
	public NewClass_SharkAnimation(TextureRegion[] region,float frameDuration, Animation.PlayMode mode,float startx,float starty ,float objWidth,float objHeight ){
	
		anim = new Animation<TextureRegion>(frameDuration, region);
        anim.setPlayMode(mode);
        this.startx=startx;
        this.starty=starty;
        this.objWidth=objWidth;
        this.objHeight=objHeight;
	}

	 @Override
    public void act(float delta) {
    	// Time comes from Gdx.graphics, not from the delta argument, and super.act is not called,
    	// so any actions added to this actor never run.
    	animdelta += Gdx.graphics.getDeltaTime();
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
    	
    	// Draws at startx and starty rather than at the actor's position, and applies neither
    	// parentAlpha nor the actor's colour.
    	if(anim!=null&& anim.getKeyFrame(animdelta)!=null)
    	batch.draw(anim.getKeyFrame(animdelta), startx, starty, objWidth, objHeight);
    	
    	if(anim!=null ){
		// Finished means the elapsed time reached the frame count times frameDuration; for
		// example, 8 frames of 0.05 s are removed on the first draw at or after 0.4 s.
		if(anim.isAnimationFinished(animdelta)){
			remove();
		}
    	}
    }
    
    @Override
    public boolean remove() {
    	if(anim!=null){
    		
    		// Setting anim to null turns any later draw into a no-op through the null checks
    		// above.
    		anim=null;
    	}
    	return super.remove();
    }
	
	
	

}
