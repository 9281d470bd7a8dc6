/*
 * Plays the Sysano board game through EnjoyClass, opened from the menu either against the computer
 * or for two players. Tests tap pieces and the hint balls that mark their moves, and read private
 * fields (matrix, TURN, wincount) by reflection. setBoard lays out a chosen position by rewriting
 * matrix and moving the existing piece actors with setij. A test then sets TURN and calls
 * changeTurn(false), after which the side it set is the one to move. GeneralClass.randomObj,
 * seeded with 7 or replaced by a Random returning a fixed value, makes the computer's choices and
 * the first-side draw repeatable.
 */
package com.sysano;

import static com.sysano.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SysanoTest {

    @Before
    public void startAtTheMenu() throws InterruptedException {
        GameHarness.startAtTheMenu();
        GeneralClass.isSoundPause = false;
        GeneralClass.randomObj = new Random(7);
    }

    private EnjoyClass openSysano(boolean computer) {
        // The sysano icon opens a panel whose left button (x 187) picks the computer and whose
        // right button (x 533) picks two players.
        tap(165, 404);
        step(1);
        tap(computer ? 187 : 533, 531);
        step(1.2f);
        return (EnjoyClass) game.getScreen();
    }

    /**
     * Pieces and hint balls alike: pieces have parent 1 or 2, balls -1.
     */
    private static List<MySysano> actors(EnjoyClass s) {
        List<MySysano> list = new ArrayList<MySysano>();
        for (Actor actor : s.groupObject.getChildren()) {
            if (actor instanceof MySysano) {
                list.add((MySysano) actor);
            }
        }
        return list;
    }

    private static MySysano piece(EnjoyClass s, int i, int j) {
        for (MySysano actor : actors(s)) {
            // parent > 0 skips the balls; the first piece found on the cell is returned.
            if (actor.parent > 0 && actor.i == i && actor.j == j) {
                return actor;
            }
        }
        return null;
    }

    /**
     * The cells of the hint balls on show.
     */
    private static List<String> balls(EnjoyClass s) {
        List<String> cells = new ArrayList<String>();
        for (MySysano actor : actors(s)) {
            if (actor.parent == -1 && actor.isVisible() && actor.isTouchable()) {
                cells.add(actor.i + "," + actor.j);
            }
        }
        return cells;
    }

    private static void move(EnjoyClass s, int i, int j, int di, int dj) {
        // tap waits half a second each time, enough for the balls to show before one is picked.
        tap(piece(s, i, j));
        for (MySysano actor : actors(s)) {
            if (actor.parent == -1 && actor.isVisible() && actor.isTouchable() && actor.i == di && actor.j == dj) {
                tap(actor);
                return;
            }
        }
        // Reached when the piece offers no ball on the wanted cell.
        fail("no ball at " + di + "," + dj);
    }

    private static Object field(EnjoyClass s, String name) {
        try {
            Field f = EnjoyClass.class.getDeclaredField(name);
            f.setAccessible(true);
            // Wrapping the reflection errors spares each test from declaring them.
            return f.get(s);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int turn(EnjoyClass s) {
        return (Integer) field(s, "TURN");
    }

    private static int[] wincount(EnjoyClass s) {
        return (int[]) field(s, "wincount");
    }

    /**
     * Lays out a position, one string a row from row 0 at the top: 1 and 2 are the sides' pieces,
     * '.' an empty cell, ' ' a cell off the board. Pieces left over leave the board.
     */
    private static void setBoard(EnjoyClass s, String... rows) {
        int[][] matrix = (int[][]) field(s, "matrix");
        List<MySysano> ones = new ArrayList<MySysano>(), twos = new ArrayList<MySysano>();
        for (MySysano actor : actors(s)) {
            if (actor.parent == 1) {
                ones.add(actor);
            } else if (actor.parent == 2) {
                twos.add(actor);
            }
        }
        // Each row string needs at least five characters; rows 0 and 8 read "1 . .", with the
        // blanks at columns 1 and 3 off the board.
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 5; j++) {
                char c = rows[i].charAt(j);
                // ' ' gives -1, '.' gives 0, and a digit its value, so '2' gives 2.
                matrix[i][j] = c == ' ' ? -1 : c == '.' ? 0 : c - '0';
                if (c == '1' || c == '2') {
                    // Pieces are reused in order; a position with more of one side than remains on
                    // the board throws here.
                    MySysano p = (c == '1' ? ones : twos).remove(0);
                    p.setij(i, j);
                }
            }
        }
        // Pieces left over leave the stage, so a test board may hold only a few.
        for (MySysano p : ones) {
            p.remove();
        }
        for (MySysano p : twos) {
            p.remove();
        }
    }

    private static String[] board(EnjoyClass s) {
        int[][] matrix = (int[][]) field(s, "matrix");
        String[] rows = new String[9];
        for (int i = 0; i < 9; i++) {
            StringBuilder row = new StringBuilder();
            for (int j = 0; j < 5; j++) {
                // The inverse of setBoard's mapping, so rows compare as strings.
                row.append(matrix[i][j] == -1 ? ' ' : matrix[i][j] == 0 ? '.' : (char) ('0' + matrix[i][j]));
            }
            rows[i] = row.toString();
        }
        return rows;
    }

    private static boolean hasLabel(Actor group, String text) {
        for (Actor actor : ((com.badlogic.gdx.scenes.scene2d.Group) group).getChildren()) {
            if (actor instanceof Label && text.equals(((Label) actor).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theSysanoPanelStartsBothGamesAndClosesAgain() {
        // The computer game is MODE 0, the two-player one MODE 1, and both start with 32 pieces.
        EnjoyClass computer = openSysano(true);
        assertEquals(0, GeneralClass.MODE);
        assertEquals(32, actors(computer).stream().filter(a -> a.parent > 0).count());
        openMenu();
        step(1);
        openSysano(false);
        assertTrue(game.getScreen() instanceof EnjoyClass);
        assertEquals(1, GeneralClass.MODE);

        openMenu();
        step(1);
        MenuClass menu = (MenuClass) game.getScreen();
        tap(165, 404);
        step(1);
        assertNotNull(menu.stage.getRoot().findActor("computersholo"));
        // The panel's close button removes "computersholo" and leaves the menu as the screen.
        tap(0.86f * GeneralClass.width + 35, 0.68f * GeneralClass.height + 35);
        step(1.2f);
        assertNull(menu.stage.getRoot().findActor("computersholo"));
        assertSame(menu, game.getScreen());
    }

    @Test
    public void againstTheComputerAPieceMovesByItsBallAndTheComputerCapturesIt() {
        EnjoyClass s = openSysano(true);
        // The player's side is 2. Its piece at (5, 2) has one move, onto (4, 2).
        tap(piece(s, 5, 2));
        assertEquals(java.util.Collections.singletonList("4,2"), balls(s));
        move(s, 5, 2, 4, 2);
        step(0.3f);
        assertEquals("2", board(s)[4].substring(2, 3));
        // TURN 1 is the computer's side, 1.
        assertEquals(1, turn(s));
        // 1.5 s for the computer to move.
        step(1.5f);
        // The computer jumped from (3,2) over (4,2) to (5,2).
        assertEquals('.', board(s)[3].charAt(2));
        assertEquals('.', board(s)[4].charAt(2));
        assertEquals('1', board(s)[5].charAt(2));
        // wincount[0] counts side 1's captures, and the counter label shows " 1".
        assertEquals(1, wincount(s)[0]);
        assertTrue("the counter rose", hasLabel(s.groupCommon, " 1"));
        assertEquals(0, turn(s));
    }

    @Test
    public void aTapOnTheOtherSideOrAnEmptySpotDoesNothing() {
        EnjoyClass s = openSysano(true);
        // (3, 2) belongs to the computer's side, so it offers no balls.
        tap(piece(s, 3, 2));
        assertTrue(balls(s).isEmpty());
        tap(360, 690);
        assertTrue(balls(s).isEmpty());
        assertEquals(0, turn(s));
    }

    @Test
    public void forTwoPlayersTheSidesAlternateFromARandomFirst() {
        GeneralClass.randomObj = new Random() {
            @Override
            public int nextInt(int bound) {
                // A draw of 1 makes side 1 start.
                return 1;
            }
        };
        EnjoyClass s = openSysano(false);
        assertEquals("side 1 was drawn to start", 1, turn(s));
        tap(piece(s, 5, 2));
        // Side 2's piece is not for moving on side 1's turn.
        assertTrue(balls(s).isEmpty());
        move(s, 3, 2, 4, 2);
        step(0.5f);
        assertEquals(0, turn(s));
        // Side 2 jumps from (5, 2) over (4, 2) to (3, 2), so wincount[1] counts side 2's captures.
        move(s, 5, 2, 3, 2);
        step(0.5f);
        assertEquals('.', board(s)[4].charAt(2));
        assertEquals(1, wincount(s)[1]);
        assertEquals(1, turn(s));

        GeneralClass.randomObj = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        openMenu();
        step(1);
        // A draw of 0 gives side 2 the first turn.
        assertEquals(0, turn(openSysano(false)));
    }

    @Test
    public void movesJumpsAndCellsOffTheBoard() {
        EnjoyClass s = openSysano(false);
        setBoard(s,
                "1 . .",
                " ... ",
                "..2..",
                ".....",
                ".....",
                ".....",
                ".....",
                " ... ",
                ". . 2");
        // From the corner: along the row past the missing (0,1), and down the diagonal.
        s.getDirectionList(0, 0);
        // The second argument is the opposing side, 2 here and 1 for the piece at (8, 4).
        // getDirectionList runs first for the same cell each time.
        s.findValidDirection(piece(s, 0, 0), 2);
        // (1, 0) is off the board, so only the row past (0, 1) and the diagonal stay.
        assertCells(s.aldirValid, "0,2", "1,1");
        assertTrue(s.aldirValidCut.isEmpty());
        setBoard(s,
                "1 . .",
                " 2.. ",
                ".....",
                ".....",
                ".....",
                ".....",
                ".....",
                " ... ",
                ". . 2");
        s.getDirectionList(0, 0);
        s.findValidDirection(piece(s, 0, 0), 2);
        // With a side 2 piece on (1, 1), the diagonal move becomes a jump to (2, 2): aldirValid
        // lists the landing, aldirValidCut lists it again, and aldirValidCutPath holds the jumped
        // cell.
        assertCells(s.aldirValid, "0,2", "2,2");
        assertCells(s.aldirValidCut, "2,2");
        assertCells(s.aldirValidCutPath, "1,1");
        // (8,4) has no move onto (7,4), a cell off the board.
        s.getDirectionList(8, 4);
        s.findValidDirection(piece(s, 8, 4), 1);
        // (8, 3) is off the board as well, so the row move goes past it to (8, 2), and the
        // diagonal gives (7, 3).
        assertCells(s.aldirValid, "8,2", "7,3");
    }

    private static void assertCells(List<Matrix_I_And_J> cells, String... expected) {
        List<String> got = new ArrayList<String>();
        for (Matrix_I_And_J c : cells) {
            got.add(c.i + "," + c.j);
        }
        // Both lists are sorted, so order does not matter but duplicates do.
        java.util.Collections.sort(got);
        List<String> want = new ArrayList<String>(java.util.Arrays.asList(expected));
        java.util.Collections.sort(want);
        assertEquals(want, got);
    }

    @Test
    public void jumpsChainAndThePlayerPicksAmongFollowUps() {
        EnjoyClass s = openSysano(false);
        setTurn(s, 0);
        setBoard(s,
                "1 . .",
                " ... ",
                ".....",
                "..1..",
                ".....",
                "..1..",
                "..2..",
                " ... ",
                ". . 1");
        s.changeTurn(false);
        // Side 2 jumps from (6, 2) over (5, 2) to (4, 2).
        move(s, 6, 2, 4, 2);
        step(0.5f);
        // One follow-up: over (3,2) to (2,2), taken by itself.
        step(0.5f);
        assertArrayEquals(new String[]{"1 . .", " ... ", "..2..", ".....", ".....", ".....", ".....", " ... ", ". . 1"}, board(s));
        // Two captures in one turn; only after the chain does the turn pass to side 1.
        assertEquals(2, wincount(s)[1]);
        assertEquals(1, turn(s));
    }

    private static void setTurn(EnjoyClass s, int turn) {
        try {
            Field f = EnjoyClass.class.getDeclaredField("TURN");
            f.setAccessible(true);
            f.set(s, turn);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theComputerCapturesElseEscapesElseMoves() {
        EnjoyClass s = openSysano(true);
        setBoard(s,
                "1 . .",
                " ... ",
                ".....",
                "..1..",
                "..2..",
                ".....",
                ".....",
                " ... ",
                ". . 2");
        setTurn(s, 1);
        // Side 1's piece at (3, 2) can jump (4, 2), landing on the empty (5, 2).
        s.changeTurn(false);
        step(1.5f);
        assertEquals("captured", '1', board(s)[5].charAt(2));
        assertEquals('.', board(s)[4].charAt(2));

        // Each position opens a fresh game.
        openMenu();
        step(1);
        s = openSysano(true);
        // (4,2) is threatened from (6,2) through the empty (5,2); it steps aside.
        setBoard(s,
                "1 . .",
                " ... ",
                ".....",
                ".....",
                "..1..",
                ".....",
                "..2..",
                " ... ",
                ". . 2");
        setTurn(s, 1);
        s.changeTurn(false);
        step(1.5f);
        assertEquals('.', board(s)[4].charAt(2));
        assertEquals("the corner piece stays", '1', board(s)[0].charAt(0));
        assertEquals(0, turn(s));

        openMenu();
        step(1);
        s = openSysano(true);
        GeneralClass.randomObj = new Random() {
            @Override
            public int nextInt(int bound) {
                // Makes any random pick among candidate moves take the first.
                return 0;
            }
        };
        // The corner piece is threatened too but has no safe step; (4,2) still escapes.
        setBoard(s,
                "1 . 2",
                " ... ",
                "..2..",
                ".....",
                "..1..",
                ".....",
                "..2..",
                " ... ",
                ". . .");
        setTurn(s, 1);
        s.changeTurn(false);
        step(1.5f);
        assertEquals('1', board(s)[0].charAt(0));
        // The threatened piece moved from (4, 2) to (4, 3).
        assertEquals("...1.", board(s)[4]);

        openMenu();
        step(1);
        s = openSysano(true);
        // Its only piece is hemmed in: the turn passes back.
        setBoard(s,
                "1 2 2",
                " 2.. ",
                "..2..",
                ".....",
                ".....",
                ".....",
                ".....",
                " ... ",
                ". . .");
        setTurn(s, 1);
        s.changeTurn(false);
        step(1.5f);
        // (0, 0)'s row neighbour (0, 2) has side 2 behind it at (0, 4), and its diagonal neighbour
        // (1, 1) has one behind at (2, 2), so it has neither a step nor a jump.
        assertEquals("1 2 2", board(s)[0]);
        assertEquals(0, turn(s));
    }

    @Test
    public void sixteenCapturesOpenTheWinPanelWhoseRematchAndHomeWork() {
        EnjoyClass s = openSysano(false);
        setTurn(s, 0);
        setBoard(s,
                ". . .",
                " ... ",
                ".....",
                ".....",
                "..1..",
                "..2..",
                ".....",
                " ... ",
                ". . .");
        // One more capture reaches 16, the count that ends the game.
        wincount(s)[1] = 15;
        s.changeTurn(false);
        move(s, 5, 2, 3, 2);
        step(2);
        assertNotNull(s.groupPass);
        // After 2 s the win panel has slid to x 0.
        assertEquals(0, s.groupPass.getX(), 0.01f);
        // For two players the panel names the winner by number.
        Texture player1win = MethodClass.getAssetTexture(GeneralClass.strPkg + "player1win.png", (AssetManager) field(s, "manager"));
        // The asset manager returns the one loaded texture, so comparing by identity finds the
        // image drawn with player1win.
        assertTrue(s.groupPass.getChildren().select(a -> a instanceof Image
                && ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion().getTexture() == player1win).iterator().hasNext());
        // Rematch builds a new EnjoyClass, takes the old board off the stage and sets out all 32
        // pieces again.
        tap(s.groupPass.findActor("rematch"));
        step(1);
        assertNotSame(s, game.getScreen());
        assertNull("the old board left the stage", s.groupObject.getStage());
        EnjoyClass again = (EnjoyClass) game.getScreen();
        assertEquals(32, actors(again).stream().filter(a -> a.parent > 0).count());

        setBoard(again,
                ". . .",
                " ... ",
                ".....",
                ".....",
                "..1..",
                "..2..",
                ".....",
                " ... ",
                ". . .");
        setTurn(again, 0);
        wincount(again)[1] = 15;
        again.changeTurn(false);
        move(again, 5, 2, 3, 2);
        step(2);
        tap(again.groupPass.findActor("home"));
        step(1);
        assertTrue(game.getScreen() instanceof MenuClass);
    }

    @Test
    public void settingsPanelAndTheLeaveDialog() {
        EnjoyClass s = openSysano(true);
        tap(s.groupCommon.findActor("setting"));
        step(0.8f);
        assertNotNull(s.groupSetting);
        // Each tap waits half a second before its check.
        tap(s.groupSetting.findActor("soundon"));
        assertTrue(GeneralClass.isSoundPause);
        tap(s.groupSetting.findActor("share"));
        assertTrue(ads.calls.contains("share"));
        tap(s.groupSetting.findActor("rate"));
        assertTrue(ads.calls.contains("rateUrl"));
        tap(s.groupSetting.findActor("closebrn"));
        step(0.8f);
        assertNull(s.groupSetting);

        // BACK opens the leave dialog, whose No keeps the game open.
        key(Input.Keys.BACK);
        step(0.8f);
        tap(s.groupExit2.findActor("no"));
        step(0.8f);
        assertNull(s.groupExit2);
        assertSame(s, game.getScreen());

        // ESCAPE opens the same dialog; Yes returns to the menu.
        key(Input.Keys.ESCAPE);
        step(0.8f);
        tap(s.groupExit2.findActor("yes"));
        step(0.8f);
        assertTrue(game.getScreen() instanceof MenuClass);
    }
}
