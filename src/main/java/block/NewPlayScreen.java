/*
 * Runs one session of an 8×8 block-placing puzzle in scene2d. show() builds the board tiles, three
 * tray slots and score labels, deals shapes through GenerateShape and attaches one listener to
 * groupBasic. In that listener, touchDown picks a tray shape, touchDragged moves it while
 * overlapid and isDummyExit look for a board anchor (p, q), and touchUp commits it through
 * shapeShadowPrint or tweens it back. A commit writes colours into board_Matrix; rowFolldown and
 * colFolldown then clear full lines, score them and animate them, and is_GameOver ends play when
 * no tray shape fits. Most state is static and shared with other game classes, so show() must run
 * before any touch or render.
 */
package block;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.sysano.GeneralClass;
import com.sysano.MethodClass;

import java.util.ArrayList;

/**
 * Serves as both the Screen and the first input processor in the multiplexer set up in show().
 * Only keyDown reacts; every raw input method returns false, so each event still reaches the
 * stage.
 */
public class NewPlayScreen extends InputAdapter implements Screen {
    /**
     * testScore copies my_Point while tiles are cleared, and blockPoint is a quarter of it, added
     * as a bonus. Both are set back to zero when a cleared tile's animation ends. finalScore is
     * rebuilt from my_Point on the next clear, so that reset never lowers the shown score.
     */
    public static int testScore;
    public static int blockPoint;
    /**
     * Static and not reset in show(), so the count carries over when the screen is shown again.
     */
    public static int blockLength;
    /**
     * Cell (row i, column j) is drawn with its lower-left corner at x = left_gap + j*(square_HW +
     * square_gap) and y = height - (top_gap + i*(square_HW + square_gap)). Row 0 is therefore the
     * top row, and y falls as the row number grows.
     */
    static float top_gap;
    static float left_gap;
    static float square_gap;
    static float square_HW;

    /**
     * Set to 3 whenever a tray is dealt and decremented by shapeShadowPrint. When it reaches 0,
     * touchup deals a new tray unless the game is over.
     */
    public static int shape_left;                     // no. of shapes left
    public static boolean shape_reach;

    /**
     * box1 to box3 are the tray slot hit areas that touchDown recognises by name. box has zero
     * size, so hit() never returns it; it only carries the delayed game-over action.
     */
    public static Image box, box1, box2, box3;                        // To display image rect
    public static Image playBg;                      // background image
    static Image pause;                             //Pause Image setting
    public static Group settingGroup;
    /**
     * Set from the selected shape on touchDown and written into board_Matrix for each placed cell.
     * Cell tests treat any value above 0 as filled, so this must be positive.
     */
    public static int color;                             //color which is is of tile

    public static Group groupBasic;                   // basic group on which we print all thing
    /**
     * topGroup is added to the stage after groupBasic, so the dark overlay it holds draws above
     * the whole board.
     */
    public static Group groupOver, topGroup;                         // group over

    /**
     * Tray slot centres, set in the constructor. Shapes return here when a drop misses the board,
     * and new shapes move here.
     */
    public static float shapePosX1, shapePosX2, shapePosX3, shapePosY1;

    /**
     * Fixed at 8 in the constructor. Several loops mix rows, col and row_colSize freely, so the
     * board only works as a square of row_colSize cells.
     */
    static int rows;                    // number of board rows
    static int col;                      // number of board columns

    Image board_Image;                   // temp Image variable
    Group board_group;               // temp group variable

    public static BitmapFont fontScore;                             // font for score

    /**
     * Only one best-score label is created, depending on GeneralClass.jems: labelBestScore when it
     * is 1, labelBestScoreWooden otherwise. Code that updates a label takes the same branch, so
     * the other label is never touched.
     */
    public static Label labelBestScore, labelBestScoreWooden;                         // label displaying best score
    public static Label labelCurrentScore;                      // Label display current score
    public static Label labelBlockScore;
    public static Label labelResultBlock;
    public static Label labelResultLocal;
    public static Label lebalbestScore;

    public static int finalScore;                               // current total score
    public static int my_Point = 0;                                 // points from cleared blocks


    /**
     * One Vector3 per cleared cell, holding x = column, y = row, z = the colour value the cell
     * had. show() empties these lists; rowFolldown and colFolldown only append to them.
     */
    static ArrayList<Vector3> alColumnAnimation = new ArrayList<Vector3>();
    static ArrayList<Vector3> alRowAnimation = new ArrayList<Vector3>();

    /**
     * downX and downY hold the pointer-0 press point in groupBasic coordinates. movex is the x
     * target of the tween that returns a shape to its slot.
     */
    float movex, downX, downY;

    /**
     * Sized and filled in rowFolldown: one row of row_colSize entries for each row_colSize entries
     * in the matching animation list.
     */
    static NewClass_SharkAnimation[][] newClassSharkAnimation;
    static ParticleEffect[][] peffect;
    static boolean[][] bool;
    /**
     * The actor hit on the last pointer-0 press. Its name, "box1".."box3" or "shape1".."shape3",
     * decides which tray shape the drag and release handlers act on.
     */
    static Actor actor;

    /**
     * Also the stride that flattens a cell into one index, row*8 + column, as used by imageChange
     * and oneColourImage.
     */
    public static int row_colSize = 8;                   // row and column size in 1d matrix
    /**
     * 0 means empty; a positive value is the colour of the tile placed there.
     */
    static int[][] board_Matrix;                        // global matrix of generated tiles
    /**
     * Scratch copy of board_Matrix with the candidate placement stamped in. printChecking reads it
     * to preview which lines would fill.
     */
    static int[][] tempmat;

    /**
     * Number of rows in the dragged shape's array. isDummyExit and shapeShadowPrint walk it from
     * the last row upward, so the last array row lands on anchor row p.
     */
    public static int traverseI;

    public static int[][] traverseJ;

    static Stage stage;
    /**
     * Flattened indices of every cell in a line the current preview would complete, with no
     * duplicates.
     */
    ArrayList<Integer> imageChange = new ArrayList<Integer>();
    /**
     * Keys of cells being cleared, built as "" + row + column. On an 8×8 board each key is two
     * digits and unique; for example, row 3 column 5 gives "35".
     */
    ArrayList<String> altemp = new ArrayList<String>();
    /**
     * When true, keyDown does not open the settings panel.
     */
    public static boolean isBackpress = false;       // back press check

    /**
     * While true, render skips drawing and the drag listener ignores presses and moves, but stage
     * actions keep running.
     */
    public static boolean ispause = false;
    /**
     * Once true, isCheckGameOver reports every shape as stuck and no new tray is dealt.
     */
    public static boolean is_gameOver = false;       // used when game is over
    boolean is_drag;                                // used while a shape is dragged
    public static float boxSizeX, boxSizeY;
    /**
     * -1 means no valid anchor. p is the board row that takes the shape's last array row, and q is
     * the column of its first array column. Only isDummyExit sets them to a cell.
     */
    int p = -1, q = -1;                          // temp p, q for row and col taken of moving shape's position
    /**
     * Holds the line-completion preview images. colorTexture is their shared texture and is
     * replaced on each preview.
     */
    Group groupColor;
    Texture colorTexture;

    public static Image blackRect;

    Group groupReward;
    /**
     * Set at game over to stop the drag listener. deleteShape clears it again.
     */
    boolean isFinish = false;

