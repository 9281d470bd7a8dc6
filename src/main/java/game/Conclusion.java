/*
 * Ends a match for the player whose count of finished pawns reaches Enjoy_Screen.gameOverCounter.
 * resultPanel is called for each finished pawn. It shrinks the pawn, parks it near point 56 of
 * Traveling_OneByOne.current and counts it on its owner. When the count hits the limit, it raises
 * that player's tally and calls winPanel. winPanel dims the board, builds the result panel with
 * lobby and replay buttons in Enjoy_Screen.groupWin, has finalSummary draw the winner's pawn,
 * slides the group in and then locks the board. A tap on either button calls rePlayGame, which
 * slides the group out, discards it and opens the menu or a fresh match.
 */
package game;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sysano.GeneralClass;
import com.sysano.MenuClass;

public class Conclusion {
    /**
     * Needs Enjoy_Screen.groupWin to be non-null, since it fills that group and rePlayGame later
     * clears and nulls it. The group is first moved one screen width to the left, so it enters
     * from the left when it slides to x = 0.
     */
    public static void winPanel(Image_screen img) {
        // A 3000 by 3000 black rectangle from (-300, -300) covers the board behind the panel. It
        // takes no touches and is built hidden, then shown below. It lives in Enjoy_Screen.group,
        // not groupWin, so it stays put while groupWin slides.
        final Image imgRect = Method.getImage("object/blackrect.png", -300, -300, 3000, 3000, 1, 1, false, Touchable.disabled, Enjoy_Screen.group);
        Enjoy_Screen.groupWin.setPosition(-GeneralClass.width, 0);
        // The win sound plays only when GeneralClass.isSound is false, the same test every sound
        // in this file uses; the volume is applied to the id that play returns.
        if (!GeneralClass.isSound) {
            GeneralClass.finalwin.setVolume(GeneralClass.finalwin.play(), Enjoy_Screen.volumeLimit);
        }
        imgRect.setVisible(true);
        // The dice stop taking touches at once; the rest of the board is locked only after the
        // slide-in ends.
        Enjoy_Screen.diceObject.setTouchable(Touchable.disabled);
        // resultpage must be assigned before finalSummary runs, because finalSummary reads its width
        // and height.
        Enjoy_Screen.resultpage = Method.getImage("object/resultpanel.png", GeneralClass.width * .11f, GeneralClass.height * .350f - Enjoy_Screen.boardShift, GeneralClass.width * .78f, GeneralClass.height * .363f, 1, 1,
                true, Touchable.enabled, Enjoy_Screen.groupWin, "resultpanel");

        // Lobby spans 22% to 44% of the width and replay 56% to 78%, mirror images about the
        // centre, as is the result panel from 11% to 89%. These names are what the tap handler
        // matches on.
        Method.getImage("object/lobby.png", GeneralClass.width * .22f, GeneralClass.height * .405f - Enjoy_Screen.boardShift, GeneralClass.width * .22f, GeneralClass.height * .0875f,
                1, 1, true, Touchable.enabled, Enjoy_Screen.groupWin, "lobby");
        Method.getImage("object/replay.png", GeneralClass.width * .56f, GeneralClass.height * .405f - Enjoy_Screen.boardShift, GeneralClass.width * .22f, GeneralClass.height * .0875f,
                1, 1, true, Touchable.enabled, Enjoy_Screen.groupWin, "replay");

        finalSummary(img);

        // swingOut overshoots slightly before settling at x = 0. The listener is attached only in
        // the runnable at the end, so taps during the slide do nothing.
        Enjoy_Screen.groupWin.addAction(Actions.sequence(Actions.moveTo(0, 0, .6f, Interpolation.swingOut), Actions.run(new Runnable() {
            @Override
            public void run() {
                Enjoy_Screen.groupWin.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Only the first pointer counts, so a second finger is ignored; x and y
                        // arrive in groupWin's coordinates, which is what hit expects.
                        if (pointer == 0) {
                            final Actor actor = Enjoy_Screen.groupWin.hit(x, y, true);
                            // Every named child reacts, the result panel included, but only lobby
                            // and replay lead anywhere; unnamed actors such as the winner's pawn
                            // are skipped.
                            if (actor != null && actor.getName() != null) {
                                Enjoy_Screen.isGamePause = false;

                                // The pressed actor shrinks to 95% and back over 0.2 s before its
                                // action runs, giving visible feedback.
                                actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, .1f), Actions.scaleTo(1f, 1f, .1f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if ("lobby".equals(actor.getName())) {
                                            // Setting gameMode to 5 after rePlayGame is still in
                                            // time. rePlayGame only queues a 0.6 s slide, and its
                                            // runnable reads gameMode when the slide ends, so it
                                            // sees 5 and opens the menu.
                                            Conclusion.rePlayGame();
                                            Enjoy_Screen.gameMode = 5;
                                        } else if ("replay".equals(actor.getName())) {
                                            Conclusion.rePlayGame();
                                        }
                                    }
                                })));
                            }
                        }
                        // Returning false means this listener gets no touchUp or drag for the
                        // touch.
                        return false;
                    }
                });
                // Once the panel is in place and takes taps, the board is paused and locked.
                Enjoy_Screen.isGamePause = true;
                Board_Helper.allTouchDisable();
                Enjoy_Screen.allHintsDisable();
                Board_Helper.allHintsFalse();
                Enjoy_Screen.group.setTouchable(Touchable.disabled);
            }
        })));
    }

    /**
     * Draws the winner's pawn onto groupWin, positioned from the result panel's size, so
     * Enjoy_Screen.resultpage must already be set. It draws nothing unless the owner's winCounter
     * equals gameOverCounter. Mode 1 uses yellow for mainId 1 and red for any other id. Other
     * modes map mainId 1 to 4 to yellow, green, red and blue, and draw nothing for other ids.
     */
    public static void finalSummary(Image_screen img) {
        if (Enjoy_Screen.gameMode == 1) {
            if (img.parent.winCounter == Enjoy_Screen.gameOverCounter) {
                if (img.parent.mainId == 1) {
                    // Example for x: with the panel 0.78 of the screen width, x is 0.39 width
                    // minus half the pawn's unscaled width plus 0.07 width in mode 1 (0.08 in
                    // other modes), in groupWin coordinates.
                    Method.getImage("object/pawn_yellow.png",
                            Enjoy_Screen.resultpage.getWidth() / 2 - img.getWidth() / 2 + GeneralClass.width * .070f, Enjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + GeneralClass.height * .40f - Enjoy_Screen.boardShift, GeneralClass.width * .07f, GeneralClass.height * .06f,
                            1, 1, true, Touchable.disabled, Enjoy_Screen.groupWin);
                } else {
                    Method.getImage("object/pawn_red.png",
                            Enjoy_Screen.resultpage.getWidth() / 2 - img.getWidth() / 2 + GeneralClass.width * .070f, Enjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + GeneralClass.height * .40f - Enjoy_Screen.boardShift, GeneralClass.width * .07f, GeneralClass.height * .06f,
                            1, 1, true, Touchable.disabled, Enjoy_Screen.groupWin);
                }
            }
        } else {
            if (img.parent.winCounter == Enjoy_Screen.gameOverCounter) {
                if (img.parent.mainId == 1) {
                    Method.getImage("object/pawn_yellow.png",
                            Enjoy_Screen.resultpage.getWidth() / 2 - img.getWidth() / 2 + GeneralClass.width * .080f, Enjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + GeneralClass.height * .40f - Enjoy_Screen.boardShift, GeneralClass.width * .07f, GeneralClass.height * .06f,
                            1, 1, true, Touchable.disabled, Enjoy_Screen.groupWin);
                } else if (img.parent.mainId == 2) {
                    Method.getImage("object/pawn_green.png",
                            Enjoy_Screen.resultpage.getWidth() / 2 - img.getWidth() / 2 + GeneralClass.width * .080f, Enjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + GeneralClass.height * .40f - Enjoy_Screen.boardShift, GeneralClass.width * .07f, GeneralClass.height * .06f,
                            1, 1, true, Touchable.disabled, Enjoy_Screen.groupWin);
                } else if (img.parent.mainId == 3) {
                    Method.getImage("object/pawn_red.png",
                            Enjoy_Screen.resultpage.getWidth() / 2 - img.getWidth() / 2 + GeneralClass.width * .080f, Enjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + GeneralClass.height * .40f - Enjoy_Screen.boardShift, GeneralClass.width * .07f, GeneralClass.height * .06f,
                            1, 1, true, Touchable.disabled, Enjoy_Screen.groupWin);
                } else if (img.parent.mainId == 4) {
                    Method.getImage("object/pawn_blue.png",
                            Enjoy_Screen.resultpage.getWidth() / 2 - img.getWidth() / 2 + GeneralClass.width * .080f, Enjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + GeneralClass.height * .40f - Enjoy_Screen.boardShift, GeneralClass.width * .07f, GeneralClass.height * .06f,
                            1, 1, true, Touchable.disabled, Enjoy_Screen.groupWin);
                }
            }
        }
    }

    /**
     * Does nothing unless groupWin is non-null and has no running action, so a second tap during
     * the slide-out or a call after the group is discarded has no effect. The group slides off to
     * the right over 0.6 s, then is cleared, removed and nulled before the next screen is chosen.
     */
    public static void rePlayGame() {
        if (Enjoy_Screen.groupWin != null && Enjoy_Screen.groupWin.getActions().size == 0) {
            Enjoy_Screen.groupWin.addAction(Actions.sequence(Actions.moveTo(GeneralClass.width, 0f, .6f, Interpolation.swingIn), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (Enjoy_Screen.groupWin != null) {
                        Enjoy_Screen.groupWin.clear();
                        Enjoy_Screen.groupWin.remove();
                        Enjoy_Screen.groupWin = null;
                        Enjoy_Screen.group.setTouchable(Touchable.disabled);
                    }
                    // gameMode 5 opens the menu; 1, 2 and 3 start a new Enjoy_Screen in that mode,
                    // and any other value starts mode 4, each followed by Board_Helper.reset.
                    if (Enjoy_Screen.gameMode == 5) {
                        GeneralClass.gameObj.setScreen(new MenuClass(GeneralClass.stage, GeneralClass.manager));
                    } else if (Enjoy_Screen.gameMode == 1) {
                        GeneralClass.gameObj.setScreen(new Enjoy_Screen(0, 1));
                        Board_Helper.reset();
                    } else if (Enjoy_Screen.gameMode == 2) {
                        GeneralClass.gameObj.setScreen(new Enjoy_Screen(0, 2));
                        Board_Helper.reset();
                    } else if (Enjoy_Screen.gameMode == 3) {
                        GeneralClass.gameObj.setScreen(new Enjoy_Screen(0, 3));
                        Board_Helper.reset();
                    } else {
                        GeneralClass.gameObj.setScreen(new Enjoy_Screen(0, 4));
                        Board_Helper.reset();
                    }
                    // The interstitial is shown only when an ads object is present.
                    if (GeneralClass.ads != null)
                        GeneralClass.ads.showInterstitial();
                }
            })));
        }
    }

    /**
     * Handles one pawn that has finished. Branches exist for mainId 1, 2 and 3, and any other id
     * takes the last; they differ only in the offsets from point 56 and in which tally rises. The
     * owner's incremented winCounter picks a slot so one player's finished pawns sit apart; a
     * fifth or later pawn shares the fourth slot.
     */
    public static void resultPanel(Image_screen img) {
        // A scaleTo with no duration takes effect on the pawn's next act, halving its drawn size;
        // getWidth and getHeight stay unscaled.
        img.addAction(Actions.sequence(Actions.scaleTo(.5f, .5f)));
        if (img.parent.mainId == 1) {
            if (!GeneralClass.isSound) {
                GeneralClass.pawnsWin.setVolume(GeneralClass.pawnsWin.play(), Enjoy_Screen.volumeLimit);
            }
            img.parent.winCounter++;
            // Example for mainId 1: the first pawn sits 5 right of and 8 below the point, the
            // second 5 left, the third 10 left and any later one 20 left.
            if (img.parent.winCounter == 1) {
                img.setPosition(Traveling_OneByOne.current.get(56).x + 5, Traveling_OneByOne.current.get(56).y - 8);
            } else if (img.parent.winCounter == 2) {
                img.setPosition(Traveling_OneByOne.current.get(56).x - 5, Traveling_OneByOne.current.get(56).y - 8);
            } else if (img.parent.winCounter == 3) {
                img.setPosition(Traveling_OneByOne.current.get(56).x - 10, Traveling_OneByOne.current.get(56).y - 8);
            } else {
                img.setPosition(Traveling_OneByOne.current.get(56).x - 20, Traveling_OneByOne.current.get(56).y - 8);
            }
            // If gameOverCounter is 4, only this player's fourth finished pawn ends the match.
            if (img.parent.winCounter == Enjoy_Screen.gameOverCounter) {
                GeneralClass.user1++;
                winPanel(img);
            }
        } else if (img.parent.mainId == 2) {
            if (!GeneralClass.isSound) {
                GeneralClass.pawnsWin.setVolume(GeneralClass.pawnsWin.play(), Enjoy_Screen.volumeLimit);
            }
            img.parent.winCounter++;
            if (img.parent.winCounter == 1) {
                // For mainId 2 the slots stack vertically, at y offsets of +2, -7, -16 and -27.
                img.setPosition(Traveling_OneByOne.current.get(56).x + 5, Traveling_OneByOne.current.get(56).y + 2);
            } else if (img.parent.winCounter == 2) {
                img.setPosition(Traveling_OneByOne.current.get(56).x + 5, Traveling_OneByOne.current.get(56).y - 7);
            } else if (img.parent.winCounter == 3) {
                img.setPosition(Traveling_OneByOne.current.get(56).x + 5, Traveling_OneByOne.current.get(56).y - 16);
            } else {
                img.setPosition(Traveling_OneByOne.current.get(56).x + 5, Traveling_OneByOne.current.get(56).y - 27);
            }
            if (img.parent.winCounter == Enjoy_Screen.gameOverCounter) {
                GeneralClass.user2++;
                winPanel(img);
            }
        } else if (img.parent.mainId == 3) {
            if (!GeneralClass.isSound) {
                GeneralClass.pawnsWin.setVolume(GeneralClass.pawnsWin.play(), Enjoy_Screen.volumeLimit);
            }
            img.parent.winCounter++;
            if (img.parent.winCounter == 1) {
                img.setPosition(Traveling_OneByOne.current.get(56).x - 7, Traveling_OneByOne.current.get(56).y - 10);
            } else if (img.parent.winCounter == 2) {
                img.setPosition(Traveling_OneByOne.current.get(56).x, Traveling_OneByOne.current.get(56).y - 10);
            } else if (img.parent.winCounter == 3) {
                img.setPosition(Traveling_OneByOne.current.get(56).x - 14, Traveling_OneByOne.current.get(56).y - 10);
            } else {
                img.setPosition(Traveling_OneByOne.current.get(56).x - 21, Traveling_OneByOne.current.get(56).y - 10);
            }

            if (img.parent.winCounter == Enjoy_Screen.gameOverCounter) {
                // In mode 1 this player is credited as the bot, matching the red pawn finalSummary
                // draws in that mode.
                if (Enjoy_Screen.gameMode == 1)
                    GeneralClass.bot++;
                else
                    GeneralClass.user3++;
                winPanel(img);
            }
        } else {
            if (!GeneralClass.isSound) {
                GeneralClass.pawnsWin.setVolume(GeneralClass.pawnsWin.play(), Enjoy_Screen.volumeLimit);
            }
            img.parent.winCounter++;
            if (img.parent.winCounter == 1) {
                img.setPosition(Traveling_OneByOne.current.get(56).x, Traveling_OneByOne.current.get(56).y + 2);
            } else if (img.parent.winCounter == 2) {
                img.setPosition(Traveling_OneByOne.current.get(56).x, Traveling_OneByOne.current.get(56).y - 7);
            } else if (img.parent.winCounter == 3) {
                img.setPosition(Traveling_OneByOne.current.get(56).x, Traveling_OneByOne.current.get(56).y - 16);
            } else {
                img.setPosition(Traveling_OneByOne.current.get(56).x, Traveling_OneByOne.current.get(56).y - 25);
            }
            if (img.parent.winCounter == Enjoy_Screen.gameOverCounter) {
                GeneralClass.user4++;
                winPanel(img);
            }
        }
    }
}
