/*
 * Runs one match of a four-colour dice-and-pawn board game on a scene2d stage. show() lays out the
 * board, colour panels, hint hands and dice. It then creates one Bot_Screen pawn set per colour in
 * play, chosen by gameMode and rotation. Next it slides everything in behind a touch-to-play
 * overlay. A tap on the dice calls diceRotated, which plays a rolling animation and after 0.4 s
 * stores the roll in the shared static diceVirtualValue. For the colour in currentColor it then
 * activates pawns, moves a lone pawn through Traveling_OneByOne, picks red's move itself in
 * gameMode 1, or hands the turn on through Playing_Turn.changeTurnsPawns. Most state is public
 * static and shared with those classes, so show() must run before diceRotated or collidePawns read
 * it.
 */
package game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.sysano.GeneralClass;
import com.sysano.MenuClass;
import com.sysano.MethodClass;

import java.util.ArrayList;
import java.util.Random;

import static game.Traveling_OneByOne.diceOriginalValue;
import static game.Traveling_OneByOne.diceVirtualValue;

/**
 * Instances keep only the stage, batch, background, overlay rectangle and the quit mode. Nearly
 * everything else is static, so the pawn, path and turn classes reach it without a reference to
 * this screen, and a new screen overwrites it.
 */
public class Enjoy_Screen implements Screen {
    private Texture background;
    private SpriteBatch batch;

    /**
     * Shared generator for every dice roll. It is separate from the instance field random, which
     * only sets rn.
     */
    public static Random rnd = new Random();
    public static Image touchtoplay;
    /**
     * Rolling-dice animation actor. diceRotated builds it on the first tap and nulls it after each
     * roll, so every roll builds a fresh one.
     */
    static Anim_Screen animation;
    /**
     * dummy is a near-zero-size image placed 1000 units below the group origin. It only carries
     * the delayed actions that pass the turn, so those delays run as long as the stage acts.
     * diceObject is the tappable dice face whose drawable is swapped for each result.
     */
    public static Image dummy, diceObject;
    /**
     * Dice size is a fixed 80 by 80, not scaled from the screen size like the other layout values.
     */
    public static float diceSizeX, diceSizeY;
    /**
     * Anchor points for the dice and hint hands, each a fraction of GeneralClass.width or height
     * set in variableValue.
     */
    public static float imgDiceManPosition1X, imgDiceManPosition1Y, imgDiceSystemPositionX, imgDiceSystemPositionY;
    public static Image_screen antiClockWise;
    /**
     * Limit for automatic single-pawn moves. A pawn moves by itself only while its path plus the
     * roll is at most this value.
     */
    public static int finish = 57;

    /**
     * currentColor selects the pawn set throughout diceRotated and collidePawns: 1 uses
     * yBotScreen, 2 gBotScreen, 3 rBotScreen and 4 bBotScreen. variableValue resets it to 1 and
     * gameOverCounter to 4 on every show.
     */
    public static int currentColor, gameOverCounter;
    /**
     * gameMode 1 pairs the YOU label with a red set flagged isSystemPlayer. Modes 2 to 4 create
     * that many PLAYER labels. rotation goes to the hint images, and modes 3 and 4 build pawns
     * only when it is 0.
     */
    public static int gameMode, rotation;
    /**
     * group holds the whole board and moves as one for the slide-in and replay animations.
     * groupPanelReset is null whenever the quit panel is closed, and that null is what lets
     * showSelectPanel build it again.
     */
    public static Group group, groupWin, groupPanelReset;
    /**
     * Per-colour coordinates, each a fraction of the screen size, set in variableValue.
     */
    public static float yellowX, yellowY, redX, redY, blueX, blueY, greenX, greenY;
    /**
     * Pawn sets, one per colour id. show() assigns only the sets for the current mode and leaves
     * the rest as they were.
     */
    public static Bot_Screen yBotScreen, rBotScreen, gBotScreen, bBotScreen;
    /**
     * volumeRotate is the dice-roll sound volume, separate from volumeLimit, which other sounds
     * use.
     */
    public static float yellowPosX, gap,volumeRotate;
    public static BitmapFont font;
    /**
     * Paths from Traveling_Path.getPath(n), indexed by colour id 1 to 4. As with the pawn sets,
     * only those for the current mode are assigned.
     */
    public static ArrayList<Vector2> alVectorOne,alVectorTwo, alVectorThree, alVectorFour;
    /**
     * Set by pawnMoveAntiClockWise to one of the four path lists.
     */
    static ArrayList<Vector2> alAntiClockWise;
    /**
     * Pulsing hand images that point at the dice. Only arrowHints1 starts visible, and
     * allHintsDisable hides all four after a roll.
     */
    public static Image arrowHints1, arrowHints2, arrowHints3, arrowHints4;
    /**
     * you and system exist only in gameMode 1. player1 to player4 are created up to the number of
     * players in modes 2 to 4.
     */
    public static Label you, system, player1, player2, player3, player4;
    public static Image resultpage;
    /**
     * volumeLimit (0.2) is used for the walking and tap sounds. panelWidth and panelHeight size
     * the four coloured name panels.
     */
    public static float panelWidth,panelHeight,volumeLimit;
    /**
     * Set to 1 when "yes" is chosen on the quit panel, which makes gameExit switch to the menu
     * instead of resuming.
     */
    int Mode=0;

