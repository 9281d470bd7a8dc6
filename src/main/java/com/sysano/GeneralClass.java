package com.sysano;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.Random;

/**
 * The game itself. Every screen reaches the shared state through these statics: the world size,
 * the loaded textures, the sounds and fonts, and the flags the screens hand to each other.
 */
public class GeneralClass extends Game {
    public static GeneralClass gameObj;
    /**
     * The platform's services, handed in by the start.
     */
    public static MyAds ads;
    public static final float width = 720, height = 1280;
    /**
     * Folder of the menu's and Sysano's textures, all loaded into the manager before the menu
     * opens.
     */
    public static String strPkg = "image/";
    public static AssetManager manager;
    public static Stage stage;
    public static int MODE, viewcounter, jems, bestScore, bestScoreWooden, user1, user2, user3, user4, bot;
    /**
     * GenerateShape draws shape numbers below this; NewPlayScreen keeps it at 14 below a score of
     * 500.
     */
    public static int shapeAdding = 14;
    public static boolean isSound, isSoundPause, isMusicPause;
    public static Random randomObj = new Random();
    public static Music music;
    public static Sound soundcut, soundtouch, sound2, sound3, sound4, pawnsWalkClock, pawnsWalkAntiClock, pawnsWin,
            finalwin, diceRolling, tap, remove, notplace, gameover;
    public static BitmapFont fontTop, fontBot;

    private static final String[] TEXTURES = {"2p.png", "3p.png", "4p.png", "bg.jpg", "botp1.png", "botpl1.png",
            "topbot.png", "toppl2.png", "close.png", "collectcircle.png", "computersholo.png", "computertext.png",
            "exitpanel.png", "guti3.png", "guti4.png", "hint.png", "jems.png", "leavepanel.png", "line1.png",
            "line2.png", "line3.png", "line4.png", "lobby.png", "localpanel.png", "localsholo.png", "localtext.png",
            "ludo.png", "mainpagebg.jpg", "mainpagetoppanel.png", "musicoff.png", "musicon.png", "no.png",
            "pawn3.png", "pawn4.png", "player1win.png", "player2win.png", "privacy.png", "rate.png", "ratem.png",
            "replay.png", "setting.png", "setting2.png", "settingmainpagepanel.png", "share.png", "sharem.png",
            "soundoff.png", "soundon.png", "sysano.png", "title2nd.png", "topp2.png", "transparent.png",
            "winlosepanel.png", "wooden.png", "yes.png", "youlost.png", "youwin.png"};

    public GeneralClass(MyAds ads) {
        GeneralClass.ads = ads;
    }

    @Override
    public void create() {
        gameObj = this;
        manager = new AssetManager();
        for (String name : TEXTURES) {
            manager.load(strPkg + name, Texture.class);
        }
        // text1 to text15 are the chain banners EnjoyClass shows after several captures.
        for (int i = 1; i <= 15; i++) {
            manager.load(strPkg + "text" + i + ".png", Texture.class);
        }
        manager.finishLoading();

        music = Gdx.audio.newMusic(Gdx.files.internal("sound/music.wav"));
        music.setLooping(true);
        if (!isMusicPause) {
            music.play();
        }
        soundcut = sound("cut");
        soundtouch = sound("touch");
        sound2 = sound("walk2");
        sound3 = sound("walk3");
        sound4 = sound("walk4");
        pawnsWalkClock = sound("walkclock");
        pawnsWalkAntiClock = sound("walkback");
        pawnsWin = sound("pawnwin");
        finalwin = sound("finalwin");
        diceRolling = sound("dice");
        tap = sound("tap");
        remove = sound("remove");
        notplace = sound("notplace");
        gameover = sound("gameover");
        // Sysano's counters and turn label share one font; nothing rescales it.
        fontTop = fontBot = MethodClass.getFont("object/font.fnt", 2f);

        stage = new Stage(new ExtendViewport(width, height));
        setScreen(new MenuClass(stage, manager));
    }

    private static Sound sound(String name) {
        return Gdx.audio.newSound(Gdx.files.internal("sound/" + name + ".wav"));
    }
}
