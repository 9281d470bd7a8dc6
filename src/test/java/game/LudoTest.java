/*
 * Drives the ludo game end to end from the menu through GameHarness taps, keys and timed steps,
 * then asserts on the static state Enjoy_Screen and its helpers keep. Dice are fixed by putting a
 * Rolls instance into Enjoy_Screen.rnd, so each test queues the faces it wants before tapping the
 * dice or letting the computer play. Positions are set by writing pawn paths directly, where -1 is
 * the yard and 57 is home. Every test begins at the menu, and openLudo must run before any roll,
 * since the dice and pawn fields only exist once a game screen is up.
 */
package game;

import static com.sysano.GameHarness.*;

import com.sysano.GameHarness;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sysano.GeneralClass;
import com.sysano.MenuClass;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayDeque;
import java.util.Random;

public class LudoTest {
    /**
     * Read from GeneralClass when the class loads and used to turn screen fractions into tap
     * points, as for the ludo panel's close button.
     */
    static final float W = GeneralClass.width, H = GeneralClass.height;

    /**
     * Dice that show the values the test queues.
     */
    static class Rolls extends Random {
        final ArrayDeque<Integer> values = new ArrayDeque<Integer>();

        @Override
        public int nextInt(int bound) {
            int value = values.remove();
            // diceRotated draws 4 + nextInt(3) while no pawn is out, else 1 + nextInt(6) or nextInt(5).
            return bound == 3 ? value - 4 : value - 1;
        }
    }

    Rolls rolls;

    @Before
    public void startAtTheMenu() throws InterruptedException {
        GameHarness.startAtTheMenu();
        // A fresh queue per test keeps values left over from a failed test from leaking into the
        // next one.
        rolls = new Rolls();
        // The game's random source is a static field, so it is installed again after each return
        // to the menu.
        Enjoy_Screen.rnd = rolls;
        GeneralClass.isSound = false;
    }

    /**
     * Tap points for the four mode buttons on the ludo panel, indexed by mode - 1.
     */
    private static final float[][] BUTTONS = {{360, 659}, {159, 403}, {360, 403}, {561, 403}};

    /**
     * From the menu's ludo panel to a game waiting for its first roll.
     */
    private Enjoy_Screen openLudo(int mode) {
        // This tap opens the ludo panel, which the first test confirms by finding the 2pcomputer
        // actor after it.
        tap(554, 787);
        step(1);
        tap(BUTTONS[mode - 1][0], BUTTONS[mode - 1][1]);
        step(1.2f);
        step(1.2f);
        // The steps above let the screen change finish before touchtoplay is tapped; the cast
        // assumes the mode button opened an Enjoy_Screen.
        tap(Enjoy_Screen.touchtoplay);
        return (Enjoy_Screen) game.getScreen();
    }

    /**
     * Values are queued before the tap because the dice draws as soon as it is touched. Any extra
     * values stay queued for later draws, such as a reroll or the computer's turn.
     */
    private void roll(int... values) {
        for (int value : values) {
            rolls.values.add(value);
        }
        tap(Enjoy_Screen.diceObject);
        step(0.2f);
    }

    /**
     * Places a pawn without rolling a six first. The owner is also marked active, so the game
     * treats that colour as having a pawn out.
     */
    private static void onBoard(Image_screen pawn, int path) {
        pawn.path = path;
        pawn.parent.isParentActive = true;
    }

    private static void assertDiceAt(float x, float y) {
        assertEquals(x, Enjoy_Screen.diceObject.getX(), 0.01f);
        // Only the y coordinate is compared net of boardShift, so a shifted board does not move
        // the expected x.
        assertEquals(y - Enjoy_Screen.boardShift, Enjoy_Screen.diceObject.getY(), 0.01f);
    }