    /**
     * Ghost of the dragged shape, snapped to the anchor cell by checkShadow and hidden while no
     * anchor fits.
     */
    Group shadowGroup;
    public Group blockGroup;
    /**
     * Set by overlapid on each drag step. touchup commits blockGroup only when this is true;
     * otherwise the shape goes back to its tray slot.
     */
    public boolean isBlockExist;
    /**
     * Lets the shape-fit scans leave the column loop and the array-row loop together, and is reset
     * before the next anchor.
     */
    boolean isbreak;
    boolean shape_touch;
    boolean ismove;

    public NewPlayScreen() {
        top_gap = 232.2f;
        left_gap = 41.8f;
        square_gap = 2;
        // Eight cells plus seven gaps span 0.864 × width + 14 units, starting at left_gap.
        square_HW = GeneralClass.width * 0.108f;
        boxSizeX = GeneralClass.width * 0.22f;
        boxSizeY = GeneralClass.width * 0.22f;
        shape_left = 0;

        rows = 8;
        col = 8;

        // These simplify to slot centres at 0.22, 0.5 and 0.78 of the width. For shapePosX1: 0.5w
        // - (0.11w + 0.28w) + 0.11w = 0.22w. Adjacent slots are therefore 0.28w apart.
        shapePosX1 = GeneralClass.width / 2 - ((GeneralClass.width * 0.22f) / 2 + (GeneralClass.width * 0.28f)) + boxSizeX / 2;
        shapePosX2 = GeneralClass.width / 2 - (GeneralClass.width * 0.22f) / 2 + boxSizeX / 2;
        shapePosX3 = GeneralClass.width / 2 - ((GeneralClass.width * 0.22f) / 2 - (GeneralClass.width * 0.28f)) + boxSizeX / 2;
        shapePosY1 = GeneralClass.height * 0.25f;
    }

    private Texture background;
    private SpriteBatch batch;

