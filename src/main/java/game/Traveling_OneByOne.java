/*
 * Moves the current player's pawn along its colour's path one animated square at a time, then
 * settles the turn. pawnMoveClockWise picks the point list from Enjoy_Screen.currentColor and
 * animates one square. From the action's callback it calls itself while diceVirtualValue stays
 * above zero; on the last step it checks safe squares, captures, finishing and whether the roll
 * was a six. A capture hands the hit pawn to recursive, which slides it along
 * Enjoy_Screen.alAntiClockWise and then to its parent's default position. Both methods share the
 * static dice counters and Enjoy_Screen state, so diceVirtualValue must be set before the first
 * call.
 */
package game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sysano.GeneralClass;

import java.util.ArrayList;

public class Traveling_OneByOne {

	/**
	 * diceVirtualValue counts the squares still to move and drops by one per step;
	 * diceOriginalValue keeps the roll itself, and a value under 6 passes the turn once the move
	 * ends.
	 */
	public static int diceVirtualValue, diceOriginalValue;
	/**
	 * Point list of the colour being moved; if currentColor is not 1 to 4 it keeps the list from
	 * the previous call.
	 */
	static ArrayList<Vector2> current;
	public static void pawnMoveClockWise(final Image_screen img){
		if (Enjoy_Screen.currentColor == 1) {
			current = Enjoy_Screen.alVectorOne;
		}else if (Enjoy_Screen.currentColor == 2) {
			current = Enjoy_Screen.alVectorTwo;

		}else if (Enjoy_Screen.currentColor == 3) {
			current = Enjoy_Screen.alVectorThree;
		}else if (Enjoy_Screen.currentColor == 4) {
			current = Enjoy_Screen.alVectorFour;

		}
		// A pawn already at or past finish gets no action, so the step chain stops with no
		// callback.
		if(img.path<Enjoy_Screen.finish){
		// Offsets the pawn from the square's point: with gap 40 and width 30, x is the point's x
		// minus 20 plus 10.
		float coordinateX=current.get(img.path).x - Enjoy_Screen.gap / 2.0f+img.getWidth()/3;
		float coordinateY=current.get(img.path).y - Enjoy_Screen.gap / 2.0f + img.getHeight()/3;
		img.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0), Actions.moveTo(coordinateX,coordinateY, .12f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
			 // The walk sound, chosen by the owner's mainId, plays only while isSound is false.
			 if (!GeneralClass.isSound) {
				if (img.parent.mainId ==1) {
					
					GeneralClass.pawnsWalkClock.setVolume(GeneralClass.pawnsWalkClock.play(), Enjoy_Screen.volumeLimit);
				} else if (img.parent.mainId == 2) {
					GeneralClass.sound2.setVolume(GeneralClass.sound2.play(), Enjoy_Screen.volumeLimit);
				} else if (img.parent.mainId == 3) {
					GeneralClass.sound3.setVolume(GeneralClass.sound3.play(), Enjoy_Screen.volumeLimit);
				} else if (img.parent.mainId == 4) {
					GeneralClass.sound4.setVolume(GeneralClass.sound4.play(), Enjoy_Screen.volumeLimit);
				}

			}
						// path advances only after the move animation ends, so it names the square
						// the pawn now stands on.
						img.path++;
						diceVirtualValue--;
						if (diceVirtualValue <= 0) {
							// No capture is checked on these seven indices.
							if (img.path != 9 && img.path != 14 && img.path != 22 && img.path != 27 && img.path != 35
									&& img.path != 40 && img.path != 48) {// Safe
																			// Spot
																			// Checking.
								Enjoy_Screen.antiClockWise = Enjoy_Screen.collidePawns(img);
								if (Enjoy_Screen.antiClockWise != null) {
									
									// The hit pawn starts one index back from its own path on the
									// anti-clockwise list.
									recursive(Enjoy_Screen.antiClockWise, Enjoy_Screen.alAntiClockWise, Enjoy_Screen.antiClockWise.path - 1);
									Board_Helper.hintsVisible();
								} else if (diceOriginalValue < 6) {
									// Reaching finish with a roll under 6 shows the result and
									// keeps the turn rather than passing it.
									if(img.path!=Enjoy_Screen.finish){
									Enjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
										@Override
										public void run() {
											Playing_Turn.changeTurnsPawns();
										}
									})));}else{
										Conclusion.resultPanel(img);
										// Colour 3 in gameMode 1 rolls by itself after a delay
										// with the dice locked; any other player gets the dice
										// enabled to roll again.
										if(Enjoy_Screen.currentColor==3 && Enjoy_Screen.gameMode==1 && Enjoy_Screen.antiClockWise==null){
											Enjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
												@Override
												public void run() {
													Enjoy_Screen.diceObject.setTouchable(Touchable.disabled);
													Enjoy_Screen.diceRotated();
													Board_Helper.hintsVisible();
												}
											})));
										}else{
										Enjoy_Screen.diceObject.setTouchable(Touchable.enabled);
										Board_Helper.hintsVisible();}
									}
								} else {
									if(img.path>=Enjoy_Screen.finish){
										Conclusion.resultPanel(img);
									}
									// Removing and re-adding the pawn puts it last among the
									// group's children, so it is drawn above pawns on the same
									// square.
									img.remove();
									Enjoy_Screen.group.addActor(img);
									if(Enjoy_Screen.currentColor==3 && Enjoy_Screen.gameMode==1 && Enjoy_Screen.antiClockWise==null){
										Enjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
											@Override
											public void run() {
												Enjoy_Screen.diceObject.setTouchable(Touchable.disabled);
												Enjoy_Screen.diceRotated();
												Board_Helper.hintsVisible();
											}
										})));
									}else{
									Enjoy_Screen.diceObject.setTouchable(Touchable.enabled);
									Board_Helper.hintsVisible();}
								}
							} else {
								// On a safe square a roll under 6 passes the turn after 0.6
								// seconds; a 6 gives the same player another roll.
								if (diceOriginalValue < 6) {
									Enjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
										@Override
										public void run() {
											Playing_Turn.changeTurnsPawns();
										}
									})));
									img.remove();
									Enjoy_Screen.group.addActor(img);
								} else {
									img.remove();
									Enjoy_Screen.group.addActor(img);
									if(Enjoy_Screen.currentColor==3 && Enjoy_Screen.gameMode==1){
										Enjoy_Screen.diceObject.setTouchable(Touchable.disabled);
										Enjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
											@Override
											public void run() {
												Enjoy_Screen.diceRotated();
												Board_Helper.hintsVisible();
											}
										})));
									}else{
									Enjoy_Screen.diceObject.setTouchable(Touchable.enabled);}
									Board_Helper.hintsVisible();
								}
							}
						} else {
							// The next step is queued only from this callback, so each square's
							// move finishes before the next begins. With diceVirtualValue 3 and
							// path 10, three calls leave path at 13.
							pawnMoveClockWise(img);
						}

					}
				})));
		}
	}
	/**
	 * Runs one move to index n of al, then from the callback sends Enjoy_Screen.antiClockWise to
	 * its parent's default position and resets its path to -1; a negative n does nothing, so the
	 * pawn is not returned.
	 */
	public static void recursive(final Image_screen img, final ArrayList<Vector2>al, final int n) {
		if(n>=0){
			img.addAction(Actions.sequence(Actions.moveTo(al.get(n).x,al.get(n).y, .07f), Actions.run(new Runnable() {
			@Override
			public void run() {
				if(n>=0){
				Vector2 vec=img.parent.getDrawDefault();
				Enjoy_Screen.antiClockWise.addAction(Actions.moveTo(vec.x,vec.y,.5f));
				Enjoy_Screen.antiClockWise.path=-1;
				// When checkChildActive reports zero for the parent, the parent is marked
				// inactive.
				if(Bot_Screen.checkChildActive(img.parent)==0){
					img.parent.isParentActive=false;
				}
				// After a capture the dice is enabled whatever the roll was, unless the computer
				// rolls again by itself.
				Enjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				if(Enjoy_Screen.currentColor==3 && Enjoy_Screen.gameMode==1){
						Enjoy_Screen.diceObject.setTouchable(Touchable.disabled);
						Enjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								Enjoy_Screen.diceRotated();
								Board_Helper.hintsVisible();
							}
						})));
				}
			}

	}})));}}
}