    @Test
    public void eachLudoButtonStartsItsModeAndCloseClosesThePanel() {
        for (int mode = 1; mode <= 4; mode++) {
            openMenu();
            step(1);
            openLudo(mode);
            assertTrue(game.getScreen() instanceof Enjoy_Screen);
            assertEquals(mode, Enjoy_Screen.gameMode);
        }
        openMenu();
        step(1);
        tap(554, 787);
        step(1);
        MenuClass menu = (MenuClass) game.getScreen();
        assertNotNull(menu.stage.getRoot().findActor("2pcomputer"));
        tap(0.82f * W + 35, 0.68f * H + 35);
        step(1.2f);
        assertNull(menu.stage.getRoot().findActor("2pcomputer"));
        assertSame(menu, game.getScreen());
    }

    @Test
    public void againstTheComputerASixBringsAPawnOutAndRedPlaysByItself() {
        openLudo(1);
        roll(6);
        Image_screen pawn = Enjoy_Screen.yBotScreen.child1;
        assertEquals(Touchable.enabled, pawn.getTouchable());
        tap(pawn);
        assertEquals(1, pawn.path);
        Vector2 start = Enjoy_Screen.alVectorOne.get(0);
        // After coming out, the pawn sits on its first square, offset left by half a gap and right
        // by a third of its own width.
        assertEquals(start.x - Enjoy_Screen.gap / 2 + pawn.getWidth() / 3, pawn.getX(), 0.01f);
        assertEquals(Touchable.disabled, Enjoy_Screen.yBotScreen.child2.getTouchable());
        assertEquals("the six rolls again", Touchable.enabled, Enjoy_Screen.diceObject.getTouchable());

        // With one pawn out, yellow's 2 moves it from 1 to 3 without a tap. The queued 6 and 3
        // then serve red: it comes out to square 1 and walks to 1 + 3 = 4, and the turn returns to
        // colour 1.
        roll(2);
        rolls.values.add(6);
        rolls.values.add(3);
        step(4);
        assertEquals(3, pawn.path);
        assertEquals("red came out on its six and walked its 3", 4, Enjoy_Screen.rBotScreen.child1.path);
        assertEquals(1, Enjoy_Screen.currentColor);
        assertDiceAt(Enjoy_Screen.imgDiceManPosition1X, Enjoy_Screen.imgDiceManPosition1Y);
        assertEquals(Touchable.enabled, Enjoy_Screen.diceObject.getTouchable());
    }

    @Test
    public void theTurnGoesRoundTheColoursInPlayAndTheDiceFollows() {
        // Expected currentColor before and after each turn, per mode 2 to 4. Mode 2 alternates
        // colours 1 and 3.
        int[][] orders = {{1, 3, 1}, {1, 2, 3, 1}, {1, 2, 3, 4, 1}};
        for (int mode = 2; mode <= 4; mode++) {
            openMenu();
            step(1);
            openLudo(mode);
            for (int turn = 1; turn < orders[mode - 2].length; turn++) {
                assertEquals(orders[mode - 2][turn - 1], Enjoy_Screen.currentColor);
                // No pawn is out, so the bound-3 draw turns 5 into 1, giving 4 + 1 = 5. That is
                // not a six, so the turn passes.
                roll(5);
                step(0.8f);
                assertEquals("mode " + mode, orders[mode - 2][turn], Enjoy_Screen.currentColor);
            }
        }
        // Round the four corners of mode 4: yellow, green, red, blue.
        openMenu();
        step(1);
        openLudo(4);
        roll(4);
        step(0.8f);
        // Counted after the first turn change; two more turns must leave the managed texture count
        // unchanged.
        int textures = Texture.getNumManagedTextures();
        assertDiceAt(Enjoy_Screen.imgDiceManPosition1X, Enjoy_Screen.imgDiceSystemPositionY);
        assertTrue(Enjoy_Screen.greenshadow.isVisible());
        assertTrue(Enjoy_Screen.arrowHints2.isVisible());
        roll(4);
        step(0.8f);
        assertDiceAt(Enjoy_Screen.imgDiceSystemPositionX, Enjoy_Screen.imgDiceSystemPositionY);
        roll(4);
        step(0.8f);
        assertDiceAt(Enjoy_Screen.imgDiceSystemPositionX, Enjoy_Screen.imgDiceManPosition1Y);
        assertTrue(Enjoy_Screen.blueshadow.isVisible());
        assertFalse(Enjoy_Screen.greenshadow.isVisible());
        assertEquals("a roll's textures are released", textures, Texture.getNumManagedTextures());
    }

