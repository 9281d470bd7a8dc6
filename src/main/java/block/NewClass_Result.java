/*
 * Builds and runs the game-over panel. conclusionFinal creates a fresh group, adds it to the play
 * screen's stage off to the left, shows the black rectangle and slides the group in. It then fills
 * the group with a background, four buttons and three labels taken from NewPlayScreen and
 * GeneralClass statics. A touch listener on the group acts on taps by child name. Play and exit
 * set the shared static typeMode and then call gameAgain, which slides the group out; the callback
 * at the end of that slide reads typeMode to choose between a new play screen and the menu.
 */
package block;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.sysano.GeneralClass;
import com.sysano.MenuClass;

public class NewClass_Result {
	 /**
	  * 0 until a tap; 1 means start a new game and 2 means go to the menu. gameAgain's
	  * end-of-slide callback reads it, so it must be set before gameAgain is called.
	  */
	 public static int typeMode =0;
	
	/**
	 * this method will be called when game is over.
	 */
	public static void conclusionFinal() {

		NewClass_Conclusion.groupOver = new Group();
		NewClass_Conclusion.groupOver.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);
		NewPlayScreen.stage.addActor(NewClass_Conclusion.groupOver);
		// Starting one screen width to the left lets moveTo(0, 0) slide the panel in; while that
		// one-second move runs, the group's actions list is not empty, and play and exit are
		// ignored.
		NewClass_Conclusion.groupOver.setPosition(-GeneralClass.width, 0);

		NewPlayScreen.blackRect.setVisible(true);
		NewClass_Conclusion.groupOver.addAction(Actions.sequence(Actions.moveTo(0, 0, 1, Interpolation.swingOut)));

		// The background is 0.85 of the width and centred, so x = 0.5w - 0.425w = 0.075w, which is
		// 75 when the width is 1000; y works out to 0.265 of the height.
		Method.getImageGroup(NewClass_Conclusion.groupOver, " gameoverui", "pause/gameoverui.png", GeneralClass.width / 2
				- (GeneralClass.width * 0.85f) / 2, (GeneralClass.height / 2 - ((GeneralClass.height * 0.67f) / 2 - GeneralClass.height * .1f)),
				GeneralClass.width * 0.85f, GeneralClass.height * 0.67f, 1, 1, true, Touchable.disabled);

		Method.getImageGroup(NewClass_Conclusion.groupOver, "play", "pause/play.png", GeneralClass.width / 2 - (GeneralClass.width * (0.47f)) / 2,
				(GeneralClass.height / 2 - ((GeneralClass.height * 0.67f) / 2 - GeneralClass.height * 0.25f)), GeneralClass.width * 0.47f,
				GeneralClass.width * 0.2f, 1, 1, true, Touchable.enabled);

		// Share, rate and exit1 are squares 0.15w wide whose centres sit at -0.25w, 0 and +0.25w
		// from the middle; with a width of 1000 their x values are 175, 425 and 675.
		Method.getImageGroup(NewClass_Conclusion.groupOver, "share", "pause/share.png",
				GeneralClass.width / 2 - ((GeneralClass.width * 0.15f) / 2 + GeneralClass.width * 0.25f),
				(GeneralClass.height * 0.67f) / 2 - GeneralClass.height * 0.03f, GeneralClass.width * 0.15f, GeneralClass.width
						* 0.15f, 1, 1, true, Touchable.enabled);

		Method.getImageGroup(NewClass_Conclusion.groupOver, "rate", "pause/rate.png",
				GeneralClass.width / 2 - (GeneralClass.width * 0.15f) / 2, (GeneralClass.height * 0.67f) / 2
						- GeneralClass.height * 0.03f, GeneralClass.width * 0.15f, GeneralClass.width * 0.15f, 1, 1, true, Touchable.enabled);

		Method.getImageGroup(NewClass_Conclusion.groupOver, "exit1", "pause/exit1.png",
				GeneralClass.width / 2 - ((GeneralClass.width * 0.15f) / 2 - GeneralClass.width * 0.25f),
				(GeneralClass.height * 0.67f) / 2 - GeneralClass.height * 0.03f, GeneralClass.width * 0.15f, GeneralClass.width
						* 0.15f, 1, 1, true, Touchable.enabled);

		Method.getLabel(NewClass_Conclusion.groupOver, " block count " + NewPlayScreen.blockLength, NewPlayScreen.fontScore, Color.WHITE,
				GeneralClass.width * 0.55f, GeneralClass.height * 0.79f, GeneralClass.width * 0.10f, true,
				Touchable.disabled, false, Align.top);
		Method.getLabel(NewClass_Conclusion.groupOver, " score " + NewPlayScreen.finalScore, NewPlayScreen.fontScore, Color.WHITE,
				GeneralClass.width * 0.55f, GeneralClass.height * 0.71f, GeneralClass.width * 0.10f, true, Touchable.disabled, false, Align.top);
		
