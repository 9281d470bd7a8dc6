/*
 * Builds, for one of four sides, the list of screen points a token passes through, where list
 * index equals step number. A loop walks the step number from 0 to 56. At each step, a chain of
 * range checks picks the board segment the step falls in, and the side code then picks a formula.
 * Each formula offsets that side's base coordinates from Enjoy_Screen by multiples of
 * Enjoy_Screen.gap, subtracts Enjoy_Screen.boardShift from y, and adds small nudges scaled by
 * GeneralClass.width or height. Every value is read from those static fields at call time, so they
 * must be set first, and a later change needs a fresh call.
 */
package game;

import com.badlogic.gdx.math.Vector2;
import com.sysano.GeneralClass;

import java.util.ArrayList;

/**
 * Holds no state; getPath is a pure function of its argument and the static screen fields it
 * reads.
 */
public class Traveling_Path {

    // Screen positions of the 57 steps a token walks for the given side (1 yellow, 2 green, 3 red, 4 blue).
    public static ArrayList<Vector2> getPath(int position)
    {
        // The step counter doubles as the list index: for a valid side, exactly one point is added
        // per step, so the point for step t ends up at index t.
        int t = 0;
        // A new list is made on each call, so callers may change it without affecting later calls.
        ArrayList<Vector2> alPathDraw = new ArrayList<Vector2>();
        // The bound is inclusive, so the loop body runs 57 times, for t = 0 through 56.
        while (t <= 56)
        {
            // Four fresh vectors are made each step, but only the one matching the side code is
            // filled and stored. Because they are new each time, no two list entries share a
            // Vector2, and editing one point leaves the others unchanged.
            Vector2 vecPositionOne = new Vector2();
            Vector2 vecPositionTwo = new Vector2();
            Vector2 vecPositionThird = new Vector2();
            Vector2 vecPositionFour = new Vector2();

            // The range checks are tested in ascending order and together cover 0 to 56 with no
            // gaps. Their sizes are 5, 6, 2, 5, 6, 2, 5, 6, 2, 5, 6, 1 and 6 steps, which sum to
            // 57.
            if (t <= 4)
            {
                // A side code other than 1 to 4 matches none of the inner branches in any segment,
                // so the method then returns an empty list.
                if (position == 1)
                {
                    // x stays at yellowX and y grows by one gap per step. For t = 3, y = yellowY -
                    // boardShift + 3*gap + 0.005*height.
                    vecPositionOne.set(Enjoy_Screen.yellowX, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + (t * Enjoy_Screen.gap + GeneralClass.height * 0.005f));
                    alPathDraw.add(vecPositionOne);

                }
                else if (position == 2)
                {
                    // y is fixed and x grows by one gap per step from greenX, so at t = 4 x =
                    // greenX + 4*gap.
                    vecPositionTwo.set(Enjoy_Screen.greenX + t * Enjoy_Screen.gap, Enjoy_Screen.greenY - Enjoy_Screen.boardShift - GeneralClass.height * 0.008f);
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {
                    // The parentheses flip the sign of the nudge: y = redY - boardShift - t*gap +
                    // 0.005*height, so y shrinks by one gap per step.
                    vecPositionThird.set(Enjoy_Screen.redX, Enjoy_Screen.redY - Enjoy_Screen.boardShift - (t * Enjoy_Screen.gap - GeneralClass.height * 0.005f));
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // x shrinks by one gap per step from blueX, plus a 0.005*width nudge, while y
                    // is held at blueY - boardShift.
                    vecPositionFour.set(Enjoy_Screen.blueX - t * Enjoy_Screen.gap + GeneralClass.width * 0.005f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift);
                    alPathDraw.add(vecPositionFour);
                }
            }
            else if (t <= 10 && t >= 5)
            {
                // Steps 5 to 10 form a six-cell run, with each side moving along the axis it did
                // not use in steps 0 to 4.
                if (position == 1)
                {
                    // x starts one gap left of yellowX and then moves one more gap per step. At t
                    // = 5, x = yellowX - gap + 0.003*width, and at t = 10 it is 6 gaps left. y is
                    // fixed 5 gaps above the base.
                    vecPositionOne.set(Enjoy_Screen.yellowX - Enjoy_Screen.gap + GeneralClass.width * 0.003f - (t - 5) * Enjoy_Screen.gap, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + 5 * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);
                }
                else if (position == 2)
                {
                    // (t - 4) gives y offsets of 1 to 6 gaps across t = 5 to 10, while x is fixed
                    // 5 gaps right of greenX.
                    vecPositionTwo.set(Enjoy_Screen.greenX + 4 * Enjoy_Screen.gap + Enjoy_Screen.gap, Enjoy_Screen.greenY - Enjoy_Screen.boardShift + (t - 4) * Enjoy_Screen.gap - GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {

                    // (t - 4) moves x right 1 to 6 gaps, and y sits 5 gaps below the base with the
                    // height nudge added back by the parentheses.
                    vecPositionThird.set(Enjoy_Screen.redX + (t - 4) * Enjoy_Screen.gap - GeneralClass.width * 0.002f, Enjoy_Screen.redY - Enjoy_Screen.boardShift - (5 * Enjoy_Screen.gap - GeneralClass.height * 0.005f));
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // y moves down 1 to 6 gaps via (t - 4), and x is fixed 5 gaps left of blueX
                    // with a width nudge.
                    vecPositionFour.set(Enjoy_Screen.blueX - 5 * Enjoy_Screen.gap + GeneralClass.width * 0.008f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift - (t - 4) * Enjoy_Screen.gap + GeneralClass.height * 0.002f);
                    alPathDraw.add(vecPositionFour);
                }
            }
            else if (t <= 12 && t >= 11)
            {
                // Steps 11 and 12 are a two-cell move along the other axis.
                if (position == 1)
                {
                    // x here is an absolute fraction of screen width rather than an offset from
                    // yellowX. (t - 5) puts y at 6 and then 7 gaps above the base.
                    vecPositionOne.set(GeneralClass.width * 0.022f, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + (t - 5) * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);
                }
                else if (position == 2)
                {
                    // (t - 5) gives x offsets of 6 and 7 gaps, and y is fixed 6 gaps above the
                    // green base.
                    vecPositionTwo.set(Enjoy_Screen.greenX + (t - 5) * Enjoy_Screen.gap, Enjoy_Screen.greenY - Enjoy_Screen.boardShift + 6 * Enjoy_Screen.gap - GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {
                    // x is fixed 6 gaps right of redX, and y drops 6 and then 7 gaps via (t - 5).
                    vecPositionThird.set(Enjoy_Screen.redX + 6 * Enjoy_Screen.gap - GeneralClass.width * 0.002f, Enjoy_Screen.redY - Enjoy_Screen.boardShift - (t - 5) * Enjoy_Screen.gap + GeneralClass.height * 0.008f);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // (t - 5) moves x 6 and then 7 gaps left, and y is fixed 6 gaps below the blue
                    // base.
                    vecPositionFour.set(Enjoy_Screen.blueX - (t - 5) * Enjoy_Screen.gap + GeneralClass.width * 0.012f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift - 6 * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionFour);
                }
            }
            else if (t <= 17 && t >= 13)
            {
                // Steps 13 to 17 form a five-cell run. The green, red and blue formulas count down
                // with (18 - t), which gives 5, 4, 3, 2, 1 gaps.
                if (position == 1)
                {
                    // x steps right from the same width-based origin as steps 11 and 12. The y
                    // term multiplies height by gap, so it scales with both values.
                    vecPositionOne.set(GeneralClass.width * 0.022f + (t - 12) * Enjoy_Screen.gap, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + GeneralClass.height * 0.00545f * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);
                }
                else if (position == 2)
                {
                    // x is fixed 7 gaps right of greenX, and y falls from 5 gaps to 1 gap above
                    // the base as t goes from 13 to 17.
                    vecPositionTwo.set(Enjoy_Screen.greenX + 7 * Enjoy_Screen.gap, Enjoy_Screen.greenY - Enjoy_Screen.boardShift + (18 - t) * Enjoy_Screen.gap - GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {
                    // x goes from redX + 5*gap down to redX + gap, and y is fixed 7 gaps below the
                    // base with a height nudge.
                    vecPositionThird.set(Enjoy_Screen.redX + (18 - t) * Enjoy_Screen.gap, Enjoy_Screen.redY - Enjoy_Screen.boardShift - 7 * Enjoy_Screen.gap + GeneralClass.height * 0.007f);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // y goes from 5 gaps below the base to 1 gap below it, and x is fixed 7 gaps
                    // left of blueX.
                    vecPositionFour.set(Enjoy_Screen.blueX - 7 * Enjoy_Screen.gap + GeneralClass.width * 0.01f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift - (18 - t) * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionFour);
                }
            }
            else if (t <= 23 && t >= 18)
            {
                // Steps 18 to 23 form a six-cell run.
                if (position == 1)
                {
                    // x is the same for all six steps, a width-based term times gap. y follows (t
                    // - 11) + 1, which runs from 8 to 13 gaps above the base.
                    vecPositionOne.set(GeneralClass.width * 0.02f + (GeneralClass.width * 0.00833f) * Enjoy_Screen.gap, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + (t - 11) * Enjoy_Screen.gap + Enjoy_Screen.gap + GeneralClass.height * 0.001f);
                    alPathDraw.add(vecPositionOne);
                }
                else if (position == 2)
                {
                    // (t - 10) moves x from 8 to 13 gaps right of greenX, and y sits at the green
                    // base line.
                    vecPositionTwo.set(Enjoy_Screen.greenX + (t - 10) * Enjoy_Screen.gap - GeneralClass.width * 0.005f, Enjoy_Screen.greenY - Enjoy_Screen.boardShift - GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {
                    // x returns to redX, and y runs from 8 to 13 gaps below the base through (t -
                    // 10).
                    vecPositionThird.set(Enjoy_Screen.redX, Enjoy_Screen.redY - Enjoy_Screen.boardShift - (t - 10) * Enjoy_Screen.gap + GeneralClass.height * 0.01f);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // x runs from 8 to 13 gaps left of blueX, plus a width nudge, and y sits at
                    // the blue base line.
                    vecPositionFour.set(Enjoy_Screen.blueX - (t - 10) * Enjoy_Screen.gap + GeneralClass.width * 0.015f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift);
                    alPathDraw.add(vecPositionFour);
                }
            }
            else if (t <= 25 && t >= 24)
            {
                // Steps 24 and 25 form a two-cell turn.
                if (position == 1)
                {
                    // (t - 17) gives 7 and then 8 gaps on x, on top of a fixed literal that is not
                    // scaled by screen size. y is 13 gaps above the base.
                    vecPositionOne.set(8 + (t - 17) * Enjoy_Screen.gap + GeneralClass.width * 0.008f, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + 13 * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);
                }
                else if (position == 2)
                {
                    // On a freshly made Vector2, which libGDX starts at (0, 0), add places the
                    // point exactly as set would. Here (t - 23) gives y offsets of -1 and -2 gaps.
                    vecPositionTwo.add(Enjoy_Screen.greenX + 13 * Enjoy_Screen.gap - GeneralClass.width * 0.005f, Enjoy_Screen.greenY - Enjoy_Screen.boardShift - (t - 23) * Enjoy_Screen.gap - GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {
                    // (t - 23) moves x 1 and then 2 gaps left of redX, and y is 13 gaps below the
                    // base.
                    vecPositionThird.set(Enjoy_Screen.redX - (t - 23) * Enjoy_Screen.gap + GeneralClass.width * 0.005f, Enjoy_Screen.redY - Enjoy_Screen.boardShift - 13 * Enjoy_Screen.gap + GeneralClass.height * 0.009f);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // x is 13 gaps left of blueX, and (t - 23) raises y by 1 and then 2 gaps.
                    vecPositionFour.set(Enjoy_Screen.blueX - 13 * Enjoy_Screen.gap + GeneralClass.width * 0.015f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift + (t - 23) * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionFour);
                }
            }
            /*    FIRST EXCEPTION FOR YELLOW   */
            else if (t <= 30 && t >= 26)
            {
                // Steps 26 to 30 form a five-cell run. The (38 - t) and (t - 38) terms give
                // magnitudes from 12 down to 8 gaps.
                if (position == 1)
                {
                    // x is a fixed multiple of gap less a literal, and y falls from 12 to 8 gaps
                    // above the base.
                    vecPositionOne.set(8.52f * Enjoy_Screen.gap - 12, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + (38 - t) * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);
                }
                else if (position == 2)
                {
                    // x falls from 12 to 8 gaps right of greenX, and y is 2 gaps below the base.
                    vecPositionTwo.set(Enjoy_Screen.greenX + (38 - t) * Enjoy_Screen.gap - GeneralClass.width * 0.005f, Enjoy_Screen.greenY - Enjoy_Screen.boardShift - 2 * Enjoy_Screen.gap - GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {
                    // (t - 38) is negative here, running from -12 to -8, so y starts 12 gaps above
                    // redY - boardShift and comes back toward it.
                    vecPositionThird.set(Enjoy_Screen.redX - 2 * Enjoy_Screen.gap + GeneralClass.width * 0.005f, Enjoy_Screen.redY - Enjoy_Screen.boardShift + (t - 38) * Enjoy_Screen.gap + GeneralClass.height * 0.009f);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // x starts 12 gaps left of blueX and moves back to 8 gaps left, and y is 2
                    // gaps above the base.
                    vecPositionFour.set(Enjoy_Screen.blueX - (38 - t) * Enjoy_Screen.gap + GeneralClass.width * 0.015f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift + 2 * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionFour);
                }
            }
            /*      END FIRST EXCEPTION OF YELLOW      */
            else if (t <= 36 && t >= 31)
            {
                // Steps 31 to 36 form a six-cell run.
                if (position == 1)
                {
                    // (t - 22) moves x from 9 to 14 gaps past a fixed literal, and y is 7 gaps
                    // above the base.
                    vecPositionOne.set(9f + (t - 22) * Enjoy_Screen.gap + GeneralClass.width * 0.002f, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + 7 * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);
                }
                else if (position == 2)
                {
                    // (t - 28) lowers y from 3 to 8 gaps, and x is fixed 7 gaps right of greenX.
                    vecPositionTwo.set(Enjoy_Screen.greenX + 7 * Enjoy_Screen.gap, Enjoy_Screen.greenY - Enjoy_Screen.boardShift - (t - 28) * Enjoy_Screen.gap - GeneralClass.height * 0.002f);
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {
                    // x moves 3 to 8 gaps left of redX, and y sits 7 gaps below the base.
                    vecPositionThird.set(Enjoy_Screen.redX - (t - 28) * Enjoy_Screen.gap + GeneralClass.width * 0.005f, Enjoy_Screen.redY - Enjoy_Screen.boardShift + -7 * Enjoy_Screen.gap + GeneralClass.height * 0.007f);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // y rises 3 to 8 gaps via (t - 28), and x is 7 gaps left of blueX.
                    vecPositionFour.set(Enjoy_Screen.blueX - 7 * Enjoy_Screen.gap + GeneralClass.width * 0.012f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift + (t - 28) * Enjoy_Screen.gap - GeneralClass.height * 0.002f);
                    alPathDraw.add(vecPositionFour);
                }
            }
            /*    GREEN EXCEPTION      */
            else if (t <= 38 && t >= 37)
            {
                // Steps 37 and 38 form a two-cell turn.
                if (position == 1)
                {
                    // (43 - t) gives y offsets of 6 and then 5 gaps, and x is a literal plus 14
                    // gaps.
                    vecPositionOne.set(10f + 14 * Enjoy_Screen.gap, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + (43 - t) * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);
                }
                else if (position == 2)
                {
                    // add on a fresh zero vector gives the same point as set. (44 - t) - 1 gives x
                    // offsets of 6 and then 5 gaps.
                    vecPositionTwo.add(Enjoy_Screen.greenX + (44 - t) * Enjoy_Screen.gap - Enjoy_Screen.gap, Enjoy_Screen.greenY - Enjoy_Screen.boardShift - 8 * Enjoy_Screen.gap - GeneralClass.height * 0.002f);
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {
                    // (t - 43) is -6 and then -5, so y ends up above the red base, and x is 8 gaps
                    // left of redX.
                    vecPositionThird.set(Enjoy_Screen.redX - 8 * Enjoy_Screen.gap, Enjoy_Screen.redY - Enjoy_Screen.boardShift + (t - 43) * Enjoy_Screen.gap + GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // x is 6 and then 5 gaps left of blueX, and y is 8 gaps above the base.
                    vecPositionFour.set(Enjoy_Screen.blueX - (43 - t) * Enjoy_Screen.gap + GeneralClass.width * 0.005f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift + 8 * Enjoy_Screen.gap - GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionFour);
                }
            }
            /*      END GREEN EXCEPTION      */
            else if (t <= 43 && t >= 39)
            {
                // Steps 39 to 43 form a five-cell run.
                if (position == 1)
                {
                    // (52 - t) counts x down from 13 to 9 gaps past the literal, and y is 5 gaps
                    // above the base.
                    vecPositionOne.set(10f + (52 - t) * Enjoy_Screen.gap, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + 5 * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);
                }
                else if (position == 2)
                {
                    // (46 - t) lowers y by 7 down to 3 gaps, and x is 5 gaps right of greenX.
                    vecPositionTwo.add(Enjoy_Screen.greenX + 5 * Enjoy_Screen.gap, Enjoy_Screen.greenY - Enjoy_Screen.boardShift - (46 - t) * Enjoy_Screen.gap - GeneralClass.height * 0.003f);
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {
                    // (t - 46) runs from -7 to -3, so x starts left of redX and closes in on it.
                    vecPositionThird.set(Enjoy_Screen.redX + (t - 46) * Enjoy_Screen.gap + GeneralClass.width * 0.005f, Enjoy_Screen.redY - Enjoy_Screen.boardShift + -5 * Enjoy_Screen.gap + GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // (t - 46) is negative, so y starts above the blue base and falls toward it,
                    // and x is 5 gaps left of blueX.
                    vecPositionFour.set(Enjoy_Screen.blueX - 5 * Enjoy_Screen.gap + GeneralClass.width * 0.01f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift - (t - 46) * Enjoy_Screen.gap + GeneralClass.height * 0.004f);
                    alPathDraw.add(vecPositionFour);
                }
            }
            /*   BLUE EXCEPTION      */
            else if (t <= 49 && t >= 44)
            {
                // Steps 44 to 49 form a six-cell run. The (48 - t) terms pass through zero and
                // reach -1 at t = 49.
                if (position == 1)
                {
                    // y goes from 4 gaps above the base down to 1 gap below it, and x is a literal
                    // plus 8 gaps.
                    vecPositionOne.set(10f + (8) * Enjoy_Screen.gap + GeneralClass.width * 0.0015f, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + (48 - t) * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);

                }
                else if (position == 2)
                {

                    // x goes from 4 gaps right of greenX to 1 gap left of it, with y 2 gaps below
                    // the base.
                    vecPositionTwo.set(Enjoy_Screen.greenX + (48 - t) * Enjoy_Screen.gap + GeneralClass.width * 0.004f, Enjoy_Screen.greenY - Enjoy_Screen.boardShift - (2 * Enjoy_Screen.gap + GeneralClass.height * 0.005f));
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {

                    // (t - 48) runs from -4 to 1, so y crosses the red base line, and x is 2 gaps
                    // left of redX.
                    vecPositionThird.set(Enjoy_Screen.redX - 2 * Enjoy_Screen.gap + GeneralClass.width * 0.005f, Enjoy_Screen.redY - Enjoy_Screen.boardShift + (t - 48) * Enjoy_Screen.gap + GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {

                    // x goes from 4 gaps left of blueX to 1 gap right of it, and y is 2 gaps above
                    // the base.
                    vecPositionFour.set(Enjoy_Screen.blueX - (48 - t) * Enjoy_Screen.gap + GeneralClass.width * 0.008f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift + 2 * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionFour);
                }
            }
            /*     BLUE 2 EXCEPTIONS      */
            else if (t <= 50 && t >= 50)
            {
                // This range holds only t = 50, a single turning cell before the final run.
                if (position == 1)
                {
                    // At t = 50, (t - 43) puts x 7 gaps past the literal, and y is one gap below
                    // the base.
                    vecPositionOne.set(10f + (t - 43) * Enjoy_Screen.gap + GeneralClass.width * 0.004f, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + (-1) * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);

                }
                else if (position == 2)
                {

                    // The point comes from add on a fresh zero vector, one gap left of greenX and
                    // one gap below the base.
                    vecPositionTwo.add(Enjoy_Screen.greenX - Enjoy_Screen.gap, Enjoy_Screen.greenY - Enjoy_Screen.boardShift - (Enjoy_Screen.gap + GeneralClass.height * 0.007f));
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {

                    // This point is one gap left of redX and one gap above the base.
                    vecPositionThird.set(Enjoy_Screen.redX - Enjoy_Screen.gap, Enjoy_Screen.redY - Enjoy_Screen.boardShift + (Enjoy_Screen.gap) + GeneralClass.height * 0.005f);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {

                    // At t = 50, (49 - t) is -1, so x lands one gap right of blueX.
                    vecPositionFour.set(Enjoy_Screen.blueX - (49 - t) * Enjoy_Screen.gap + GeneralClass.width * 0.004f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift + Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionFour);
                }
            }
            /*      END BLUE 2 EXCEPTIONS      */
            else if (t <= 56 && t >= 51)
            {
                // Steps 51 to 56 form the last six cells, so index 56 is the final point of the
                // list.
                if (position == 1)
                {
                    // x is fixed, and y climbs from 0 to 5 gaps above the base via (t - 51).
                    vecPositionOne.set(10f + 7 * Enjoy_Screen.gap + GeneralClass.width * 0.005f, Enjoy_Screen.yellowY - Enjoy_Screen.boardShift + (t - 51) * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionOne);
                }
                else if (position == 2)
                {
                    // (t - 51) moves x 0 to 5 gaps right of greenX, and y is one gap below the
                    // base.
                    vecPositionTwo.add(Enjoy_Screen.greenX + (t - 51) * Enjoy_Screen.gap, Enjoy_Screen.greenY - Enjoy_Screen.boardShift - (Enjoy_Screen.gap + GeneralClass.height * 0.008f));
                    alPathDraw.add(vecPositionTwo);
                }
                else if (position == 3)
                {
                    // (51 - t) runs from 0 to -5, so y moves from the red base outward by up to 5
                    // gaps.
                    vecPositionThird.set(Enjoy_Screen.redX - Enjoy_Screen.gap + GeneralClass.width * 0.003f, Enjoy_Screen.redY - Enjoy_Screen.boardShift + (51 - t) * Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionThird);
                }
                else if (position == 4)
                {
                    // x moves 0 to 5 gaps left of blueX, and y is one gap above the base.
                    vecPositionFour.set(Enjoy_Screen.blueX - (t - 51) * Enjoy_Screen.gap + GeneralClass.width * 0.005f, Enjoy_Screen.blueY - Enjoy_Screen.boardShift + Enjoy_Screen.gap);
                    alPathDraw.add(vecPositionFour);
                }
            }
            // The counter advances after the branch chain, so each pass adds at most one point. A
            // step that matches no side still advances t.
            t++;
        }
        // The result holds 57 points for sides 1 to 4 and is empty for any other value.
        return alPathDraw;
    }
}
