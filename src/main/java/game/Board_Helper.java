/*
 * Static helpers that act directly on Enjoy_Screen's shared static fields: restarting the match,
 * disabling touch on bot screens' children, and showing or hiding the turn shadow and arrow for
 * the current color. Every method reads or writes those fields without checks, so the Enjoy_Screen
 * actors they touch must already exist, or a NullPointerException follows. gameMode chooses which
 * bot screens are locked, and currentColor chooses the highlight: 1 yellow, 2 green, 3 red, 4
 * blue.
 */
package game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sysano.GeneralClass;

public class Board_Helper {
    public static void reset()
    {
        // A new Enjoy_Screen is created with 0 and the current mode and set on the Game; any
        // gameMode other than 1, 2 or 3, including 0, starts mode 4.
        if(Enjoy_Screen.gameMode==1) { ((Game) Gdx.app.getApplicationListener()).setScreen(new Enjoy_Screen(0,1)); }
        else  if(Enjoy_Screen.gameMode==2) { ((Game) Gdx.app.getApplicationListener()).setScreen(new Enjoy_Screen(0,2)); }
        else  if(Enjoy_Screen.gameMode==3) { ((Game) Gdx.app.getApplicationListener()).setScreen(new Enjoy_Screen(0,3)); }
        else { ((Game) Gdx.app.getApplicationListener()).setScreen(new Enjoy_Screen(0,4)); }

        // Static fields keep their values across screen changes, so the turn goes back to color 1
        // and both dice values go back to 0.
        Enjoy_Screen.currentColor=1;
        Traveling_OneByOne.diceOriginalValue=0;
        Traveling_OneByOne.diceVirtualValue=0;
    }

    /**
     * Disables touch on child1 to child4 of the bot screens chosen by mode: yBotScreen and
     * rBotScreen in modes 1 and 2, those plus gBotScreen in mode 3, and all four bot screens in
     * mode 4. Any other mode changes nothing, and nothing is re-enabled here.
     */
    public static void allTouchDisable()
    {
        if(Enjoy_Screen.gameMode==2 || (Enjoy_Screen.rotation==0 && Enjoy_Screen.rotation==90 ))
        {
            Enjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
        }
        else  if(Enjoy_Screen.gameMode==3)
        {
            Enjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
            Enjoy_Screen.gBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.gBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.gBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.gBotScreen.child4.setTouchable(Touchable.disabled);
        }
        else  if(Enjoy_Screen.gameMode==4)
        {
            Enjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
            Enjoy_Screen.bBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.bBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.bBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.bBotScreen.child4.setTouchable(Touchable.disabled);
            Enjoy_Screen.gBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.gBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.gBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.gBotScreen.child4.setTouchable(Touchable.disabled);
        }
        else if(Enjoy_Screen.rotation==0 && Enjoy_Screen.gameMode==1)
        {

            Enjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
        }
        else if(Enjoy_Screen.gameMode==1)
        {

            Enjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
            Enjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
        }

    }
    /**
     * Shows only the current color's shadow and arrow and hides the other three of each; a
     * currentColor outside 1 to 4 leaves everything as it is. Shadows sit on a two-by-two grid: x
     * is 0.015 or 0.595 of the width, and y is 0.250 or 0.575 of the height minus boardShift.
     */
    public static void hintsVisible()
    {
        if(Enjoy_Screen.currentColor==1)
        {
            // Yellow uses the lower-left cell; for example, a height of 1000 and a boardShift of
            // 40 give y = 250 - 40 = 210.
            Enjoy_Screen.yellowshadow.setPosition(GeneralClass.width*.015f,(GeneralClass.height*0.250f-Enjoy_Screen.boardShift));
            Enjoy_Screen.redshadow.setVisible(false);
            Enjoy_Screen.blueshadow.setVisible(false);
            Enjoy_Screen.greenshadow.setVisible(false);
            Enjoy_Screen.yellowshadow.setVisible(true);

            Enjoy_Screen.arrowHints1.setVisible(true);
            Enjoy_Screen.arrowHints2.setVisible(false);
            Enjoy_Screen.arrowHints3.setVisible(false);
            Enjoy_Screen.arrowHints4.setVisible(false);

        }
        else if(Enjoy_Screen.currentColor==2)
        {
            // Green uses the upper-left cell, with y at 0.575 of the height minus boardShift.
            Enjoy_Screen.greenshadow.setPosition(GeneralClass.width*.015f,(GeneralClass.height*0.575f-Enjoy_Screen.boardShift));
            Enjoy_Screen.redshadow.setVisible(false);
            Enjoy_Screen.blueshadow.setVisible(false);
            Enjoy_Screen.greenshadow.setVisible(true);
            Enjoy_Screen.yellowshadow.setVisible(false);

            Enjoy_Screen.arrowHints1.setVisible(false);
            Enjoy_Screen.arrowHints2.setVisible(true);
            Enjoy_Screen.arrowHints3.setVisible(false);
            Enjoy_Screen.arrowHints4.setVisible(false);
        }
        else if(Enjoy_Screen.currentColor==3)
        {
            // Red uses the upper-right cell.
            Enjoy_Screen.redshadow.setPosition(GeneralClass.width*.595f,(GeneralClass.height*0.575f-Enjoy_Screen.boardShift));
            Enjoy_Screen.redshadow.setVisible(true);
            Enjoy_Screen.blueshadow.setVisible(false);
            Enjoy_Screen.greenshadow.setVisible(false);
            Enjoy_Screen.yellowshadow.setVisible(false);

            Enjoy_Screen.arrowHints1.setVisible(false);
            Enjoy_Screen.arrowHints2.setVisible(false);
            Enjoy_Screen.arrowHints3.setVisible(true);
            // Arrows 3 and 4 are set to 180 degrees each time they are shown, while arrows 1 and 2
            // keep whatever rotation they already have.
            Enjoy_Screen.arrowHints3.setRotation(180);
            Enjoy_Screen.arrowHints4.setVisible(false);
        }
        else if(Enjoy_Screen.currentColor==4)
        {
            // Blue uses the lower-right cell.
            Enjoy_Screen.blueshadow.setPosition(GeneralClass.width*.595f,(GeneralClass.height*0.250f-Enjoy_Screen.boardShift));
            Enjoy_Screen.redshadow.setVisible(false);
            Enjoy_Screen.blueshadow.setVisible(true);
            Enjoy_Screen.greenshadow.setVisible(false);
            Enjoy_Screen.yellowshadow.setVisible(false);

            Enjoy_Screen.arrowHints1.setVisible(false);
            Enjoy_Screen.arrowHints2.setVisible(false);
            Enjoy_Screen.arrowHints3.setVisible(false);
            Enjoy_Screen.arrowHints4.setVisible(true);
            Enjoy_Screen.arrowHints4.setRotation(180);
        }
    }
    /**
     * Hides only the four arrows and leaves the shadows as they are; allHintsFalse clears the
     * shadows.
     */
    public static void allHintsDisable()
    {
        Enjoy_Screen.arrowHints1.setVisible(false);
        Enjoy_Screen.arrowHints2.setVisible(false);
        Enjoy_Screen.arrowHints3.setVisible(false);
        Enjoy_Screen.arrowHints4.setVisible(false);

    }
    /**
     * Hides only the four shadows and leaves the arrows untouched.
     */
    public static void allHintsFalse()
    {
        Enjoy_Screen.redshadow.setVisible(false);
        Enjoy_Screen.blueshadow.setVisible(false);
        Enjoy_Screen.greenshadow.setVisible(false);
        Enjoy_Screen.yellowshadow.setVisible(false);
    }
}