		// Shows bestScore when GeneralClass.jems is 1, and bestScoreWooden for any other value.
		Method.getLabel(NewClass_Conclusion.groupOver, "best score" + (GeneralClass.jems == 1 ? GeneralClass.bestScore : GeneralClass.bestScoreWooden), NewPlayScreen.fontScore, Color.WHITE,
				GeneralClass.width * 0.56f, GeneralClass.height * 0.63f, GeneralClass.width * 0.10f, true, Touchable.disabled, false, Align.top);

		NewClass_Conclusion.groupOver.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (pointer == 0) {
					// Hit works in the group's local coordinates and with touchable set to true,
					// so the disabled background and labels are not returned; an unnamed hit, such
					// as the group itself, is dropped by the null-name check.
					Actor actor = NewClass_Conclusion.groupOver.hit(x, y, true);
					if (actor != null && actor.getName() != null) {
						// Play and exit are taken only while the panel stands still, as gameAgain
						// takes them.
						if ("play".equals(actor.getName()) && NewClass_Conclusion.groupOver.getActions().size == 0) {
							// Set before gameAgain because its callback runs only after the
							// one-second slide and branches on this value.
							typeMode=1;
							gameAgain();
							NewPlayScreen.is_gameOver = false;
							// These statics are zeroed at once, while the panel is still sliding
							// out; the labels already hold their text.
							NewPlayScreen.testScore = 0;
							NewPlayScreen.my_Point = 0;
							NewPlayScreen.testScore = 0;
							NewPlayScreen.blockLength = 0;
							NewPlayScreen.finalScore = 0;
						} else if ("share".equals(actor.getName())) {
							// Share and rate are taken even while the panel moves, and only when
							// an ads object exists.
							if(GeneralClass.gameObj.ads!=null)
							GeneralClass.gameObj.ads.share();
						} else if ("rate".equals(actor.getName())) {
							if(GeneralClass.gameObj.ads!=null && GeneralClass.gameObj.ads.getRateUrl()!=null)
							Gdx.net.openURI(GeneralClass.gameObj.ads.getRateUrl());
							System.out.println(" " + actor.getName());
						} else if ("exit1".equals(actor.getName()) && NewClass_Conclusion.groupOver.getActions().size == 0) {
							typeMode=2;
							gameAgain();
							NewPlayScreen.is_gameOver = false;
						}
					}
				}
				// Returning false leaves the touch untaken, so this listener gets no touchUp or
				// drag for that pointer.
				return false;
			}
		});

	}

	

	/**
	 * when user clicks play or exit, the panel slides out and then either a new
	 * game screen is started or the menu is shown.
	 */
	public static void gameAgain() {
		// The empty-actions check turns a second tap during a slide into a no-op, so only one
		// callback is queued.
		if (NewClass_Conclusion.groupOver != null && NewClass_Conclusion.groupOver.getActions().size == 0) {
			// Moves to x = 2w, past the right edge, over one second, and only then runs the
			// callback.
			NewClass_Conclusion.groupOver.addAction(Actions.sequence(Actions.moveTo(GeneralClass.width + GeneralClass.width, 0, 1, Interpolation.swingIn),Actions.run(new Runnable() {

			
				public void run() {
					// For a new game the group is cleared, detached and set to null before the
					// screen switch, so the next conclusionFinal starts from a new group.
					if (NewClass_Conclusion.groupOver != null&&typeMode==1) {
						NewClass_Conclusion.groupOver.clear();
						NewClass_Conclusion.groupOver.remove();
						NewClass_Conclusion.groupOver=null;
						GeneralClass.gameObj.setScreen(new NewPlayScreen());
						NewPlayScreen.blackRect.setVisible(false);
						NewClass_AllPanel.resetValue();
						if(GeneralClass.gameObj.ads!=null)
							GeneralClass.gameObj.ads.showInterstitial();
					} else if(NewClass_Conclusion.groupOver != null &&typeMode==2)
					{
						// For the menu the group is neither removed nor set to null, and the same
						// stage is handed to MenuClass.
						NewClass_AllPanel.resetValue();
						GeneralClass.gameObj.setScreen(new MenuClass(NewPlayScreen.stage, GeneralClass.manager ));
					}

				}
			})));
		}
	}

}
