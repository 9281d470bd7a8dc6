/*
 * Drives the block puzzle screens through GameHarness. Each test starts at the menu and opens the
 * jems or wooden puzzle by tapping its icon. It then writes tray shapes and board cells straight
 * into the static fields of GenerateShape and NewPlayScreen, and moves shapes with simulated
 * touches converted from world to screen coordinates. Results are read back from board_Matrix, the
 * score fields and their labels. Because the screen keeps its state in statics, the @Before clears
 * the panel values and the pause, back-press and game-over flags, so a test that stopped midway
 * does not carry into the next.
 */
package block;

import static com.sysano.GameHarness.*;

import com.sysano.GameHarness;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sysano.GeneralClass;
import com.sysano.MenuClass;

import org.junit.Before;
import org.junit.Test;

public class BlockPuzzleTest {
    /**
     * Read once when the class loads; the result-panel tap points below are fractions of this
     * height.
     */
    static final float H = GeneralClass.height;

    @Before
    public void startAtTheMenu() throws InterruptedException {
        GameHarness.startAtTheMenu();
        GeneralClass.isSoundPause = false;
        // Leaving a puzzle through its panels resets these; a test may have stopped midway.
        NewClass_AllPanel.resetValue();
        NewPlayScreen.settingGroup = null;
        NewPlayScreen.isBackpress = false;
        NewPlayScreen.is_gameOver = false;
    }

    private NewPlayScreen openPuzzle(boolean jems) {
        // World points of the two menu icons: (165, 787) opens jems and (554, 404) opens wooden.
        tap(jems ? 165 : 554, jems ? 787 : 404);
        step(0.5f);
        // Half a second lets the screen change finish; the cast fails if the tap opened anything
        // but NewPlayScreen.
        return (NewPlayScreen) game.getScreen();
    }

    /**
     * Where the finger has to be for the shape's lowest-left block to land on the cell.
     */
    private static float[] fingerFor(int[][] shape, int row, int col, float downY) {
        // posx is the centre of column col, at col * (square + gap) + square / 2; posy is the
        // centre of row row, counted down from the top gap.
        float sq = NewPlayScreen.square_HW;
        float posx = col * (sq + NewPlayScreen.square_gap) + sq / 2;
        float posy = H - NewPlayScreen.top_gap - row * (sq + NewPlayScreen.square_gap) + sq / 2;
        // x moves right by half the shape's width less an eighth of a square: for BAR4 in column 0
        // that is sq/2 + 2sq - sq/8 = 2.375 squares. y is halfway between the cell's height (less
        // an eighth of a square) and downY, the height where the drag began.
        return new float[]{posx + shape[0].length * sq / 2 - sq / 8, (posy - sq / 8 + downY) / 2};
    }

    /**
     * Puts the shape in a tray slot (1 to 3) and drags it from there without letting go.
     */
    private static void dragFromTray(int slot, int[][] shape, int row, int col) {
        float sq = NewPlayScreen.square_HW;
        Group group;
        // Writing the slot's array as well as picking its group makes the slot hold the wanted
        // pattern, whatever the tray drew.
        if (slot == 1) {
            GenerateShape.shape1Array = shape;
            group = GenerateShape.shape1;
        } else if (slot == 2) {
            GenerateShape.shape2Array = shape;
            group = GenerateShape.shape2;
        } else {
            GenerateShape.shape3Array = shape;
            group = GenerateShape.shape3;
        }
        float x = slot == 1 ? NewPlayScreen.shapePosX1 : slot == 2 ? NewPlayScreen.shapePosX2 : NewPlayScreen.shapePosX3;
        // The shape sits on its slot, where the finger picks it up.
        group.setSize(shape[0].length * sq, shape.length * sq);
        group.setOrigin(group.getWidth() / 2, group.getHeight() / 2);
        group.setPosition(x - group.getWidth() / 2, NewPlayScreen.shapePosY1 - group.getHeight() / 2);
        float[] to = fingerFor(shape, row, col, NewPlayScreen.shapePosY1);
        // Input processors take screen pixels, so both ends of the drag are converted from stage
        // coordinates.
        com.badlogic.gdx.math.Vector2 from = stage().stageToScreenCoordinates(new com.badlogic.gdx.math.Vector2(x, NewPlayScreen.shapePosY1));
        com.badlogic.gdx.math.Vector2 end = stage().stageToScreenCoordinates(new com.badlogic.gdx.math.Vector2(to[0], to[1]));
        input().touchDown((int) from.x, (int) from.y, 0, 0);
        // Five evenly spaced moves; the fifth lands exactly on the end point. No touch-up follows,
        // so a test can inspect the shadow mid-drag.
        for (int i = 1; i <= 5; i++) {
            input().touchDragged((int) (from.x + (end.x - from.x) * i / 5), (int) (from.y + (end.y - from.y) * i / 5), 0);
        }
        // step(0) still renders one frame, because step rounds up to at least one.
        step(0);
    }

