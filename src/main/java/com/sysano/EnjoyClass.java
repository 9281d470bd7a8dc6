/*
 * Runs one match of a two-side jumping board game on a 9 by 5 grid as a libGDX screen: it draws
 * the board, places 16 pieces per side, keeps the cell contents in matrix and moves pieces as
 * scene2d actors. Each turn starts in changeTurn, which pulses the movable pieces for a human or,
 * in MODE 0 on TURN 1, picks a move itself after one second. getDirectionList and then
 * findValidDirection fill shared scratch lists of legal steps and jumps for one piece, and
 * touchwork, drawhint, changeTurn and movetodestination read those lists right after, so the two
 * calls must run first for the same piece. movetodestination animates a move, removes a jumped
 * piece, chains further jumps and passes the turn, and passwork shows the result once a side has
 * captured 16 pieces. Settings, exit and result panels slide in over a touch-blocking layer and
 * freeze stage actions through ispause.
 */
package com.sysano;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Matrix4;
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

import java.util.ArrayList;

/**
 * Serves both as the Screen and, through InputAdapter, as the first input processor ahead of the
 * stage, so back and escape keys reach keyDown before scene2d sees them.
 */
public class EnjoyClass extends InputAdapter  implements Screen {

    /**
     * Piece that the move now animating will capture, or null for a plain move. touchwork or the
     * computer sets it before calling movetodestination, and the delayed capture step there clears
     * it, so a chained jump can set the next one afterwards.
     */
    private MySysano cutObj;
    /**
     * Whose move it is, 0 or 1. TURN 0 moves side 2, the lower pieces, and TURN 1 moves side 1,
     * the upper ones; changeTurn wraps it back to 0 after 1.
     */
    private int TURN;
    private ShapeRenderer shapeRendererObj;
    Group groupExit2,groupPass;
    Group groupSetting;
    /**
     * Eight reusable direction overlays. Index 0 is right, 1 left, 2 up, 3 down, 4 up-left, 5
     * down-right, 6 up-right and 7 down-left; drawhint sets their position and length for each
     * selection.
     */
    private MySysano[] hintRect;
    /**
     * Eight tappable destination markers with the same direction indices as hintRect. touchwork
     * reads a tap on one of them as the chosen destination cell.
     */
    private MySysano[] hintBall;
    private int row, col;
    /**
     * Board geometry: left margin, cell size, spacing and the y of row 0. Cell (i, j) sits at x =
     * startx + block*j + gap*(j+1) and y = starty - block*i - gap*(i+1), so row 0 is at the top
     * and rows grow downward.
     */
    private float startx, block, gap,starty;

    private Texture background;
    private SpriteBatch batch;
    /**
     * Captures made in the current turn, counting every jump of a chain. changeTurn shows a combo
     * image when it is 2 or more and then resets it.
     */
    int killcounter;
    private Image[] imgUser1;
    private Image[] imgUser2;
    private Image[] imgRect;
    private Image imgPlayer1,imgPlayer2;
    private Image hintsHand1,hintsHand2;
    private Image imgHints1,imgHints2;
    private Label labelTurn;
    /**
     * Choice made in the exit dialog, read by gameNotExit only after the slide-out: 1 means stay
     * in the game, 0 means leave to the menu.
     */
    int p = 0;
    /**
     * Computer escape analysis from escapingfromenemy, one entry per candidate piece at the same
     * index as alsystemimg: a list of safe steps or null, and a flag set when one of the piece's
     * steps lines up with a side-2 piece.
     */
    private ArrayList<ArrayList<Matrix_I_And_J>> alsystemescapeenemypos = new ArrayList<ArrayList<Matrix_I_And_J>>();
    private ArrayList<Boolean> alsystemescapeenemyexist = new ArrayList<Boolean>();
    /**
     * Computer candidates: each piece of the moving side that has a legal move. The three lists
     * below hold, at the same index, a copy of its destinations, of its jump landings or null, and
     * of the cells it jumps over or null.
     */
    private ArrayList<MySysano> alsystemimg = new ArrayList<MySysano>();
    private ArrayList<ArrayList<Matrix_I_And_J>> alsystemdirvalid = new ArrayList<ArrayList<Matrix_I_And_J>>();
    private ArrayList<ArrayList<Matrix_I_And_J>> alsystemdirvalidcut = new ArrayList<ArrayList<Matrix_I_And_J>>();
    private ArrayList<ArrayList<Matrix_I_And_J>> alsystemdirvalidcutpath = new ArrayList<ArrayList<Matrix_I_And_J>>();

    /**
     * Left edge for board lines and hint overlays, 0.2 block right of startx; pieces and markers
     * are placed from startx instead.
     */
    float startxx;
    float x1,y1,x2,y2;
    /**
     * Pulls row 0 down from 92.5 percent of the screen height in the single-view layout.
     */
    private float topGap= GeneralClass.height*0.085f;
    private float topDistance = GeneralClass.height*0.1f;
    Vector2 vecturnpos = new Vector2();
    /**
     * labelcount[1] sits at the bottom and shows wincount[0]; labelcount[0] sits at the top and
     * shows wincount[1].
     */
    private Label[] labeluser;
    private Label[] labelcount;
    /**
     * wincount[0] counts pieces captured by side 1 and wincount[1] those captured by side 2.
     * Sixteen captures, a whole opposing side, ends the game.
     */
    private int [] wincount;
    /**
     * Pieces currently pulsing as movable, kept so clearhintaction can stop exactly those and
     * reset their scale.
     */
    ArrayList<MySysano> alhint = new ArrayList<MySysano>();
    /**
     * Filled by getDirectionList for one cell: aldummydir holds the cells a plain move may reach,
     * alcut the cells a jump may land on.
     */
    ArrayList<Matrix_I_And_J> aldummydir = new ArrayList<Matrix_I_And_J>();
    ArrayList<Matrix_I_And_J> alcut = new ArrayList<Matrix_I_And_J>();
    /**
     * Filled by findValidDirection for one piece: every legal destination, the jump landings among
     * them, and, at the same index as each landing, the enemy cell jumped over. These lists are
     * shared by every caller, so each read must follow the findValidDirection call for the piece
     * in question.
     */
    ArrayList<Matrix_I_And_J> aldirValid = new ArrayList<Matrix_I_And_J>();
    ArrayList<Matrix_I_And_J> aldirValidCut = new ArrayList<Matrix_I_And_J>();
    ArrayList<Matrix_I_And_J> aldirValidCutPath = new ArrayList<Matrix_I_And_J>();
    /**
     * Board state by [row][column]: -1 for the eight cells outside the board shape, 0 for empty, 1
     * or 2 for the side standing there.
     */
    private int[][] matrix;

    public Stage stage;
    public AssetManager manager;

    Group groupCommon,groupObject;
    FreeTypeFontGenerator generator;
    Matrix4 mx4Font = new Matrix4();
    /**
     * touchObj1 is the piece chosen to move and touchObj2 the tapped destination marker. Both are
     * cleared when a move lands, and a non-null touchObj2 blocks further destination taps until
     * then.
     */
    private MySysano touchObj2, touchObj1;
    private Image imgSettingT;
    Group groupPause;
    private Image imgbl;
    /**
     * While true, render skips stage.act, so every scene2d action stands still, including tap
     * animations, slides and the computer's delayed move.
     */
    boolean ispause;
    /**
     * Set while a settings, exit or result panel is open, so keyDown does not open a second panel.
     */
    boolean isBackPressed;

    /**
     * Adds three layers to the shared stage in draw order: board art and HUD, then pieces, lines
     * and hints, then the touch-blocking overlays. Panels added to the stage later sit above all
     * three and are hit first.
     */
    public EnjoyClass(final Stage stage, AssetManager manager){
        this.stage=stage;
        this.manager = manager;

        groupCommon = new Group();
        this.stage.addActor(groupCommon);

        groupObject = new Group();
        this.stage.addActor(groupObject);

        groupPause = new Group();
        this.stage.addActor(groupPause);

    }


