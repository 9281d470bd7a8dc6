package game;

/**
 * Finds the opponent pawn on a square. Paths count the squares a pawn has reached: path p stands
 * on index p - 1 of its colour's list, paths 1 to 51 lie on the 52-square track shared by all
 * colours and 52 to 57 on the colour's own home column.
 */
public class Searching_opponent {

    /**
     * The opponent pawn standing on the pawn's square after its walk, or null. b is how many track
     * squares after the mover's start the opponent starts, and a + b = 52. A found pawn is handed
     * to Enjoy_Screen.pawnMoveAntiClockWise, which sets up its walk back to the yard.
     */
    public static Image_screen overlappedPawns(Image_screen pawn, int a, int b, Bot_Screen opponent) {
        Image_screen found = pawnOn(pawn.path, a, b, opponent);
        if (found != null) {
            Enjoy_Screen.pawnMoveAntiClockWise(found);
        }
        return found;
    }

    /**
     * The computer's search for a capture: the first pawn of own on the board whose walk of dice
     * squares ends on an opponent pawn, outside the safe squares. Returns {that pawn, the pawn it
     * would hit}, or null.
     */
    public static Image_screen[] checkingOverLappingPawns(Bot_Screen own, int dice, int offset, Bot_Screen opponent) {
        Image_screen[] pawns = {own.child1, own.child2, own.child3, own.child4};
        for (Image_screen pawn : pawns) {
            int target = pawn.path + dice;
            if (pawn.path > 0 && !isSafe(target)) {
                Image_screen hit = pawnOn(target, offset, offset, opponent);
                if (hit != null) {
                    return new Image_screen[]{pawn, hit};
                }
            }
        }
        return null;
    }

    /**
     * The squares Traveling_OneByOne skips the capture check on: the stars and the other colours'
     * start squares.
     */
    static boolean isSafe(int path) {
        return path == 9 || path == 14 || path == 22 || path == 27 || path == 35 || path == 40 || path == 48;
    }

    /**
     * The opponent's path for the mover's path is path - b past b, else path + a. Only pawns on
     * the shared track meet, and only pawns on the current board: an opponent left from an
     * earlier game is not.
     */
    static Image_screen pawnOn(int path, int a, int b, Bot_Screen opponent) {
        if (opponent == null || path < 1 || path > 51) {
            return null;
        }
        int same = path > b ? path - b : path + a;
        if (same > 51) {
            return null;
        }
        Image_screen[] pawns = {opponent.child1, opponent.child2, opponent.child3, opponent.child4};
        for (Image_screen pawn : pawns) {
            if (pawn.path == same && pawn.getParent() == Enjoy_Screen.group) {
                return pawn;
            }
        }
        return null;
    }
}
