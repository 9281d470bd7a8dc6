package game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Sits on each pawn. A pawn is touchable only while the hint methods have lit it for the current
 * roll, so a tap always means a legal move.
 */
public class Touch_Listener extends InputListener {
    private final Image_screen pawn;

    public Touch_Listener(Image_screen pawn) {
        this.pawn = pawn;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        touchDownWork(pawn);
        return false;
    }

    /**
     * Makes the move the current roll allows for this pawn. Enjoy_Screen calls it directly for the
     * computer's red pawns. Every ring goes out and every pawn is disabled first, so one roll
     * moves one pawn.
     */
    public static void touchDownWork(Image_screen pawn) {
        pawn.parent.removeAction();
        Board_Helper.allTouchDisable();
        if (pawn.path == -1) {
            // Out of the yard onto the start square, index 0 of its list, placed as
            // pawnMoveClockWise places pawns; path 1 lets the next roll walk on from there.
            Vector2 start = pawn.alPath.get(0);
            pawn.addAction(Actions.moveTo(start.x - Enjoy_Screen.gap / 2.0f + pawn.getWidth() / 3,
                    start.y - Enjoy_Screen.gap / 2.0f + pawn.getHeight() / 3, .12f));
            pawn.path = 1;
            // The six gives another roll.
            Playing_Turn.offerDice();
        } else {
            Traveling_OneByOne.pawnMoveClockWise(pawn);
        }
    }
}