    private static void release() {
        // Touch-up for pointer 0 ends the drag; 0.1 s gives three frames for the drop to be
        // handled.
        input().touchUp(0, 0, 0, 0);
        step(0.1f);
    }

    private static void drop(int slot, int[][] shape, int row, int col) {
        dragFromTray(slot, shape, row, col);
        release();
    }

    /**
     * A tile left on the board by an earlier move.
     */
    private static void placed(int row, int col) {
        // The matrix mark and the tile image are both set, so the board's data and its picture
        // agree.
        NewPlayScreen.board_Matrix[row][col] = 1;
        // The name joins the two digits, so row 4, column 5 gives "45"; on an 8 by 8 board every
        // cell gets its own two-character name.
        Image tile = Method.getImageGroup(NewPlayScreen.groupBasic, "" + row + col, "color/1.png", 0, 0, 1, 1, 1, 1, true, Touchable.enabled);
        tile.setUserObject("" + row + col);
    }

    private static final int[][] BAR4 = {{1, 1, 1, 1}};

    @Test
    public void jemsShapesDragShowTheirShadowPlaceClearAndRefill() {
        NewPlayScreen screen = openPuzzle(true);
        // Zeroing the best score means the clear below must raise it to exactly this game's score.
        int best = GeneralClass.bestScore = 0;
        drop(1, BAR4, 0, 0);
        assertArrayEquals(new int[]{1, 1, 1, 1, 0, 0, 0, 0}, filled(0));
        assertNull("its slot is empty", GenerateShape.shape1);
        assertEquals(4, NewPlayScreen.blockLength);

        // The second bar is held over columns 4 to 7 without release, so the shadow and the
        // eight-cell line it would complete are on show.
        dragFromTray(2, BAR4, 0, 4);
        assertTrue(screen.shadowGroup.isVisible());
        assertEquals("the line it would fill", 8, screen.groupColor.getChildren().size);
        // Two drags to the same point rebuild the preview twice; the managed texture count must
        // not grow.
        int textures = Texture.getNumManagedTextures();
        float[] to = fingerFor(BAR4, 0, 4, NewPlayScreen.shapePosY1);
        Vector2 at = stage().stageToScreenCoordinates(new Vector2(to[0], to[1]));
        input().touchDragged((int) at.x, (int) at.y, 0);
        input().touchDragged((int) at.x, (int) at.y, 0);
        assertEquals("the preview's textures are released", textures, Texture.getNumManagedTextures());
        release();
        assertArrayEquals(new int[8], filled(0));
        // Clearing the row's eight tiles scores 2 points each plus a quarter of that: 16 + 4 = 20.
        assertEquals(20, NewPlayScreen.finalScore);
        assertEquals(20, GeneralClass.bestScore);
        // 8 matches the two bars' four tiles each.
        assertEquals("8", NewPlayScreen.labelBlockScore.getText().toString());

        // A single block in the third slot empties the tray; a fresh set of three shapes replaces
        // it.
        drop(3, new int[][]{{1}}, 5, 5);
        assertNotNull("a new tray after three shapes", GenerateShape.shape1);
        assertEquals(3, NewPlayScreen.shape_left);
    }

    private static int[] filled(int row) {
        int[] r = new int[8];
        for (int c = 0; c < 8; c++) {
            r[c] = NewPlayScreen.board_Matrix[row][c] > 0 ? 1 : 0;
        }
        return r;
    }

    @Test
    public void woodenKeepsABestScoreOfItsOwn() {
        openPuzzle(false);
        GeneralClass.bestScore = 500;
        GeneralClass.bestScoreWooden = 0;
        // The two bars complete row 2, scoring 20, which goes to the wooden best score while the
        // jems best of 500 stays.
        drop(1, BAR4, 2, 0);
        drop(2, BAR4, 2, 4);
        assertEquals(20, GeneralClass.bestScoreWooden);
        assertEquals(500, GeneralClass.bestScore);
        assertEquals("20", NewPlayScreen.labelBestScoreWooden.getText().toString());
    }