    /**
     * Vertical offset, 3.5% of the height, subtracted from most y positions so the board and its
     * parts sit lower as one block.
     */
    public static float boardShift;
    /**
     * Returns the first opponent pawn that overlappedPawns reports for img, checking opponents in
     * a fixed order, or null if none.
     */
    public static Image_screen collidePawns(Image_screen img) {
        Image_screen imgCollide;
        // In gameMode 1 only yellow and red play, so the other colour is the single opponent. Both
        // calls pass 26, 26.
        if(gameMode==1){
            if(currentColor==3){
                imgCollide=Searching_opponent.overlappedPawns(img,26,26,yBotScreen);
            }else{
                imgCollide=Searching_opponent.overlappedPawns(img,26,26,rBotScreen);
            }
        }else{
            // In other modes each colour checks the colours after it in the cycle yellow, green,
            // red, blue, passing 39/13, 26/26 and 13/39 in that order. The first non-null result
            // wins. For example, currentColor 2 tries red with 39, 13, then blue, then yellow.
            if(currentColor==1){
                imgCollide=Searching_opponent.overlappedPawns(img,39,13,gBotScreen);
                if(imgCollide==null){
                    imgCollide=Searching_opponent.overlappedPawns(img,26,26,rBotScreen);
                    if(imgCollide==null){
                        imgCollide=Searching_opponent.overlappedPawns(img,13,39,bBotScreen);
                    }
                }
            }else if(currentColor==2){
                imgCollide=Searching_opponent.overlappedPawns(img,39,13,rBotScreen);
                if(imgCollide==null){
                    imgCollide=Searching_opponent.overlappedPawns(img,26,26,bBotScreen);
                    if(imgCollide==null){
                        imgCollide=Searching_opponent.overlappedPawns(img,13,39,yBotScreen);
                    }
                }
            }else if(currentColor==3){
                imgCollide=Searching_opponent.overlappedPawns(img,39,13,bBotScreen);
                if(imgCollide==null){
                    imgCollide=Searching_opponent.overlappedPawns(img,26,26,yBotScreen);
                    if(imgCollide==null){
                        imgCollide=Searching_opponent.overlappedPawns(img,13,39,gBotScreen);
                    }
                }
            }else if(currentColor==4){
                imgCollide=Searching_opponent.overlappedPawns(img,39,13,yBotScreen);
                if(imgCollide==null){
                    imgCollide=Searching_opponent.overlappedPawns(img,26,26,gBotScreen);
                    if(imgCollide==null){
                        imgCollide=Searching_opponent.overlappedPawns(img,13,39,rBotScreen);
                    }
                }
            }else{
                imgCollide=null;
            }
        }
        return imgCollide;
    }
    public static void pawnMoveAntiClockWise(Image_screen img) {
        // isSound is true when muted, because the music toggle sets it true on switching to
        // musicoff. So every sound in this class plays only when it is false.
        if(GeneralClass.isSound==false){
            GeneralClass.pawnsWalkAntiClock.setVolume(GeneralClass.pawnsWalkAntiClock.play(),volumeLimit);
        }
        // Only selects the path list from the pawn's parent mainId; no movement happens here. An
        // id outside 1 to 4 leaves alAntiClockWise as it was.
        if (img.parent.mainId==1) {
            alAntiClockWise = alVectorOne;
        } else if (img.parent.mainId==2) {
            alAntiClockWise = alVectorTwo;
        }else  if (img.parent.mainId==3) {
            alAntiClockWise = alVectorThree;
        } else  if (img.parent.mainId==4) {
            alAntiClockWise = alVectorFour;
        }
    }

    public Enjoy_Screen(int rot,int mode) {
        // Both values go into static fields, so constructing a screen changes what every other
        // reader of rotation and gameMode sees. The replay button passes the current values back
        // in.
        rotation=rot;
        gameMode=mode;
    }
    Image imgRect;
    public static Image yellowshadow, redshadow, greenshadow, blueshadow, p1, p2, p3, p4;
    Stage stage;
    Random random = new Random();

    /**
     * Recomputes every screen-relative layout value from GeneralClass.width and height and resets
     * turn state, so it must run before show() places anything. For a width of 720, for example,
     * panelWidth is 280.8 and imgDiceManPosition1X is about 200.2.
     */
    public void variableValue() {
        panelWidth = (GeneralClass.width * 0.39f);
        panelHeight = (GeneralClass.height * 0.08f);
        volumeLimit=0.2f;
        imgDiceManPosition1X = (GeneralClass.width * 0.278f);
        imgDiceManPosition1Y = (GeneralClass.height * 0.172f);
        imgDiceSystemPositionX = (GeneralClass.width * 0.609f);
        imgDiceSystemPositionY = (GeneralClass.height * 0.81f);
        diceSizeX = 80f;
        diceSizeY = 80f;
        yellowX = GeneralClass.width * 0.411f;
        yellowY = GeneralClass.height * 0.285f;
        greenX = GeneralClass.width * 0.085f;
        greenY = GeneralClass.height * 0.549f;
        redX = GeneralClass.width * 0.539f;
        redY = GeneralClass.height * 0.720f;
        blueX = GeneralClass.width * 0.858f;
        blueY = GeneralClass.height * 0.470f;
        // Every match starts with yellow, colour 1.
        currentColor = 1;
        gameOverCounter = 4;
        yellowPosX = GeneralClass.width * 0.060f;
        gap = 47;
        volumeRotate=0.10f;
        // nextInt(3) gives 0, 1 or 2. Only 0 shows an interstitial when touch-to-play is tapped,
        // so that happens on about one match in three.
        rn=random.nextInt(3);
        boardShift = GeneralClass.height * 0.035f;
    }

    /**
     * While true, render skips stage.act, so every action (slides, pulses, dice delays, turn
     * passes) freezes in place. The stage is still drawn and still receives input.
     */
    public static boolean isGamePause;
    /**
     * Blocks the back-key quit panel. It is set when the slide-in ends and cleared by
     * touch-to-play.
     */
    public static boolean isPanelPause;
    public static int rn;

    @Override
    public void show() {
        // A new stage and groups are built on every show, so a replay starts from empty actors.
        // variableValue must come before any positioning because every coordinate below reads it.
        stage = new Stage(new ExtendViewport(GeneralClass.width, GeneralClass.height));
        group = new Group();
        groupWin = new Group();
        variableValue();

//        Banner Ads
        if(GeneralClass.ads!=null){
            GeneralClass.ads.showhideBanner(false,true);
        }

        font = MethodClass.getFont("object/font.fnt", 0.9f);
        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("object/bg.jpg"));
        // The group starts a quarter-height above the top edge and slides to 0 at the end of
        // show().
        group.setPosition(0, GeneralClass.height + (GeneralClass.height / 4));

         // The board is square, using a width fraction for both sides, so it keeps its shape on
         // tall screens.
         Method.getImage("object/board.png", GeneralClass.width * 0.015f, GeneralClass.height * 0.250f-boardShift, GeneralClass.width * 0.970f, GeneralClass.width * 0.970f, 1f, 1f, true, Touchable.disabled, group);

