package game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class Playing_Turn {

    /**
     * Passes the turn to the next colour in play: yellow 1 and red 3 in modes 1 and 2, then green
     * 2 in mode 3 and blue 4 in mode 4 as well, in the order 1, 2, 3, 4. The dice moves to the new
     * colour's corner, where its hand points.
     */
    public static void changeTurnsPawns() {
        botOf(Enjoy_Screen.currentColor).removeAction();
        Board_Helper.allTouchDisable();

        int colour = Enjoy_Screen.currentColor;
        if (Enjoy_Screen.gameMode == 1 || Enjoy_Screen.gameMode == 2) {
            colour = colour == 1 ? 3 : 1;
        } else if (Enjoy_Screen.gameMode == 3) {
            colour = colour == 3 ? 1 : colour + 1;
        } else {
            colour = colour == 4 ? 1 : colour + 1;
        }
        Enjoy_Screen.currentColor = colour;

        float x = colour == 1 || colour == 2 ? Enjoy_Screen.imgDiceManPosition1X : Enjoy_Screen.imgDiceSystemPositionX;
        float y = colour == 1 || colour == 4 ? Enjoy_Screen.imgDiceManPosition1Y : Enjoy_Screen.imgDiceSystemPositionY;
        Enjoy_Screen.diceObject.setPosition(x, y - Enjoy_Screen.boardShift);
        offerDice();
    }

    /**
     * Hands the dice to the colour to play: the computer's red rolls by itself after a short
     * delay, anyone else taps it.
     */
    static void offerDice() {
        Board_Helper.hintsVisible();
        if (Enjoy_Screen.currentColor == 3 && Enjoy_Screen.gameMode == 1) {
            Enjoy_Screen.diceObject.setTouchable(Touchable.disabled);
            Enjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    Enjoy_Screen.diceRotated();
                }
            })));
        } else {
            Enjoy_Screen.diceObject.setTouchable(Touchable.enabled);
        }
    }

    static Bot_Screen botOf(int colour) {
        if (colour == 1) {
            return Enjoy_Screen.yBotScreen;
        } else if (colour == 2) {
            return Enjoy_Screen.gBotScreen;
        } else if (colour == 3) {
            return Enjoy_Screen.rBotScreen;
        }
        return Enjoy_Screen.bBotScreen;
    }
}