    @Test
    public void onlyASixLightsTheYardAndAnUnlitPawnIgnoresTaps() {
        openLudo(2);
        onBoard(Enjoy_Screen.yBotScreen.child1, 10);
        roll(5);
        Image_screen yard = Enjoy_Screen.yBotScreen.child2;
        assertEquals(Touchable.disabled, yard.getTouchable());
        // The tap on the disabled yard pawn must not bring it out, so its path stays -1.
        tap(yard);
        assertEquals(-1, yard.path);
        step(1);
        // The pawn on board is the only one that can use the 5, so it moves by itself from 10 to
        // 15.
        assertEquals(15, Enjoy_Screen.yBotScreen.child1.path);

        // Forcing colour 3 and then changing turns hands the dice back to yellow, as the enabled
        // pawns after the next roll show.
        Enjoy_Screen.currentColor = 3;
        Playing_Turn.changeTurnsPawns();
        roll(6);
        assertEquals(Touchable.enabled, yard.getTouchable());
        assertEquals(Touchable.enabled, Enjoy_Screen.yBotScreen.child1.getTouchable());
    }

    @Test
    public void homeTakesTheExactCount() {
        openLudo(2);
        Image_screen pawn = Enjoy_Screen.yBotScreen.child1;
        onBoard(pawn, 54);
        // 54 + 4 = 58 passes home at 57, so the pawn stays at 54 and the turn goes to colour 3.
        roll(4);
        step(1);
        assertEquals(54, pawn.path);
        assertEquals(3, Enjoy_Screen.currentColor);

        Enjoy_Screen.currentColor = 3;
        Playing_Turn.changeTurnsPawns();
        // 54 + 3 = 57 lands exactly on home, which counts one win for yellow and keeps the turn
        // with yellow.
        roll(3);
        step(1);
        assertEquals(57, pawn.path);
        assertEquals(1, pawn.parent.winCounter);
        assertEquals("reaching home rolls again", 1, Enjoy_Screen.currentColor);
    }

    @Test
    public void landingOnAnOpponentSendsItHomeAndRollsAgain() {
        openLudo(2);
        Image_screen mover = Enjoy_Screen.yBotScreen.child1;
        Image_screen hit = Enjoy_Screen.rBotScreen.child1;
        onBoard(mover, 10);
        // Yellow's square 12 is red's 38: red starts 26 squares later.
        onBoard(hit, 38);
        roll(2);
        step(2);
        assertEquals(12, mover.path);
        assertEquals(-1, hit.path);
        // A captured pawn goes back to its colour's default yard position.
        Vector2 yard = hit.parent.getDrawDefault();
        assertEquals(yard.x, hit.getX(), 0.01f);
        assertEquals(1, Enjoy_Screen.currentColor);
        assertEquals(Touchable.enabled, Enjoy_Screen.diceObject.getTouchable());
    }