    @Test
    public void aShapeThatDoesNotFitGoesBackToTheTray() {
        NewPlayScreen screen = openPuzzle(true);
        placed(4, 5);
        Actor shape = GenerateShape.shape1;
        // The bar would cover columns 3 to 6 of row 4, where (4, 5) is taken, so the drop is
        // refused.
        drop(1, BAR4, 4, 3);
        // 0.6 s lets the refused shape slide back into its slot.
        step(0.6f);
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 1, 0, 0}, filled(4));
        assertSame(shape, GenerateShape.shape1);
        // Back in slot 1, centred on shapePosX1 to within half a unit.
        assertEquals(NewPlayScreen.shapePosX1 - shape.getWidth() / 2, shape.getX(), 0.5f);
        // Nothing was placed, so the count of placed blocks stays 0.
        assertEquals(0, NewPlayScreen.blockLength);

        // A shape replaced in its slot slides to the slot too.
        screen.deleteShape(GenerateShape.shape3);
        // 0.3 s for the replacement shape to slide into slot 3.
        step(0.3f);
        assertEquals(NewPlayScreen.shapePosX3 - GenerateShape.shape3.getWidth() / 2, GenerateShape.shape3.getX(), 0.5f);
    }

    @Test
    public void aShapeWhoseBlankCornerLiesOverATileStillFits() {
        openPuzzle(true);
        // The checkerboard fills the cells where row + column is even. Emptying (7, 7) leaves (6,
        // 7), (7, 6) and (7, 7) free, and (6, 6) taken.
        fillCheckerboard();
        NewPlayScreen.board_Matrix[7][7] = 0;
        // Its only place has the tile at (6,6) under its blank corner.
        int[][] corner = {{0, 1}, {1, 1}};
        GenerateShape.shape2Array = corner;
        GenerateShape.shape3Array = corner;
        // The single block fills the empty odd cell (0, 1) and completes no line. The corner shape
        // still fits at rows 6 to 7, columns 6 to 7, so its slot stays touchable and no game over
        // follows.
        drop(1, new int[][]{{1}}, 0, 1);
        assertTrue(GenerateShape.shape2.isTouchable());
        step(2);
        assertFalse(NewPlayScreen.is_gameOver);
    }

    @Test
    public void aFullRowAndAFullColumnClearTogetherAndTheirCrossingCountsOnce() {
        openPuzzle(true);
        for (int c = 0; c < 6; c++) {
            placed(0, c);
        }
        for (int r = 1; r < 8; r++) {
            placed(r, 7);
        }
        // The two-block bar completes both row 0 and column 7. That clears 8 + 8 - 1 = 15 tiles:
        // 15 * 2 = 30, and 30 / 4 = 7 in integer division, so 37.
        drop(1, new int[][]{{1, 1}}, 0, 6);
        for (int r = 0; r < 8; r++) {
            assertEquals(0, NewPlayScreen.board_Matrix[r][7]);
        }
        assertArrayEquals(new int[8], filled(0));
        // 15 tiles at 2 points, plus a quarter of that.
        assertEquals(37, NewPlayScreen.finalScore);
    }

    private void fillCheckerboard() {
        for (int r = 0; r < 8; r++) {
            for (int c = 0; c < 8; c++) {
                // No two filled cells sit side by side in a row or column, so no line is full and
                // every empty cell has taken cells to its left, right, above and below.
                if ((r + c) % 2 == 0) {
                    placed(r, c);
                }
            }
        }
    }

    @Test
    public void whenNoShapeFitsTheOthersTurnGreyAndTheResultPanelOpens() {
        openPuzzle(true);
        fillCheckerboard();
        // Horizontal two-block bars need two empty neighbours in a row, which the checkerboard
        // never has.
        GenerateShape.shape2Array = new int[][]{{1, 1}};
        GenerateShape.shape3Array = new int[][]{{1, 1}};
        drop(1, new int[][]{{1}}, 0, 1);
        // Shapes that cannot fit are tinted grey and made untouchable.
        assertEquals(Color.GRAY, GenerateShape.shape2.getChildren().first().getColor());
        assertFalse(GenerateShape.shape3.isTouchable());
        // 2 s for the result panel to open.
        step(2);
        assertNotNull(NewClass_Conclusion.groupOver.getStage());
        assertTrue(NewPlayScreen.is_gameOver);

        // Left and middle buttons of the result panel's row: share, then rate.
        tap(GeneralClass.width / 2 - GeneralClass.width * 0.25f, 0.335f * H - 0.03f * H + 50);
        assertEquals("share", ads.calls.get(ads.calls.size() - 1));
        tap(GeneralClass.width / 2, 0.335f * H - 0.03f * H + 50);
        assertTrue(ads.calls.contains("rateUrl"));

        // The lower button restarts; after 1.2 s a new screen shows with score 0, an empty board
        // and the game-over flag cleared.
        tap(GeneralClass.width / 2, 0.5f * H - 0.335f * H + 0.25f * H + 60);
        step(1.2f);
        NewPlayScreen again = (NewPlayScreen) game.getScreen();
        assertFalse(NewPlayScreen.is_gameOver);
        assertEquals(0, NewPlayScreen.finalScore);
        assertArrayEquals(new int[8], filled(0));
        assertNotNull(again);
    }

    @Test
    public void exitOnTheResultPanelGoesToTheMenu() {
        openPuzzle(false);
        GeneralClass.bestScore = 500;
        GeneralClass.bestScoreWooden = 70;
        fillCheckerboard();
        GenerateShape.shape2Array = new int[][]{{1, 1}};
        GenerateShape.shape3Array = new int[][]{{1, 1}};
        drop(1, new int[][]{{1}}, 0, 1);
        step(2);
        // The wooden game's own best score of 70 appears, not the jems one of 500.
        assertNotNull("wooden's own best score", findLabel("best score70"));
        // The right button of the panel's row leaves for the menu.
        tap(GeneralClass.width / 2 + GeneralClass.width * 0.25f, 0.335f * H - 0.03f * H + 50);
        step(1.2f);
        assertTrue(game.getScreen() instanceof MenuClass);
    }

    private static Actor findLabel(String text) {
        // Only direct children of the panel are searched, and the first exact match is returned.
        for (Actor actor : NewClass_Conclusion.groupOver.getChildren()) {
            if (actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Label && text.equals(((com.badlogic.gdx.scenes.scene2d.ui.Label) actor).getText().toString())) {
                return actor;
            }
        }
        return null;
    }

    @Test
    public void pausePanelContinuesTogglesSoundAndRestarts() {
        openPuzzle(true);
        drop(1, BAR4, 0, 0);
        int textures = Texture.getNumManagedTextures();
        // BACK opens the pause panel, which takes a second to appear.
        key(Input.Keys.BACK);
        step(1);
        assertTrue(NewPlayScreen.isBackpress);
        // sound on/off, privacy with no ad service and with one, then continue
        tap(214, 833);
        assertTrue(GeneralClass.isSoundPause);
        GeneralClass.ads = null;
        // The privacy button is tapped once with no ad service, which must not throw. The finally
        // puts the recorder back even if it does, so later tests still have it.
        try {
            tap(360, 0.74f * H + 20);
        } finally {
            GeneralClass.ads = ads;
        }
        tap(360, 0.74f * H + 20);
        assertTrue(ads.calls.contains("privacyUrl"));
        // Continue closes the panel, frees its textures, makes the board touchable again and keeps
        // the placed bar.
        tap(259, 648);
        step(1);
        assertNull(NewPlayScreen.settingGroup);
        assertEquals("the panel's textures are released", textures, Texture.getNumManagedTextures());
        assertTrue(NewPlayScreen.groupBasic.isTouchable());
        assertEquals(4, NewPlayScreen.blockLength);

        // the pause button, then restart
        tap(644, 1198);
        step(1);
        tap(506, 833);
        step(1);
        assertEquals(0, NewPlayScreen.blockLength);
        assertArrayEquals(new int[8], filled(0));
    }

    @Test
    public void pausePanelExitGoesToTheMenu() {
        openPuzzle(true);
        tap(644, 1198);
        step(1);
        // Exit, on the same row as continue, returns to the menu.
        tap(554, 648);
        step(1);
        assertTrue(game.getScreen() instanceof MenuClass);
    }
}
