package block;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class NewClass_Shape_On_Screen {
	
	
	/**
	 * when block on complete position on the hide screen, with an animation it will start show
	 * on screen that method represents.
	 */
	public static void shapeOnScreen() {
		// Each shape is centred on its slot, and all use shapePosY1. The durations 0.1, 0.2 and
		// 0.3 s stagger their arrival, so shape_reach is set only when shape3, the last, lands.
		if(!NewPlayScreen.shape_reach){
		GenerateShape.shape1.addAction(Actions.moveTo(NewPlayScreen.shapePosX1-GenerateShape.shape1.getWidth()/2, NewPlayScreen.shapePosY1-GenerateShape.shape1.getHeight()/2, 0.1f));
		GenerateShape.shape2.addAction(Actions.moveTo(NewPlayScreen.shapePosX2-GenerateShape.shape2.getWidth()/2, NewPlayScreen.shapePosY1-GenerateShape.shape2.getHeight()/2, 0.2f));
		GenerateShape.shape3.addAction(Actions.sequence(Actions.moveTo(NewPlayScreen.shapePosX3-GenerateShape.shape3.getWidth()/2, NewPlayScreen.shapePosY1-GenerateShape.shape3.getHeight()/2, 0.3f), Actions.run(new Runnable() {
			
			public void run() {
				
				NewPlayScreen.shape_reach=true;
				
			}
		})));
		}
	}

}