    @Test
    public void noCaptureOnASafeSquareTheHomeColumnOrAColourNotInTheGame() {
        openLudo(2);
        // a green pawn left from an earlier game, on yellow's square 19
        Enjoy_Screen.gBotScreen = new Bot_Screen("pawn_green", new Group(), 2);
        Enjoy_Screen.gBotScreen.child1.path = 6;
        Image_screen mover = Enjoy_Screen.yBotScreen.child1;
        Image_screen red = Enjoy_Screen.rBotScreen.child1;
        onBoard(mover, 7);
        // Red's 35 is yellow's 9 (9 + 26 = 35), so the move 7 + 2 = 9 would meet it there.
        onBoard(red, 35);
        roll(2);
        step(1.5f);
        assertEquals("square 9 is a star", 35, red.path);

        Enjoy_Screen.currentColor = 3;
        Playing_Turn.changeTurnsPawns();
        roll(5);
        step(1.5f);
        assertEquals(14, mover.path);
        assertEquals("square 14 is green's start", 6, Enjoy_Screen.gBotScreen.child1.path);

        Enjoy_Screen.currentColor = 3;
        Playing_Turn.changeTurnsPawns();
        mover.path = 50;
        // Red's 27 matches yellow's 53 on the shared track, since 53 + 26 - 52 = 27. The 50 + 3
        // move still captures nothing.
        red.path = 27;
        roll(3);
        step(1.5f);
        assertEquals(53, mover.path);
        assertEquals("yellow's 53 is its home column", 27, red.path);
        mover.path = 19;
        // The search is asked about green's pawn on yellow's 19 and finds none, because green is
        // not in this game.
        assertNull(Searching_opponent.overlappedPawns(mover, 39, 13, Enjoy_Screen.gBotScreen));
    }

    @Test
    public void aThirdSixInARowIsRolledAgain() {
        openLudo(2);
        roll(6);
        tap(Enjoy_Screen.yBotScreen.child1);
        roll(6);
        tap(Enjoy_Screen.yBotScreen.child1);
        step(1.5f);
        assertEquals(7, Enjoy_Screen.yBotScreen.child1.path);
        // The queued 6 is drawn first as the third six in a row and is thrown away, so the roll of
        // 3 is what counts.
        rolls.values.add(6);
        roll(3);
        assertEquals(3, Traveling_OneByOne.diceOriginalValue);
    }

    @Test
    public void theComputerTakesTheCaptureItFinds() {
        openLudo(1);
        Image_screen far = Enjoy_Screen.rBotScreen.child1;
        Image_screen hunter = Enjoy_Screen.rBotScreen.child2;
        Image_screen prey = Enjoy_Screen.yBotScreen.child1;
        onBoard(far, 20);
        onBoard(hunter, 5);
        // Red's square 8 is yellow's 34.
        onBoard(prey, 34);
        // With a 3, red's hunter goes 5 + 3 = 8, which is yellow's 8 + 26 = 34. The far pawn at 20
        // meets nothing.
        Image_screen[] found = Searching_opponent.checkingOverLappingPawns(Enjoy_Screen.rBotScreen, 3, 26, Enjoy_Screen.yBotScreen);
        assertSame(hunter, found[0]);
        assertSame(prey, found[1]);
        // With a 4, the hunter would stop on 9 and the far pawn on 24. Square 9 is a star, and
        // neither move finds a capture.
        assertNull("square 9 is safe", Searching_opponent.checkingOverLappingPawns(Enjoy_Screen.rBotScreen, 4, 26, Enjoy_Screen.yBotScreen));

        rolls.values.add(3);
        rolls.values.add(1);
        // Hands the turn to red, which draws the queued 3 for the capture and then 1 for the roll
        // the capture earns.
        Playing_Turn.changeTurnsPawns();
        // Steps frame by frame, for at most 10 simulated seconds, until the prey is back in the
        // yard. This catches the moment right after the capture.
        for (int i = 0; i < 300 && prey.path != -1; i++) {
            step(1 / 30f);
        }
        assertEquals("red rolls again by itself", Touchable.disabled, Enjoy_Screen.diceObject.getTouchable());
        step(3);
        assertEquals(8, hunter.path);
        assertEquals(-1, prey.path);
        // The extra 1 goes to the far pawn, 20 + 1.
        assertEquals(20 + 1, far.path);
    }