    @Override
    public void show() {
        if(GeneralClass.ads!=null) {
            GeneralClass.ads.showhideBanner(false, true);
        }

        shapeRendererObj = new ShapeRenderer();
        shapeRendererObj.setProjectionMatrix(stage.getCamera().projection);


        batch = new SpriteBatch();
        // The background is drawn twice: this texture by the plain SpriteBatch in render at window
        // size, and an image in groupCommon at world size on top of it.
        background = new Texture(Gdx.files.internal("image/bg.jpg"));
        MethodClass.getImage(groupCommon, GeneralClass.strPkg+"bg.jpg", 0, 0, GeneralClass.width, GeneralClass.height, 1, 1,
                true, Touchable.disabled,manager);

        labeluser = new Label[2];
        labelcount = new Label[2];
        wincount = new int[2];

        // changeTurn and movetodestination use the imgRect, imgHints, imgPlayer and labelcount
        // objects built in this branch.
        if(GeneralClass.viewcounter ==1){
            MethodClass.getImage(groupCommon,  GeneralClass.strPkg+"botp1.png", GeneralClass.width*0, GeneralClass.height*.1f,
                    GeneralClass.width, GeneralClass.height*0.11f, 1, 1f, true, Touchable.disabled,manager);

            MethodClass.getImage(groupCommon,  GeneralClass.strPkg+"topp2.png", GeneralClass.width*0, GeneralClass.height*.895f,
                    GeneralClass.width, GeneralClass.height*0.11f, 1, 1f, true, Touchable.disabled,manager);

            // imgRect[1] sits by the bottom bar with the side-2 piece image and imgRect[0] by the
            // top bar with the side-1 image. Captured pieces fly toward them, though changeTurn
            // keeps both hidden.
            imgRect = new Image[2];
            imgRect[1] = MethodClass.getImage(groupCommon,GeneralClass.strPkg+"guti4.png", GeneralClass.width*0.69f, GeneralClass.height*.11f,
                    GeneralClass.width*0.16f, GeneralClass.width*0.16f, 1, 1f, false, Touchable.disabled,manager);

            imgRect[0] = MethodClass.getImage(groupCommon, GeneralClass.strPkg+"guti3.png", GeneralClass.width*0.16f, GeneralClass.height*.93f,
                    GeneralClass.width*0.16f, GeneralClass.width*0.16f, 1, 1f, false, Touchable.disabled,manager);

            // Turn icons showing the moving side's piece: imgHints1 at the bottom with the side-2
            // image for TURN 0, imgHints2 at the top with the side-1 image for TURN 1.
            imgHints1 = MethodClass.getImage(groupCommon,  GeneralClass.strPkg+"guti4.png", GeneralClass.width/2-(GeneralClass.width*.051f), GeneralClass.height*.1f,
                    GeneralClass.width*.16f, GeneralClass.width*.16f, 1, 1f, false, Touchable.disabled,manager);
            imgHints2 = MethodClass.getImage(groupCommon, GeneralClass.strPkg+"guti3.png", GeneralClass.width/2-(GeneralClass.width*.11f), GeneralClass.height*.91f,
                    GeneralClass.width*.16f, GeneralClass.width*.16f, 1, 1f, false, Touchable.disabled,manager);

            // Both branches of the inner MODE choice add an empty string, so the file is
            // botpl1.png either way; only imgPlayer2 below changes with MODE.
            imgPlayer1 = MethodClass.getImage(groupCommon,GeneralClass.strPkg+"botpl"+1+(GeneralClass.MODE ==0?(""):"")+".png",
                    GeneralClass.width*.25f, GeneralClass.height*.136f,GeneralClass.width*.148f, GeneralClass.height*.0148f,
                    1, 1, true, Touchable.disabled,manager);
            // In MODE 0 the upper player image is topbot.png, otherwise toppl2.png.
            imgPlayer2 = MethodClass.getImage(groupCommon,GeneralClass.strPkg+(GeneralClass.MODE==0?("topbot"):("toppl2"))+".png",
                    GeneralClass.width*.6f, GeneralClass.height*.955f,GeneralClass.width*.148f, GeneralClass.height*.0148f,
                    1, 1, true, Touchable.disabled,manager);

            // Named "setting" so the groupCommon listener below can recognise it; that listener
            // ignores every actor without a name.
            MethodClass.getImage(groupCommon,GeneralClass.strPkg+"setting.png",
                    GeneralClass.width*0.012f, GeneralClass.height*.925f,
                    GeneralClass.width*.12f, GeneralClass.width*.12f,
                     1, true, Touchable.enabled, manager,"setting");

            // The counters start at 0 because wincount was just allocated.
            labelcount[1] = MethodClass.getLabel(groupCommon, ""+wincount[0], GeneralClass.fontTop, Color.WHITE,
                    (GeneralClass.width *.74f) ,(GeneralClass.height * 0.151f), (GeneralClass.width * 0.05f),
                    true, Touchable.disabled, false,1,180);

            labelcount[0] = MethodClass.getLabel(groupCommon, ""+wincount[1], GeneralClass.fontBot, Color.WHITE,
                    (GeneralClass.width *.21f) ,(GeneralClass.height * 0.949f), (GeneralClass.width * 0.05f),
                    true, Touchable.disabled, false,1,180);

        }
        else if(GeneralClass.viewcounter >1){

        }

        // The turn label starts empty; changeTurn moves it with getTurnPos and clears its text
        // every turn.
        labelTurn = MethodClass.getLabel(groupCommon,"", GeneralClass.fontBot, Color.WHITE,
                (GeneralClass.width *.7f) ,(GeneralClass.height * 0.335f), (GeneralClass.width * 0.05f),
                true, Touchable.disabled, false,1,180);



        // Reacts only to the first pointer and only to named actors: a 0.1 s shrink, a 0.1 s grow,
        // then the handler in the run step. The handler therefore fires about 0.2 s after the tap,
        // and only while the stage is acting.
        groupCommon.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (pointer == 0) {
                    // hit with touchable true returns the topmost touchable actor under the point,
                    // or null over empty space.
                    final Actor actor= groupCommon.hit(x, y, true);
                    if(actor!= null && actor.getName()!=null) {
                        actor.addAction(Actions.sequence(
                                Actions.scaleTo(.95f, .95f, 0.1f),
                                Actions.scaleTo(1f, 1f, 0.1f),
                                Actions.run(new Runnable() {
                                    public void run() {
                                        // play fades the whole stage out over 0.25 s and back in,
                                        // with an empty step in between.
                                        if("play".equals(actor.getName())) {
                                            stage.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
                                               public void run() {

                                               }
                                                }), Actions.fadeIn(0.25f)));
                                        }
                                        else if("setting".equals(actor.getName())){
                                            settingwork1();
                                        }
                                    }
                                })));

                    }
                }
                // Returning false leaves the touch unclaimed, so this listener receives no touchUp
                // or drag events for it.
                return false;
            }



        });
        // init needs the HUD actors built above, because its final changeTurn call clears, moves
        // and animates them.
        init();
        // This screen gets key events before the stage; keyDown returns false, so the stage still
        // sees them. Catching the back key sends it to keyDown instead of letting Android handle
        // it.
        Gdx.input.setInputProcessor(new InputMultiplexer(this,stage));
        Gdx.input.setCatchBackKey(true);
    }

    /**
     * Builds a fresh board: geometry, the cell map, the drawn lines, the eight hint overlays and
     * markers, the 32 pieces and then the first turn. Every call adds new actors to groupObject,
     * so it expects an empty group, as clean leaves it.
     */
    public void init(){

        hintRect = new MySysano[8];
        hintBall = new MySysano[8];
        row = 9;col = 5;
        matrix = new int[row][col];
        // Worked example for gap 0: with a width of 1000, startx is 150 and block is (1000 - 300 -
        // 0) / 5 = 140, so the five columns span x 150 to 850.
        startx = (GeneralClass.width)*0.15f;
        // Both branches give 0, so gap adds nothing to any position formula in this screen.
        gap = (GeneralClass.viewcounter ==1?(GeneralClass.width*0f)/(col+1):0);
        starty = (GeneralClass.viewcounter==1?(GeneralClass.height*0.925f)-topGap:GeneralClass.height*0.86f);
        block = ((GeneralClass.width) - 2*startx - (col+1) * (gap))/col;
        // Used by the lines and overlays; with block 140 it lies 28 right of startx.
        startxx = startx+(block*0.2f);

        // corner cells next to the triangles are not part of the board
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                // Marks (0,1), (0,3), (8,1), (8,3), (1,0), (1,4), (7,0) and (7,4). Value -1 never
                // equals 0, 1 or 2, so every move and jump check skips these cells.
                if(((i ==0 || i==row-1) && (j==1 || j ==col-2)) || ((i ==1 || i==row-2) && (j==0 || j ==col-1)))
                {
                    matrix[i][j] = -1;
                }
                else {
                    matrix[i][j] = 0;
                }
            }
        }

        Color color1 = Color.WHITE;

        // board lines
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                // Horizontal segments start at each board cell left of the last column, and in
                // rows 1 and 7 left of column 3. On rows 0 and 8 a segment is two blocks wide so
                // it bridges the removed cell, joining columns 0 to 2 and 2 to 4.
                if (matrix[i][j] == 0
                        && ((i!=1 && i!=row-2 && j<col-1) || ((i ==1 || i==row-2) && j<col-2))) {
                    // Lines are created with touch disabled; they carry -1 like the markers, so a
                    // touchable line would be taken for a destination by touchwork.
                    new MySysano(MethodClass.getAssetTexture(GeneralClass.strPkg+"line3.png", manager),groupObject,color1,i, j,
                            matrix[i][j], -1,startxx + (block * j) + (gap * (j + 1)) + (block * 0.2f) - (block * 0),
                            starty - (block * (i)) - (gap * (i + 1))+(block*0.35f), (i==0 || i==row-1?(j<col-1?(block*2):(block+(block *0)))
                            :(block + (block * 0))), block * 0.05f, 1, true, Touchable.disabled);
                }
                // Vertical segments hang about one block down from every cell of rows 2 to 5 and
                // from column 2 in every row above the last.
                if (matrix[i][j] == 0
                        && ((i>1 && i<6) || (j==2 && i<row-1))) {
                    new MySysano(MethodClass.getAssetTexture(GeneralClass.strPkg+"line4.png", manager),groupObject,color1,i, j,
                            matrix[i][j], -1,startxx + (block * j) + (gap * (j + 1)) + (block * 0.2f),
                            starty - (block * (i)) - (gap * (i + 1))-(block*0.64f), block * 0.05f,(block * (1.035f)), 1,true, Touchable.disabled);
                }

                // Down-right diagonals start on the main diagonal in rows 0 to 3, at cells with
                // even i+j in rows 2 to 5 left of column 4, and at (6,2) and (7,3).
                if ( matrix[i][j] == 0

                        && ((i==j && i<4)
                        ||(((i + j) % 2 == 0) && (i>1 && i<6) && j<4)
                        ||(i==6 && j==2)||(i==7 && j==3)
                )) {
                    new MySysano(MethodClass.getAssetTexture(GeneralClass.strPkg+"line2.png", manager),groupObject, color1,i, j,
                            matrix[i][j], -1,startxx + (block * j) + (gap * (j + 1)) + (block * 0.2f)+(block*0.01f),
                            starty - (block * (i)) - (gap * (i + 1))-gap-(block*0.65f)+(block*0.01f), (block + (block * 0.02f)),
                            (block + (block * 0.02f)), 1,true, Touchable.disabled).setRotation(0);
                }

                // Down-left diagonals start where i+j is 4, 6 or 8 within the listed row ranges
                // and never from column 0; the sprite is shifted one block left of its cell.
                if (matrix[i][j] == 0
                         && ((i+j==col-1 && j>0)
                        || (i+j==6 &&(i>1 && i<6) && j<col &&j>0)
                        || (i+j==8 && (i>3 && i<row) && j<col && j>0))) {

                    new MySysano(MethodClass.getAssetTexture(GeneralClass.strPkg+"line1.png", manager), groupObject, color1,i, j,
                            matrix[i][j], -1,startxx + (block * j) + (gap * (j + 1)) + (block * 0.2f)-block-((i==3 && j==1?0:0.01f)*block),
                            starty - (block * (i)) - (gap * (i + 1))-gap-(block*0.65f)+(block*0.01f), (block + (block * 0.02f)),
                            (block + (block * 0.02f)), 1,true, Touchable.disabled).setRotation(0 );
                }


            }

        }


        //  hints

        for (int i = 0; i < 8; i++) {

            // Overlays are created hidden and only get their orientation here; drawhint sets their
            // real position and length each time. Indices 0 and 1 are horizontal, 2 and 3
            // vertical, 4 and 5 turned 45 degrees and 6 and 7 turned -45 degrees, matching
            // drawhint's direction slots.
            if( i<2){    //horizontal
                hintRect[i] = new MySysano(MethodClass.getAssetTexture(GeneralClass.strPkg+"line3.png",manager),groupObject, Color.BLUE, i,0,
                       0,-1,
                        startxx +(block * 0) + (gap * 1) + (block * 0.2f),
                        starty - (block * (i)) - (gap * (i + 1))+(block*0.35f), (i==0 || i==row-1?(col-1>0?(block*2):(block)):block),
                        block * 0.05f, 1,false, Touchable.disabled);
            }else if( i<4){    //vertical
                hintRect[i] = new MySysano(MethodClass.getAssetTexture(GeneralClass.strPkg+"line4.png",manager),groupObject, Color.BLUE, i,0,
                        matrix[i][0],-1,
                        startxx +(block * 0) + (gap * 1) + (block * 0.2f),
                        starty - (block * (i)) - (gap * (i + 1))-(block*0.64f),
                        block * 0.05f,(block * (1.035f)), 1,false, Touchable.disabled);
            }
            else if( i<6){      //diagonal, rotated 45
                hintRect[i] = new MySysano(MethodClass.getAssetTexture(GeneralClass.strPkg+"line3.png",manager),groupObject, Color.BLUE, i,0,
                        matrix[i][0],-1,
                        startxx +(block * 0) + (gap * 1)+(block*0.65f)+i*(block*0.02f)-(i>4?(block*.08f):0),
                        starty - (block * (i)) - (gap * (i + 1))-(block*0.85f)+(i>4 && i<row-2?(block*.05f):0),
                        block * 0.05f, block*1.440f,1,false, Touchable.disabled);
                // A 45-degree turn for the up-left and down-right slots; slots 6 and 7 below get
                // -45 degrees for the other diagonal.
                hintRect[i].setRotation(45f);

            }else if( i< 8){
                hintRect[i] = new MySysano(MethodClass.getAssetTexture(GeneralClass.strPkg+"line3.png",manager),groupObject, Color.BLUE, i,0,
                        matrix[i][0],-1,
                        startxx +(block * 0) + (gap * 1)-(block*.30f)+i*(block*0.0f)+(i>(4)?(block*.05f):0),
                        starty - (block * (i)) - (gap * (i + 1))-(block*0.85f)+(i>4&&i<row-1?(block*.05f):0),
                        block * 0.05f,block*1.440f,1,false,Touchable.disabled);
                hintRect[i].setRotation(-45f);
            }


        }


        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                // Every playable cell outside the middle row (row/2 is 4) gets a piece: rows 0 to
                // 3 side 1 with guti3, rows 5 to 8 side 2 with guti4. Per side that is 3 + 3 + 5 +
                // 5 = 16 cells, which is why 16 captures end the game.
                if (matrix[i][j]==0 && i!=row/2) {
                    matrix[i][j]=i<(row/2)?1:2;
                    // Pieces pass their side value where the lines and markers pass -1, and are
                    // touchable so touchwork can select them.
                    new MySysano(MethodClass.getAssetTexture(GeneralClass.strPkg+"guti" + (i < row / 2 ? 3 : 4) + ".png", manager),
                            groupObject, Color.WHITE, i, j,
                            matrix[i][j],matrix[i][j], startx + (block * j) + (gap * (j + 1)) + (block * 0), starty - (block * (i)) - (gap * (i + 1))-(block*0.125f),
                            block * 0.8f, block * 0.8f, 1,true, Touchable.enabled);
                 }
             }
        }

        //HINT_BALL
        for (int i = 0; i < 8; i++) {
            // Markers start hidden at column 0 of rows 0 to 7 and touchable; drawhint moves and
            // shows them for real targets.
            hintBall[i] = new MySysano(MethodClass.getAssetTexture(GeneralClass.strPkg+"hint.png",manager), groupObject,Color.WHITE, i,0,
                   matrix[i][0],-1,
                    startx + (block * 0) + (gap * 1)+(block * 0.08f), starty - (block * (i))-(gap*(i+1)),
                    block * 1, block * 1,1,false, Touchable.enabled);
        }

        // In MODE 0 the human, who moves side 2, always starts; in the other mode the first side
        // is random.
        TURN = (GeneralClass.MODE==0?0:GeneralClass.randomObj.nextInt(2)) ;
        // false sets up the indicators and hints for the first turn without advancing TURN.
        changeTurn(false);
        touchwork();

    }
    /**
     * Moves obj1 to (di, dj) and finishes this step of the turn. The caller signals a capture by
     * setting cutObj first, and isfromcut asks for a follow-up jump search once the piece lands.
     * The capture runs on groupObject after 0.15 s while the move takes 0.2 s, so when the landing
     * code runs the captured cell is already empty and wincount already counts it.
     */
    public void movetodestination(final MySysano obj1, final int di, final int dj, final boolean isfromcut) {
        // Hides the markers and overlays so no marker can be tapped while the piece travels.
        visibleOrInVisible();

        if(cutObj!=null){
            // Counted here rather than in the delayed step, so changeTurn sees every jump of a
            // chain.
            killcounter++;
            if(!GeneralClass.isSoundPause){
                GeneralClass.soundcut.play(MenuClass.volume);
            }
            if(GeneralClass.viewcounter ==1){
                // A copy of the captured piece at its place; it fades and flies to the capturing
                // side's counter icon once the real piece has been removed.
                final Image img = MethodClass.getImage(groupCommon,GeneralClass.strPkg+(cutObj.parent==1?("guti3"):("guti4"))+".png",
                        cutObj.getX(), cutObj.getY(),cutObj.getWidth(), cutObj.getHeight(),
                        1, 1, true, Touchable.disabled,manager);

                // The delay holds the capture until just before the 0.2 s move ends.
                groupObject.addAction(Actions.sequence(Actions.delay(.15f),Actions.run(new Runnable() {
                    public void run() {
                        // Removing the piece from groupObject keeps later child scans, such as
                        // findenemy and the computer's candidate search, from finding it again.
                        cutObj.remove();
                        matrix[cutObj.i][cutObj.j] = 0;
                        cutObj= null;
                        // A capture by side 1 adds to wincount[0], one by side 2 to wincount[1].
                        if (obj1.parent ==1) {
                            wincount[0]++;
                        }
                        else if(obj1.parent==2){
                            wincount[1]++;
                        }

                        if(GeneralClass.viewcounter ==1) {
                            // Side-1 captures fly to imgRect[1] at the bottom and side-2 captures
                            // to imgRect[0] at the top, fading over 0.6 s while moving over 0.3 s.
                            img.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.fadeOut(0.6f),
                                            Actions.moveTo((obj1.parent == 1 ? imgRect[1].getX() + 10 : imgRect[0].getX() + 10),
                                                    (obj1.parent == 1 ? imgRect[1].getY() : imgRect[0].getY()), 0.3f)
                                    ),
                                    Actions.run(new Runnable() {
                                        public void run() {
                                            // The copy is removed when the animation ends, and
                                            // only then are both labels refreshed.
                                            img.remove();
                                            labelcount[0].setText("" + wincount[1]);
                                            labelcount[1].setText(" " + wincount[0]);
                                            // From 10 to 16 the top label gets the units digit
                                            // followed by a 1, so 10 gives "01" and 12 gives "21".
                                            // wincount[1] is set to 1 only to build the text and
                                            // is restored on the next line, leaving the count
                                            // unchanged. Below 10 it shows the plain number.
                                            if (wincount[1] < 10) {
                                                labelcount[0].setText("" + wincount[1]);
                                            } else if (wincount[1] == 10) {
                                                wincount[1] = 1;
                                                labelcount[0].setText("0" + wincount[1]);
                                                wincount[1] = 10;
                                            } else if (wincount[1] == 11) {
                                                wincount[1] = 1;
                                                labelcount[0].setText("1" + wincount[1]);
                                                wincount[1] = 11;
                                            } else if (wincount[1] == 12) {
                                                wincount[1] = 1;
                                                labelcount[0].setText("2" + wincount[1]);
                                                wincount[1] = 12;
                                            } else if (wincount[1] == 13) {
                                                wincount[1] = 1;
                                                labelcount[0].setText("3" + wincount[1]);
                                                wincount[1] = 13;
                                            } else if (wincount[1] == 14) {
                                                wincount[1] = 1;
                                                labelcount[0].setText("4" + wincount[1]);
                                                wincount[1] = 14;
                                            } else if (wincount[1] == 15) {
                                                wincount[1] = 1;
                                                labelcount[0].setText("5" + wincount[1]);
                                                wincount[1] = 15;
                                            } else if (wincount[1] == 16) {
                                                wincount[1] = 1;
                                                labelcount[0].setText("6" + wincount[1]);
                                                wincount[1] = 16;
                                            }
                                        }
                                    })
                            ));
                        }

                    }
                })));
            }
            else if(GeneralClass.viewcounter >1) {
                // Alternate layout: marks the next slot of the capturing side's slot row with a
                // pawn image. The count before incrementing is the slot index, so the first
                // capture fills slot 0.
                groupObject.addAction(Actions.sequence(Actions.delay(.15f), Actions.run(new Runnable() {
                    public void run() {
                        cutObj.remove();
                        matrix[cutObj.i][cutObj.j] = 0;

                        if (obj1.parent == 1) {
                            Image img = imgUser2[wincount[0]];
                            img.setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "pawn4.png", manager))));
                            wincount[0]++;
                        } else if (obj1.parent == 2) {
                            Image img = imgUser1[wincount[1]];
                            img.setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "pawn3.png", manager))));
                            wincount[1]++;
                        }
                        cutObj=null;

                    }
                })));
            }

        }

        // The target uses the same cell formula as the pieces in init, including the 0.125 block
        // drop.
        obj1.addAction(Actions.sequence(Actions.moveTo(startx + (block * dj) + (gap * (dj + 1)) + (block * 0), starty - (block * di) - (gap * (di + 1))-(block*0.125f), .2f),
                        Actions.run(new Runnable() {
                                        public void run() {
                                            // The board map changes only when the animation ends,
                                            // so during the 0.2 s the piece still occupies its old
                                            // cell in matrix.
                                            matrix[obj1.i][obj1.j] = 0;
                                            // Reads the side from touchObj1, which every caller
                                            // sets to obj1 before calling; it must be read before
                                            // touchObj1 is cleared on the next lines.
                                            matrix[di][dj] = touchObj1.parent;
                                            obj1.i = di;
                                            obj1.j = dj;
                                            // Clearing touchObj2 reopens destination taps for the
                                            // next selection.
                                            touchObj2=null;touchObj1=null;
                                            boolean iscut = false;
                                            // After a jump, looks for further jumps from the
                                            // landing cell with the same parallel lists the
                                            // computer uses, this piece being the only candidate.
                                            if(isfromcut) {
                                                alsystemimg.clear();
                                                alsystemdirvalidcut.clear();
                                                alsystemdirvalid.clear();
                                                alsystemdirvalidcutpath.clear();

                                                getDirectionList(obj1.i, obj1.j);
                                                // The enemy side is the opposite of the moving
                                                // piece.
                                                findValidDirection(obj1, obj1.parent == 1 ? 2 : 1);
                                                if (aldirValid.size() > 0) {
                                                    alsystemimg.add(obj1);
                                                    alsystemdirvalid.add(new ArrayList<Matrix_I_And_J>(aldirValid));
                                                    alsystemdirvalidcut.add(aldirValidCut.size() > 0
                                                            ? new ArrayList<Matrix_I_And_J>(aldirValidCut) : null);
                                                    alsystemdirvalidcutpath.add(aldirValidCutPath.size() > 0
                                                            ? new ArrayList<Matrix_I_And_J>(aldirValidCutPath) : null);

                                                }
                                                // the user picks which of several follow-up cuts to take
                                                if (isUser(TURN) && alsystemdirvalidcut.size() > 0 && alsystemdirvalidcut.get(0) != null
                                                        && alsystemdirvalidcut.get(0).size() > 1) {
                                                    // Returning here skips changeTurn, so the same side
                                                    // keeps the turn. drawhint shows every destination
                                                    // in aldirValid, plain steps included, and touchwork
                                                    // handles the next tap with touchObj1 already set.
                                                    groupObject.setTouchable(Touchable.enabled);
                                                    touchObj1 = obj1;
                                                    drawhint(obj1, aldirValid);
                                                    return;
                                                }

                                                // With one follow-up jump, or on the computer's
                                                // turn, the first recorded jump is taken at once;
                                                // alsystemimg holds at most this one piece, so the
                                                // loop runs at most once. Example: a side-2 piece
                                                // landing on (5,2) with side 1 on (4,2) and (3,2)
                                                // empty continues to (3,2) and removes the piece on
                                                // (4,2).
                                                for (int i = 0; i < alsystemdirvalidcut.size(); i++) {
                                                    if (alsystemdirvalidcut.get(i) != null && alsystemdirvalidcut.get(i).size() > 0) {
                                                        iscut = true;
                                                        touchObj1 = alsystemimg.get(i);
                                                        final Matrix_I_And_J finaldest = alsystemdirvalidcut.get(i).get(0);
                                                        final Matrix_I_And_J finalcutdest = alsystemdirvalidcutpath.get(i).get(0);
                                                        cutObj = findenemy(finalcutdest.i, finalcutdest.j, (touchObj1.parent != 1 ? 1 : 2));
                                                        // Recursion: the next landing repeats this whole
                                                        // step, so a chain ends only when a landing finds no
                                                        // further jump.
                                                        movetodestination(touchObj1, finaldest.i, finaldest.j, cutObj != null);
                                                        break;
                                                    }
                                                }
                                            }

                                            // The turn passes only when no chain continued; a
                                            // continued chain passes it from its own last landing.
                                            // Once a side has 16 captures play stops and the
                                            // result panel opens half a second later instead.
                                            if(wincount[0]<16 && wincount[1]<16) {
                                               if(!iscut){
                                                   changeTurn(true);
                                               }
                                            }
                                            else{

                                                imgPlayer1.addAction(Actions.delay(.5f,Actions.run(new Runnable() {
                                                    public void run() {
                                                        passwork();
                                                    }
                                                })));
                                            }
                                        }
                        })

        ));

    }

    /**
     * Debug aid: prints to standard output every MySysano in groupObject whose parent equals the
     * argument; name is not used.
     */
    public void printtotalsamechild(int parent,String name){
        for (int i = 0; i < groupObject.getChildren().size; i++) {
            if (groupObject.getChildren().get(i) != null && (groupObject.getChildren().get(i) instanceof MySysano)) {
                MySysano obj = ((MySysano) groupObject.getChildren().get(i));
                if (obj.parent==parent){
                    System.out.print(obj+" ");
                }
            }
        }
    }

    /**
     * Both arrays have eight entries, so one index serves markers and overlays alike.
     */
    public void visibleOrInVisible(){
        for (int i = 0; i < hintBall.length; i++) {
            hintBall[i].setVisible(false);
            hintRect[i].setVisible(false);
        }
    }

    @Override
    public void render(float delta) {
        // Clears to black and draws the background texture across the whole window with the
        // batch's default projection, underneath the stage.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(background, 0, 0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        batch.end();

        // Skipping act freezes every action while a panel is open; draw still runs so the panel
        // stays on screen.
        if (!ispause) {
            stage.act();
        }
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        // After the viewport update the camera is put at a fixed position, and update recomputes
        // its matrices.
        stage.getCamera().position.x = 360.0f;
        stage.getCamera().position.y = 640.0f;
        stage.getCamera().update();

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Returning to the app shows an interstitial when an ads handler is set.
        if(GeneralClass.ads!=null){
            GeneralClass.ads.showInterstitial();
        }
    }

    @Override
    public void hide() {
        // The back flag is reset so the next show starts with back enabled, and the groups leave
        // the shared stage.
        isBackPressed = false;
        dispose();
    }

    @Override
    public void dispose() {
        batch.dispose();
        shapeRendererObj.dispose();
        background.dispose();
        if(groupCommon!=null){
            // clear drops the group's children and listeners before the group leaves the stage.
            groupCommon.clear();
            groupCommon.remove();
        }
        if(groupObject!=null){
            groupObject.clear();
            groupObject.remove();
        }

        if(groupPass!=null){
            groupPass.clear();
            groupPass.remove();
        }
        // In the alternate layout the slot images are removed one by one and their references
        // dropped.
        if(GeneralClass.viewcounter >1){
            if(imgUser1!=null) {
                for (int i = 0; i < imgUser1.length; i++) {
                    if (imgUser1[i] != null) {
                        imgUser1[i].remove();
                        imgUser1[i] = null;
                    }
                    if (imgUser2[i] != null) {
                        imgUser2[i].remove();
                        imgUser2[i] = null;
                    }

                }
            }
        }


    }

    /**
     * Resets match state without rebuilding it: removes every piece, line and hint from
     * groupObject, zeroes the capture and combo counters and, in the alternate layout, resets the
     * slot images. matrix and the board itself are rebuilt only by init.
     */
    public void clean(){
        groupObject.clear();
        killcounter =0;
        for (int i = 0; i < wincount.length; i++) {
            wincount[i] = 0;
        }
        if(GeneralClass.viewcounter >1){
            for (int i = 0; i < imgUser1.length; i++) {
                if(imgUser1[i]!=null) {
                    imgUser1[i].setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "collectcircle.png",manager))));
                }
                if(imgUser2[i]!=null) {
                    imgUser2[i].setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "collectcircle.png",manager))));
                }
            }

        }
    }


    @Override
    public boolean keyDown(int keycode) {

        // Back or escape closes the settings panel when it is open; otherwise, if no panel is
        // open, it opens the exit dialog. With the exit or result panel open, isBackPressed is
        // true and groupSetting is null, so the key is ignored.
        if(keycode== Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            if(groupSetting != null && isBackPressed){
                settingexit();
                // ispause is cleared at once because settingexit's slide-out is an action, and
                // with ispause true render would never advance it.
                ispause=false;
            }
            else if(!isBackPressed){
                isBackPressed = true;
                gameExit();
            }

        }
        // Returning false lets the multiplexer pass the key on to the stage as well.
        return false;
    }

    //...setting...
    public void settingwork1() {
        // Builds the settings panel only while none exists, so a second tap on the gear during the
        // panel's life does nothing.
        if(groupSetting == null) {
            isBackPressed = true;
            groupSetting = new Group();
            stage.addActor(groupSetting);

            imgRect[0].clearActions();
            imgRect[1].clearActions();

            // A transparent image far larger than the screen, placed in groupPause above the board
            // layers, takes every touch so the board cannot be played under the panel; settingexit
            // hides it again.
            imgSettingT=MethodClass.getImage(groupPause,GeneralClass.strPkg+"transparent.png", -200f, -200f, 3000f, 3000f, 1, 1f,
                    true, Touchable.enabled,manager);


            groupSetting.setSize(GeneralClass.width, GeneralClass.height);
            // Starts one screen width to the left and slides to 0 over 0.6 s.
            groupSetting.setPosition(-GeneralClass.width, 0);

            MethodClass.getImage(groupSetting, GeneralClass.strPkg+"settingmainpagepanel.png", GeneralClass.width*.075f, GeneralClass.height*.35f,
                    GeneralClass.width*.88f, GeneralClass.height*.34f, 1, 1f, true, Touchable.disabled,manager);

            MethodClass.getImage(groupSetting, GeneralClass.strPkg+"close.png", GeneralClass.width*.76f, GeneralClass.height*.618f,
                    GeneralClass.width*.12f,GeneralClass.width*.12f,
                    1, true, Touchable.enabled, manager,"closebrn");

            if (!GeneralClass.isSoundPause) {
                MethodClass.getImage(groupSetting,GeneralClass.strPkg+ "soundon.png", GeneralClass.width/2-((GeneralClass.width*.32f)/2), GeneralClass.height*.5f,GeneralClass.width*.32f,
                        GeneralClass.height*.075f, 1, true, Touchable.enabled, manager,"soundon");
            } else {
                MethodClass.getImage(groupSetting, GeneralClass.strPkg+"soundoff.png", GeneralClass.width/2-((GeneralClass.width*.32f)/2), GeneralClass.height*.5f,GeneralClass.width*.32f,
                        GeneralClass.height*.075f, 1, true, Touchable.enabled, manager,"soundoff");
            }

            if (GeneralClass.isMusicPause) {
                MethodClass.getImage(groupSetting, GeneralClass.strPkg+"musicoff.png", GeneralClass.width*.535f, GeneralClass.height*.5f,GeneralClass.width*.32f,
                        GeneralClass.height*.075f, 1, false, Touchable.enabled, manager,"musicoff");
            } else {
                MethodClass.getImage(groupSetting, GeneralClass.strPkg+"musicon.png", GeneralClass.width*.535f, GeneralClass.height*.5f,GeneralClass.width*.32f,
                        GeneralClass.height*.075f, 1, false, Touchable.enabled, manager,"musicon");
            }
            MethodClass.getImage(groupSetting, GeneralClass.strPkg+"ratem.png", GeneralClass.width*.175f,GeneralClass.height*.4f,GeneralClass.width*.32f,
                    GeneralClass.height*.075f, 1, true, Touchable.enabled, manager,"rate");

            MethodClass.getImage(groupSetting, GeneralClass.strPkg+"sharem.png", GeneralClass.width*.535f, GeneralClass.height*.4f,GeneralClass.width*.32f,
                    GeneralClass.height*.075f, 1, true, Touchable.enabled, manager,"share");

            // The listener is attached only after the slide-in, so taps during the animation do
            // nothing. ispause is set only then too, since pausing earlier would stop the slide
            // itself.
            groupSetting.addAction(Actions.sequence(Actions.moveTo(0, 0, .6f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {
                    ispause=true;
                    groupSetting.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer == 0) {
                                final Actor actor = groupSetting.hit(x, y, true);
                                if (actor != null && actor.getName() != null) {
                                    // Unpausing before queuing the tap animation is required: with
                                    // ispause true render skips act, and the animation and the
                                    // handler in its run step would never execute.
                                    ispause=false;
                                    actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, 0.3f), Actions.scaleTo(1f, 1f, 0.1f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if("share".equals(actor.getName())){
                                                        if(GeneralClass.ads!=null){
                                                            GeneralClass.ads.share();
                                                        }
                                                    }
                                                    else if("rate".equals(actor.getName())){
                                                        if(GeneralClass.ads!=null && GeneralClass.ads.getRateUrl()!=null){
                                                            Gdx.net.openURI(GeneralClass.ads.getRateUrl());
                                                        }
                                                    }
                                                    else if ("musicon".equals(actor.getName())) {
                                                        // Renaming first and loading the texture from the
                                                        // new name keeps image and name in step, so the next
                                                        // tap on the same actor takes the opposite branch.
                                                        actor.setName("musicoff");
                                                        ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg+actor.getName()+".png", manager))));
                                                        GeneralClass.isMusicPause = true;
                                                        GeneralClass.music.pause();
                                                    } else if ("musicoff".equals(actor.getName())) {
                                                        actor.setName("musicon");
                                                        ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg+actor.getName()+".png", manager))));
                                                        GeneralClass.isMusicPause = false;
                                                        GeneralClass.music.play();

                                                    } else if ("soundon".equals(actor.getName())) {
                                                        actor.setName("soundoff");
                                                        ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg+actor.getName()+".png", manager))));
                                                        // isSoundPause is checked before every sound this
                                                        // screen plays, so the change applies at once.
                                                        GeneralClass.isSoundPause = true;
                                                    } else if ("soundoff".equals(actor.getName())) {
                                                        actor.setName("soundon");
                                                        ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg+actor.getName()+".png", manager))));
                                                        GeneralClass.isSoundPause = false;
                                                    }
                                                    else if ("closebrn".equals(actor.getName())) {
                                                        settingexit();
                                                    }
                                                }
                                            })));
                                }
                            }
                            return false;
                        }

                    });

                }
            })));

        }
    }

    public void settingexit() {
        // Runs only while the panel has no action in progress, so repeated back presses during a
        // slide cannot queue a second exit. The panel slides off to the right with swingIn, then
        // is removed and the blocking layer and flags are reset.
        if (groupSetting != null && groupSetting.getActions().size == 0) {
            groupSetting.addAction(Actions.sequence(Actions.moveTo(GeneralClass.width, 0, .6f, Interpolation.swingIn), Actions.run(new Runnable() {
                public void run() {
                    if (groupSetting != null) {
                        groupSetting.clear();
                        groupSetting.remove();
                        groupSetting = null;
                    }
                    // Resetting isBackPressed lets keyDown open a panel again.
                    isBackPressed = false;
                    imgSettingT.setVisible(false);
                    ispause = false;

                    if(GeneralClass.ads!=null){
                        GeneralClass.ads.showInterstitial();
                    }

                }
            })));

        }


    }

    //..........settingexit End.........



    //...... exit dialog ......
    public void gameNotExit() {
        // Slides the exit dialog off to the left and then acts on p: 1 closes the dialog and
        // resumes play, 0 replaces this screen with the menu. The action guard stops a second call
        // while a slide is running.
        if (groupExit2!= null && groupExit2.getActions().size == 0) {
            groupExit2.addAction(Actions.sequence(Actions.moveTo(-GeneralClass.width, 0, .6f, Interpolation.swingIn), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (groupExit2 != null) {
                        // Only the stay choice removes the dialog; leaving changes the screen
                        // instead.
                        if(p==1) {
                            groupExit2.clear();
                            groupExit2.remove();
                            groupExit2 = null;
                        }
                        else{

                            GeneralClass.gameObj.setScreen(new MenuClass(stage,manager));
                        }
                    }
                    isBackPressed=false;
                    imgSettingT.setVisible(false);
                    ispause= false;

                    if(GeneralClass.ads!=null){
                        GeneralClass.ads.showInterstitial();
                    }

                }
            })));
        }
    }

    /**
     * Opens the leave dialog from the right over a touch-blocking layer, once at a time.
     * isBackPressed is set at once so a second back press is ignored, and ispause and the listener
     * wait for the 0.6 s slide-in to finish.
     */
    public void gameExit(){

        if (groupExit2 == null) {
            isBackPressed = true;
            groupExit2 = new Group();
            stage.addActor(groupExit2);
            groupExit2.setSize(GeneralClass.width, GeneralClass.height);
            groupExit2.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);
            groupExit2.setPosition(GeneralClass.width, 0);

            // Replaces imgSettingT with a new blocking image; gameNotExit hides whichever image
            // the field holds when the dialog closes.
            imgSettingT=MethodClass.getImage(groupPause,GeneralClass.strPkg+"transparent.png", -200f, -200f, 3000f, 3000f, 1, 1f,
                    true, Touchable.enabled,manager);

            MethodClass.getImage(groupExit2, GeneralClass.strPkg+"leavepanel.png", GeneralClass.width*.06f, GeneralClass.height*.35f,
                    GeneralClass.width*.88f, GeneralClass.height*.34f, 1, 1f, true, Touchable.disabled,manager);

            MethodClass.getImage(groupExit2, GeneralClass.strPkg+"yes.png", GeneralClass.width*.15f, GeneralClass.height*.38f,
                    GeneralClass.width*.32f,GeneralClass.height*.075f, 1, true, Touchable.enabled,manager,"yes");

            MethodClass.getImage(groupExit2, GeneralClass.strPkg+"no.png",  GeneralClass.width*.53f, GeneralClass.height*.38f,
                    GeneralClass.width*.32f,GeneralClass.height*.075f, 1, true, Touchable.enabled,manager,"no");

            groupExit2.addAction(Actions.sequence(Actions.moveTo(0, 0, .6f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {
                    ispause= true;
                    groupExit2.addListener(new InputListener() {

                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                            if (pointer == 0) {
                                final Actor actor = groupExit2.hit(x, y, true);
                                if (actor != null && actor.getName()!=null) {
                                    ispause= false;
                                    // Yes sets p to 0 after its tap animation and then slides the
                                    // dialog out, which leads to the menu.
                                    if("yes".equals(actor.getName())){
                                        actor.addAction(Actions.sequence(Actions.scaleTo(.90f, .90f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f),
                                                Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        p =0;
                                                        gameNotExit();
                                                    }
                                                })
                                        ));

                                    }
                                    else if("no".equals(actor.getName())){
                                        // gameNotExit is called before p becomes 1, which still
                                        // works: gameNotExit only queues the slide and reads p 0.6
                                        // s later, when it already holds 1.
                                        gameNotExit();
                                        p=1;
                                        actor.addAction(Actions.sequence(Actions.scaleTo(.90f, .90f, 0.1f), Actions.scaleTo(1, 1f, 0.1f),
                                                Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                    }
                                                })
                                        ));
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


    /**
     * Installs the one tap handler for pieces and destination markers. Only the first pointer
     * counts, and only on a human turn. groupObject's touchability also gates it: with the group
     * untouchable the stage never hits it, and changeTurn and touchwork switch it off while a move
     * or computer turn runs.
     */
    public void touchwork() {
        groupObject.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (pointer == 0 ) {
                    final Actor actor = groupObject.hit(x, y, true);
                    if (actor != null && actor instanceof MySysano ) {
                        final MySysano img = ((MySysano) actor);
                        // Selecting a piece: in MODE 0 only side 2 may be picked, and in both
                        // modes the piece must belong to the side whose TURN it is (TURN 0 side 2,
                        // TURN 1 side 1). The last clause is always true, so tapping another own
                        // piece replaces an earlier selection.
                        if(((GeneralClass.MODE==0 && img.parent==2)||(GeneralClass.MODE==1)) && isUser(TURN) && img.parent==(TURN==0?2:1)&&
                                (touchObj1 == null || (touchObj1!=null))){

                            // Recomputes the scratch lists for this piece, since
                            // findhintandaddaction left them holding whichever piece it scanned
                            // last; the destination branch below depends on them.
                            getDirectionList(img.i,img.j);
                            findValidDirection(img,img.parent==1?2:1);
                            // drawhint runs even when the piece has no move, and then only hides
                            // the markers.
                            drawhint(img,aldirValid);
                            if (aldirValid.size() > 0) {
                                touchObj1 = img;
                                img.addAction(Actions.sequence(Actions.scaleTo(.9f, .9f, 0.031f), Actions.scaleTo(1f, 1f, 0.031f)));
                            }
                        }
                        else if(isUser(TURN)&&touchObj2==null && img.parent==-1){
                            touchObj2 = img;

                            // A landing found in aldirValidCut takes the jumped cell at the same
                            // index in aldirValidCutPath. In MODE 0 the human's enemy is side 1;
                            // otherwise it is the side opposite touchObj1.
                            if(aldirValidCut.size()>0 ) {
                                for (int i = 0; i < aldirValidCut.size(); i++) {
                                    Matrix_I_And_J obj = aldirValidCut.get(i);
                                    if(obj.i == touchObj2.i && obj.j == touchObj2.j){
                                        cutObj = findenemy(aldirValidCutPath.get(i).i, aldirValidCutPath.get(i).j,
                                                (GeneralClass.MODE == 0 ? 1 : touchObj1.parent == 1 ? 2 : 1));
                                        break;
                                    }
                                }
                            }
                            // Blocks further taps until the move lands, and clearhintaction stops
                            // the pulsing so the moving piece is not scaling mid-flight.
                            groupObject.setTouchable(Touchable.disabled);
                            clearhintaction();
                            // A non-null cutObj makes movetodestination look for a chained jump
                            // after landing.
                            movetodestination(touchObj1,img.i,img.j,cutObj!=null);
                        }

                    }


                }
                return false;
            }
        });
    }

    /**
     * Returns the shared vecturnpos, so the caller must read it before the next call. Each view
     * uses a lower spot for TURN 0 and an upper one for TURN 1; for any other viewcounter it keeps
     * its previous value.
     */
    public Vector2 getTurnPos(){
        if(GeneralClass.viewcounter ==1) {
            vecturnpos.set(GeneralClass.width*.1f, GeneralClass.height*(TURN==0?.453f:.975f));
        }
        else if(GeneralClass.viewcounter ==2){
            vecturnpos.set(GeneralClass.width*.1f, GeneralClass.height*(TURN==0?.453f:.95f));
        }
        else if(GeneralClass.viewcounter ==3) {
            vecturnpos.set(GeneralClass.width*.48f, GeneralClass.height*(TURN==0?.28f:1.07f));
        }
        return vecturnpos;
    }

    /**
     * Starts a turn. With ischange true it first ends the previous one: shows a combo image for
     * two or more captures, advances TURN, refreshes the turn indicators, then either enables
     * touch with pulsing hints for a human or schedules the computer's move. init calls it with
     * false to set up the first turn without advancing.
     */
    public void changeTurn(boolean ischange) {
        // Combo popup for two or more captures in the finished turn, for example killcounter 3
        // shows text2.png. The image grows from scale 0 with an elastic curve, waits one second
        // and shrinks back.
        if(killcounter == 2 || killcounter >= 3){

            Image imgkill = MethodClass.getImage(groupObject,GeneralClass.strPkg+"text"+(killcounter-1)+".png",GeneralClass.width*.15f, GeneralClass.height*.6f-(GeneralClass.width*.2f)/2,GeneralClass.width*.7f,GeneralClass.width*.2f,
                    0, 0, true, Touchable.disabled,manager);
            imgkill.addAction(Actions.sequence( Actions.scaleTo(1f, 1f, .6f, Interpolation.elastic),Actions.delay(1f),Actions.scaleTo(0, 0, .6f, Interpolation.elastic)));
            killcounter =0;

        }
        if (ischange) {
            killcounter =0;
        }

        if (ischange) {TURN++;}
        // Wraps to 0 after 1, so TURN alternates 0, 1, 0.
        if (TURN >= (2)) {TURN = 0;}

        // Stops every pulse before starting the new side's, so only one player's indicators
        // animate.
        labelTurn.clearActions();
        imgRect[1].clearActions();
        imgRect[0].clearActions();
        imgHints1.clearActions();
        imgHints2.clearActions();

        imgPlayer1.clearActions();
        imgPlayer2.clearActions();

        labelTurn.setPosition(getTurnPos().x,getTurnPos().y);
        labelTurn.setText("");

        if(GeneralClass.viewcounter ==1) {
            for (int i = 0; i < imgRect.length; i++) {
                imgRect[i].clearActions();
                imgRect[i].setScale(1);
            }
        }

        // TURN 1 pulses and shows the upper player image and hint icon and hides the lower hint
        // icon; TURN 0 does the reverse. Both imgRect icons stay hidden in either case.
        if(TURN ==1){
            imgRect[0].setVisible(false);
            imgRect[1].setVisible(false);
            imgPlayer2.setVisible(true);

            imgPlayer2.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.9f, .9f, 0.21f), Actions.scaleTo(1f, 1f, 0.21f))));
            imgHints2.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.9f, .9f, 0.21f), Actions.scaleTo(1f, 1f, 0.21f))));
            imgHints2.setVisible(true);
            imgHints1.setVisible(false);


        }else{
            imgRect[0].setVisible(false);
            imgRect[1].setVisible(false);


            imgPlayer1.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.9f, .9f, 0.21f), Actions.scaleTo(1f, 1f, 0.21f))));
            imgPlayer1.setVisible(true);
            imgHints1.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.9f, .9f, 0.21f), Actions.scaleTo(1f, 1f, 0.21f))));
            imgHints1.setVisible(true);
            imgHints2.setVisible(false);
        }

        // Alternate layout: pulses the imgRect entry whose index equals TURN.
        if(GeneralClass.viewcounter  > 1) {
            for (int i = 0; i < imgRect.length; i++) {
                imgRect[i].clearActions();
                imgRect[i].setScale(1);
            }
            imgRect[TURN].addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.9f, .9f, 0.21f), Actions.scaleTo(1f, 1f, 0.21f))));

        }

        // Touch is off by default and turned back on only for a human turn.
        groupObject.setTouchable(Touchable.disabled);
        if (isUser(TURN)) {
            findhintandaddaction(TURN == 0 ? 2 : 1);
            groupObject.setTouchable(Touchable.enabled);
        }
        else if(GeneralClass.MODE==0){
            // computer move: cut if possible, otherwise escape a threat or move randomly
            groupObject.setTouchable(Touchable.disabled);
            // After one second, gathers every piece of the moving side that has a legal move.
            // Comparing parent with TURN works because the computer only plays TURN 1, which is
            // also side 1.
            groupObject.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
                public void run() {

                    alsystemdirvalidcut.clear();
                    alsystemdirvalid.clear();
                    alsystemimg.clear();
                    alsystemdirvalidcutpath.clear();

                    for (int i = 0; i < groupObject.getChildren().size; i++) {
                        if (groupObject.getChildren().get(i) != null && (groupObject.getChildren().get(i) instanceof MySysano)) {
                            MySysano imgsystem = ((MySysano) groupObject.getChildren().get(i));

                            if (imgsystem.parent == TURN){
                                getDirectionList(imgsystem.i, imgsystem.j);
                                findValidDirection(imgsystem, imgsystem.parent == 1 ? 2 : 1);

                                if (aldirValid.size() > 0) {
                                    alsystemimg.add(imgsystem);
                                    alsystemdirvalid.add(new ArrayList<Matrix_I_And_J>(aldirValid));
                                    // null instead of an empty copy marks pieces without a jump,
                                    // which the loop below skips.
                                    alsystemdirvalidcut.add(aldirValidCut.size() > 0 ? new ArrayList<Matrix_I_And_J>(aldirValidCut) : null);
                                    alsystemdirvalidcutpath.add(aldirValidCutPath.size() > 0 ? new ArrayList<Matrix_I_And_J>(aldirValidCutPath) : null);
                                }
                            }
                        }
                    }
                    boolean iscut = false;

                    // First priority: the first piece in child order that can jump takes its first
                    // jump, capturing a side-2 piece, since the computer is always side 1.
                    for (int i = 0; i < alsystemdirvalidcut.size(); i++) {
                        if (alsystemdirvalidcut.get(i) != null && alsystemdirvalidcut.get(i).size() > 0) {
                            iscut = true;
                            touchObj1 = alsystemimg.get(i);
                            Matrix_I_And_J finaldest = alsystemdirvalidcut.get(i).get(0);
                            Matrix_I_And_J finalcutdest = alsystemdirvalidcutpath.get(i).get(0);
                            cutObj = findenemy(finalcutdest.i, finalcutdest.j, 2);
                            movetodestination(touchObj1, finaldest.i, finaldest.j, true);
                            break;
                        }
                    }
                    if (!iscut) {
                        Matrix_I_And_J finaldest = null;
                        int rnd = -1;
                        // Second priority: the first piece flagged by escapingfromenemy that also
                        // has a safe step moves to the first of those steps.
                        escapingfromenemy();
                        for (int i = 0; i < alsystemescapeenemyexist.size(); i++) {
                            if(alsystemescapeenemyexist.get(i)){
                                if(alsystemescapeenemypos.get(i)!=null && alsystemescapeenemypos.get(i).size() >0){
                                    rnd = i;
                                    finaldest = alsystemescapeenemypos.get(rnd).get(0);
                                    break;
                                }
                            }

                        }
                        if(rnd == -1) {
                            if(alsystemdirvalid.size()>0) {
                                // Last resort: a random candidate takes its first listed
                                // destination; with three candidates nextInt(3) returns 0, 1 or 2.
                                rnd = GeneralClass.randomObj.nextInt(alsystemdirvalid.size());
                            }else{
                                // No piece can move, so the turn passes back.
                                changeTurn(true);
                                return;
                            }
                            // Candidates are only added with a non-empty destination list, so
                            // get(0) exists here.
                            finaldest = alsystemdirvalid.get(rnd).get(0);
                        }

                        touchObj1 = alsystemimg.get(rnd);
                        movetodestination(touchObj1, finaldest.i, finaldest.j,false);
                    }
                }
            })));
        }
    }

    /**
     * Returns the first piece of side enemyType standing on (i, j), or null when there is none;
     * callers treat null as "no capture". It plays the cut sound whenever it finds one, so a
     * capture found here sounds here and again in movetodestination.
     */
    public MySysano findenemy(int i, int j, int enemyType) {
        // Board lines and markers carry parent -1, so only pieces of side 1 or 2 can match.
        for (int i1 = 0; i1 < groupObject.getChildren().size; i1++) {
            if (groupObject.getChildren().get(i1) != null && (groupObject.getChildren().get(i1) instanceof MySysano)) {
                MySysano obj = ((MySysano) groupObject.getChildren().get(i1));
                if (obj.parent == enemyType && obj.i == i && obj.j == j) {
                    if(!GeneralClass.isSoundPause){ GeneralClass.soundcut.play(MenuClass.volume);}
                    return obj;
                }
            }
        }

        return null;
    }

    /**
     * Debug aid: prints every cell row after row on one line; s is not used.
     */
    public void printmat(int[][] matrix, String s){

        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                System.out.print(matrix[i][j]+" ");
            }

        }
    }

    //.....win...
    public void passwork() {
        // Opens the result panel once. wincount[0] reaching 16 means side 1 captured every side-2
        // piece: in MODE 0 that is the human's loss, otherwise player 2's win; the other case is
        // side 2 winning.
        if (groupPass == null) {
            // The blocking layer is created hidden and then shown, so it covers the board while
            // the panel is up.
            imgbl = MethodClass.getImage(groupPause,GeneralClass.strPkg+"transparent.png", -200f, -200f, 3000f, 3000f, 1, 1f,
                    false, Touchable.disabled,manager);
            imgbl.setVisible(true);
            isBackPressed=true;

            groupPass = new Group();
            stage.addActor(groupPass);
            groupPass.setSize(GeneralClass.width, GeneralClass.height);
            groupPass.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);
            groupPass.setPosition(-GeneralClass.width, 0);

            MethodClass.getImage(groupPass, GeneralClass.strPkg+"winlosepanel.png", GeneralClass.width*.06f, GeneralClass.height*.4f,
                    GeneralClass.width*.88f, GeneralClass.height*.41f, 1, 1f, true, Touchable.disabled,manager);

            MethodClass.getImage(groupPass, GeneralClass.strPkg+"lobby.png", GeneralClass.width*.165f, GeneralClass.height*.45f,
                    GeneralClass.width*.32f,GeneralClass.height*.075f, 1, true, Touchable.enabled,manager,"home");

            MethodClass.getImage(groupPass, GeneralClass.strPkg+"replay.png", GeneralClass.width*.52f,  GeneralClass.height*.45f,
                    GeneralClass.width*.32f,GeneralClass.height*.075f, 1, true, Touchable.enabled,manager,"rematch");

            // Decided by wincount[0] alone, so the else branch covers side 2 reaching 16.
            if(wincount[0]>=16) {

                if (GeneralClass.MODE != 0) {
                    MethodClass.getImage(groupPass, GeneralClass.strPkg+"player2win.png", GeneralClass.width*.29f, GeneralClass.height*.65f,
                            GeneralClass.width*.41f, GeneralClass.height*.065f, 1, 1f, true, Touchable.disabled,manager);

                } else {
                    MethodClass.getImage(groupPass, GeneralClass.strPkg+"youlost.png", GeneralClass.width*.29f, GeneralClass.height*.65f,
                            GeneralClass.width*.41f, GeneralClass.height*.065f, 1, 1f, true, Touchable.disabled,manager);
                }
            }
            else {
                if (GeneralClass.MODE != 0) {
                    MethodClass.getImage(groupPass, GeneralClass.strPkg+"player1win.png", GeneralClass.width*.29f, GeneralClass.height*.65f,
                            GeneralClass.width*.41f, GeneralClass.height*.065f, 1, 1f, true, Touchable.disabled,manager);
                } else {
                    MethodClass.getImage(groupPass, GeneralClass.strPkg+"youwin.png", GeneralClass.width*.29f, GeneralClass.height*.65f,
                            GeneralClass.width*.41f, GeneralClass.height*.065f, 1, 1f, true, Touchable.disabled,manager);
                }
            }

             // Slides in from the left over 0.7 s. The turn indicators stop pulsing and the
             // buttons start working only once the slide has finished.
             groupPass.addAction(Actions.sequence(Actions.moveTo(0, 0, .7f, Interpolation.swing), Actions.run(new Runnable() {
                @Override
                public void run() {
                    imgRect[0].clearActions();
                    imgRect[1].clearActions();
                    imgHints2.clearActions();
                    imgHints1.clearActions();
                    imgPlayer1.clearActions();
                    imgPlayer2.clearActions();
                    groupPass.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer == 0) {
                                final Actor actor = groupPass.hit(x, y, true);
                                if (actor != null && actor.getName() != null) {
                                    actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Rematch shows an interstitial, slides the panel
                                                    // out to the left, clears the board and counters,
                                                    // removes the panel and switches to a new screen on
                                                    // the same stage.
                                                    if("rematch".equals(actor.getName())){
                                                        if(GeneralClass.ads!=null){
                                                            GeneralClass.ads.showInterstitial();
                                                        }

                                                        // fadeIn(0) at the end of the sequence sets the
                                                        // group's alpha to full at once.
                                                        groupPass.addAction(Actions.sequence(Actions.moveTo(-GeneralClass.width, 0, .6f, Interpolation.swingIn), Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                            clean();
                                                                imgbl.setVisible(false);
                                                                isBackPressed = false;
                                                                if (groupPass != null) {
                                                                    groupPass.clear();
                                                                    groupPass.remove();
                                                                    groupPass = null;
                                                                    ispause= false;
                                                                }

                                                                imgbl.setVisible(false);
                                                                GeneralClass.gameObj.setScreen(new EnjoyClass(stage,manager));
                                                                init();
                                                            }
                                                        }), Actions.fadeIn(0f)));

                                                    }
                                                    else if("home".equals(actor.getName())){

                                                        // Home shows an interstitial, slides the panel out
                                                        // to the right, clears the board and counters and
                                                        // goes to the menu.
                                                        if(GeneralClass.ads!=null){
                                                            GeneralClass.ads.showInterstitial();
                                                        }
                                                        groupPass.addAction(Actions.sequence(Actions.moveTo(GeneralClass.width, 0, .6f, Interpolation.swingIn), Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                imgbl.setVisible(false);
                                                                isBackPressed = false;
                                                                clean();
                                                                if (groupPass != null) {
                                                                    groupPass.clear();
                                                                    groupPass.remove();
                                                                    groupPass = null;
                                                                    ispause= false;
                                                                }
                                                                GeneralClass.gameObj.setScreen(new MenuClass(stage,manager));

                                                            }
                                                        }), Actions.fadeIn(0f)));
                                                    }
                                                }
                                            })));
                                }
                            }
                            return false;
                        }
                    });

                }
            })));

        }

    }

    /**
     * Switches to a fresh screen, then slides groupPause off to the left; the guard skips the call
     * while groupPause is already animating.
     */
    public void retryPlayPage() {
        if (groupPause != null && groupPause.getActions().size == 0) {
            GeneralClass.gameObj.setScreen(new EnjoyClass(stage,manager));
            groupPause.addAction(Actions.sequence(Actions.moveTo(-GeneralClass.width, 0, .6f, Interpolation.swingIn), Actions.run(new Runnable() {
                public void run() {
                    if (groupPass != null) {
                        groupPass.clear();
                        groupPass.remove();
                        groupPass = null;
                        imgbl.setVisible(false);
                        clean();
                        init();
                    }
                    imgSettingT.setVisible(false);
                    isBackPressed = false;

                }
            })));
        }
    }

    /**
     * Fills aldirValid, aldirValidCut and aldirValidCutPath for img, with i1 as the enemy's side
     * value. Each of ten directions gives at most one entry: a plain move when the next cell is
     * empty and listed in aldummydir, otherwise a jump when that cell holds an enemy and the cell
     * beyond is empty and listed in alcut. getDirectionList for the same cell must run first, as
     * its lists decide which directions exist.
     */
    public void findValidDirection(MySysano img, int i1) {
        aldirValid.clear();
        aldirValidCut.clear();
        aldirValidCutPath.clear();

        if (img.j + 1 < col && matrix[img.i][img.j + 1] == 0 && containing(img.i, img.j + 1,aldummydir)) {
            aldirValid.add(new Matrix_I_And_J(img.i, img.j + 1));
        }
        else if (img.j + 1 < col && matrix[img.i][img.j + 1] == i1 && img.j + 2 < col && matrix[img.i][img.j + 2] == 0 &&
                containing(img.i, img.j + 2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i, img.j + 2));
            aldirValidCut.add(new Matrix_I_And_J(img.i, img.j + 2));
            aldirValidCutPath.add(new Matrix_I_And_J(img.i, img.j + 1));
        }

        // Two-column steps serve rows 0 and 8, where columns 1 and 3 are -1. From (8,0) with (8,2)
        // empty the step is valid; if (8,2) holds an enemy and (8,4) is empty, the piece jumps to
        // (8,4) instead.
        if (img.j + 2 < col && matrix[img.i][img.j + 2] == 0 && containing(img.i, img.j + 2,aldummydir)) {
            aldirValid.add(new Matrix_I_And_J(img.i, img.j + 2));
        }else if (img.j + 2 < col && matrix[img.i][img.j + 2] == i1 && img.j + 4 < col && matrix[img.i][img.j + 4] == 0 &&
                containing(img.i, img.j + 4,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i, img.j + 4));
            aldirValidCut.add(new Matrix_I_And_J(img.i, img.j + 4));
            aldirValidCutPath.add(new Matrix_I_And_J(img.i, img.j + 2));
        }

        if (img.j - 2 >= 0 && matrix[img.i][img.j - 2] == 0 && containing(img.i, img.j - 2,aldummydir)) {
            aldirValid.add(new Matrix_I_And_J(img.i, img.j - 2));
        }else if (img.j - 2 >= 0 && matrix[img.i][img.j - 2] == i1 && img.j - 4 >= 0 && matrix[img.i][img.j - 4] == 0 &&
                containing(img.i, img.j - 4,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i, img.j - 4));
            aldirValidCut.add(new Matrix_I_And_J(img.i, img.j - 4));
            aldirValidCutPath.add(new Matrix_I_And_J(img.i, img.j - 2));
        }


        if (img.j - 1 >= 0 && matrix[img.i][img.j - 1] == 0 && containing(img.i, img.j - 1,aldummydir)) {
            aldirValid.add(new Matrix_I_And_J(img.i, img.j - 1));
        }else if (img.j - 1 >= 0 && matrix[img.i][img.j - 1] == i1 && img.j - 2 >= 0 && matrix[img.i][img.j - 2] == 0 &&
                containing(img.i, img.j - 2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i, img.j - 2));
            aldirValidCut.add(new Matrix_I_And_J(img.i, img.j - 2));
            aldirValidCutPath.add(new Matrix_I_And_J(img.i, img.j - 1));
        }

        // Vertical and diagonal checks go one cell for a step and two for a jump.
        if (img.i + 1 < row && matrix[img.i + 1][img.j] == 0 && containing(img.i + 1, img.j,aldummydir)) {
            aldirValid.add(new Matrix_I_And_J(img.i + 1, img.j));
        }else if (img.i + 1 < row && matrix[img.i + 1][img.j] == i1 && img.i + 2 < row && matrix[img.i + 2][img.j] == 0 &&
                containing(img.i + 2, img.j,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i + 2, img.j));
            aldirValidCut.add(new Matrix_I_And_J(img.i + 2, img.j));
            aldirValidCutPath.add(new Matrix_I_And_J(img.i + 1, img.j));
        }

        if (img.i - 1 >= 0 && matrix[img.i - 1][img.j] == 0 && containing(img.i - 1, img.j,aldummydir)) {
            aldirValid.add(new Matrix_I_And_J(img.i - 1, img.j));
        }
        else if (img.i - 1 >= 0 && matrix[img.i - 1][img.j] == i1 && img.i -  2 >= 0 && matrix[img.i - 2][img.j] == 0 &&
            containing(img.i - 2, img.j,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i - 2, img.j));
            aldirValidCut.add(new Matrix_I_And_J(img.i - 2, img.j));
            aldirValidCutPath.add(new Matrix_I_And_J(img.i - 1, img.j));
        }

        // Diagonal order is up-right, down-left, up-left, down-right. A -1 cell, an own piece or a
        // cell missing from the lists blocks a direction.
        if (img.i - 1 >= 0 && img.j + 1 < col && matrix[img.i - 1][img.j + 1] == 0 && containing(img.i - 1, img.j + 1,aldummydir)) {
            aldirValid.add(new Matrix_I_And_J(img.i - 1, img.j + 1));
        }
        else if (img.i - 1 >= 0 && img.j + 1 < col && matrix[img.i - 1][img.j + 1] == i1 && img.i -  2 >= 0 && img.j + 2 < col && matrix[img.i - 2][img.j + 2] == 0 &&
                containing(img.i - 2, img.j + 2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i - 2, img.j + 2));
            aldirValidCut.add(new Matrix_I_And_J(img.i - 2, img.j + 2));
            aldirValidCutPath.add(new Matrix_I_And_J(img.i - 1, img.j + 1));
        }


        if (img.i + 1 < row && img.j - 1 >= 0 && matrix[img.i + 1][img.j - 1] == 0 && containing(img.i + 1, img.j - 1,aldummydir)) {
            aldirValid.add(new Matrix_I_And_J(img.i + 1, img.j - 1));
        }
        else if (img.i + 1 < row && img.j - 1 >= 0 && matrix[img.i + 1][img.j - 1] == i1 && img.i +  2 < row && img.j - 2 >= 0 && matrix[img.i + 2][img.j - 2] == 0 &&
                containing(img.i + 2, img.j - 2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i + 2, img.j - 2));
            aldirValidCut.add(new Matrix_I_And_J(img.i + 2, img.j - 2));
            aldirValidCutPath.add(new Matrix_I_And_J(img.i + 1, img.j - 1));
        }


        if (img.i - 1 >= 0 && img.j - 1 >= 0 && matrix[img.i - 1][img.j - 1] == 0 && containing(img.i - 1, img.j - 1,aldummydir)) {
            aldirValid.add(new Matrix_I_And_J(img.i - 1, img.j - 1));
        }
        else if (img.i - 1 >= 0 && img.j - 1 >= 0 && matrix[img.i - 1][img.j - 1] == i1 && img.i -  2 >= 0 && img.j - 2 >= 0 && matrix[img.i - 2][img.j - 2] == 0 &&
                containing(img.i - 2, img.j - 2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i - 2, img.j - 2));
            aldirValidCut.add(new Matrix_I_And_J(img.i - 2, img.j - 2));
            aldirValidCutPath.add(new Matrix_I_And_J(img.i - 1, img.j - 1));
        }


        if (img.i + 1 < row && img.j + 1 < col && matrix[img.i + 1][img.j + 1] == 0 && containing(img.i + 1, img.j + 1,aldummydir)) {
            aldirValid.add(new Matrix_I_And_J(img.i + 1, img.j + 1));
        }
        else if (img.i + 1 < row && img.j + 1 < col && matrix[img.i + 1][img.j + 1] == i1 && img.i + 2 < row && img.j + 2 < col && matrix[img.i + 2][img.j + 2] == 0 &&
                containing(img.i + 2, img.j + 2,alcut)){
            aldirValid.add(new Matrix_I_And_J(img.i + 2, img.j + 2));
            aldirValidCut.add(new Matrix_I_And_J(img.i + 2, img.j + 2));
            aldirValidCutPath.add(new Matrix_I_And_J(img.i + 1, img.j + 1));
        }
    }

    /**
     * Heuristic for the computer, run after alsystemimg and alsystemdirvalid are filled. For each
     * candidate it adds, at the same index, a flag to alsystemescapeenemyexist and a step list or
     * null to alsystemescapeenemypos. It also plays the touch sound.
     */
    public void escapingfromenemy() {
        if(!GeneralClass.isSoundPause){ GeneralClass.soundtouch.play(MenuClass.volume);}
        // tar is the human's side value 2; the value 1 in the safe-step checks is the computer's
        // own side.
        int tar =2;
        alsystemescapeenemypos.clear();
        alsystemescapeenemyexist.clear();

        // Per direction, three cases are tried in order. A valid step whose next cell in the same
        // line holds a side-2 piece sets the flag; the second case, with side-2 pieces on both
        // cells, also sets it. A valid step whose next cell is empty or holds side 1 goes into ald
        // as a safe step.
        for (int i = 0; i < alsystemimg.size(); i++) {
            MySysano imgobj = alsystemimg.get(i);
            ArrayList<Matrix_I_And_J> ald = new ArrayList<Matrix_I_And_J>();

            if (imgobj.j + 1 < col && matrix[imgobj.i][imgobj.j + 1] == 0 && imgobj.j +2 < col && matrix[imgobj.i][imgobj.j + 2] == tar &&
                    containing(imgobj.i, imgobj.j + 1,alsystemdirvalid.get(i)) ){
                // Adding only when i equals the list size records one flag per candidate, so the
                // first matching direction wins and later ones add nothing.
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.j + 1 < col && matrix[imgobj.i][imgobj.j + 1] == tar && imgobj.j +2 < col && matrix[imgobj.i][imgobj.j + 2] == tar &&
                    containing(imgobj.i, imgobj.j + 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.j + 1 < col && matrix[imgobj.i][imgobj.j + 1] == 0 && imgobj.j +2 < col && (matrix[imgobj.i][imgobj.j + 2] == 0 || matrix[imgobj.i][imgobj.j + 2] == 1) &&
                    containing(imgobj.i, imgobj.j + 1,alsystemdirvalid.get(i)) ){
                ald.add(new Matrix_I_And_J(imgobj.i, imgobj.j + 1));
            }


            if (imgobj.j + 2 < col && matrix[imgobj.i][imgobj.j + 2] == 0 && imgobj.j +4 < col && matrix[imgobj.i][imgobj.j + 4] == tar &&
                    containing(imgobj.i, imgobj.j + 2,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.j + 2 < col && matrix[imgobj.i][imgobj.j + 2] == tar && imgobj.j +4 < col && matrix[imgobj.i][imgobj.j + 4] == tar &&
                    containing(imgobj.i, imgobj.j + 2,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.j + 2 < col && matrix[imgobj.i][imgobj.j + 2] == 0 && imgobj.j +4 < col && (matrix[imgobj.i][imgobj.j + 4] == 0 || matrix[imgobj.i][imgobj.j + 4] == 1) &&
                    containing(imgobj.i, imgobj.j + 2,alsystemdirvalid.get(i)) ){
                ald.add(new Matrix_I_And_J(imgobj.i, imgobj.j + 2));
            }

            if (imgobj.j - 1 >= 0 && matrix[imgobj.i][imgobj.j - 1] == 0 && imgobj.j -2 >= 0 && matrix[imgobj.i][imgobj.j - 2] == tar &&
                    containing(imgobj.i, imgobj.j - 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.j - 1 >= 0 && matrix[imgobj.i][imgobj.j - 1] == tar && imgobj.j -2 >= 0 && matrix[imgobj.i][imgobj.j - 2] == tar &&
                    containing(imgobj.i, imgobj.j - 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.j - 1 >= 0 && matrix[imgobj.i][imgobj.j - 1] == 0 && imgobj.j -2 >= 0 && (matrix[imgobj.i][imgobj.j - 2] == 0 ||matrix[imgobj.i][imgobj.j - 2] == 1) &&
                    containing(imgobj.i, imgobj.j - 1,alsystemdirvalid.get(i)) ){
                ald.add(new Matrix_I_And_J(imgobj.i, imgobj.j - 1));
            }

            if (imgobj.j - 2 >= 0 && matrix[imgobj.i][imgobj.j - 2] == 0 && imgobj.j -4 >= 0 && matrix[imgobj.i][imgobj.j - 4] == tar &&
                    containing(imgobj.i, imgobj.j - 2,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.j - 2 >= 0 && matrix[imgobj.i][imgobj.j - 2] == tar && imgobj.j -4 >= 0 && matrix[imgobj.i][imgobj.j - 4] == tar &&
                    containing(imgobj.i, imgobj.j - 2,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.j -2 >= 0 && matrix[imgobj.i][imgobj.j - 2] == 0 && imgobj.j -4 >= 0 && (matrix[imgobj.i][imgobj.j - 4] == 0 ||matrix[imgobj.i][imgobj.j - 4] == 1) &&
                    containing(imgobj.i, imgobj.j - 2,alsystemdirvalid.get(i)) ){
                ald.add(new Matrix_I_And_J(imgobj.i, imgobj.j - 2));
            }

            if (imgobj.i + 1 < row && matrix[imgobj.i + 1][imgobj.j] == 0 && imgobj.i + 2 < row && matrix[imgobj.i + 2][imgobj.j] == tar &&
                    containing(imgobj.i + 1, imgobj.j,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.i + 1 < row && matrix[imgobj.i + 1][imgobj.j] == tar && imgobj.i + 2 < row && matrix[imgobj.i + 2][imgobj.j] == tar &&
                    containing(imgobj.i + 1, imgobj.j,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.i + 1 < row && matrix[imgobj.i + 1][imgobj.j] == 0 && imgobj.i + 2 < row && (matrix[imgobj.i + 2][imgobj.j] == 0 || matrix[imgobj.i + 2][imgobj.j] == 1) &&
                    containing(imgobj.i + 1, imgobj.j,alsystemdirvalid.get(i)) ){
                ald.add(new Matrix_I_And_J(imgobj.i + 1, imgobj.j));
            }


            if (imgobj.i - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j] == 0 && imgobj.i - 2 >= 0 && matrix[imgobj.i - 2][imgobj.j] == tar &&
                    containing(imgobj.i - 1, imgobj.j,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.i - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j] == tar && imgobj.i - 2 >= 0 && matrix[imgobj.i - 2][imgobj.j] == tar &&
                    containing(imgobj.i - 1, imgobj.j,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.i - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j] == 0 && imgobj.i - 2 >= 0 && (matrix[imgobj.i - 2][imgobj.j] == 0 || matrix[imgobj.i - 2][imgobj.j] == 1) &&
                    containing(imgobj.i-1 , imgobj.j,alsystemdirvalid.get(i)) ){
                ald.add(new Matrix_I_And_J(imgobj.i - 1, imgobj.j));
            }


            if (imgobj.i - 1 >= 0 && imgobj.j +1 < col && matrix[imgobj.i - 1][imgobj.j +1] == 0 && imgobj.i - 2 >= 0 && imgobj.j + 2 < col && matrix[imgobj.i - 2][imgobj.j +2] == tar &&
                    containing(imgobj.i - 1, imgobj.j + 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.i - 1 >= 0 && imgobj.j +1 < col && matrix[imgobj.i - 1][imgobj.j +1] == tar && imgobj.i - 2 >= 0 && imgobj.j + 2 < col && matrix[imgobj.i - 2][imgobj.j + 2] == tar &&
                    containing(imgobj.i - 1, imgobj.j + 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.i - 1 >= 0 && imgobj.j +1 < col && matrix[imgobj.i - 1][imgobj.j + 1] == 0 && imgobj.i - 2 >= 0 && imgobj.j + 2 < col && (matrix[imgobj.i - 2][imgobj.j + 2] == 0 || matrix[imgobj.i - 2][imgobj.j + 2] == 1) &&
                    containing(imgobj.i - 1, imgobj.j + 1,alsystemdirvalid.get(i)) ){
                ald.add(new Matrix_I_And_J(imgobj.i - 1 , imgobj.j + 1));
            }


            if (imgobj.j - 1 >= 0 && imgobj.i +1 < row && matrix[imgobj.i + 1][imgobj.j - 1] == 0 && imgobj.j - 2 >= 0 && imgobj.i + 2 < row && matrix[imgobj.i + 2][imgobj.j - 2] == tar &&
                    containing(imgobj.i +1 , imgobj.j - 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.j - 1 >= 0 && imgobj.i +1 < row && matrix[imgobj.i + 1][imgobj.j - 1] == tar && imgobj.j - 2 >= 0 && imgobj.i + 2 < row && matrix[imgobj.i + 2][imgobj.j - 2] == tar &&
                    containing(imgobj.i +1 , imgobj.j - 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.j - 1 >= 0 && imgobj.i +1 < row && matrix[imgobj.i + 1][imgobj.j - 1] == 0 && imgobj.j - 2 >= 0 && imgobj.i + 2 < row && (matrix[imgobj.i + 2][imgobj.j - 2] == 0 || matrix[imgobj.i + 2][imgobj.j - 2] == 1) &&
                    containing(imgobj.i + 1, imgobj.j - 1,alsystemdirvalid.get(i)) ){
                ald.add(new Matrix_I_And_J(imgobj.i + 1, imgobj.j - 1 ));
            }


            if (imgobj.i - 1 >= 0 && imgobj.j - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j - 1] == 0 && imgobj.i - 2 >= 0 && imgobj.j - 2 >= 0 && matrix[imgobj.i - 2][imgobj.j - 2] == tar &&
                    containing(imgobj.i - 1, imgobj.j - 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.i - 1 >= 0 && imgobj.j - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j - 1] == tar && imgobj.i - 2 >= 0 && imgobj.j - 2 >= 0 && matrix[imgobj.i - 2][imgobj.j - 2] == tar &&
                    containing(imgobj.i - 1, imgobj.j - 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.i - 1 >= 0 && imgobj.j - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j - 1] == 0 && imgobj.i - 2 >= 0 && imgobj.j - 2 >= 0 && ( matrix[imgobj.i - 2][imgobj.j - 2] == 0 || matrix[imgobj.i - 2][imgobj.j - 2] == 1) &&
                    containing(imgobj.i - 1, imgobj.j - 1,alsystemdirvalid.get(i)) ){
                ald.add(new Matrix_I_And_J(imgobj.i - 1, imgobj.j - 1));
            }


            if (imgobj.i + 1 < row && imgobj.j + 1 < col && matrix[imgobj.i + 1][imgobj.j + 1] == 0 && imgobj.i + 2 < row && imgobj.j + 2 < col && matrix[imgobj.i + 2][imgobj.j + 2] == tar &&
                    containing(imgobj.i + 1, imgobj.j + 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.i + 1 < row && imgobj.j + 1 < col && matrix[imgobj.i + 1][imgobj.j + 1] == tar && imgobj.i + 2 < row && imgobj.j + 2 < col && matrix[imgobj.i + 2][imgobj.j + 2] == tar &&
                    containing(imgobj.i + 1, imgobj.j + 1,alsystemdirvalid.get(i)) ){
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(true);}
            }
            else if (imgobj.i + 1 < row && imgobj.j + 1 < col && matrix[imgobj.i + 1][imgobj.j + 1] == 0 && imgobj.i + 2 < row && imgobj.j + 2 < col &&( matrix[imgobj.i + 2][imgobj.j + 2] == 0|| matrix[imgobj.i + 2][imgobj.j + 2] == 1 )  &&
                    containing(imgobj.i + 1, imgobj.j + 1,alsystemdirvalid.get(i)) ){

                ald.add(new Matrix_I_And_J(imgobj.i + 1, imgobj.j + 1));
            }
            // Exactly one entry goes to alsystemescapeenemypos for every candidate, and the flag
            // list gets false here when no direction set it, so both stay aligned with
            // alsystemimg. Example: with three candidates where only the second has a threatened
            // step, the flags end as false, true, false.
            if(ald.size()>0){
                alsystemescapeenemypos.add(ald);
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(false);
                }
            }else{
                alsystemescapeenemypos.add(null);
                if(i==alsystemescapeenemyexist.size()){
                    alsystemescapeenemyexist.add(false);
                }
            }
        }

    }

    /**
     * Matches coordinates field by field, so two Matrix_I_And_J objects for the same cell count as
     * equal; an empty list gives false.
     */
    public boolean containing(int i, int j, ArrayList<Matrix_I_And_J> alcut) {
        for (int k = 0; k < alcut.size(); k++) {
            if(alcut.get(k).i==i && alcut.get(k).j==j) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the pulse on each tracked piece and resets its scale to 1, so a piece stopped
     * mid-pulse does not stay shrunk.
     */
    public void clearhintaction() {
        for (int i = 0; i < alhint.size(); i++) {
            alhint.get(i).clearActions();
            alhint.get(i).setScale(1);
        }
        alhint.clear();

    }

    /**
     * Pulses every piece of side parentfind that has at least one legal move. It runs
     * findValidDirection for each piece, so afterwards the shared lists hold only the last piece
     * scanned.
     */
    public void findhintandaddaction(int parentfind) {
        clearhintaction();
        alhint.clear();
        for (int i = 0; i < groupObject.getChildren().size; i++) {
            if (groupObject.getChildren().get(i) != null && (groupObject.getChildren().get(i) instanceof MySysano)) {
                MySysano imghint = ((MySysano) groupObject.getChildren().get(i));

                if (imghint.parent==parentfind) {
                    getDirectionList(imghint.i,imghint.j);
                    findValidDirection(imghint,imghint.parent==1?2:1);

                    if (aldirValid.size() > 0) {
                        alhint.add(imghint);
                    }
                }
            }
        }
        for (int i = 0; i < alhint.size(); i++) {
            alhint.get(i).addAction(Actions.forever(Actions.sequence(
                    Actions.scaleTo(.9f, .9f, 0.21f), Actions.scaleTo(1f, 1f, 0.21f)
            )));
        }
    }

    /**
     * Places one marker per direction for img's destinations in aldirReal and plays the touch
     * sound. Slots follow hintRect's order: 0 right, 1 left, 2 up, 3 down, 4 up-left, 5
     * down-right, 6 up-right, 7 down-left; each slot tries the nearest cell first, and only cells
     * present in aldirReal are shown.
     */
    public void drawhint(MySysano img, ArrayList<Matrix_I_And_J> aldirReal) {
        if (!GeneralClass.isSoundPause) {
            GeneralClass.soundtouch.play(MenuClass.volume);
        }
        // Hides everything first, so markers left from the previous selection disappear.
        for (int i = 0; i < hintBall.length; i++) {
            hintRect[i].setVisible(false);
            hintBall[i].setVisible(false);
        }
        // Right: j+1 for a step, j+2 for a step along row 0 or 8 or for a jump, j+4 for a jump
        // along those rows. The else-if chain keeps a single marker in this slot.
        if (containing(img.i, img.j + 1, aldirReal)) {
            hintRect[0].setPosition(startxx +(block * (img.j+0)) + (gap * ((img.j+0) + 1)) + (block * 0.2f),
                    starty - (block * (img.i+0)) - (gap * ((img.i+0) + 1))+(block*0.35f));
            hintRect[0].setSize(block+(block *0.0f), block * 0.05f);
            hintRect[0].setVisible(true);

            hintBall[0].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f)+(block *(0.0f + 1)), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f));
            hintBall[0].setVisible(true);
            hintBall[0].setSize(block*0.5f, block*0.5f);
            // The marker is tagged with its target cell; touchwork moves touchObj1 to the tapped
            // marker's i and j.
            hintBall[0].setij(img.i, img.j + 1);

        } else if (containing(img.i, img.j + 2, aldirReal)) {
            hintRect[0].setPosition(startxx +(block * (img.j+0)) + (gap * ((img.j+0) + 1)) + (block * 0.2f),
                    starty - (block * (img.i+0)) - (gap * ((img.i+0) + 1))+(block*0.35f));
            hintRect[0].setSize((block*2)+(block *0.0f), block * 0.05f);
            hintRect[0].setVisible(true);

            hintBall[0].setPosition(startx + (block*(img.j+0)) + (gap *((img.j+0)+1))
                    +(block *0.225f)+(block *(0.0f + 2)), starty- (block*(img.i+0))-(gap *((img.i+0)+1))+(block *0.15f));
            hintBall[0].setVisible(true);
            hintBall[0].setSize(block*0.5f, block*0.5f);
            hintBall[0].setij(img.i, img.j + 2);
        }else if (containing(img.i, img.j + 4, aldirReal)) {
            hintRect[0].setPosition(startxx +(block * (img.j+0)) + (gap * ((img.j+0) + 1)) + (block * 0.2f),
                    starty - (block * (img.i+0)) - (gap * ((img.i+0) + 1))+(block*0.35f));
            hintRect[0].setSize((block*4)+(block *0.0f), block * 0.05f);
            hintRect[0].setVisible(true);

            hintBall[0].setPosition(startx + (block*(img.j+0)) + (gap *((img.j+0)+1))
                    +(block *0.225f)+(block *(0.0f + 4)), starty- (block*(img.i+0))-(gap *((img.i+0)+1))+(block *0.15f));
            hintBall[0].setVisible(true);
            hintBall[0].setSize(block*0.5f, block*0.5f);
            hintBall[0].setij(img.i, img.j + 4);
        }

        // Left mirrors the right slot, with the overlay starting at the target column so it still
        // runs toward the piece.
        if (containing(img.i, img.j - 1, aldirReal)) {
            hintRect[1].setPosition(startxx +(block * (img.j-1)) + (gap * ((img.j-1) + 1)) + (block * 0.2f),
                    starty - (block * (img.i+0)) - (gap * ((img.i+0) + 1))+(block*0.35f));
            hintRect[1].setSize(block+(block *0.0f), block * 0.05f);
            hintRect[1].setVisible(true);

            hintBall[1].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f)-(block *(0.0f + 1)), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f));
            hintBall[1].setVisible(true);
            hintBall[1].setSize(block*0.5f, block*0.5f);
            hintBall[1].setij(img.i, img.j -1);
        }
        else if (containing(img.i, img.j - 2, aldirReal)) {
            hintRect[1].setPosition(startxx +(block * (img.j-2)) + (gap * ((img.j-2) + 1)) + (block * 0.2f),
                    starty - (block * (img.i+0)) - (gap * ((img.i+0) + 1))+(block*0.35f));
            hintRect[1].setSize((block*2)+(block *0.0f), block * 0.05f);
            hintRect[1].setVisible(true);

            hintBall[1].setPosition(startx + (block*(img.j+0)) + (gap *((img.j+0)+1))
                    +(block *0.225f)-(block *(0.0f + 2)), starty- (block*(img.i+0))-(gap *((img.i+0)+1))+(block *0.15f));
            hintBall[1].setVisible(true);
            hintBall[1].setSize(block*0.5f, block*0.5f);
            hintBall[1].setij(img.i, img.j - 2);
        }
        else if (containing(img.i, img.j - 4, aldirReal)) {
            hintRect[1].setPosition(startxx +(block * (img.j-4)) + (gap * ((img.j-4) + 1)) + (block * 0.2f),
                    starty - (block * (img.i+0)) - (gap * ((img.i+0) + 1))+(block*0.35f));
            hintRect[1].setSize((block*4)+(block *0.0f), block * 0.05f);
            hintRect[1].setVisible(true);

            hintBall[1].setPosition(startx + (block*(img.j+0)) + (gap *((img.j+0)+1))
                    +(block *0.225f)-(block *(0.0f + 4)), starty- (block*(img.i+0))-(gap *((img.i+0)+1))+(block *0.15f));
            hintBall[1].setVisible(true);
            hintBall[1].setSize(block*0.5f, block*0.5f);
            hintBall[1].setij(img.i, img.j -4);
        }

        // Up: the marker rises one or two block heights above the piece, and the overlay is one or
        // two cell lengths long.
        if (containing(img.i-1, img.j, aldirReal)) {
            hintRect[2].setPosition(startxx +(block * img.j) + (gap * (img.j + 1)) + (block * 0.2f),
                    starty - (block * (img.i-1)) - (gap * ((img.i-1) + 1))-(block*0.64f));
            hintRect[2].setSize((block * 0.05f), (block * (1.035f)*(1)));
            hintRect[2].setVisible(true);

            hintBall[2].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)+(block *(0.0f + 1)));
            hintBall[2].setVisible(true);
            hintBall[2].setSize(block*0.5f, block*0.5f);
            hintBall[2].setij(img.i-1, img.j);
        }else if (containing(img.i - 2, img.j, aldirReal)) {
            hintRect[2].setPosition(startxx +(block * img.j) + (gap * (img.j + 1)) + (block * 0.2f),
                    starty - (block * (img.i-1)) - (gap * ((img.i-1) + 1))-(block*0.64f));
            hintRect[2].setSize((block * 0.05f), (block * (1.035f)*(2)));
            hintRect[2].setVisible(true);

            hintBall[2].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)+(block *(0.0f + 2)));
            hintBall[2].setVisible(true);
            hintBall[2].setSize(block*0.5f, block*0.5f);
            hintBall[2].setij(img.i - 2, img.j);
        }

        if (containing(img.i+1, img.j, aldirReal)) {
            hintRect[3].setPosition(startxx +(block * img.j) + (gap * (img.j + 1)) + (block * 0.2f),
                    starty - (block * (img.i+0)) - (gap * ((img.i+0) + 1))-(block*0.64f));
            hintRect[3].setSize((block * 0.05f), (block * (1.035f)*(1)));
            hintRect[3].setVisible(true);

            hintBall[3].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)-(block *(0.0f + 1)));
            hintBall[3].setVisible(true);
            hintBall[3].setSize(block*0.5f, block*0.5f);
            hintBall[3].setij(img.i+1, img.j);
        }else if (containing(img.i + 2, img.j, aldirReal)) {
            hintRect[3].setPosition(startxx +(block * img.j) + (gap * (img.j + 1)) + (block * 0.2f),
                    starty - (block * (img.i+1)) - (gap * ((img.i+1) + 1))-(block*0.64f));
            hintRect[3].setSize((block * 0.05f), (block * (1.035f)*(2)));
            hintRect[3].setVisible(true);

            hintBall[3].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)-(block *(0.0f + 2)));
            hintBall[3].setVisible(true);
            hintBall[3].setSize(block*0.5f, block*0.5f);
            hintBall[3].setij(img.i + 2, img.j);
        }

        // Diagonal slots offset the marker by one or two blocks on each axis; the rotated overlays
        // get 1.44 block per cell, about the length of a cell's diagonal.
        if (containing(img.i-1, img.j-1, aldirReal)) {
            hintRect[4].setPosition(startxx +(block * (img.j+0)) + (gap * ((img.j+0)+1))-(block*.30f)
                            +(img.i-1)*(block*0.0f)+(img.i-1>(4)?(block*.04f):0),
                    (starty - (block * (img.i-1)) - (gap * ((img.i-1)+1))-(block*0.85f))+
                    (img.i-1>4&&img.i-1<row-1?(-(block*.0f)):0));
            hintRect[4].setSize((block * 0.05f), (block * (1.440f)*(1)));
            hintRect[4].setVisible(true);
            hintRect[4].setRotation(45f);


            hintBall[4].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f)-(block *1), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)+(block *(1)));
            hintBall[4].setVisible(true);
            hintBall[4].setSize(block*0.5f, block*0.5f);
            hintBall[4].setij(img.i-1, img.j-1);
        }else if (containing(img.i-2, img.j-2, aldirReal)) {
            hintRect[4].setPosition(startxx +(block * (img.j+0)) + (gap * ((img.j+0)+1))-(block*.30f)
                            +(img.i-1)*(block*0.0f)+(img.i-1>(4)?(block*.04f):0),
                    (starty - (block * (img.i-1)) - (gap * ((img.i-1)+1))-(block*0.85f))+
                   (img.i-1>4&&img.i-1<row-1?(-(block*.0f)):0));

                    hintRect[4].setSize((block * 0.05f), (block * (1.440f)*(2)));
            hintRect[4].setVisible(true);
            hintRect[4].setRotation(45f);

            hintBall[4].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f)-(block *2), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)+(block *(2)));
            hintBall[4].setVisible(true);
            hintBall[4].setSize(block*0.5f, block*0.5f);
            hintBall[4].setij(img.i-2, img.j-2);
        }

        if (containing(img.i+1, img.j+1, aldirReal)) {
            hintRect[5].setPosition(startxx +(block * (img.j+1)) + (gap * ((img.j+1)+1))-(block*.30f)
                    +(img.i+0)*(block*0.0f)+(img.i+0>(4)?(block*.04f):0),
                    starty - (block * (img.i+0)) - (gap * ((img.i+0)+1))-(block*0.86f));
            hintRect[5].setSize((block * 0.05f), (block * (1.440f)*(1)));
            hintRect[5].setVisible(true);
            hintRect[5].setRotation(45f);

            hintBall[5].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f)+(block *1), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)-(block *(1)));
            hintBall[5].setVisible(true);
            hintBall[5].setSize(block*0.5f, block*0.5f);
            hintBall[5].setij(img.i+1, img.j+1);
        }else if (containing(img.i + 2, img.j + 2, aldirReal)) {
            hintRect[5].setPosition(startxx +(block * (img.j+2)) + (gap * ((img.j+2)+1))-(block*.30f)
                            +(img.i+1)*(block*0.0f)+(img.i+1>(4)?(block*.04f):0),
                    starty - (block * (img.i+1)) - (gap * ((img.i+1)+1))-(block*0.86f));
              hintRect[5].setSize((block * 0.05f), (block * (1.440f)*(2)));

            hintRect[5].setVisible(true);
            hintRect[5].setRotation(45f);

            hintBall[5].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f)+(block *2), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)-(block *2));
            hintBall[5].setVisible(true);
            hintBall[5].setSize(block*0.5f, block*0.5f);
            hintBall[5].setij(img.i + 2, img.j + 2);
        }


        if (containing(img.i-1, img.j+1, aldirReal)) {
            hintRect[6].setPosition(startxx +(block * (img.j+1)) + (gap * ((img.j+1)+1))-(block*.30f)
                            +(img.i-1)*(block*0.0f)+(img.i-1>(4)?(block*.04f):0),
                    starty - (block * (img.i-1)) - (gap * ((img.i-1)+1))-(block*0.85f));

            hintRect[6].setSize((block * 0.05f), (block * (1.440f)*(1)));
            hintRect[6].setVisible(true);
            hintRect[6].setRotation(-45f);

            hintBall[6].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f)+(block *1), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)+(block *(1)));
            hintBall[6].setVisible(true);
            hintBall[6].setSize(block*0.5f, block*0.5f);
            hintBall[6].setij(img.i-1, img.j+1);
        }else if (containing(img.i-2, img.j + 2, aldirReal)) {
            hintRect[6].setPosition(startxx +(block * (img.j+1)) + (gap * ((img.j+1)+1))-(block*.30f)
                            +(img.i-1)*(block*0.0f)+(img.i-1>(4)?(block*.04f):0),
                    starty - (block * (img.i-1)) - (gap * ((img.i-1)+1))-(block*0.85f));
              hintRect[6].setSize((block * 0.05f), (block * (1.440f)*(2)));
            hintRect[6].setVisible(true);
            hintRect[6].setRotation(-45f);

            hintBall[6].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f)+(block *2), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)+(block *2));
            hintBall[6].setVisible(true);
            hintBall[6].setSize(block*0.5f, block*0.5f);
            hintBall[6].setij(img.i-2, img.j+2);
        }
        if (containing(img.i+1, img.j-1, aldirReal)) {
            hintRect[7].setPosition(startxx +(block * (img.j+0)) + (gap * ((img.j+0)+1))-(block*.30f)
                            +(img.i+0)*(block*0.0f)+(img.i+0>(4)?(block*.04f):0),
                    starty - (block * (img.i+0)) - (gap * ((img.i+0)+1))-(block*0.85f));
            hintRect[7].setSize((block * 0.05f), (block * (1.440f)*(1)));
            hintRect[7].setVisible(true);
            hintRect[7].setRotation(-45f);

            hintBall[7].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f)-(block *1), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)-(block *(1)));
            hintBall[7].setVisible(true);
            hintBall[7].setSize(block*0.5f, block*0.5f);
            hintBall[7].setij(img.i+1, img.j-1);
        }else if (containing(img.i+2, img.j - 2, aldirReal)) {
            hintRect[7].setPosition(startxx +(block * (img.j-1)) + (gap * ((img.j-1)+1))-(block*.30f)
                            +(img.i+1)*(block*0.0f)+(img.i+1>(4)?(block*.04f):0),
                   (starty - (block * (img.i+1)) - (gap * ((img.i+1)+1))-(block*0.85f)));

                hintRect[7].setSize((block * 0.05f), (block * (1.440f)*(2)));
            hintRect[7].setVisible(true);
            hintRect[7].setRotation(-45f);

            hintBall[7].setPosition(startx + (block * (img.j + 0)) + (gap * ((img.j + 0) + 1))
                    + (block *0.225f)-(block *2), starty - (block*(img.i+0)) - (gap*((img.i+0)+1)) + (block *0.15f)-(block *2));
            hintBall[7].setVisible(true);
            hintBall[7].setSize(block*0.5f, block*0.5f);
            hintBall[7].setij(img.i+2, img.j-2);
        }

        // Final sizing overrides the 0.5 block set above: each marker becomes 0.75 block and
        // shifts left and down by 20 percent of that. With block 140 a marker is 105 wide and
        // moves 21 on each axis.
        for (int i = 0; i < hintBall.length; i++) {
            hintBall[i].setSize(block *0.75f, block *0.75f);
            hintBall[i].setPosition(hintBall[i].getX()-(hintBall[i].getWidth()*0.20f), hintBall[i].getY()-(hintBall[i].getHeight()*0.20f));
        }

        // All overlays end hidden, so only the tappable markers show the choices.
        for (int i = 0; i < hintBall.length; i++) {
            hintRect[i].setVisible(false);
        }
    }

    /**
     * True for every turn when MODE is not 0; in MODE 0 only TURN 0 is human, and changeTurn plays
     * TURN 1.
     */
    public boolean isUser(int turn) {

      if(GeneralClass.MODE!=0 || turn==0){
          return true;
      }
        return false;
    }

    /**
     * Fills aldummydir with the cells a piece at (i, j) may step to and alcut with the cells a
     * jump from it may land on, from fixed tables covering every playable cell; it also clears the
     * three lists findValidDirection fills. Jump landings lie two cells away in one line, or four
     * columns along rows 0 and 8, so the jumped cell is the midpoint that findValidDirection
     * checks. Only the eight -1 cells match no branch and get empty lists.
     */
    public void getDirectionList(int i, int j) {
        aldummydir.clear();
        alcut.clear();
        aldirValid.clear();
        aldirValidCutPath.clear();
        aldirValidCut.clear();
        // Example: (0,0) may step to (0,2) along the top row or to (1,1) diagonally, and jumps
        // from it land on (0,4) or (2,2).
        if (i == 0 && j == 0) {
            aldummydir.add(new Matrix_I_And_J(i, j + 2));
            aldummydir.add(new Matrix_I_And_J(i, j + 4));
            aldummydir.add(new Matrix_I_And_J(i + 2, j + 2));
            aldummydir.add(new Matrix_I_And_J(i + 1, j + 1));

        } else if (i == 0 && j == 2) {
            aldummydir.add(new Matrix_I_And_J(i, j- 2));
            aldummydir.add(new Matrix_I_And_J(i, j+ 2));
            aldummydir.add(new Matrix_I_And_J(i+ 1, j));

        } else if (i == 0 && j == 4) {
            aldummydir.add(new Matrix_I_And_J(i, j-2));
            aldummydir.add(new Matrix_I_And_J(i+2, j -2));
            aldummydir.add(new Matrix_I_And_J(i, j - 4));
            aldummydir.add(new Matrix_I_And_J(i+1, j-1));


        } else if (i == 1 && j == 1) {
            aldummydir.add(new Matrix_I_And_J(i+ 1, j+1));
            aldummydir.add(new Matrix_I_And_J(i - 1, j - 1));
            aldummydir.add(new Matrix_I_And_J(i, j + 1));


        } else if (i == 1 && j == 3) {
            aldummydir.add(new Matrix_I_And_J(i, j-1));
            aldummydir.add(new Matrix_I_And_J(i - 1, j + 1));
            aldummydir.add(new Matrix_I_And_J(i + 1, j-1));


        } else if((i == 1 && j==2)||(i ==3 && j==2)||(i==4 && j==1)||(i==4 && j==3)||(i==5 && j==2)||(i==7 && j ==2)){
            // Cells joined by lines in only four directions: left, right, up and down.
            aldummydir.add(new Matrix_I_And_J(i, j+1));
            aldummydir.add(new Matrix_I_And_J(i, j-1));
            aldummydir.add(new Matrix_I_And_J(i+1, j));
            aldummydir.add(new Matrix_I_And_J(i -1, j));
        }
        else if(((i == 2 && j==2)||(i ==3 && j==1)||(i ==3 && j==3)||(i ==5 && j==1)||(i ==5 && j==3)||(i ==4 && j==2)||(i ==6 && j==2)))
        {
            // Cells where the diagonals cross: all eight neighbours are reachable.
            aldummydir.add(new Matrix_I_And_J(i, j+1));
            aldummydir.add(new Matrix_I_And_J(i, j-1));
            aldummydir.add(new Matrix_I_And_J(i+1, j));
            aldummydir.add(new Matrix_I_And_J(i -1, j));
            aldummydir.add(new Matrix_I_And_J(i+1, j-1));
            aldummydir.add(new Matrix_I_And_J(i -1, j+1));
            aldummydir.add(new Matrix_I_And_J(i -1, j-1));
            aldummydir.add(new Matrix_I_And_J(i+1, j+1));
        }

        else if (i == 2 && j == 0) {
            aldummydir.add(new Matrix_I_And_J(i, j + 1));
            aldummydir.add(new Matrix_I_And_J(i + 1, j));
            aldummydir.add(new Matrix_I_And_J(i + 1, j + 1));


        } else if (i == 2 && j == 4) {
            aldummydir.add(new Matrix_I_And_J(i, j - 1));
            aldummydir.add(new Matrix_I_And_J(i + 1, j));
            aldummydir.add(new Matrix_I_And_J(i + 1, j - 1));


        } else if((i ==2 && j==1) || (i ==2 && j ==3))
        {
            aldummydir.add(new Matrix_I_And_J(i, j+1));
            aldummydir.add(new Matrix_I_And_J(i, j-1));
            aldummydir.add(new Matrix_I_And_J(i+1, j));
        }
        else if (((i == 3 || i == 5) && j == 0)) {
            aldummydir.add(new Matrix_I_And_J(i, j+1));
            aldummydir.add(new Matrix_I_And_J(i+1, j));
            aldummydir.add(new Matrix_I_And_J(i - 1, j));
        }
        else if (((i == 3 || i == 5) && j == col-1)) {
            aldummydir.add(new Matrix_I_And_J(i, j-1));
            aldummydir.add(new Matrix_I_And_J(i + 1, j));
            aldummydir.add(new Matrix_I_And_J(i - 1, j));
        }
        else if (i == 4 && j == 0) {
            aldummydir.add(new Matrix_I_And_J(i, j + 1));
            aldummydir.add(new Matrix_I_And_J(i + 1, j));
            aldummydir.add(new Matrix_I_And_J(i -1, j));
            aldummydir.add(new Matrix_I_And_J(i -1, j+1));
            aldummydir.add(new Matrix_I_And_J(i + 1, j+1));
        }
        else if (i == 4 && j == col-1) {
            aldummydir.add(new Matrix_I_And_J(i, j - 1));
            aldummydir.add(new Matrix_I_And_J(i + 1, j));
            aldummydir.add(new Matrix_I_And_J(i -1, j));
            aldummydir.add(new Matrix_I_And_J(i -1, j-1));
            aldummydir.add(new Matrix_I_And_J(i+1, j - 1));
        }
        else if(i==6&&j==0)
        {
            aldummydir.add(new Matrix_I_And_J(i, j+1));
            aldummydir.add(new Matrix_I_And_J(i - 1, j));
            aldummydir.add(new Matrix_I_And_J(i-1, j+1));
        }
        else if(i==6&&(j==1||j==3)){
            aldummydir.add(new Matrix_I_And_J(i, j+1));
            aldummydir.add(new Matrix_I_And_J(i, j-1));
            aldummydir.add(new Matrix_I_And_J(i-1, j));
        }
        else if(i==6&&j==4)
        {
            aldummydir.add(new Matrix_I_And_J(i, j-1));
            aldummydir.add(new Matrix_I_And_J(i - 1, j));
            aldummydir.add(new Matrix_I_And_J(i -1, j-1));
        }
        else if(i==row-2 &&j==1) {
            aldummydir.add(new Matrix_I_And_J(i-1, j+1));
            aldummydir.add(new Matrix_I_And_J(i+1, j-1));
            aldummydir.add(new Matrix_I_And_J(i, j+1));
        }
        else if(i==row-2 &&j==3) {
            aldummydir.add(new Matrix_I_And_J(i-1, j-1));
            aldummydir.add(new Matrix_I_And_J(i+1, j+1));
            aldummydir.add(new Matrix_I_And_J(i, j -1));
        }
        else if (i == row - 1 && j == 0) {
            aldummydir.add(new Matrix_I_And_J(i, j+2));
            aldummydir.add(new Matrix_I_And_J(i , j + 4));
            aldummydir.add(new Matrix_I_And_J(i - 2, j+2));
            aldummydir.add(new Matrix_I_And_J(i - 1, j + 1));

        }
        else if (i == row - 1 && j == 2) {
            aldummydir.add(new Matrix_I_And_J(i, j- 2));

            aldummydir.add(new Matrix_I_And_J(i - 1, j));
            aldummydir.add(new Matrix_I_And_J(i, j+ 2));
        }
        else if (i == row - 1 && j == col - 1) {
            aldummydir.add(new Matrix_I_And_J(i, j-2));
            aldummydir.add(new Matrix_I_And_J(i- 1, j - 1));
            aldummydir.add(new Matrix_I_And_J(i, j-4));
            aldummydir.add(new Matrix_I_And_J(i - 2, j-2));

        }

        //cut
        if (i == 0 && j == 0) {
            // From (0,0) a jump over (0,2) lands on (0,4), and one over (1,1) lands on (2,2).
            alcut.add(new Matrix_I_And_J(i, j + 4));
            alcut.add(new Matrix_I_And_J(i + 2, j + 2));

        } else if (i == 0 && j == 2) {
            alcut.add(new Matrix_I_And_J(i + 2, j));

        } else if (i == 0 && j == 4) {
            alcut.add(new Matrix_I_And_J(i, j - 4));
            alcut.add(new Matrix_I_And_J(i+2, j - 2));

        } else if (i == 1 && j == 1) {
            alcut.add(new Matrix_I_And_J(i + 2, j + 2));
            alcut.add(new Matrix_I_And_J(i , j + 2));


        } else if (i == 1 && j == 2) {
            alcut.add(new Matrix_I_And_J(i + 2, j));


        } else if (i == 1 && j == 3) {
            alcut.add(new Matrix_I_And_J(i + 2, j - 2));
            alcut.add(new Matrix_I_And_J(i , j - 2));


        } else if (i == 2 && j == 0) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
            alcut.add(new Matrix_I_And_J(i + 2, j + 2));


        } else if (i == 2 && j == 1) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));


        } else if((i ==2 || i ==6 || i==4) && j==2 )
        {
            // (2,2), (4,2) and (6,2) can jump in all eight directions.
            alcut.add(new Matrix_I_And_J(i, j+2));
            alcut.add(new Matrix_I_And_J(i, j-2));
            alcut.add(new Matrix_I_And_J(i+2, j));
            alcut.add(new Matrix_I_And_J(i -2, j));
            alcut.add(new Matrix_I_And_J(i+2, j+2));
            alcut.add(new Matrix_I_And_J(i -2, j-2));
            alcut.add(new Matrix_I_And_J(i+2, j-2));
            alcut.add(new Matrix_I_And_J(i -2, j+2));
        }
        else if (i == 2 && j == 3) {
            alcut.add(new Matrix_I_And_J(i, j - 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
        } else if (i == 2 && j == 4) {
            alcut.add(new Matrix_I_And_J(i, j - 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
            alcut.add(new Matrix_I_And_J(i + 2, j - 2));
        }
        else if (i == 3 && j == 0) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
        }
        else if (i == 3 && j == 1) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
            alcut.add(new Matrix_I_And_J(i + 2, j + 2));
            alcut.add(new Matrix_I_And_J(i - 2, j+2));
        }
        else if (i == 3 && j == 2) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i, j -2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
            alcut.add(new Matrix_I_And_J(i - 2, j));
        }
        else if (i == 3 && j == 3) {
            alcut.add(new Matrix_I_And_J(i, j -2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
            alcut.add(new Matrix_I_And_J(i - 2, j-2));
            alcut.add(new Matrix_I_And_J(i + 2, j-2));
        }
        else if (i == 3 && j == 4) {
            alcut.add(new Matrix_I_And_J(i, j - 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
        }

        else if (i == 4 && j == 0) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
            alcut.add(new Matrix_I_And_J(i - 2, j));
            alcut.add(new Matrix_I_And_J(i + 2, j + 2));
            alcut.add(new Matrix_I_And_J(i - 2, j + 2));
        }
        else if (i == 4 && j == 1) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
            alcut.add(new Matrix_I_And_J(i - 2, j));
        }
        else if (i == 4 && j == 3) {
            alcut.add(new Matrix_I_And_J(i, j - 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
            alcut.add(new Matrix_I_And_J(i - 2, j));
        }
        else if (i == 4 && j == 4) {
            alcut.add(new Matrix_I_And_J(i, j - 2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
            alcut.add(new Matrix_I_And_J(i - 2, j));
            alcut.add(new Matrix_I_And_J(i + 2, j - 2));
            alcut.add(new Matrix_I_And_J(i - 2, j -2));
        }
        else if (i == 5 && j == 0) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i - 2, j));

        }
        else if (i == 5 && j == 1) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i - 2, j));
            alcut.add(new Matrix_I_And_J(i + 2, j+2));
            alcut.add(new Matrix_I_And_J(i - 2, j+2));
        }
        else if (i == 5 && j == 2) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i, j -2));
            alcut.add(new Matrix_I_And_J(i + 2, j));
            alcut.add(new Matrix_I_And_J(i - 2, j));
        }
        else if (i == 5 && j == 3) {
            alcut.add(new Matrix_I_And_J(i, j -2));
            alcut.add(new Matrix_I_And_J(i - 2, j));
            alcut.add(new Matrix_I_And_J(i - 2, j-2));
            alcut.add(new Matrix_I_And_J(i + 2, j-2));
        }
        else if (i == 5 && j == 4) {
            alcut.add(new Matrix_I_And_J(i, j - 2));
            alcut.add(new Matrix_I_And_J(i - 2, j));

        }
        else if (i == 6 && j == 0) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i - 2, j));
            alcut.add(new Matrix_I_And_J(i - 2, j+2));
        }
        else if (i == 6 && j == 1) {
            alcut.add(new Matrix_I_And_J(i, j + 2));
            alcut.add(new Matrix_I_And_J(i - 2, j));
        }
        else if (i == 6 && j == 3) {
            alcut.add(new Matrix_I_And_J(i, j - 2));
            alcut.add(new Matrix_I_And_J(i -2, j));
        }
        else if (i == 6 && j == 4) {
            alcut.add(new Matrix_I_And_J(i, j - 2));
            alcut.add(new Matrix_I_And_J(i - 2, j));
            alcut.add(new Matrix_I_And_J(i -2, j-2));
        }
        else if (i == row - 2 && j == 1) {
            alcut.add(new Matrix_I_And_J(i-2, j+2));
            alcut.add(new Matrix_I_And_J(i, j +2));
        }
        else if (i == row - 2 && j == 2) {
            alcut.add(new Matrix_I_And_J(i-2, j));

        }
        else if (i == row - 2 && j == 3) {
            alcut.add(new Matrix_I_And_J(i-2, j-2));
            alcut.add(new Matrix_I_And_J(i, j -2));
        }
        else if (i == row - 1 && j == 0) {
            alcut.add(new Matrix_I_And_J(i, j + 4));
            alcut.add(new Matrix_I_And_J(i - 2, j+2));
        }
        else if (i == row - 1 && j == 2) {
            alcut.add(new Matrix_I_And_J(i - 2, j));
        }
        else if (i == row - 1 && j == 4) {
            alcut.add(new Matrix_I_And_J(i, j - 4));
            alcut.add(new Matrix_I_And_J(i -2, j-2));
        }


    }

}