    /**
     * Rebuilds the stage, groups, board tiles, tray slots and labels on every call, zeroes both
     * matrices and deals three shapes. Static score fields are not reset, so the labels show their
     * current values. Input goes to this class first, then to the stage.
     */
    @Override
    public void show() {

        if (GeneralClass.gameObj.ads != null)
            GeneralClass.gameObj.ads.showhideBanner(false, true);

        // ExtendViewport keeps at least width × height of world visible and widens the shorter
        // axis instead of adding bars.
        stage = new Stage(new ExtendViewport(GeneralClass.width, GeneralClass.height));
        fontScore = MethodClass.getFont("pause/fontscore.fnt", GeneralClass.width * .0015f);
        board_group = new Group();
        groupBasic = new Group();
        groupBasic.setSize(GeneralClass.width, GeneralClass.height);
        groupBasic.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);
        shadowGroup = new Group();
        groupColor = new Group();
        groupReward = new Group();
        topGroup = new Group();
        topGroup.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);

        groupReward.setTouchable(Touchable.enabled);
        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("assert/bgloding.jpg"));
        // jems picks the theme. Value 1 uses "color/" tile textures and bestScore, any other value
        // uses "block/" textures and bestScoreWooden; oneColourImage also accepts 2.
        if (GeneralClass.jems == 1)
            playBg = Method.getImageStage(stage, "bggame", "assert/bg.jpg", 0, GeneralClass.height * .078f, GeneralClass.width, GeneralClass.height, 1f, 1f, true, Touchable.disabled);
        else
            playBg = Method.getImageStage(stage, "bggame", "assert/bg.png", 0, GeneralClass.height * .078f, GeneralClass.width, GeneralClass.height, 1f, 1f, true, Touchable.disabled);


        pause = Method.getImageGroup(groupBasic, "pause", "assert/pause.png", GeneralClass.width * .84f, GeneralClass.height * .905f, GeneralClass.width * 0.11f, GeneralClass.width * 0.11f, 1f, 1f, true, Touchable.enabled); // pause image
        labelCurrentScore = Method.getLabel(groupBasic, "label", fontScore, Color.WHITE, GeneralClass.width * .19f, GeneralClass.height + GeneralClass.height * 0.028f, GeneralClass.width * .1f, true, Touchable.disabled, false, Align.top);
        labelCurrentScore.setText(String.valueOf(finalScore));

        if (GeneralClass.jems == 1) {
            labelBestScore = Method.getLabel(groupBasic, "label", fontScore, Color.WHITE, GeneralClass.width * .7f, GeneralClass.height + GeneralClass.height * 0.028f, GeneralClass.width * .1f, true, Touchable.disabled, false, Align.top);
            labelBestScore.setText(String.valueOf(GeneralClass.bestScore));
        } else {
            labelBestScoreWooden = Method.getLabel(groupBasic, "label", fontScore, Color.WHITE, GeneralClass.width * .7f, GeneralClass.height + GeneralClass.height * 0.028f, GeneralClass.width * .1f, true, Touchable.disabled, false, Align.top);
            labelBestScoreWooden.setText(String.valueOf(GeneralClass.bestScoreWooden));

        }


        labelBlockScore = Method.getLabel(groupBasic, "label", fontScore, Color.WHITE, GeneralClass.width * .45f, GeneralClass.height + GeneralClass.height * 0.028f, GeneralClass.width * .1f, true, Touchable.disabled, false, Align.top);
        labelBlockScore.setText(String.valueOf(blockLength));

        // Each slot spans boxSizeX × boxSizeY centred on its shape position, so a press near a
        // small shape still selects it.
        box1 = Method.getImageGroup(groupBasic, "box1", "assert/tile.png", shapePosX1 - boxSizeX / 2, shapePosY1 - boxSizeY / 2, boxSizeX, boxSizeY, 1f, 1f, true, Touchable.enabled);
        box2 = Method.getImageGroup(groupBasic, "box2", "assert/tile.png", shapePosX2 - boxSizeX / 2, shapePosY1 - boxSizeY / 2, boxSizeX, boxSizeY, 1f, 1f, true, Touchable.enabled);
        box3 = Method.getImageGroup(groupBasic, "box3", "assert/tile.png", shapePosX3 - boxSizeX / 2, shapePosY1 - boxSizeY / 2, boxSizeX, boxSizeY, 1f, 1f, true, Touchable.enabled);

        box = Method.getImageGroup(groupBasic, "box3", "assert/tile.png", shapePosX3 - boxSizeX / 2, shapePosY1 - boxSizeY / 2, 0, 0, 1f, 1f, true, Touchable.enabled);
        board_Matrix = new int[rows][col];            // memory allocation of board_Matrix
        tempmat = new int[rows][col];                 // memory allocation of tempmat

        // making matrix
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < col; j++) {
                board_Matrix[i][j] = 0;
                tempmat[i][j] = 0;

                if ((j + i) % 2 == 0)
                    board_Image = Method.getImageGroup(groupBasic, "tempmat", "assert/tile.png", left_gap + (j * square_HW + j * square_gap), GeneralClass.height - (top_gap + i * square_HW + square_gap * i), square_HW, square_HW, 1f, 1f, true, Touchable.disabled);
                else
                    board_Image = Method.getImageGroup(groupBasic, "tempmat", "assert/tile.png", left_gap + (j * square_HW + j * square_gap), GeneralClass.height - (top_gap + i * square_HW + square_gap * i), square_HW, square_HW, 1f, 1f, true, Touchable.disabled);
            }
        }

        shape_reach = false;


        GenerateShape generate_shape = new GenerateShape();
        generate_shape.pick_Random();


        System.out.println(" if jems " + GeneralClass.jems);

        // Set after the deal so touchup can count placements down to a new tray.
        shape_left = 3;
        alRowAnimation.clear();
        alColumnAnimation.clear();

        // Returning false does not stop the event. It still bubbles to groupBasic's listener,
        // where hit() finds "pause" rather than a shape, so no drag starts.
        pause.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                NewClass_AllPanel.settingPanel();
                return false;
            }
        });

        // One listener on groupBasic covers both the tray and the board. posY carries the drag's
        // vertical offset from the press point.
        groupBasic.addListener(new InputListener() {
            float posY;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Parks the shadow half a screen below the view until checkShadow snaps it to a
                // cell.
                shadowGroup.setPosition(0, -GeneralClass.height * .5f);

                // Only the first pointer controls a drag, so extra fingers cannot move a second
                // shape.
                if (pointer == 0) {
                    if (!isFinish) {

                        downX = x;
                        downY = y;
                        if (!ispause) {
                            // hit() tests only touchable actors and returns the topmost one at the
                            // point. A greyed shape group is untouchable, so it can be passed
                            // over.
                            actor = groupBasic.hit(x, y, true);
                            // A press counts only on a slot or a shape whose GenerateShape entry
                            // is still present; a placed shape's entry is null.
                            if (actor != null && actor.getName() != null &&
                                    ((actor.getName().equals("box1") && GenerateShape.shape1 != null) || (actor.getName().equals("box2") && GenerateShape.shape2 != null) || (actor.getName().equals("box3") && GenerateShape.shape3 != null) || (actor.getName().equals("shape1") && GenerateShape.shape1 != null) || (actor.getName().equals("shape2") && GenerateShape.shape2 != null) || (actor.getName().equals("shape3") && GenerateShape.shape3 != null))) {

                                is_drag = false;
                                ismove = false;

                                // Re-adding groupColor, shadowGroup and the shape moves them to
                                // the top of groupBasic's draw order in that sequence, so the
                                // shape draws over its shadow and the line preview.
                                if ((actor.getName().equals("shape1") || actor.getName().equals("box1")) && GenerateShape.shape1 != null && GenerateShape.shape1.isTouchable()) {
                                    // traverseI, traverseJ and color set here are what
                                    // isDummyExit, shapeShadowPrint and checkShadow read for the
                                    // rest of the drag.
                                    traverseI = GenerateShape.shape1Array.length;
                                    traverseJ = GenerateShape.shape1Array;
                                    color = GenerateShape.shape1_color;
                                    groupBasic.addActor(groupColor);
                                    groupBasic.addActor(shadowGroup);


                                    groupBasic.addActor(GenerateShape.shape1);

                                } else if ((actor.getName().equals("shape2") || actor.getName().equals("box2")) && GenerateShape.shape2 != null && GenerateShape.shape2.isTouchable()) {
                                    traverseI = GenerateShape.shape2Array.length;
                                    traverseJ = GenerateShape.shape2Array;
                                    color = GenerateShape.shape2_color;
                                    groupBasic.addActor(groupColor);
                                    groupBasic.addActor(shadowGroup);

                                    groupBasic.addActor(GenerateShape.shape2);

                                } else if ((actor.getName().equals("shape3") || actor.getName().equals("box3")) && GenerateShape.shape3 != null && GenerateShape.shape3.isTouchable()) {
                                    traverseI = GenerateShape.shape3Array.length;
                                    traverseJ = GenerateShape.shape3Array;
                                    color = GenerateShape.shape3_color;
                                    groupBasic.addActor(groupColor);
                                    groupBasic.addActor(shadowGroup);

                                    groupBasic.addActor(GenerateShape.shape3);

                                }

                                shape_touch = true;
                            }

                        }
                    }
                }
                // Returning true makes groupBasic the target for this pointer's touchDragged and
                // touchUp.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                if (pointer == 0) {

                    if (!isFinish) {
                        if (shape_touch) {
                            // Only upward drags move the shape. It is drawn at posY + y, which is
                            // 2y - downY, so it rises twice as fast as the finger. A press at y =
                            // 300 dragged to 400 puts the shape's bottom at 500, clear of the
                            // finger.
                            if (y > downY) {
                                if (!ispause) {
                                    posY = y - downY;


                                    if (actor != null && GenerateShape.shape1 != null) {
                                        // Outside this band, x between 0 and width - (shapeWidth/2
                                        // - square_HW) and y up to height - (shapeHeight/2 + 0.37
                                        // × height), the shape stays where it was last placed.
                                        if (GenerateShape.shape1.isTouchable() && (actor.getName().equals("box1") || actor.getName().equals("shape1")) && (x > 0 && x < (GeneralClass.width - (GenerateShape.shape1.getWidth() / 2 - square_HW)) && y >= 0 && y <= GeneralClass.height - (GenerateShape.shape1.getHeight() / 2 + GeneralClass.height * .37f))) {

                                            // Scale 1.1 while dragging; a missed drop sets 0.6
                                            // before the return tween.
                                            GenerateShape.shape1.setScale(1.1f);
                                            GenerateShape.shape1.setPosition(x - GenerateShape.shape1.getWidth() / 2, posY + y);
                                            // Passes the finger x and the shape's bottom y;
                                            // overlapid subtracts half the shape width itself to
                                            // get the left edge.
                                            overlapid(x, posY + y, GenerateShape.shape1, GenerateShape.shape1Array);
                                            checkShadow(GenerateShape.shape1);

                                        }
                                    }


                                    if (actor != null && GenerateShape.shape2 != null) {
                                        if (GenerateShape.shape2.isTouchable() && (actor.getName().equals("box2") || actor.getName().equals("shape2")) && (x > 0 && x < (GeneralClass.width - (GenerateShape.shape2.getWidth() / 2 - square_HW)) && y > 0 && y <= GeneralClass.height - (GenerateShape.shape2.getHeight() / 2 + GeneralClass.height * .37f))) {

                                            GenerateShape.shape2.setScale(1.1f);

                                            GenerateShape.shape2.setPosition(x - GenerateShape.shape2.getWidth() / 2, posY + y);


                                            overlapid(x, posY + y, GenerateShape.shape2, GenerateShape.shape2Array);
                                            checkShadow(GenerateShape.shape2);

                                        }
                                    }


                                    if (actor != null && GenerateShape.shape3 != null) {
                                        if (GenerateShape.shape3.isTouchable() && (actor.getName().equals("box3") || actor.getName().equals("shape3")) && (x > 0 && x < (GeneralClass.width - (GenerateShape.shape3.getWidth() / 2 - square_HW)) && y > 0 && y <= GeneralClass.height - (GenerateShape.shape3.getHeight() / 2 + GeneralClass.height * .37f))) {

                                            GenerateShape.shape3.setScale(1.1f);
                                            GenerateShape.shape3.setPosition(x - GenerateShape.shape3.getWidth() / 2, posY + y);
                                            overlapid(x, posY + y, GenerateShape.shape3, GenerateShape.shape3Array);
                                            checkShadow(GenerateShape.shape3);

                                        }
                                    }


                                    is_drag = true;
                                    ismove = true;

                                }
                            }
                        }
                    }
                }

            }


            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer == 0) {
                    if (!isFinish) {
                        // touchup reads the anchor and flags from the last drag step. The preview
                        // is then emptied whether or not the shape was placed.
                        touchup(x, y);
                        groupColor.clear();
                    }
                }

            }

        });


        stage.addActor(groupBasic);
        stage.addActor(topGroup);
        // This class sees events first. Its handlers return false, so every event also reaches the
        // stage.
        Gdx.input.setInputProcessor(new InputMultiplexer(NewPlayScreen.this, stage));
        // Lets keyDown receive the platform back key instead of the app closing.
        Gdx.input.setCatchBackKey(true);

        NewClass_Shape_On_Screen.shapeOnScreen();

        blackRect = Method.getImageGroup(topGroup, "blacrect", "assert/blacrect.png", -200, -200, 3000, 3000, 1f, 1f, false, Touchable.disabled); // dark overlay


    }

    /**
     * Back, Escape and Delete all open the settings panel. Returning false still lets the stage
     * see the key.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE || keycode == Input.Keys.DEL) {
            if (!isBackpress) {
                NewClass_AllPanel.settingPanel();
            }
        }
        return false;
    }


    /**
     * If the last drag step found a fit, commits the shape at (p, q), clears full lines, deals a
     * new tray once all three shapes are used, and greys shapes that no longer fit. Otherwise it
     * plays a sound and tweens the shape back to its slot. Both paths end with the game-over scan.
     */
    public void touchup(float x, float y) {

        if (shape_touch) {
            if (!ispause) {

                // All three branches remove the same GenerateShape.shadow, so any selected shape
                // drops it.
                if (actor != null && (actor.getName().equals("box1") || (actor.getName().equals("shape1")))) {
                    GenerateShape.shadow.clear();
                    GenerateShape.shadow.remove();

                } else if (actor != null && (actor.getName().equals("box2") || (actor.getName().equals("shape2")))) {

                    GenerateShape.shadow.clear();
                    GenerateShape.shadow.remove();

                } else if (actor != null && (actor.getName().equals("box3") || (actor.getName().equals("shape3")))) {

                    GenerateShape.shadow.clear();
                    GenerateShape.shadow.remove();
                }

                if (isBlockExist) {

                    // Commits at the anchor from the last successful isDummyExit. Resetting p and
                    // q right after keeps a stale anchor from being reused.
                    shapeShadowPrint(p, q, blockGroup);
                    groupColor.clear();
                    p = -1;
                    q = -1;
                    // Lines are cleared before any fit checks run, so cells freed by this
                    // placement count.
                    rowFolldown();

                    // shape count generate
                    if (shape_left == 0) {
                        if (!is_gameOver) {

                            shape_reach = false;
                            GenerateShape generate_shape = new GenerateShape();
                            shape_left = 3;
                            generate_shape.pick_Random();
                            NewClass_Shape_On_Screen.shapeOnScreen();

                        }
                    }


                    shape_touch = false;
                    shadowGroup.clear();
                    shadowGroup.remove();
                    // True means no anchor fits, so the shape is greyed and made untouchable. Only
                    // rowFolldown, after a clear, makes shapes usable again.
                    boolean b = isCheckGameOver(GenerateShape.shape1, GenerateShape.shape1Array);
                    if (b && GenerateShape.shape1 != null) {
                        inActiveShape(GenerateShape.shape1);
                    }
                    if (isCheckGameOver(GenerateShape.shape2, GenerateShape.shape2Array) && GenerateShape.shape2 != null) {
                        inActiveShape(GenerateShape.shape2);
                    }
                    if (isCheckGameOver(GenerateShape.shape3, GenerateShape.shape3Array) && GenerateShape.shape3 != null) {
                        inActiveShape(GenerateShape.shape3);
                    }

                } else {

                    // play() returns the sound instance id that setVolume needs, here 0.6; nothing
                    // plays while GeneralClass.isSoundPause is true.
                    if (!GeneralClass.isSoundPause)
                        GeneralClass.notplace.setVolume(GeneralClass.notplace.play(), 0.6f);

                    shadowGroup.clear();

                    groupColor.remove();
                    p = -1;
                    q = -1;
                    Group groupGenerate = null;

                    if (actor != null && actor.getName() != null) {
                        // The same name and touchable checks as touchDown, so only the shape
                        // actually being dragged is sent back.
                        if ((actor.getName().equals("box1") || actor.getName().equals("shape1")) && GenerateShape.shape1 != null && GenerateShape.shape1.isTouchable()) {
                            groupGenerate = GenerateShape.shape1;
                        } else if ((actor.getName().equals("box2") || actor.getName().equals("shape2")) && GenerateShape.shape2 != null && GenerateShape.shape2.isTouchable()) {
                            groupGenerate = GenerateShape.shape2;
                        } else if ((actor.getName().equals("box3") || actor.getName().equals("shape3")) && GenerateShape.shape3 != null && GenerateShape.shape3.isTouchable()) {
                            groupGenerate = GenerateShape.shape3;
                        }
                    }


                    if (groupGenerate != null && actor != null && actor.getName() != null) {

                        imageChange.clear();
                        shadowGroup.remove();


                        groupColor.remove();


                        // groupGenerate is the same group the branch below scales to 0.6, so the
                        // 0.8 here is replaced at once.
                        groupGenerate.setScale(.8f, .8f);
                        if ((actor.getName().equals("box1") || actor.getName().equals("shape1"))) {

                            // The tween takes 0.5 s and ends with the shape's unscaled centre on
                            // its slot centre.
                            movex = (shapePosX1 - GenerateShape.shape1.getWidth() / 2);
                            GenerateShape.shape1.setScale(.6f, .6f);
                            GenerateShape.shape1.addAction(Actions.sequence(Actions.moveTo(movex, shapePosY1 - GenerateShape.shape1.getHeight() / 2, 0.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                }
                            })));

                        } else if ((actor.getName().equals("box2") || actor.getName().equals("shape2"))) {
                            GenerateShape.shape2.setScale(.6f, .6f);
                            movex = (shapePosX2 - GenerateShape.shape2.getWidth() / 2);
                            GenerateShape.shape2.addAction(Actions.sequence(Actions.moveTo(movex, shapePosY1 - GenerateShape.shape2.getHeight() / 2, 0.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                }
                            })));

                        } else if ((actor.getName().equals("box3") || actor.getName().equals("shape3"))) {

                            GenerateShape.shape3.setScale(.6f, .6f);
                            movex = (shapePosX3 - GenerateShape.shape3.getWidth() / 2);
                            GenerateShape.shape3.addAction(Actions.sequence(Actions.moveTo(movex, shapePosY1 - GenerateShape.shape3.getHeight() / 2, 0.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                }
                            })));


                        }
                    }
                    shape_touch = false;

                    p = -1;
                    q = -1;


                }
                // Runs after both paths, so a missed drop can also end the game when the board
                // allows no move.
                is_GameOver();
            }
        }

    }


    /**
     * Runs on each drag step. It first clears isBlockExist, so a miss sends the shape home on
     * release. On a fit it copies the board into tempmat, stamps the shape in the current color
     * and previews the lines that would complete.
     */
    public void overlapid(float x, float y, Group gr, int[][] shapeMat) {
        isBlockExist = false;

        if (shape_touch) {

            if (!ispause) {
                // The probe point is the shape's left edge and bottom edge, each moved square_HW/8
                // inward, so it falls inside the shape's lower-left cell rather than on a border.
                if (isDummyExit(x - gr.getWidth() / 2 + square_HW / 8, (square_HW / 8) + y, gr)) {

                    shadowGroup.setVisible(true);

                    // A fresh copy each step keeps earlier stamps from piling up in tempmat.
                    for (int i = 0; i < row_colSize; i++) {
                        for (int j = 0; j < row_colSize; j++) {
                            tempmat[i][j] = board_Matrix[i][j];
                        }
                    }
                    for (int i = 0; i < shapeMat.length; i++) {
                        for (int j = 0; j < shapeMat[i].length; j++) {
                            // Array row i goes to board row p - (length - 1) + i, so the last
                            // array row lands on p. A 3-row shape with p = 5 fills rows 3 to 5.
                            // isDummyExit has already checked that every covered cell is on the
                            // board.
                            if (shapeMat[i][j] > 0 && p - i >= 0 && q + j < col) {
                                tempmat[p - (shapeMat.length - 1) + i][q + j] = color;
                            }
                        }
                    }
                    printChecking(tempmat, color);
                    isBlockExist = true;
                    blockGroup = gr;
                } else {
                    shadowGroup.setVisible(false);
                    groupColor.clear();
                    isBlockExist = false;
                }
            }
        }
    }


    /**
     * Scans rows, then columns. Each line whose cells are all above 0 adds its eight flattened
     * indices, skipping ones already present. A full row 2 adds 16 to 23; a full column 3 then
     * adds 3, 11, 27 and so on, but not 19 again.
     */
    public void printChecking(int tempmat[][], int clr) {

        // Clears the previous step's preview before building a new one.
        if (imageChange.size() > 0) {
            imageChange.clear();
            groupColor.clear();
        }

        boolean b = true;
        //Checking horizontal whether any block already exists
        int j = 0, i = 0;
        for (i = 0; i < row_colSize; i++) {
            for (j = 0; j < row_colSize; j++) {
                // The first empty cell sets b to false and ends the line; a line with no empty
                // cell leaves b true from its last cell.
                if (!(tempmat[i][j] > 0)) {
                    b = false;
                    break;
                } else {
                    b = true;
                }
            }

            if (b) {
                for (int k = 0; k < col; k++) {
                    if (!imageChange.contains((row_colSize * i) + k)) {
                        imageChange.add((row_colSize * i) + k);
                    }
                }
            }
        }

        //checking Vertical
        j = 0;
        i = 0;
        for (i = 0; i < row_colSize; i++) {
            for (j = 0; j < row_colSize; j++) {
                if (!(tempmat[j][i] > 0)) {
                    b = false;
                    break;
                } else {
                    b = true;
                }
            }

            if (b) {
                for (int k = 0; k < col; k++) {
                    if (!imageChange.contains((row_colSize * k) + i)) {
                        imageChange.add((row_colSize * k) + i);
                    }
                }
            }
        }


        // Any completed line adds eight distinct indices, so this holds exactly when at least one
        // line would be cleared.
        if (imageChange.size() >= rows) {
            oneColourImage(clr);
        }
    }

    /**
     * Decodes each index back to a cell. Pos 19 gives column 19 % 8 = 3 and row 19 / 8 = 2, placed
     * with the same formula as the board tiles. A jems value other than 1 or 2 draws nothing. The
     * cells share one texture, released by the next call; the previews before it are cleared by
     * then.
     */
    public void oneColourImage(int clr) {
        // The previous preview images were cleared in printChecking before this call, so releasing
        // their texture here leaves no image drawing it.
        if (colorTexture != null) {
            colorTexture.dispose();
        }
        if (GeneralClass.jems == 1) {
            colorTexture = new Texture(Gdx.files.internal("color/" + clr + ".png"));
            for (int j = 0; j < imageChange.size(); j++) {
                int pos = imageChange.get(j);
                Image image = new Image(colorTexture);
                image.setSize(square_HW, square_HW);
                image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
                image.setPosition(left_gap + (((pos % row_colSize) * square_HW) + square_gap * (pos % row_colSize)), GeneralClass.height - (top_gap + (square_HW * (pos / row_colSize)) + square_gap * (pos / row_colSize)));
                groupColor.addActor(image);


            }
        } else if (GeneralClass.jems == 2) {
            colorTexture = new Texture(Gdx.files.internal("block/" + clr + ".png"));
            for (int j = 0; j < imageChange.size(); j++) {
                int pos = imageChange.get(j);
                Image image = new Image(colorTexture);
                image.setSize(square_HW, square_HW);
                image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
                image.setPosition(left_gap + (((pos % row_colSize) * square_HW) + square_gap * (pos % row_colSize)), GeneralClass.height - (top_gap + (square_HW * (pos / row_colSize)) + square_gap * (pos / row_colSize)));
                groupColor.addActor(image);

            }

        }
    }

    /**
     * For each column, walks down the rows and stops at the first cell that is empty and not yet
     * marked. A column that is filled or marked all the way down gets every cell recorded,
     * animated, zeroed and added to altemp. Counting marked cells lets a column that crosses a
     * just-cleared row still clear.
     */
    public void colFolldown() {


        int i = 0;
        int j = 0;
        for (i = 0; i < rows; i++) {
            for (j = 0; j < col; j++) {
                // stop at the first empty cell of this column
                if (!(board_Matrix[j][i] > 0 || altemp.contains("" + j + i))) {
                    break;
                }

                // Reached only when every cell above in the column passed the test.
                if (j == col - 1) {
                    for (int k = 0; k < col; k++) {

                        // Cells already taken by a row clear are skipped, so each cell is scored
                        // and animated once.
                        if (!altemp.contains("" + k + i)) {
                            altemp.add("" + k + i);
                            int val = board_Matrix[k][i];
                            alColumnAnimation.add(new Vector3(i, k, val));
                            board_Matrix[k][i] = 0;

                        }
                    }
                    break;
                }
            }


        }
    }

    /**
     * Clears full rows, then full columns via colFolldown, and builds the effect arrays. For each
     * cleared key it finds the tile image, adds score, plays a sound and animates the tile out,
     * then re-enables shapes that fit again. Last, it sets GeneralClass.shapeAdding from the score
     * band.
     */
    private void rowFolldown() {

        // altemp holds only the cells cleared by this placement.
        if (altemp.size() > 0)
            altemp.clear();

        int i;
        for (i = 0; i < rows; i++) {
            for (int j = 0; j < col; j++) {
                // stop at the first empty cell of this row
                if (!(board_Matrix[i][j] > 0 || altemp.contains("" + i + j))) {
                    break;
                }

                if (j == col - 1) {
                    for (int k = 0; k < col; k++) {
                        if (!altemp.contains("" + i + j)) {
                            altemp.add("" + i + k);
                            int val = board_Matrix[i][k];
                            alRowAnimation.add(new Vector3(k, i, val));
                            board_Matrix[i][k] = 0;

                        }
                        board_Matrix[i][k] = 0;

                    }
                    break;
                }
            }


        }
        // Runs after the rows are zeroed; colFolldown reads altemp to treat those cells as filled.
        colFolldown();
        if (alRowAnimation.size() > 0) {
            // One array row for each eight recorded cells, matching one cleared line each.
            newClassSharkAnimation = new NewClass_SharkAnimation[alRowAnimation.size() / row_colSize][row_colSize];
            peffect = new ParticleEffect[alRowAnimation.size() / row_colSize][row_colSize];
            bool = new boolean[alRowAnimation.size() / row_colSize][row_colSize];
            int kk = 0;

            if (peffect.length > 0) {
                for (i = 0; i < peffect.length; i++) {
                    for (int j = 0; j < peffect[i].length; j++) {
                        Vector3 v = alRowAnimation.get(kk);
                        int i1 = (int) v.z;
                        peffect[i][j] = new ParticleEffect();
                        bool[i][j] = false;
                        // On the last column of each line, the first effect of that line starts
                        // and its flag is set.
                        if (peffect[i].length - 1 == j) {
                            bool[i][0] = true;
                            peffect[i][0].start();
                            bool[i][0] = true;
                        }
                        kk++;

                    }
                }
            }
        }


        if (alColumnAnimation.size() > 0) {
            newClassSharkAnimation = new NewClass_SharkAnimation[row_colSize][alColumnAnimation.size() / row_colSize];
            peffect = new ParticleEffect[row_colSize][alColumnAnimation.size() / row_colSize];
            bool = new boolean[row_colSize][alColumnAnimation.size() / row_colSize];
            int kk = 0;
            if (peffect.length > 0) {
                for (i = 0; i < peffect.length; i++) {
                    for (int j = 0; j < peffect[i].length; j++) {

                        Vector3 v = alColumnAnimation.get(kk);
                        int i1 = (int) v.z;
                        peffect[i][j] = new ParticleEffect();
                        bool[i][j] = false;
                        // On the last array row, the first row's effect of each column starts and
                        // its flag is set.
                        if (peffect.length - 1 == i) {
                            peffect[0][j].start();
                            bool[0][j] = true;
                        }
                        kk++;
                    }

                }
            }
        }


        // For each cleared key, finds the first groupBasic Image whose user object equals it. The
        // break keeps it to one tile per key.
        if (altemp.size() > 0) {

            for (i = 0; i < altemp.size(); i++) {
                String nm = altemp.get(i);
                com.badlogic.gdx.utils.Array<Actor> al = groupBasic.getChildren();
                for (int j = 0; j < al.size; j++) {
                    if (al.get(j) != null && al.get(j).getUserObject() != null && al.get(j) != null && al.get(j) instanceof Image) {
                        if (al.get(j).getUserObject().equals(nm)) {

                            // Each cleared tile adds 2 to my_Point, and finalScore = my_Point +
                            // my_Point/4 with integer division. From 0, clearing one row of 8
                            // reaches my_Point 16 and finalScore 20; a second row reaches 32 + 8 =
                            // 40. The best score follows live.
                            if (GeneralClass.jems == 1) {
                                my_Point = my_Point + 2;
                                testScore = my_Point;
                                blockPoint = testScore / 4;
                                finalScore = my_Point + blockPoint;
                                labelCurrentScore.setText(String.valueOf(finalScore));
                                if (finalScore > GeneralClass.bestScore) {
                                    GeneralClass.bestScore = finalScore;
                                    labelBestScore.setText(String.valueOf(GeneralClass.bestScore));
                                }
                            } else {
                                my_Point = my_Point + 2;
                                testScore = my_Point;
                                blockPoint = testScore / 4;
                                finalScore = my_Point + blockPoint;
                                labelCurrentScore.setText(String.valueOf(finalScore));
                                if (finalScore > GeneralClass.bestScoreWooden) {
                                    GeneralClass.bestScoreWooden = finalScore;
                                    labelBestScoreWooden.setText(String.valueOf(GeneralClass.bestScoreWooden));
                                }
                            }
                            if (!GeneralClass.isSoundPause) {
                                // Plays once per cleared tile, at volume 0.1.
                                GeneralClass.remove.setVolume(GeneralClass.remove.play(), 0.1f);
                            }

                            // The tile spins, then shrinks, and is removed from groupBasic only
                            // after both animations finish. Its key goes at once, so a tile placed
                            // on the cell meanwhile is the one a later clear finds.
                            al.get(j).setUserObject(null);
                            al.get(j).addAction(Actions.sequence(Actions.rotateBy(-360, 1.1f, Interpolation.swingIn), Actions.scaleTo(0, 0, 0.6f, Interpolation.swingOut), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    blockPoint = 0;
                                    testScore = 0;
                                }
                            }), Actions.removeActor()));
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }


            // Runs only after a clear, since only freed cells can make a greyed shape fit again.
            boolean b = isCheckGameOver(GenerateShape.shape1, GenerateShape.shape1Array);
            if (!b && GenerateShape.shape1 != null) {
                activeShape(GenerateShape.shape1);
            }
            if (!isCheckGameOver(GenerateShape.shape2, GenerateShape.shape2Array) && GenerateShape.shape2 != null) {
                activeShape(GenerateShape.shape2);
            }
            if (!isCheckGameOver(GenerateShape.shape3, GenerateShape.shape3Array) && GenerateShape.shape3 != null) {
                activeShape(GenerateShape.shape3);
            }


        }

        // Bands by finalScore: below 500 gives 14, 500 to 999 gives 19, 1000 to 1499 gives 24, and
        // anything higher gives 27. A score of 750 sets 19.
        if (finalScore < 500) {
            GeneralClass.shapeAdding = 14;
        } else if (finalScore < 1000) {
            GeneralClass.shapeAdding = 19;

        } else if (finalScore < 1500) {
            GeneralClass.shapeAdding = 24;

        } else {
            GeneralClass.shapeAdding = 27;

        }
    }

    /**
     * Returns false as soon as the shape fits with array row 0 on board row i and array column 0
     * on column j. Returns true when no anchor fits, when group is null, or once the game is over.
     * Every cell is tried as an anchor, since a blank shape cell may lie over a filled one.
     */
    private boolean isCheckGameOver(Group group, int[][] shapeArray) {

        for (int i = 0; i < rows; i++)
            for (int j = 0; j < col; j++) {
                if (!is_gameOver) {
                    if (group != null) {
                        // Local copy that hides the static field; here array row 0 is placed on
                        // board row i, while isDummyExit places the last row on its anchor. Trying
                        // every anchor covers all placements either way.
                        int traverseI = shapeArray.length - 1;

                        for (int k = i; k <= i + traverseI; k++) {
                            int length = shapeArray[k - i].length;

                            for (int l = j; l < j + length; l++) {
                                // A shape cell passes if it is 1 over an empty board cell, or if
                                // it is 0. Passing the last cell of the last array row means the
                                // whole shape fits.
                                if (((k < rows) && (l < col) && (board_Matrix[k][l] == 0) && (shapeArray[k - i][l - j] == 1)) ||                    // free square AND free square set
                                        ((k < rows) && (l < col) && (board_Matrix[k][l] >= 0) && (shapeArray[k - i][l - j] == 0))               // any square AND empty shape cell
                                        ) {
                                    if ((l == j + length - 1) && (k == i + traverseI)) {
                                        return false;
                                    }
                                } else if (((k < rows) && (l < col) && (board_Matrix[k][l] > 0) && (shapeArray[k - i][l - j] == 1))      // non free square available AND set squre need
                                        || ((k >= rows) || (l >= col))
                                        ) {
                                    isbreak = true;
                                    break;
                                }
                            }
                            if (isbreak) {
                                isbreak = false;
                                break;
                            }
                        }
                    }

                }
            }
        return true;
    }


    /**
     * Tries every cell with each of the three tray shapes and returns false on the first fit, a
     * filled one too, since a blank shape cell may lie over it. If the scan reaches the last board
     * cell with no fit, the game ends.
     */
    private boolean is_GameOver() {
        // Starts from a clean flag, since an earlier scan may have left it set.
        isbreak = false;
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < col; j++) {
                // The same fit test as isCheckGameOver, repeated for each tray shape. A null
                // entry, meaning an already placed shape, is skipped.
                if (!is_gameOver && GenerateShape.shape1 != null) {

                    int traverseI = GenerateShape.shape1Array.length - 1;

                    for (int k = i; k <= i + traverseI; k++) {
                        int length = GenerateShape.shape1Array[k - i].length;
                        for (int l = j; l < j + length; l++) {
                            if (((k < rows) && (l < col) && (board_Matrix[k][l] == 0) && (GenerateShape.shape1Array[k - i][l - j] == 1)) ||                    // free square AND free square set
                                    ((k < rows) && (l < col) && (board_Matrix[k][l] >= 0) && (GenerateShape.shape1Array[k - i][l - j] == 0))               // any square AND empty shape cell
                                    ) {
                                if ((l == j + length - 1) && (k == i + traverseI)) {

                                    return false;
                                }
                            } else if (((k < rows) && (l < col) && (board_Matrix[k][l] > 0) && (GenerateShape.shape1Array[k - i][l - j] == 1))      // non free square available AND set squre need
                                    || ((k >= rows) || (l >= col))
                                    ) {
                                isbreak = true;
                                break;
                            }
                        }
                        if (isbreak) {
                            isbreak = false;
                            break;
                        }
                    }

                }
                if (!is_gameOver && GenerateShape.shape2 != null) {
                    int traverseI = GenerateShape.shape2Array.length - 1;

                    for (int k = i; k <= i + traverseI; k++) {
                        int length = GenerateShape.shape2Array[k - i].length;
                        for (int l = j; l < j + length; l++) {

                            if (((k < rows) && (l < col) && (board_Matrix[k][l] == 0) && (GenerateShape.shape2Array[k - i][l - j] == 1)) ||                    // free square AND free square set
                                    ((k < rows) && (l < col) && (board_Matrix[k][l] >= 0) && (GenerateShape.shape2Array[k - i][l - j] == 0))               // any square AND empty shape cell
                                    ) {
                                if ((l == j + length - 1) && (k == i + traverseI)) {
                                    return false;
                                }

                            } else if (((k < rows) && (l < col) && (board_Matrix[k][l] > 0) && (GenerateShape.shape2Array[k - i][l - j] == 1))      // non free square available AND set squre need
                                    || ((k >= rows) || (l >= col))
                                    ) {
                                isbreak = true;
                                break;
                            }
                        }
                        if (isbreak) {
                            GenerateShape.shape2.setColor(Color.WHITE);
                            isbreak = false;
                            break;
                        }
                    }
                }
                if (!is_gameOver && GenerateShape.shape3 != null) {
                    int traverseI = GenerateShape.shape3Array.length - 1;

                    for (int k = i; k <= i + traverseI; k++) {
                        int length = GenerateShape.shape3Array[k - i].length;
                        for (int l = j; l < j + length; l++) {

                            if (((k < rows) && (l < col) && (board_Matrix[k][l] == 0) && (GenerateShape.shape3Array[k - i][l - j] == 1)) ||                    // free square AND free square set
                                    ((k < rows) && (l < col) && (board_Matrix[k][l] >= 0) && (GenerateShape.shape3Array[k - i][l - j] == 0))               // any square AND empty shape cell
                                    ) {
                                if ((l == j + length - 1) && (k == i + traverseI))
                                    return false;

                            } else if (((k < rows) && (l < col) && (board_Matrix[k][l] > 0) && (GenerateShape.shape3Array[k - i][l - j] == 1))      // non free square available AND set squre need
                                    || ((k >= rows) || (l >= col))
                                    ) {
                                isbreak = true;
                                break;
                            }
                        }
                        if (isbreak) {
                            isbreak = false;
                            break;
                        }
                    }
                }
                // This fires on the last cell. Any fit has already returned false by then.
                if (i == rows - 1 && j == col - 1) {
                    // The delay lets the last placement's animations run for 0.7 s before the
                    // game-over sound and the result screen.
                    box.addAction(Actions.sequence(Actions.delay(0.7f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (!GeneralClass.isSoundPause) {
                                GeneralClass.gameover.setVolume(GeneralClass.gameover.play(), 0.6f);
                            }
                            NewClass_Result.conclusionFinal();

                        }
                    })));
                    // Both flags are set at once, so the drag listener stops before the delayed
                    // result appears.
                    is_gameOver = true;
                    isFinish = true;
                    return true;
                }
            }
        return false;
    }


    /**
     * Commits the dragged shape at (touch_Row, touch_Col). It writes color into board_Matrix for
     * every 1 and adds a tile image named and keyed "" + row + column that scales from 0.9 to 1.
     * It then removes the tray group, counts down shape_left and nulls the matching GenerateShape
     * entry. An anchor of -1 or a null group changes nothing; it always returns true.
     */
    public boolean shapeShadowPrint(int touch_Row, int touch_Col, Group group) {

        if (group != null && touch_Col > -1 && touch_Row > -1) {
            int t1 = 0;
            // Board rows go upward from the anchor while array rows go from last to first. With
            // traverseI = 2 and touch_Row = 6, row 6 takes traverseJ[1] and row 5 takes
            // traverseJ[0].
            for (int k = touch_Row; k > touch_Row - traverseI; k--) {
                for (int l = touch_Col; l < traverseJ[traverseI - 1 - t1].length + touch_Col; l++) {
                    if ((traverseJ[traverseI - 1 - t1][l - touch_Col] == 1)) {
                        board_Matrix[k][l] = color;
                        if (GeneralClass.jems == 1) {
                            Image image = Method.getImageGroup(groupBasic, "" + k + l, "color/" + color + ".png", left_gap + (l * square_HW + square_gap * l), (GeneralClass.height - (top_gap + (square_HW * k + square_gap * k))), square_HW, square_HW, .9f, .9f, true, Touchable.enabled); // color
                            // This key is what rowFolldown matches when the cell is cleared.
                            image.setUserObject("" + k + l);
                            image.addAction(Actions.scaleTo(1f, 1f, .1f));
                        } else {
                            Image image = Method.getImageGroup(groupBasic, "" + k + l, "block/" + color + ".png", left_gap + (l * square_HW + square_gap * l), (GeneralClass.height - (top_gap + (square_HW * k + square_gap * k))), square_HW, square_HW, .9f, .9f, true, Touchable.enabled); // color
                            image.setUserObject("" + k + l);
                            image.addAction(Actions.scaleTo(1f, 1f, .1f));
                        }
                        // blockLength counts every cell placed this session and is shown in
                        // labelBlockScore.
                        blockLength++;
                        labelBlockScore.setText(String.valueOf(blockLength));
                    }
                }
                t1++;
            }
            shape_left--;
            group.remove();
            group.clearChildren();
            // Stops any action still running on the actor's parent, such as a return tween.
            if (actor != null) {
                Group gr = actor.getParent();
                if (gr == null && actor.getName().equals("shape1")) {
                    gr = GenerateShape.shape1.getParent();
                } else if (gr == null && actor.getName().equals("shape2")) {
                    gr = GenerateShape.shape2.getParent();
                } else if (gr == null && actor.getName().equals("shape3")) {
                    gr = GenerateShape.shape3.getParent();
                }

                if (gr != null) {
                    gr.clearActions();
                }


                // A null entry marks the shape as used; the drag handlers and fit scans skip it.
                if (actor.getName().equals("box1") || actor.getName().equals("shape1")) {
                    GenerateShape.shape1 = null;
                }
                if (actor.getName().equals("box2") || actor.getName().equals("shape2")) {
                    GenerateShape.shape2 = null;
                }
                if (actor.getName().equals("box3") || actor.getName().equals("shape3")) {
                    GenerateShape.shape3 = null;
                }
            }

        }
        return true;

    }


    /**
     * Maps the probe point to a board cell, then tests each shape cell upward from that row. It
     * returns true, setting p and q, on reaching the top array row's last cell. It returns false
     * on a 1 over a filled cell. An off-board cell matches no branch, and since the last cell
     * tested is the topmost and rightmost, any overhang also ends in false.
     */
    public boolean isDummyExit(float posx, float posy, Group group) {

        if (group != null) {
            // y and z estimate how many gaps lie left of and above the point, so the gap widths
            // can be removed before dividing by the cell size.
            int y = (int) (posx / square_HW);
            int z = (int) ((GeneralClass.height - (top_gap + posy)) / square_HW);
            // Adding square_HW accounts for tiles being placed by their lower edge, so the result
            // is the row whose tile contains posy.
            int touch_Row = (int) (((GeneralClass.height - (top_gap + posy + z * square_gap)) + square_HW) / square_HW);
            int touch_Col = (int) ((posx - y * square_gap) / square_HW);
            if ((touch_Row >= 0 && touch_Row < row_colSize) && (touch_Col >= 0 && touch_Col < row_colSize)) {
                int t = 0;
                for (int i = touch_Row; i > touch_Row - traverseI; i--) {
                    for (int j = touch_Col; j < traverseJ[traverseI - 1 - t].length + touch_Col; j++) {
                        if ((i >= 0 && j < row_colSize && board_Matrix[i][j] == 0 && traverseJ[traverseI - 1 - t][j - touch_Col] == 1)          // free square AND free square set
                                || (i >= 0 && j < row_colSize && board_Matrix[i][j] > 0 && traverseJ[traverseI - 1 - t][j - touch_Col] == 0)          // non free square AND empty shape cell
                                || (i >= 0 && j < row_colSize && board_Matrix[i][j] == 0 && traverseJ[traverseI - 1 - t][j - touch_Col] == 0)          // free square AND empty shape cell
                                ) {
                            // Only the last cell of the top row, touch_Row - traverseI + 1,
                            // confirms the fit, so every covered cell has been checked first.
                            if ((j == traverseJ[traverseI - 1 - t].length + touch_Col - 1) && i == touch_Row - traverseI + 1) {
                                p = touch_Row;
                                q = touch_Col;
                                return true;
                            }
                        } else if ((i >= 0 && j < row_colSize && board_Matrix[i][j] > 0 && traverseJ[traverseI - 1 - t][j - touch_Col] == 1)) {
                            return false;
                        }
                    }
                    t++;
                }
            }
        }

        return false;
    }


    /**
     * On the first call of a drag, when shadowGroup is empty, it copies each child of the shape as
     * a shadow image at the child's local position. Later calls only snap the group to the anchor
     * cell (p, q). A miss hides the group in overlapid, so a p or q of -1 is never shown.
     */
    public void checkShadow(Group group) {
        if (shadowGroup.getChildren().size == 0) {

            for (int i = 0; i < group.getChildren().size; i++) {
                if (GeneralClass.jems == 1) {
                    Method.getImageGroup(shadowGroup, "", "shadow/" + color + ".png", group.getChildren().get(i).getX(), group.getChildren().get(i).getY(), group.getChildren().get(i).getWidth(), group.getChildren().get(i).getHeight(), 1, 1, true, Touchable.disabled);
                } else {
                    Method.getImageGroup(shadowGroup, "", "shado/" + color + ".png", group.getChildren().get(i).getX(), group.getChildren().get(i).getY(), group.getChildren().get(i).getWidth(), group.getChildren().get(i).getHeight(), 1, 1, true, Touchable.disabled);
                }
            }
        } else {

            shadowGroup.setScale(1);
            shadowGroup.setPosition(left_gap + q * square_HW + square_gap * q, GeneralClass.height - (top_gap + p * square_HW + square_gap * p));


        }
    }

    /**
     * The background is drawn with a separate batch, stretched to the window in screen pixels,
     * under the stage. stage.act() runs even while paused, so tweens and delayed actions keep
     * going.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();

        if (!ispause) {
            stage.draw();
        }
        stage.act();
        NewRender.renderMethod();
    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated without centring; the camera is then pinned to a fixed point.
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 360f;
        stage.getCamera().position.y = 740f;
        stage.getCamera().update();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        if (GeneralClass.gameObj.ads != null) {
            GeneralClass.gameObj.ads.showInterstitial();
        }
    }

    /**
     * After this the screen needs show() again before render or input touch the disposed objects.
     */
    @Override
    public void hide() {
        // show() makes these again.
        batch.dispose();
        background.dispose();
        stage.dispose();
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * These raw touch handlers return false so the multiplexer passes every touch on to the stage
     * listeners.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }


    /**
     * Greys each child and disables touch on the whole group, so touchDown skips it. An empty
     * group is left touchable.
     */
    public void inActiveShape(Group group) {

        for (int i = 0; i < group.getChildren().size; i++) {
            group.getChildren().get(i).setColor(Color.GRAY);
            group.setTouchable(Touchable.disabled);
        }

    }

    /**
     * Reverses inActiveShape. An empty group keeps its current touch state.
     */
    public void activeShape(Group group) {

        for (int i = 0; i < group.getChildren().size; i++) {
            group.getChildren().get(i).setColor(Color.WHITE);
            group.setTouchable(Touchable.enabled);
        }
    }

    /**
     * Replaces the shape selected by actor, if it is present and touchable: removes it, nulls its
     * entry, has GenerateShape build a new one for the same slot and tweens that to the slot
     * centre. The tween reads GenerateShape.shapeN right away, so generateMyShape must assign it.
     * isFinish is always cleared, so touches resume.
     */
    public void deleteShape(Actor actor) {
        if (actor != null && ((actor.getName().equals("box1") && GenerateShape.shape1 != null) || (actor.getName().equals("box2") && GenerateShape.shape2 != null) || (actor.getName().equals("box3") && GenerateShape.shape3 != null) || (actor.getName().equals("shape1") && GenerateShape.shape1 != null) || (actor.getName().equals("shape2") && GenerateShape.shape2 != null) || (actor.getName().equals("shape3") && GenerateShape.shape3 != null))) {
            if ((actor.getName().equals("shape1") || actor.getName().equals("box1")) && GenerateShape.shape1 != null && GenerateShape.shape1.isTouchable()) {
                GenerateShape.shape1.remove();
                GenerateShape.shape1 = null;
                GenerateShape generate_shape = new GenerateShape();
                generate_shape.generateMyShape(GenerateShape.shape1, 1);
                GenerateShape.shape1.addAction(Actions.moveTo((shapePosX1 - GenerateShape.shape1.getWidth() / 2), shapePosY1 - GenerateShape.shape1.getHeight() / 2, 0.2f));
                System.out.println(" is remove 1 st sequence ");
            }

            if ((actor.getName().equals("shape2") || actor.getName().equals("box2")) && GenerateShape.shape2 != null && GenerateShape.shape2.isTouchable()) {

                GenerateShape.shape2.remove();
                GenerateShape.shape2 = null;
                GenerateShape generate_shape = new GenerateShape();
                generate_shape.generateMyShape(GenerateShape.shape2, 2);
                GenerateShape.shape2.addAction(Actions.moveTo((shapePosX2 - GenerateShape.shape2.getWidth() / 2), shapePosY1 - GenerateShape.shape2.getHeight() / 2, 0.13f));
            }

            if ((actor.getName().equals("shape3") || actor.getName().equals("box3")) && GenerateShape.shape3 != null && GenerateShape.shape3.isTouchable()) {
                GenerateShape.shape3.remove();
                GenerateShape.shape3 = null;
                GenerateShape generate_shape = new GenerateShape();
                generate_shape.generateMyShape(GenerateShape.shape3, 3);
                GenerateShape.shape3.addAction(Actions.sequence(Actions.moveTo(shapePosX3 - GenerateShape.shape3.getWidth() / 2, shapePosY1 - GenerateShape.shape3.getHeight() / 2, 0.11f)));

            }
        }

        isFinish = false;
    }
}