    @Test
    public void withoutACaptureTheComputerMovesItsFurthestPawn() {
        openLudo(1);
        Bot_Screen red = Enjoy_Screen.rBotScreen;
        onBoard(red.child1, 20);
        onBoard(red.child2, 10);
        onBoard(red.child3, 30);
        rolls.values.add(1);
        Playing_Turn.changeTurnsPawns();
        // No capture is found with a 1, so the pawn furthest along, at 30, takes the step.
        step(3);
        assertEquals(31, red.child3.path);
        assertEquals(20, red.child1.path);
    }

    private void playToTheWin() {
        Bot_Screen yellow = Enjoy_Screen.yBotScreen;
        // Three pawns already home and a win count of 3 mean the next pawn home makes four.
        yellow.child2.path = yellow.child3.path = yellow.child4.path = 57;
        yellow.winCounter = 3;
        onBoard(yellow.child1, 55);
        // 55 + 2 = 57, so this roll brings the last pawn home.
        roll(2);
        // The frame the last pawn arrives in is short, the ones after it are not: the panel must
        // still take taps.
        GameHarness.frame = 0.005f;
        // Runs until the win group starts an action; the cap keeps a win that never comes from
        // hanging the test.
        for (int i = 0; i < 1000 && Enjoy_Screen.groupWin.getActions().size == 0; i++) {
            step(0);
        }
        GameHarness.frame = 1 / 30f;
        step(1.5f);
    }

    @Test
    public void fourPawnsHomeWinAndLobbyGoesToTheMenu() {
        openLudo(1);
        playToTheWin();
        assertNotNull(Enjoy_Screen.groupWin.findActor("resultpanel"));
        assertEquals(0, Enjoy_Screen.groupWin.getX(), 0.01f);
        tap(Enjoy_Screen.groupWin.findActor("lobby"));
        step(1);
        assertTrue(game.getScreen() instanceof MenuClass);
    }

    @Test
    public void replayOnTheResultPanelStartsTheSameModeAgain() {
        openLudo(3);
        playToTheWin();
        tap(Enjoy_Screen.groupWin.findActor("replay"));
        step(1);
        assertTrue(game.getScreen() instanceof Enjoy_Screen);
        assertEquals(3, Enjoy_Screen.gameMode);
        // The new game starts with pawns back in the yard and yellow to play, even though the last
        // game ended with every yellow pawn home.
        assertEquals(-1, Enjoy_Screen.yBotScreen.child1.path);
        assertEquals(1, Enjoy_Screen.currentColor);
    }

    @Test
    public void inGameButtonsReplayMuteAndQuit() {
        Enjoy_Screen first = openLudo(2);
        Group board = Enjoy_Screen.group;
        // Each music button flips the sound flag; it starts false because the setup turns it off.
        tap(board.findActor("musicon"));
        assertTrue(GeneralClass.isSound);
        tap(board.findActor("musicoff"));
        assertFalse(GeneralClass.isSound);

        key(Input.Keys.BACK);
        step(0.8f);
        // Choosing no removes the reset panel, so its static field goes back to null, and the same
        // screen stays.
        tap(Enjoy_Screen.groupPanelReset.findActor("no"));
        step(0.8f);
        assertNull(Enjoy_Screen.groupPanelReset);
        assertSame(first, game.getScreen());

        tap(board.findActor("replay"));
        step(1.2f);
        // Replay builds a new screen object but keeps the mode.
        assertNotSame(first, game.getScreen());
        assertEquals(2, Enjoy_Screen.gameMode);

        step(1.2f);
        // Same start sequence as openLudo, needed before the back key brings up the reset panel.
        tap(Enjoy_Screen.touchtoplay);
        // F1, the desktop's BACK
        key(Input.Keys.F1);
        step(0.8f);
        tap(Enjoy_Screen.groupPanelReset.findActor("yes"));
        step(0.8f);
        assertTrue(game.getScreen() instanceof MenuClass);
    }
}