         // Only yellow's corner shadow starts visible, matching currentColor 1. Each shadow pulses
         // forever with a 1 s fade-out then a 1 s fade-in.
         yellowshadow = Method.getImage("object/yellowshadow.png", GeneralClass.width * 0.015f, GeneralClass.height * 0.250f-boardShift, GeneralClass.width * 0.39f, GeneralClass.width * 0.39f, 1f, 1f, true, Touchable.disabled, group);
         greenshadow = Method.getImage("object/greenshadow.png", GeneralClass.width * 0.015f, GeneralClass.height * 0.575f-boardShift, GeneralClass.width * 0.39f, GeneralClass.width * 0.39f, 1f, 1f, false, Touchable.disabled, group);
         redshadow = Method.getImage("object/redshadow.png", GeneralClass.width * 0.595f, GeneralClass.height * 0.575f-boardShift, GeneralClass.width * 0.39f, GeneralClass.width * 0.39f, 1f, 1f, false, Touchable.disabled, group);
         blueshadow = Method.getImage("object/blueshadow.png", GeneralClass.width * 0.595f, GeneralClass.height * 0.250f-boardShift, GeneralClass.width * 0.39f, GeneralClass.width * 0.39f, 1f, 1f, false, Touchable.disabled, group);
        yellowshadow.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));
        redshadow.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));
        greenshadow.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));
        blueshadow.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));

         // Each hand loops between two x positions 30 units apart, 0.3 s each way. The hands near
         // the right-hand dice spot run from x - 110 to x - 80.
         arrowHints1 = Method.getImageRotate(group, "object/hand.png", imgDiceManPosition1X + 90f, imgDiceManPosition1Y-boardShift, 73f, 84f, 1f, 1f, true, Touchable.disabled,rotation);
        arrowHints1.addAction(Actions.forever(Actions.sequence(Actions.moveTo(imgDiceManPosition1X + 90f, imgDiceManPosition1Y-boardShift, 0.3f), Actions.moveTo(imgDiceManPosition1X + 120f, imgDiceManPosition1Y-boardShift, 0.3f))));
         arrowHints2 = Method.getImageRotate(group, "object/hand.png", imgDiceManPosition1X + 90f, imgDiceSystemPositionY-boardShift, 73f, 84f, 1f, 1f, false, Touchable.disabled,rotation);
        arrowHints2.addAction(Actions.forever(Actions.sequence(Actions.moveTo(imgDiceManPosition1X + 90f, imgDiceSystemPositionY-boardShift, 0.3f), Actions.moveTo(imgDiceManPosition1X + 120f, imgDiceSystemPositionY-boardShift, 0.3f))));
        arrowHints3 = Method.getImageRotate(group, "object/hand.png", imgDiceSystemPositionX - 110f, imgDiceSystemPositionY-boardShift, 73f, 84f, 1f, 1f, false, Touchable.disabled,rotation);
        arrowHints3.addAction(Actions.forever(Actions.sequence(Actions.moveTo(imgDiceSystemPositionX - 110f, imgDiceSystemPositionY-boardShift, 0.3f), Actions.moveTo(imgDiceSystemPositionX - 80f, imgDiceSystemPositionY-boardShift, 0.3f))));
        arrowHints4 = Method.getImageRotate(group, "object/hand.png", imgDiceSystemPositionX - 110f, imgDiceManPosition1Y-boardShift, 73f, 84f, 1f, 1f, false, Touchable.disabled,rotation);
        arrowHints4.addAction(Actions.forever(Actions.sequence(Actions.moveTo(imgDiceSystemPositionX - 110f, imgDiceManPosition1Y-boardShift, 0.3f), Actions.moveTo(imgDiceSystemPositionX - 80f, imgDiceManPosition1Y-boardShift, 0.3f))));
        // Placed far below the board at near-zero scale, so it is never seen or hit but stays on
        // the stage to run delayed actions.
        dummy = Method.getImage("object/yellow.png", 0, -1000, 0, 0, 0.01f, 0.01f, true, Touchable.disabled, group);

        // Buttons get names because the group's touch listener finds them by name. The music
        // button is added only when sound is on at show time.
        Method.getImage("object/replay1.png", GeneralClass.width * 0.05f, GeneralClass.height * 0.870f, GeneralClass.width * 0.190f, GeneralClass.width * 0.190f, 1f, Align.center, true, Touchable.enabled, group, "replay");
        if(GeneralClass.isSound==false){
            Method.getImage("object/musicon.png",GeneralClass.width * 0.75f, GeneralClass.height * 0.870f, GeneralClass.width * 0.190f, GeneralClass.width * 0.190f, 1f, Align.center, true, Touchable.enabled, group, "musicon");
        }

        // Coloured name panels for modes 2 to 4. Mode 1 gets its yellow and red panels only in the
        // rotation 0 branch below.
        if(gameMode==2){
            p1= Method.getImage("object/yellow.png", GeneralClass.width * 0.015f, GeneralClass.height * 0.162f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);
            p3= Method.getImage("object/red.png", GeneralClass.width * 0.595f, GeneralClass.height * 0.8f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);
        }else if(gameMode==3){
            p1= Method.getImage("object/yellow.png", GeneralClass.width * 0.015f, GeneralClass.height * 0.162f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);
            p2= Method.getImage("object/green.png",GeneralClass.width * 0.015f, GeneralClass.height * 0.8f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);
            p3= Method.getImage("object/red.png", GeneralClass.width * 0.595f, GeneralClass.height * 0.8f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);
        }else if(gameMode==4){
            p1= Method.getImage("object/yellow.png", GeneralClass.width * 0.015f, GeneralClass.height * 0.162f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);
            p2= Method.getImage("object/green.png",GeneralClass.width * 0.015f, GeneralClass.height * 0.8f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);
            p3= Method.getImage("object/red.png",GeneralClass.width * 0.595f, GeneralClass.height * 0.8f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);
            p4= Method.getImage("object/blue.png",GeneralClass.width * 0.595f, GeneralClass.height * 0.162f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);
        }

        // Both branches build the same dice image and listener. The only difference is that
        // gameMode 1 with rotation 0 also creates panels p1 and p3.
        if(rotation==0&&gameMode==1){
             p1= Method.getImage("object/yellow.png", GeneralClass.width * 0.015f, GeneralClass.height * 0.162f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);
             p3= Method.getImage("object/red.png", GeneralClass.width * 0.595f, GeneralClass.height * 0.8f-boardShift, panelWidth, panelHeight, 1f, 1f, true, Touchable.disabled, group);


             diceObject = Method.getImage("rotateobject/1.png", imgDiceManPosition1X, imgDiceManPosition1Y-boardShift, diceSizeX, diceSizeY, 1f, 1f, true, Touchable.enabled, group);
            diceObject.setVisible(true);
            diceObject.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    diceRotated();
                    // Returning false means this listener gets no touchUp or touchDragged for the
                    // gesture. The roll starts on touch-down alone.
                    return false;
                }
            });
        }else{
            diceObject = Method.getImage("rotateobject/1.png", imgDiceManPosition1X, imgDiceManPosition1Y-boardShift, diceSizeX, diceSizeY, 1f, 1f, true, Touchable.enabled, group);
            diceObject.setVisible(true);
            diceObject.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    diceRotated();
                    return false;
                }
            });
        }

        // Mode 1 is one player against red. Setting isSystemPlayer on the red set and the gameMode
        // 1 branches in diceRotated make red choose its own moves. The YOU label pulses between
        // scale 1 and 2 every second.
        if (gameMode == 1) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorThree = Traveling_Path.getPath(3);

             yBotScreen = new Bot_Screen("pawn_yellow", group, 1);
             rBotScreen = new Bot_Screen("pawn_red", group, 3);
             rBotScreen.isSystemPlayer=true;

             you = Method.getLabel(group, " YOU ", font, Color.WHITE, GeneralClass.width * 0.090f, GeneralClass.height * 0.170f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);
             system = Method.getLabel(group, " SYSTEM  ", font, Color.WHITE, GeneralClass.width * 0.790f, GeneralClass.height * 0.810f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);
             you.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(2, 2, 1f), Actions.scaleTo(1, 1, 1f))));
        } else if (gameMode == 2) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorThree = Traveling_Path.getPath(3);

            yBotScreen = new Bot_Screen("pawn_yellow", group, 1);
            rBotScreen = new Bot_Screen("pawn_red", group, 3);

            player1 = Method.getLabel(group, " PLAYER1 ", font, Color.WHITE, GeneralClass.width * 0.090f, GeneralClass.height * 0.170f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);
            player2 = Method.getLabel(group, " PLAYER2 ", font, Color.WHITE, GeneralClass.width * 0.790f, GeneralClass.height * 0.810f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);
        } else if (gameMode == 3&&rotation==0) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorTwo = Traveling_Path.getPath(2);
            alVectorThree = Traveling_Path.getPath(3);

            yBotScreen = new Bot_Screen("pawn_yellow", group, 1);
            gBotScreen = new Bot_Screen("pawn_green", group, 2);
            rBotScreen = new Bot_Screen("pawn_red", group, 3);

            player1 = Method.getLabel(group, " PLAYER1 ", font, Color.WHITE, GeneralClass.width * 0.090f, GeneralClass.height * 0.170f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);
            player2 = Method.getLabel(group, " PLAYER2 ", font, Color.WHITE, GeneralClass.width * 0.090f, GeneralClass.height * 0.810f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);
            player3 = Method.getLabel(group, " PLAYER3 ", font, Color.WHITE, GeneralClass.width * 0.790f, GeneralClass.height * 0.810f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);

        }else if (gameMode == 4&&rotation==0) {

            alVectorOne = Traveling_Path.getPath(1);
            alVectorTwo = Traveling_Path.getPath(2);
            alVectorThree = Traveling_Path.getPath(3);
            alVectorFour = Traveling_Path.getPath(4);

            yBotScreen = new Bot_Screen("pawn_yellow", group, 1);
            gBotScreen = new Bot_Screen("pawn_green", group, 2);
            rBotScreen = new Bot_Screen("pawn_red", group, 3);
            bBotScreen = new Bot_Screen("pawn_blue", group, 4);

            player1 = Method.getLabel(group, " PLAYER1 ", font, Color.WHITE, GeneralClass.width * 0.090f, GeneralClass.height * 0.170f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);
            player2 = Method.getLabel(group, " PLAYER2 ", font, Color.WHITE, GeneralClass.width * 0.090f, GeneralClass.height * 0.810f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);
            player3 = Method.getLabel(group, " PLAYER3 ", font, Color.WHITE, GeneralClass.width * 0.790f, GeneralClass.height * 0.810f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);
            player4 = Method.getLabel(group, " PLAYER4 ", font, Color.WHITE, GeneralClass.width * 0.790f, GeneralClass.height * 0.170f-boardShift, GeneralClass.width * 0.1f, true, Touchable.disabled, false, Align.top);
        }
        //return back listener

        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Back, F1 and Delete (Backspace on a desktop) all open the quit panel.
                // isPanelPause is set after the slide-in and cleared by touch-to-play, so
                // the panel cannot open while the start overlay waits.
                if ((keycode == Input.Keys.BACK || keycode == Input.Keys.F1 || keycode == Input.Keys.DEL)) {

                    if(isPanelPause==false){
                        showSelectPanel();
                    }
                }
                // Not claiming the key event leaves it free for any other listeners on the stage.
                return false;
            }
        });

         // A 3000 by 3000 dark rectangle dims the whole board. It is untouchable, so group.hit
         // skips it and taps reach the touch-to-play image above it.
         imgRect = Method.getImage("object/blackrect.png", -300, -300, 3000, 3000, 1, Align.center, false, Touchable.disabled, group, "blackrect");
        imgRect.setVisible(true);
        imgRect.setTouchable(Touchable.disabled);
        // Centred horizontally: x is half the width minus half the image width (0.41 of the
        // width). Its height also uses a width fraction, keeping it square.
        touchtoplay = Method.getImage("object/touchtoplay.png", (GeneralClass.width / 2) - (GeneralClass.width * 0.410f / 2), GeneralClass.height * 0.4f-boardShift, GeneralClass.width * 0.410f, GeneralClass.width * 0.410f, 1, Align.center, false, Touchable.enabled, group, "touchtoplay");
        touchtoplay.setVisible(true);
        touchtoplay.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1.0f), Actions.scaleTo(1f, 1f, 1.0f))));

        group.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer counts. group.hit finds the topmost touchable actor at
                // the touch, and the event's x, y are already in the group's coordinates because
                // the listener sits on the group.
                if(pointer==0){
                    Actor actor=group.hit(x,y,true);
                    if(actor!=null){
                        String name=actor.getName();
                        if(name!=null){
                            // Every button is ignored while isGamePause is true, that is, until
                            // touch-to-play is tapped or while the quit panel is open.
                            if("musicon".equals(name)&&isGamePause==false){
                                name="musicoff";
                                actor.setName(name);
                                actor.setSize(GeneralClass.width * 0.190f,GeneralClass.width * 0.190f);
                                ((Image)actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("object/musicoff.png"))));
                                GeneralClass. isSound=true;
                            } else if("musicoff".equals(name)&&isGamePause==false) {
                                name="musicon";
                                actor.setName(name);
                                ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("object/musicon.png"))));
                                GeneralClass.isSound=false;

                            } else if("replay".equals(name)&&isGamePause==false) {
                                // The group swings off the bottom in 1 s, then a new screen with
                                // the same rotation and gameMode replaces this one. Its show()
                                // rebuilds all static state.
                                group.addAction(Actions.sequence(
                                        Actions.moveTo(0, -GeneralClass.height, 1.0f, Interpolation.swingIn),

                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                GeneralClass.gameObj.setScreen(new Enjoy_Screen(rotation,gameMode));
                                            }
                                        }),
                                        Actions.moveTo(0, 0, 1.5f, Interpolation.swingOut)));
                            }
                        }
                    }
                }
                return false;
            }
        });

        touchtoplay.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Clears both pause flags so the stage acts again and the back key can open the
                // quit panel. The dice becomes tappable only from here on.
                isGamePause = false;
                isPanelPause = false;

                diceObject.setTouchable(Touchable.enabled);

                imgRect.setVisible(false);
                touchtoplay.setVisible(false);

                if(rn==0){
                    //Show Ads
                    if(GeneralClass.ads!=null){
                        GeneralClass.ads.showInterstitial();
                    }
                }
                return false;
            }
        });

        // After the 1 s slide-in the game pauses and the dice is locked until touch-to-play.
        // Because render then skips stage.act, the overlay's pulse stops too, but taps still reach
        // the stage.
        group.addAction(Actions.sequence(
                Actions.moveTo(0, 0, 1.0f, Interpolation.swingOut),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        isGamePause = true;
                        diceObject.setTouchable(Touchable.disabled);
                        isPanelPause=true;
                    }
                })));

        // groupWin is added after group, so anything placed in it draws above the board.
        stage.addActor(group);
        stage.addActor(groupWin);

        //For Keypad
        Gdx.input.setInputProcessor(stage);

    }

    /**
     * Builds the quit panel only when none exists, so repeated back presses do not stack panels.
     * The panel starts one screen width to the right and swings in over 0.6 s.
     */
    public void showSelectPanel() {

        if (groupPanelReset == null) {
            groupPanelReset = new Group();
            groupPanelReset.setPosition(GeneralClass.width, 0);

            stage.addActor(groupPanelReset);
            // Stops actions on the group itself, such as an unfinished slide-in, and locks all
            // board input while the panel is up.
            group.clearActions();
            group.setTouchable(Touchable.disabled);
            // Makes a fresh dimming rectangle and points imgRect at it. gameExit hides this one
            // when the panel closes.
            imgRect = Method.getImage("object/blackrect.png", -300, -300, 3000, 3000, 1, Align.center, false, Touchable.disabled, group, "blackrect");
            imgRect.setVisible(true);

            Method.getImage("object/quitpanel.png", GeneralClass.width * 0.110f, GeneralClass.height * 0.350f-boardShift, GeneralClass.width * 0.780f, GeneralClass.height * 0.310f, 1, Align.center, true, Touchable.disabled, groupPanelReset, "quitpanel");
            Method.getImage("object/yes.png", GeneralClass.width * 0.230f, GeneralClass.height * 0.405f-boardShift, GeneralClass.width * 0.220f, GeneralClass.height * 0.0875f, 1, Align.center, true, Touchable.enabled, groupPanelReset, "yes");
            Method.getImage("object/no.png", GeneralClass.width * 0.550f, GeneralClass.height * 0.405f-boardShift, GeneralClass.width * 0.220f, GeneralClass.height * 0.0875f, 1, Align.center, true, Touchable.enabled, groupPanelReset, "no");

            groupPanelReset.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.6f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if(GeneralClass.isSound==false){
                        GeneralClass.tap.setVolume(GeneralClass.tap.play(),volumeLimit);
                    }
                    // The game pauses only after the slide-in finishes, since a pause during it
                    // would freeze the slide. The panel listener is attached at this point, so
                    // taps during the slide-in do nothing.
                    isGamePause = true;
                    groupPanelReset.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            // Any touch on the panel unpauses. This is needed because the
                            // press-scale action and gameExit's slide-out only advance while
                            // render calls stage.act.
                            isGamePause = false;
                            if (pointer == 0) {
                                Actor actor = groupPanelReset.hit(x, y, true);
                                if (actor != null) {
                                    String name = actor.getName();
                                    if (name != null) {
                                        // Gives 0.2 s of press feedback, then acts on the name.
                                        // Only yes and no are touchable; both call gameExit, but
                                        // yes first sets Mode to 1.
                                        actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                if ("yes".equals(actor.getName())) {
                                                    //Exit
                                                    Mode=1;
                                                    gameExit();
                                                } else if ("no".equals(actor.getName())) {
                                                    // Resume
                                                    gameExit();

                                                }
                                            }
                                        })));
                                    }
                                }
                            }
                            return false;
                        }
                    });
                }
            })));
        }
    }


    public void gameExit() {

        // Runs only when the panel exists and has no running actions, so a second tap during the
        // slide-in or slide-out is ignored.
        if (groupPanelReset != null && groupPanelReset.getActions().size == 0) {
            groupPanelReset.addAction(Actions.sequence(
                    Actions.moveTo(-GeneralClass.width, 0, 0.6f, Interpolation.swingIn),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The panel is cleared, removed and nulled so showSelectPanel can
                            // build a new one. With Mode 1 the menu takes over this screen's
                            // stage. Otherwise the board is unlocked and the dim hidden, and
                            // isGamePause was already cleared by the panel tap.
                            if (groupPanelReset != null) {
                                groupPanelReset.clear();
                                groupPanelReset.remove();
                                groupPanelReset = null;
                                if (Mode==1) {
                                    GeneralClass.gameObj.setScreen(new MenuClass(stage, GeneralClass.manager));
                                    isGamePause=false;
                                    group.setTouchable(Touchable.enabled);
                                }
                                group.setTouchable(Touchable.enabled);
                                imgRect.setVisible(false);
                            }

                            //Show Ads
                            if(GeneralClass.ads!=null){
                                // An interstitial is requested after both yes and no.
                                GeneralClass.ads.showInterstitial();
                            }
                        }
                    })
            ));
        }

    }

    /**
     * Static so the dice listener and other classes can start a roll. It reads pawn sets, hints
     * and the dice image that show() creates. The result is chosen 0.4 s after the tap, in a
     * delayed action on the dice.
     */
    public static void diceRotated() {

        if(GeneralClass.isSound==false){
            GeneralClass.diceRolling.setVolume(GeneralClass.diceRolling.play(),volumeRotate);
        }

        if (diceObject != null) {
            // The face is hidden while the rolling animation plays in its place.
            diceObject.setVisible(false);
        }
        if(animation==null){
            TextureRegion[] img = {new TextureRegion(new Texture(Gdx.files.internal("rotateobject/diceroll1.png"))), new TextureRegion(new Texture(Gdx.files.internal("rotateobject/diceroll2.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("rotateobject/diceroll3.png"))), new TextureRegion(new Texture(Gdx.files.internal("rotateobject/diceroll4.png")))};
            // The four frames loop every 0.1 s. The animation sits 15% of the dice width left of
            // and 10% of its height below the dice: a dice at x 200 with width 80 puts it at x
            // 188.
            animation = new Anim_Screen(img, 0.1f, Animation.PlayMode.LOOP, diceObject.getX()-(diceObject.getWidth()*0.15f), diceObject.getY()-(diceObject.getHeight()*0.1f), GeneralClass.width*0.15f,GeneralClass.height*0.1f);
            group.addActor(animation);
        }
        diceObject.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // While no pawn of the current colour is active, the roll is limited to 4-6
                if (currentColor == 1 && yBotScreen.isParentActive == false||currentColor == 3 && rBotScreen.isParentActive == false||currentColor == 2 && gBotScreen.isParentActive == false||currentColor == 4 && bBotScreen.isParentActive == false) {
                    diceVirtualValue = rnd.nextInt(3) + 4;
                } else {
                    // With a pawn of this colour already active, the roll covers the full range 1
                    // to 6.
                    diceVirtualValue = rnd.nextInt(6) + 1;
                }

                // A six that would make a triple six is rerolled to 1-5

                if (currentColor == 1 && diceVirtualValue == 6 && yBotScreen.checkingTripleSix(diceVirtualValue)) {
                    // The reroll is not checked again; 1 to 5 can never make another six.
                    diceVirtualValue = rnd.nextInt(5) + 1;
                } else if (currentColor == 3 && diceVirtualValue == 6 && rBotScreen.checkingTripleSix(diceVirtualValue)) {
                    diceVirtualValue = rnd.nextInt(5) + 1;
                } else if (currentColor == 2 && diceVirtualValue == 6 && gBotScreen.checkingTripleSix(diceVirtualValue)) {
                    diceVirtualValue = rnd.nextInt(5) + 1;
                } else if (currentColor == 4 && diceVirtualValue == 6 && bBotScreen.checkingTripleSix(diceVirtualValue)) {
                    diceVirtualValue = rnd.nextInt(5) + 1;
                }




                // Each colour follows the same pattern. A six with no active pawn marks the set
                // active and gives its pawns actions. A lower roll with no active pawn passes the
                // turn after 0.6 s. Any roll with an active set gives its pawns actions and may
                // move a lone pawn. insertTripleSix receives the final roll in every branch.
                if (currentColor == 1 && diceVirtualValue == 6 && yBotScreen.isParentActive == false)  //yellow first chance
                {
                    yBotScreen.insertTripleSix(diceVirtualValue);

                    yBotScreen.isParentActive = true;
                    yBotScreen.addActionInPawns(diceVirtualValue);
                    allHintsDisable();
                } else if (currentColor == 1 && diceVirtualValue < 6 && yBotScreen.isParentActive == false) {
                    yBotScreen.insertTripleSix(diceVirtualValue);

                    // The turn change runs as a delayed action on dummy, so it waits 0.6 s of
                    // stage time and stops while the game is paused.
                    dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Playing_Turn. changeTurnsPawns();
                        }
                    })));
                } else if (currentColor == 1 && yBotScreen.isParentActive == true) {
                    yBotScreen.insertTripleSix(diceVirtualValue);

                    yBotScreen.addActionInPawns(diceVirtualValue);
                    allHintsDisable();

                    // isBroke is true only when the roll is 6 and at least one pawn still has path
                    // -1. Then no automatic move is made, and the pawns readied by
                    // addActionInPawns wait for a tap. A roll of 4 never sets it.
                    boolean isBroke = false;
                    if (yBotScreen.child1.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else if (yBotScreen.child2.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else if (yBotScreen.child3.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else  if (yBotScreen.child4.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    }
                    if (isBroke == false) {
                        // When checkChildActive reports at most one, that pawn moves by itself,
                        // but only if path plus the roll stays within finish (57).
                        // Otherwise the turn passes after 0.6 s.
                        if (yBotScreen.checkChildActive(yBotScreen) <= 1) {
                            Image_screen img = yBotScreen.returnSingleChild(yBotScreen);
                            // With path 53 and a roll of 4, 53 + 4 = 57 is within finish and the
                            // pawn moves. With path 54, 58 is over finish and the turn passes
                            // instead. When more than one pawn is active nothing happens here, and
                            // the player must tap a pawn.
                            if (img != null && (img.path + diceVirtualValue) <= finish) {
                                // The pawn is locked and its set's action removed before the move
                                // starts. Board_Helper.allTouchDisable then blocks every other tap
                                // while it travels.
                                img.setTouchable(Touchable.disabled);
                                img.parent.removeAction();
                                Traveling_OneByOne.pawnMoveClockWise(img);
                                Board_Helper.allTouchDisable();
                            } else {
                                dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Playing_Turn. changeTurnsPawns();
                                    }
                                })));
                            }
                        }
                    }
                } else if (gameMode == 1 && currentColor == 3 && diceVirtualValue == 6 && rBotScreen.isParentActive == false)
                {
                    rBotScreen.insertTripleSix(diceVirtualValue);
                    rBotScreen.isParentActive = true;
                    Touch_Listener.touchDownWork(rBotScreen.child1);

                    allHintsDisable();
                } else if (gameMode == 1 && currentColor == 3 && diceVirtualValue < 6 && rBotScreen.isParentActive == false) {
                    rBotScreen.insertTripleSix(diceVirtualValue);

                    dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Playing_Turn.changeTurnsPawns();
                        }
                    })));
                } else if (gameMode == 1 && currentColor == 3 && rBotScreen.isParentActive == true) {
                    rBotScreen.insertTripleSix(diceVirtualValue);

                    // Red's choice order on a six is: a pawn returned by checkingOverLappingPawns
                    // against yellow, then a pawn with path -1, then the single pawn in play or
                    // the highestPath pick.
                    if(diceVirtualValue==6){
                        allHintsDisable();
                        // The finder gets red's set, the roll, 26 and the yellow set. When it
                        // returns an array, its first pawn is moved as if tapped.
                        Image_screen[] imgSystem= Searching_opponent.checkingOverLappingPawns(rBotScreen,diceVirtualValue,26,yBotScreen);
                        if(imgSystem!=null){
                            Touch_Listener.touchDownWork(imgSystem[0]);
                        }else{
                            if(imgSystem==null) {
                                Image_screen img;
                                // Takes the first pawn still at path -1, checked from child1 to
                                // child4.
                                if (rBotScreen.child1.path == -1) {
                                    img= rBotScreen.child1;
                                } else if (rBotScreen.child2.path == -1) {
                                    img=  rBotScreen.child2;
                                } else if (rBotScreen.child3.path == -1) {
                                    img= rBotScreen.child3;

                                } else if (rBotScreen.child4.path == -1) {
                                    img= rBotScreen.child4;
                                }else{
                                    img=null;
                                }
                                if(img!=null){
                                    Touch_Listener.touchDownWork(img);
                                }else{
                                    if(img==null){

                                        Image_screen intelligenceImg= rBotScreen.highestPath(rBotScreen,diceVirtualValue);
                                        // With at most one pawn in play, the highestPath pick is
                                        // ignored and that pawn moves only if path plus the roll
                                        // stays within finish.
                                        if (rBotScreen.checkChildActive( rBotScreen) <= 1) {
                                            Image_screen il1 = rBotScreen.returnSingleChild( rBotScreen);
                                            if (il1 != null && (il1.path + diceVirtualValue) <= finish) {
                                                il1.setTouchable(Touchable.disabled);
                                                il1.parent.removeAction();
                                                Traveling_OneByOne.pawnMoveClockWise(il1);
                                                Board_Helper.allTouchDisable();
                                            } else {
                                                dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Playing_Turn. changeTurnsPawns();
                                                    }
                                                })));
                                            }
                                        }else{
                                            // With more than one red pawn in play, the highestPath
                                            // pick is moved. When that pick is null, the turn
                                            // passes after 0.6 s.
                                            if(intelligenceImg!=null){
                                                Touch_Listener.touchDownWork(intelligenceImg);
                                            }else{
                                                dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Playing_Turn. changeTurnsPawns();
                                                    }
                                                })));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }else if(diceVirtualValue<6){
                        // A roll under six follows the six branch but skips the path -1 step, so
                        // only the overlap finder, the single-pawn rule and highestPath decide.
                        allHintsDisable();
                        Image_screen[] imgSystem= Searching_opponent.checkingOverLappingPawns(rBotScreen,diceVirtualValue,26,yBotScreen);
                        if(imgSystem!=null){
                            Touch_Listener.touchDownWork(imgSystem[0]);
                        }else{
                            if(imgSystem==null){
                                Image_screen il=rBotScreen.highestPath(rBotScreen,diceVirtualValue);
                                if (rBotScreen.checkChildActive(rBotScreen) <= 1) {
                                    Image_screen il1 = rBotScreen.returnSingleChild(rBotScreen);
                                    if (il1 != null && (il1.path + diceVirtualValue) <= finish) {
                                        il1.setTouchable(Touchable.disabled);
                                        il1.parent.removeAction();
                                        Traveling_OneByOne.pawnMoveClockWise(il1);
                                        Board_Helper.allTouchDisable();
                                    } else {
                                        dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                Playing_Turn. changeTurnsPawns();
                                            }
                                        })));
                                    }
                                }else{
                                    if(il!=null){
                                        Touch_Listener.touchDownWork(il);
                                    }else{
                                        dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                Playing_Turn. changeTurnsPawns();
                                            }
                                        })));
                                    }
                                }
                            }
                        }
                    }
                } else if (currentColor == 3 && diceVirtualValue == 6 && rBotScreen.isParentActive == false)  //red first chance
                {
                    rBotScreen.insertTripleSix(diceVirtualValue);

                    rBotScreen.isParentActive = true;
                    rBotScreen.addActionInPawns(diceVirtualValue);
                    allHintsDisable();
                } else if (currentColor == 3 && diceVirtualValue < 6 && rBotScreen.isParentActive == false) {
                    allHintsDisable();
                    rBotScreen.insertTripleSix(diceVirtualValue);

                    dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Playing_Turn. changeTurnsPawns();
                        }
                    })));
                } else if (currentColor == 3 && rBotScreen.isParentActive == true) {
                    rBotScreen.insertTripleSix(diceVirtualValue);

                    rBotScreen.addActionInPawns(diceVirtualValue);

                    allHintsDisable();

                    boolean isBroke = false;
                    if (rBotScreen.child1.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else if (rBotScreen.child2.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else if (rBotScreen.child3.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else  if (rBotScreen.child4.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    }

                    if (isBroke == false) {
                        if (rBotScreen.checkChildActive(rBotScreen) <= 1) {
                            Image_screen img = rBotScreen.returnSingleChild(rBotScreen);
                            if (img != null && (img.path + diceVirtualValue) <= finish) {
                                img.setTouchable(Touchable.disabled);
                                img.parent.removeAction();
                                Traveling_OneByOne.pawnMoveClockWise(img);
                                Board_Helper.allTouchDisable();
                            } else {
                                dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Playing_Turn. changeTurnsPawns();
                                    }
                                })));
                            }
                        }
                    }
                } else if (currentColor == 2 && diceVirtualValue == 6 && gBotScreen.isParentActive == false)  //green first chance
                {
                    gBotScreen.insertTripleSix(diceVirtualValue);
                    gBotScreen.isParentActive = true;
                    gBotScreen.addActionInPawns(diceVirtualValue);
                    allHintsDisable();
                } else if (currentColor == 2 && diceVirtualValue < 6 && gBotScreen.isParentActive == false) {
                    gBotScreen.insertTripleSix(diceVirtualValue);

                    dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Playing_Turn. changeTurnsPawns();
                        }
                    })));
                } else if (currentColor == 2 && gBotScreen.isParentActive == true) {
                    gBotScreen.insertTripleSix(diceVirtualValue);

                    gBotScreen.addActionInPawns(diceVirtualValue);
                    allHintsDisable();

                    boolean isBroke = false;
                    if (gBotScreen.child1.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else if (gBotScreen.child2.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else if (gBotScreen.child3.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else  if (gBotScreen.child4.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    }
                    if (isBroke == false) {
                        if (gBotScreen.checkChildActive(gBotScreen) <= 1) {
                            Image_screen img = gBotScreen.returnSingleChild(gBotScreen);
                            if (img != null && (img.path + diceVirtualValue) <= finish) {
                                img.setTouchable(Touchable.disabled);
                                img.parent.removeAction();
                                Traveling_OneByOne.pawnMoveClockWise(img);
                                Board_Helper.allTouchDisable();
                            } else {
                                dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Playing_Turn. changeTurnsPawns();
                                    }
                                })));
                            }
                        }
                    }
                } else if (currentColor == 4 && diceVirtualValue == 6 && bBotScreen.isParentActive == false)  //blue first chance
                {
                    bBotScreen.insertTripleSix(diceVirtualValue);
                    bBotScreen.isParentActive = true;
                    bBotScreen.addActionInPawns(diceVirtualValue);
                    allHintsDisable();
                } else if (currentColor == 4 && diceVirtualValue < 6 && bBotScreen.isParentActive == false) {
                    bBotScreen.insertTripleSix(diceVirtualValue);

                    allHintsDisable();
                    dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Playing_Turn. changeTurnsPawns();
                        }
                    })));
                } else if (currentColor == 4 && bBotScreen.isParentActive == true) {
                    bBotScreen.insertTripleSix(diceVirtualValue);
                    bBotScreen.addActionInPawns(diceVirtualValue);

                    allHintsDisable();
                    boolean isBroke = false;
                    if (bBotScreen.child1.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else if (bBotScreen.child2.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else if (bBotScreen.child3.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    } else  if (bBotScreen.child4.path == -1 && diceVirtualValue == 6) {
                        isBroke = true;
                    }

                    if (isBroke == false) {
                        if (bBotScreen.checkChildActive(bBotScreen) <= 1) {
                            Image_screen img;
                            allHintsDisable();
                            img = bBotScreen.returnSingleChild(bBotScreen);
                            if (img != null && (img.path + diceVirtualValue) <= finish) {
                                img.setTouchable(Touchable.disabled);
                                img.parent.removeAction();
                                Traveling_OneByOne.pawnMoveClockWise(img);
                                Board_Helper.allTouchDisable();
                            } else {
                                dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Playing_Turn. changeTurnsPawns();
                                    }
                                })));
                            }
                        }
                    }
                }
                // The final value is copied to diceOriginalValue only after this roll's branch has
                // run, and it also picks the face image.
                diceOriginalValue = diceVirtualValue;

                // The rolling animation is removed, its textures released, and nulled so the next
                // roll builds a fresh one at the dice position. The last face's texture goes too.
                if (animation != null) {
                    // Each roll builds the frames from new Texture objects, so every frame's
                    // texture is disposed here before the animation is dropped.
                    animation.remove();
                    for (TextureRegion frame : animation.anim.getKeyFrames()) {
                        frame.getTexture().dispose();
                    }
                    animation = null;
                }
                if (diceObject == null) {
                    diceObject = Method.getImage("dice/" + diceOriginalValue + ".png", diceObject.getX(), diceObject.getY(), GeneralClass.width * 0.050f, GeneralClass.height * 0.031f, 1, 1, true, Touchable.enabled, group);
                } else {
                    // A roll of 5, for example, loads rotateobject/5.png as the new face.
                    if (diceObject.getDrawable() instanceof SpriteDrawable) {
                        ((SpriteDrawable) diceObject.getDrawable()).getSprite().getTexture().dispose();
                    }
                    diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("rotateobject/" + diceOriginalValue + ".png"))));
                }
                if(diceObject!=null){
                    // The face reappears with the result as the rolling animation goes away.
                    diceObject.setVisible(true);
                }
            }
        })));
        // This runs at once on the tap, before the delayed action above, so the dice is
        // untouchable for the whole 0.4 s roll and afterwards. Nothing in this method makes it
        // touchable again.
        diceObject.setTouchable(Touchable.disabled);
    }


    public static void allHintsDisable() {
        // The hands are only hidden; their looping move actions keep running.
        arrowHints1.setVisible(false);
        arrowHints2.setVisible(false);
        arrowHints3.setVisible(false);
        arrowHints4.setVisible(false);
    }


    @Override
    public void render(float delta) {
        // The background uses its own batch, stretched to the backbuffer size, and is drawn before
        // the stage so the board appears over it.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(background, 0, 0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        batch.end();
        // While paused only acting stops; the stage is still drawn every frame, so a frozen scene
        // stays visible.
        if(isGamePause==false)stage.act();
        stage.draw();

    }

    @Override
    public void resize(int width, int height) {
        // After every resize the camera is placed at the fixed point 360, 640 rather than at a
        // point derived from GeneralClass.width or height.
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 360;
        stage.getCamera().position.y = 640;
        stage.getCamera().update();

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        //Show Ads
        if(GeneralClass.ads!=null){
            // An interstitial is requested each time the app resumes, whatever state the match is
            // in.
            GeneralClass.ads.showInterstitial();
        }
    }

    @Override
    public void hide() {
        // show() makes these again.
        batch.dispose();
        // Disposed here because show() creates them, and show() runs again when this screen comes
        // back.
        background.dispose();
    }

    @Override
    public void dispose() {

    }
}
