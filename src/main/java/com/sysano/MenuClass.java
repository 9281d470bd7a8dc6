/*
 * Builds and runs the main menu screen on a scene2d Stage. show lays out a page group with
 * settings, share and rate buttons, then gamesIcon pops in four game icons, and every tap is
 * routed by the name of the actor hit. The settings, exit, ludo and sysano popups are each a Group
 * that slides in and gets its touch listener only after the slide ends. Each popup slides out
 * before it is removed, and a slide-out starts only when the group has no running actions. The
 * isBackPressed flag and the static imgSettingT layer track whether a popup is open. Choosing a
 * game writes shared values on GeneralClass and switches screens once the closing slide completes.
 */
package com.sysano;

import block.NewPlayScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import game.Enjoy_Screen;

/**
 * Being an InputAdapter lets this screen sit first in the multiplexer built in show, so it sees
 * key events before the stage does.
 */
public class MenuClass extends InputAdapter implements Screen {
    public Stage stage;
    /**
     * True while the settings, exit, ludo or sysano popup is open. keyDown reads it to decide
     * whether BACK opens the exit popup, and hide resets it.
     */
    boolean isBackPressed;
    public com.badlogic.gdx.assets.AssetManager manager;
    /**
     * Created in show and disposed in dispose, so render and dispose rely on show having run
     * first.
     */
    private Texture background;
    private SpriteBatch batch;
    public static float volume = 0.1f;
    /**
     * Set by pause and cleared by resume. While it is true, render still draws the stage but skips
     * act, so running slide and scale actions freeze.
     */
    boolean ispause;
    /**
     * The four popup fields stay null until their popup is built, and each builder creates nothing
     * new while its field is set. The closing callbacks for settings, ludo, sysano and the exit
     * popup's no answer set them back to null.
     */
    Group groupMainPage, groupIcon, groupExit, groupMainSetting, groupLudo, groupSysano;
    /**
     * Static, and reassigned in gamesIcon, so after show it refers to the layer inside groupIcon.
     * Each popup shows it when it opens and hides it when it closes.
     */
    public static Image imgSettingT;
    /**
     * k holds the exit-popup answer that gameNotExit reads (1 yes, 2 no). Mode holds the panel
     * choice read after the slide-out (1 to 5 for ludo, 7 to 9 for sysano).
     */
    int k = 0, Mode = 0;

    /**
     * Only the stage and the empty page group are made here; all images and listeners are built in
     * show, which libGDX calls when this screen becomes current.
     */
    public MenuClass(Stage stageMain, AssetManager manager) {
        stage = stageMain;
        // The stageMain value stored on the line above is replaced here, so this screen always
        // works on its own Stage with an ExtendViewport of GeneralClass.width by
        // GeneralClass.height world units.
        stage = new Stage(new ExtendViewport(GeneralClass.width, GeneralClass.height));
        this.manager = manager;
        groupMainPage = new Group();
        stage.addActor(groupMainPage);
    }


    @Override
    public void show() {
        // As with every ads call in this class, the call is skipped when no ads object is set.
        if (GeneralClass.ads != null) {
            GeneralClass.ads.showhideBanner(false, true);
        }
        // The batch and background are made on each show and freed in dispose, which hide calls,
        // so each show and hide pair owns exactly one set.
        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("image/bg.jpg"));
        // The last string argument of getImage is matched against getName() in the listener below,
        // which is how a tap is routed to share, rate or setting.
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "mainpagebg.jpg", 0, 0, GeneralClass.width, GeneralClass.height, 1.0f, 1, true, Touchable.disabled, manager);
        // The name base matches none of the listener's branches, so a tap on the top panel does
        // nothing.
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "mainpagetoppanel.png", 0, GeneralClass.height - (GeneralClass.height * 0.117f), GeneralClass.width, (GeneralClass.height * 0.117f), 1f, false, Touchable.enabled, manager, "base");
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "setting.png", GeneralClass.width * 0.85f, (GeneralClass.height * 0.91f), (GeneralClass.width * 0.1319f), (GeneralClass.width * 0.1319f), 1f, false, Touchable.enabled, manager, "setting");
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "share.png", GeneralClass.width * 0.03f, (GeneralClass.height * 0.91f), (GeneralClass.width * 0.13f), (GeneralClass.width * 0.13f), 1f, true, Touchable.enabled, manager, "share");
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "rate.png", GeneralClass.width * 0.85f, (GeneralClass.height * 0.91f), (GeneralClass.width * 0.13f), (GeneralClass.width * 0.13f), 1f, true, Touchable.enabled, manager, "rate");
        MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "title2nd.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.68f) / 2), (GeneralClass.height * 0.77f), GeneralClass.width * 0.78f, (GeneralClass.height * 0.12f), 1, true, Touchable.disabled, manager, "");
        // full-screen transparent layer used to block touches while a popup is open
        imgSettingT = MethodClass.getImage(groupMainPage, GeneralClass.strPkg + "transparent.png", -200, -200, 3000, 3000, 1f, 1, false, Touchable.enabled, manager);

        // x and y arrive in groupMainPage's local coordinates, so hit can be called on the group
        // directly. With touchable true it returns the deepest touchable actor under the point, or
        // null.
        groupMainPage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, final float x, final float y, final int pointer, final int button) {
                // Only the first pointer is handled, so a second finger put down at the same time
                // is ignored.
                if (pointer == 0) {
                    final Actor actor = groupMainPage.hit(x, y, true);
                    System.out.println(" is " + groupMainPage.getChildren());
                    if (actor == null || actor.getName() == null) return false;
                    // The ads object supplies the share action and the rate and privacy URLs; when
                    // a URL is null, nothing is opened.
                    if ("share".equals(actor.getName())) {
                        if (GeneralClass.ads != null) GeneralClass.ads.share();
                    } else if ("rate".equals(actor.getName())) {
                        if (GeneralClass.ads != null && GeneralClass.ads.getRateUrl() != null)
                            Gdx.net.openURI(GeneralClass.ads.getRateUrl());
                    } else if ("pp".equals(actor.getName())) {
                        if (GeneralClass.ads != null && GeneralClass.ads.getPrivacyUrl() != null)
                            Gdx.net.openURI(GeneralClass.ads.getPrivacyUrl());
                    } else if ("setting".equals(actor.getName())) {
                        // Repeated taps while settings is open only show the blocking layer again,
                        // because settingwork1 builds its group only when groupMainSetting is
                        // null.
                        settingwork1();
                    }


                    // Returning false leaves the event unhandled, so this listener gets no touchUp
                    // or drag for this touch.
                    return false;
                }
                return false;
            }
        });

        // This screen comes first, so keyDown sees BACK before the stage. Because keyDown returns
        // false, the stage still receives the key, and touches, which InputAdapter does not
        // consume, also fall through to the stage.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Catching BACK keeps Android from closing the activity, so keyDown can show the exit
        // popup instead.
        Gdx.input.setCatchBackKey(true);
        // groupIcon is added after the page group, so it is drawn above groupMainPage and is
        // hit-tested before it.
        gamesIcon();
    }

    /**
     * Builds the four game icons in their own group, which starts at scale zero and grows from its
     * centre. A tap on an icon opens a selection panel or goes straight to a new screen.
     */
    public void gamesIcon() {
        groupIcon = new Group();
        stage.addActor(groupIcon);
        groupIcon.setScale(0, 0);
        // The group covers the screen minus the top 15 percent, and its centre is the origin for
        // the pop-in scale.
        groupIcon.setSize(GeneralClass.width, GeneralClass.height - (GeneralClass.height * 0.15f));
        groupIcon.setOrigin(groupIcon.getWidth() / 2, groupIcon.getHeight() / 2);
        // The icons form a two by two grid. The left column x is 0.5w - (0.205w + 0.27w) = 0.025w
        // and the right column x is 0.5w - (0.205w - 0.27w) = 0.565w, each icon 0.41w square. For
        // w = 720 that gives x = 18 and 406.8 with 295.2-wide icons, in rows at half and a fifth
        // of the height.
        MethodClass.getImage(groupIcon, GeneralClass.strPkg + "jems.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.41f) / 2 + ((GeneralClass.width * 0.27f))), GeneralClass.height * 0.5f, (GeneralClass.width * 0.41f), (GeneralClass.width * 0.41f), 1, true, Touchable.enabled, manager, "jems");
        MethodClass.getImage(groupIcon, GeneralClass.strPkg + "ludo.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.41f) / 2 - ((GeneralClass.width * 0.27f))), GeneralClass.height * 0.5f, (GeneralClass.width * 0.41f), (GeneralClass.width * 0.41f), 1, true, Touchable.enabled, manager, "ludo");
        MethodClass.getImage(groupIcon, GeneralClass.strPkg + "sysano.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.41f) / 2 + ((GeneralClass.width * 0.27f))), GeneralClass.height * 0.2f, (GeneralClass.width * 0.41f), (GeneralClass.width * 0.41f), 1, true, Touchable.enabled, manager, "sysano");
        MethodClass.getImage(groupIcon, GeneralClass.strPkg + "wooden.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.41f) / 2 - ((GeneralClass.width * 0.27f))), GeneralClass.height * 0.2f, (GeneralClass.width * 0.41f), (GeneralClass.width * 0.41f), 1, true, Touchable.enabled, manager, "wooden");


        // imgSettingT now points at this layer rather than the one made in show, so every later
        // setVisible call toggles the copy inside groupIcon.
        imgSettingT = MethodClass.getImage(groupIcon, GeneralClass.strPkg + "transparent.png", -200, -200, 3000, 3000, 1f, 1, false, Touchable.enabled, manager);

        // Grows the group from scale 0 to 1 over 0.9 s with a swingOut overshoot.
        groupIcon.addAction(Actions.scaleTo(1, 1, 0.9f, Interpolation.swingOut));
        groupIcon.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                if (pointer == 0) {

                    // The listener hands hit coordinates that are local to groupIcon, so they
                    // already account for its current scale.
                    final Actor actor = groupIcon.hit(x, y, true);
                    if (actor == null || actor.getName() == null) return false;
                    // The icon shrinks to 0.95 and back over 0.2 s, and only then does the choice
                    // run, so the press feedback finishes before a panel opens or the screen
                    // changes.
                    actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if ("sysano".equals(actor.getName())) {
                                sysanoSelectionPanel();


                            } else if ("ludo".equals(actor.getName())) {
                                ludoSelectionPanel();
                            } else if ("jems".equals(actor.getName())) {
                                // The jems and wooden icons both open NewPlayScreen and differ
                                // only in the 1 or 2 written to GeneralClass.jems. That value is
                                // set before the screen is constructed.
                                GeneralClass.jems = 1;
                                GeneralClass.gameObj.setScreen(new NewPlayScreen());

                            } else if ("wooden".equals(actor.getName())) {
                                GeneralClass.jems = 2;
                                GeneralClass.gameObj.setScreen(new NewPlayScreen());
                            }
                        }
                    })));


                    return false;
                }
                return false;
            }

        });
    }


    @Override
    public void render(float delta) {
        // Clears to black, then draws the background under the stage, stretched over the whole
        // backbuffer using the batch's default screen-pixel projection.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        // act is skipped while paused, so actions and their run callbacks wait. draw still runs,
        // so the last frame stays on screen.
        if (!ispause) stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated without centring the camera. The camera is then pinned at 360,
        // 640, which is the world centre only when the world is 720 by 1280.
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 360.0f;
        stage.getCamera().position.y = 640.0f;
        stage.getCamera().update();
    }

    @Override
    public void pause() {
        // Only gates stage.act in render; nothing is released here.
        ispause = true;
    }

    @Override
    public void resume() {
        // Clearing the flag lets render call act again, so slides paused midway carry on from
        // where they stopped.
        ispause = false;


        // On every resume, when an ads object exists, it is asked for an interstitial.
        if (GeneralClass.ads != null) GeneralClass.ads.showInterstitial();
    }

    @Override
    public void hide() {


        // clean has no body, so resetting isBackPressed and calling dispose are the whole effect.
        // After switching away, this screen's batch and background texture are gone.
        clean();
        isBackPressed = false;
        dispose();
    }


    @Override
    public void dispose() {
        batch.dispose();
        background.dispose();
        if (groupMainPage != null) {
            groupMainPage.clear();
            groupMainPage.remove();
        }
        if (groupIcon != null) {
            groupIcon.clear();
            groupIcon.remove();
        }


    }

    /**
     * Empty; hide calls it before dispose.
     */
    public void clean() {

    }

    @Override
    public boolean keyDown(int keycode) {
        // BACK on Android and F1 on a keyboard take the same path.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.F1) {
            // While settings is open, BACK slides it out. When no popup is open, BACK opens the
            // exit popup. While the exit, ludo or sysano panel is open, isBackPressed is true and
            // groupMainSetting is null, so BACK does nothing.
            if (groupMainSetting != null && isBackPressed) {
                settingexit();
            } else if (!isBackPressed) {
                isBackPressed = true;

                gameExit();
            }

        }

        // Returns false so the multiplexer also passes the key to the stage.
        return false;
    }

    /**
     * Shows the blocking layer. Only when no settings group exists does it build one off-screen to
     * the right and slide it in over 0.6 s.
     */
    public void settingwork1() {
        imgSettingT.setVisible(true);
        if (groupMainSetting == null) {
            // Set before the slide, so a BACK during the slide-in reaches settingexit. settingexit
            // then does nothing because the group still has a running action.
            isBackPressed = true;
            groupMainSetting = new Group();
            stage.addActor(groupMainSetting);


            groupMainSetting.setPosition(GeneralClass.width, 0);
            MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "settingmainpagepanel.png", GeneralClass.width * 0.075f, GeneralClass.height * 0.35f, GeneralClass.width * 0.88f, GeneralClass.height * 0.34f, 1f, 1, true, Touchable.disabled, manager);
            // The sound and music buttons are built from the current flags, and each button's name
            // records its state. The tap handler flips the name and the texture together, so the
            // name always tells the next tap which branch to take.
            if (!GeneralClass.isSoundPause) {
                MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "soundon.png", GeneralClass.width * 0.18f, GeneralClass.height * 0.45f, GeneralClass.width * 0.32f, GeneralClass.height * 0.075f, 1f, true, Touchable.enabled, manager, "soundon");
            } else {
                MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "soundoff.png", GeneralClass.width * 0.18f, GeneralClass.height * 0.45f, GeneralClass.width * 0.32f, GeneralClass.height * 0.075f, 1f, true, Touchable.enabled, manager, "soundoff");
            }
            if (!GeneralClass.isMusicPause) {
                MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "musicon.png", GeneralClass.width * 0.54f, GeneralClass.height * 0.45f, GeneralClass.width * 0.32f, GeneralClass.height * 0.075f, 1f, true, Touchable.enabled, manager, "musicon");
            } else {
                MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "musicoff.png", GeneralClass.width * 0.54f, GeneralClass.height * 0.45f, GeneralClass.width * 0.32f, GeneralClass.height * 0.075f, 1f, true, Touchable.enabled, manager, "musicoff");
            }

            MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "close.png", GeneralClass.width * 0.76f, GeneralClass.height * 0.618f, (GeneralClass.width * 0.12f), (GeneralClass.width * 0.12f), 1f, true, Touchable.enabled, manager, "closebrn");
            MethodClass.getImage(groupMainSetting, GeneralClass.strPkg + "privacy.png", GeneralClass.width * 0.35f, GeneralClass.height * 0.39f, GeneralClass.width * 0.32f, GeneralClass.height * 0.075f, 1f, false, Touchable.enabled, manager, "privacy");

            // The listener is attached only when the slide-in ends, so taps during the entry do
            // nothing.
            groupMainSetting.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.6f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {

                    groupMainSetting.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                            if (pointer == 0) {
                                final Actor actor = groupMainSetting.hit(x, y, true);
                                if (actor == null || actor.getName() == null) return false;
                                // Same 0.2 s press bounce as the icons; the action runs after it.
                                actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if ("privacy".equals(actor.getName())) {
                                            if (GeneralClass.ads != null && GeneralClass.ads.getPrivacyUrl() != null)
                                                Gdx.net.openURI(GeneralClass.ads.getPrivacyUrl());
                                        } else if ("musicon".equals(actor.getName())) {
                                            // Renaming first makes the next tap take the opposite
                                            // branch. The texture is then swapped, and the shared
                                            // music object is paused or played to match the flag.
                                            actor.setName("musicoff");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "musicoff.png", manager))));
                                            GeneralClass.isMusicPause = true;
                                            GeneralClass.music.pause();
                                        } else if ("musicoff".equals(actor.getName())) {
                                            actor.setName("musicon");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + "musicon.png", manager))));
                                            GeneralClass.isMusicPause = false;
                                            GeneralClass.music.play();
                                        } else if ("soundon".equals(actor.getName())) {
                                            actor.setName("soundoff");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + actor.getName() + ".png", manager))));
                                            GeneralClass.isSoundPause = true;
                                        } else if ("soundoff".equals(actor.getName())) {
                                            actor.setName("soundon");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getAssetTexture(GeneralClass.strPkg + actor.getName() + ".png", manager))));
                                            GeneralClass.isSoundPause = false;

                                        } else if ("closebrn".equals(actor.getName())) {
                                            // The close button goes through settingexit, the same
                                            // path BACK takes.
                                            settingexit();
                                        }

                                    }
                                })));

                                return false;
                            }
                            return false;
                        }

                    });
                }
            })));

        }
    }

    /**
     * Slides the settings group out to the left over 0.6 s, then removes it and clears the popup
     * state.
     */
    public void settingexit() {
        if (groupMainSetting != null) {
            // The slide starts only when no action is running. A close or BACK that arrives during
            // the slide-in or an earlier slide-out is dropped, not queued.
            if (groupMainSetting.getActions().size == 0) {
                groupMainSetting.addAction(Actions.sequence(Actions.moveTo(-GeneralClass.width, 0, 0.6f, Interpolation.swingIn), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Nulling the field lets settingwork1 build a fresh group next time,
                        // reading the sound and music flags again.
                        if (groupMainSetting != null) {
                            groupMainSetting.clear();
                            groupMainSetting.remove();
                            groupMainSetting = null;
                        }
                        isBackPressed = false;
                        imgSettingT.setVisible(false);
                    }
                })));


            }
        }

    }

    /**
     * Slides the exit popup back out to the right and then acts on k. With 2 it removes the popup
     * and restores BACK; with 1 it asks the application to exit.
     */
    public void gameNotExit() {
        if (groupExit != null) {
            // k is read only when the slide ends. A second answer tapped during the slide is not
            // acted on, but it overwrites k, so the last answer wins.
            if (groupExit.getActions().size == 0) {
                groupExit.addAction(Actions.sequence(Actions.moveTo(GeneralClass.width, 0, 0.6f, Interpolation.swingIn), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Only the no answer removes and nulls the group and re-enables BACK; both
                        // answers hide the blocking layer.
                        if (groupExit != null && k == 2) {
                            groupExit.clear();
                            groupExit.remove();
                            groupExit = null;
                            imgSettingT.setVisible(false);
                            isBackPressed = false;
                        } else if (k == 1) {
                            imgSettingT.setVisible(false);
                            isBackPressed = false;
                            // On yes the group is left in place and Gdx.app.exit requests that the
                            // application end.
                            Gdx.app.exit();
                        }

                    }
                })));
            }
        }

    }

    /**
     * Builds the exit popup off-screen to the right, slides it in over 0.6 s, and listens for yes
     * or no only after that. isBackPressed is set at once, so further BACK presses do nothing
     * until the answer is no.
     */
    public void gameExit() {
        imgSettingT.setVisible(true);
        if (groupExit == null) {
            isBackPressed = true;
            groupExit = new Group();
            stage.addActor(groupExit);
            groupExit.setSize(GeneralClass.width, GeneralClass.height);
            groupExit.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);
            groupExit.setPosition(GeneralClass.width, 0);
            MethodClass.getImage(groupExit, GeneralClass.strPkg + "exitpanel.png", GeneralClass.width * 0.06f, GeneralClass.height * 0.35f, GeneralClass.width * 0.88f, GeneralClass.height * 0.34f, 1f, 1, true, Touchable.disabled, manager);
            MethodClass.getImage(groupExit, GeneralClass.strPkg + "yes.png", GeneralClass.width * 0.15f, GeneralClass.height * 0.38f, GeneralClass.width * 0.32f, GeneralClass.height * 0.075f, 1f, true, Touchable.enabled, manager, "yes");
            MethodClass.getImage(groupExit, GeneralClass.strPkg + "no.png", GeneralClass.width * 0.53f, GeneralClass.height * 0.38f, GeneralClass.width * 0.32f, GeneralClass.height * 0.075f, 1f, true, Touchable.enabled, manager, "no");
            groupExit.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.6f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {
                    imgSettingT.setVisible(true);
                    groupExit.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                            if (pointer == 0) {
                                final Actor actor = groupExit.hit(x, y, true);
                                if (actor == null || actor.getName() == null) return false;
                                // Yes and no share the press animation and differ only in the k
                                // value they set before calling gameNotExit.
                                if ("yes".equals(actor.getName())) {
                                    actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            k = 1;
                                            gameNotExit();
                                        }
                                    })));
                                } else if ("no".equals(actor.getName())) {
                                    actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            k = 2;
                                            gameNotExit();
                                        }
                                    })));
                                }

                                return false;
                            }
                            return false;
                        }
                    });
                }
            })));
        }
    }

    /**
     * The ludo panel enters from the left over 0.9 s. The page and icon groups stop taking touches
     * until moveLocalPlayer restores them.
     */
    public void ludoSelectionPanel() {
        // The layer is shown on every call, but the panel is built only when groupLudo is null.
        imgSettingT.setVisible(true);
        if (groupLudo == null) {
            groupLudo = new Group();
            stage.addActor(groupLudo);
            groupLudo.setSize(GeneralClass.width, GeneralClass.height);
            // Starts one width to the left, whereas the settings and exit popups enter from the
            // right.
            groupLudo.setPosition(-GeneralClass.width, 0);
            groupMainPage.setTouchable(Touchable.disabled);
            groupIcon.setTouchable(Touchable.disabled);
            isBackPressed = true;
            MethodClass.getImage(groupLudo, GeneralClass.strPkg + "localpanel.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.84f) / 2), GeneralClass.height * 0.2f, GeneralClass.width * 0.84f, GeneralClass.height * 0.55f, 1f, true, Touchable.disabled, manager, "localpanel");
            MethodClass.getImage(groupLudo, GeneralClass.strPkg + "setting2.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.55f) / 2), GeneralClass.height * 0.697f, GeneralClass.width * 0.55f, GeneralClass.height * 0.039f, 1f, true, Touchable.disabled, manager, "player");
            MethodClass.getImage(groupLudo, GeneralClass.strPkg + "computertext.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.36f) / 2), GeneralClass.height * 0.6f, GeneralClass.width * 0.36f, GeneralClass.height * 0.044f, 1f, true, Touchable.disabled, manager, "computer");
            // This upper 2p image is named 2pcomputer, so tapping it maps to Mode 4, while the
            // lower 2p image maps to Mode 1.
            MethodClass.getImage(groupLudo, GeneralClass.strPkg + "2p.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.23f) / 2), GeneralClass.height * 0.45f, GeneralClass.width * 0.23f, GeneralClass.height * 0.13f, 1f, true, Touchable.enabled, manager, "2pcomputer");
            MethodClass.getImage(groupLudo, GeneralClass.strPkg + "localtext.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.36f) / 2), GeneralClass.height * 0.4f, GeneralClass.width * 0.36f, GeneralClass.height * 0.044f, 1f, true, Touchable.disabled, manager, "localpanel");
            // The three local buttons are 0.23w wide and centred at offsets of -0.28w, 0 and
            // +0.28w. For w = 720, x = 360 - (82.8 + 201.6) = 75.6, then 277.2 and 478.8.
            MethodClass.getImage(groupLudo, GeneralClass.strPkg + "2p.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.23f) / 2 + ((GeneralClass.width * 0.28f))), GeneralClass.height * 0.25f, GeneralClass.width * 0.23f, GeneralClass.height * 0.13f, 1f, true, Touchable.enabled, manager, "2p");
            MethodClass.getImage(groupLudo, GeneralClass.strPkg + "3p.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.23f) / 2), GeneralClass.height * 0.25f, GeneralClass.width * 0.23f, GeneralClass.height * 0.13f, 1f, true, Touchable.enabled, manager, "3p");
            MethodClass.getImage(groupLudo, GeneralClass.strPkg + "4p.png", (GeneralClass.width / 2) - (((GeneralClass.width * 0.23f) / 2) - ((GeneralClass.width * 0.28f))), GeneralClass.height * 0.25f, GeneralClass.width * 0.23f, GeneralClass.height * 0.13f, 1f, true, Touchable.enabled, manager, "4p");
            MethodClass.getImage(groupLudo, GeneralClass.strPkg + "close.png", GeneralClass.width * 0.82f, GeneralClass.height * 0.68f, (GeneralClass.width * 0.098f), (GeneralClass.width * 0.098f), 1f, true, Touchable.enabled, manager, "close");

            // The listener is added only when the 0.9 s slide-in ends.
            groupLudo.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.9f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {

                    groupLudo.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                            if (pointer == 0) {
                                final Actor actor = groupLudo.hit(x, y, true);
                                if (actor == null || actor.getName() == null) return false;
                                actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Mode is assigned after moveLocalPlayer() and still takes
                                        // effect, because moveLocalPlayer reads it only in the run
                                        // action that fires when the 0.9 s slide-out ends. A later
                                        // tap during that slide cannot start a second slide, but
                                        // it does overwrite Mode, and the pending action reads the
                                        // last value.
                                        if ("2pcomputer".equals(actor.getName())) {
                                            moveLocalPlayer();
                                            Mode = 4;
                                        } else if ("2p".equals(actor.getName())) {
                                            moveLocalPlayer();
                                            Mode = 1;
                                        } else if ("3p".equals(actor.getName())) {
                                            moveLocalPlayer();
                                            Mode = 2;
                                        } else if ("4p".equals(actor.getName())) {
                                            moveLocalPlayer();
                                            Mode = 3;
                                        } else if ("close".equals(actor.getName())) {
                                            Mode = 5;
                                            moveLocalPlayer();
                                        }

                                    }
                                })));


                                return false;
                            }
                            return false;
                        }
                    });
                }
            })));

        }
    }

    /**
     * Slides the ludo panel out to the right over 0.9 s and then reads Mode. Modes 1, 2, 3 and 4
     * open Enjoy_Screen with second argument 2, 3, 4 and 1, while mode 5 just closes the panel.
     */
    public void moveLocalPlayer() {
        if (groupLudo != null) {
            // Skipped while any action runs on the group, which is what stops a second tap from
            // starting another slide.
            if (groupLudo.getActions().size == 0) {
                groupLudo.addAction(Actions.sequence(Actions.moveTo(GeneralClass.width, 0, 0.9f, Interpolation.swingIn), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (groupLudo != null) {
                            // The group is removed and nulled before any screen change, so the
                            // panel never outlives the selection.
                            groupLudo.clear();
                            groupLudo.remove();
                            groupLudo = null;
                            if (Mode == 1) {
                                GeneralClass.gameObj.setScreen(new Enjoy_Screen(0, 2));
                            } else if (Mode == 2) {
                                GeneralClass.gameObj.setScreen(new Enjoy_Screen(0, 3));
                            } else if (Mode == 3) {
                                GeneralClass.gameObj.setScreen(new Enjoy_Screen(0, 4));
                            } else if (Mode == 4) {
                                GeneralClass.gameObj.setScreen(new Enjoy_Screen(0, 1));
                            } else if (Mode == 5 && groupLudo != null) {
                                groupLudo.clear();
                                groupLudo.remove();
                                groupLudo = null;
                            }
                            // These lines run for every Mode. After a close, the page and icons
                            // take touches again and BACK can open the exit popup.
                            groupMainPage.setTouchable(Touchable.enabled);
                            groupIcon.setTouchable(Touchable.enabled);
                            imgSettingT.setVisible(false);
                            isBackPressed = false;
                        }
                    }
                })));


            }
        }

    }

    /**
     * The sysano panel follows the same flow as ludo: it enters from the left, and the page and
     * icons stay untouchable until moveToSysanoPlayer.
     */
    public void sysanoSelectionPanel() {
        // Same guard as ludo: the layer is shown on every call, but the panel is built only when
        // groupSysano is null.
        imgSettingT.setVisible(true);
        if (groupSysano == null) {
            groupSysano = new Group();
            stage.addActor(groupSysano);
            groupSysano.setSize(GeneralClass.width, GeneralClass.height);
            groupSysano.setPosition(-GeneralClass.width, 0);
            groupMainPage.setTouchable(Touchable.disabled);
            groupIcon.setTouchable(Touchable.disabled);
            isBackPressed = true;
            MethodClass.getImage(groupSysano, GeneralClass.strPkg + "localpanel.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.95f) / 2), GeneralClass.height * 0.2f, GeneralClass.width * 0.95f, GeneralClass.height * 0.55f, 1f, true, Touchable.disabled, manager, "localpanel");
            MethodClass.getImage(groupSysano, GeneralClass.strPkg + "setting2.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.55f) / 2), GeneralClass.height * 0.697f, GeneralClass.width * 0.55f, GeneralClass.height * 0.039f, 1f, true, Touchable.disabled, manager, "player");
            MethodClass.getImage(groupSysano, GeneralClass.strPkg + "computertext.png", GeneralClass.width * 0.07f, GeneralClass.height * 0.6f, GeneralClass.width * 0.36f, GeneralClass.height * 0.044f, 1f, true, Touchable.disabled, manager, "computer");
            MethodClass.getImage(groupSysano, GeneralClass.strPkg + "localtext.png", GeneralClass.width * 0.575f, GeneralClass.height * 0.6f, GeneralClass.width * 0.36f, GeneralClass.height * 0.044f, 1f, true, Touchable.disabled, manager, "localpanel");
            // The two mode buttons are 0.41w wide and centred 0.24w either side of the middle. For
            // w = 720, x = 360 - (147.6 + 172.8) = 39.6 and 360 - (147.6 - 172.8) = 385.2.
            MethodClass.getImage(groupSysano, GeneralClass.strPkg + "computersholo.png", (GeneralClass.width / 2) - ((((GeneralClass.width * 0.41f) / 2) + (GeneralClass.width * 0.24f))), GeneralClass.height * 0.28f, GeneralClass.width * 0.41f, GeneralClass.height * 0.27f, 1f, true, Touchable.enabled, manager, "computersholo");
            MethodClass.getImage(groupSysano, GeneralClass.strPkg + "localsholo.png", (GeneralClass.width / 2) - (((GeneralClass.width * 0.41f) / 2) - (GeneralClass.width * 0.24f)), GeneralClass.height * 0.28f, GeneralClass.width * 0.41f, GeneralClass.height * 0.27f, 1f, true, Touchable.enabled, manager, "localsholo");
            MethodClass.getImage(groupSysano, GeneralClass.strPkg + "close.png", GeneralClass.width * 0.86f, GeneralClass.height * 0.68f, (GeneralClass.width * 0.098f), (GeneralClass.width * 0.098f), 1f, true, Touchable.enabled, manager, "close");
            groupSysano.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.9f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {

                    groupSysano.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                            if (pointer == 0) {
                                final Actor actor = groupSysano.hit(x, y, true);
                                if (actor == null || actor.getName() == null) return false;
                                actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // As with ludo, a Mode set after moveToSysanoPlayer is
                                        // still used, since it is read only when the slide-out
                                        // completes.
                                        if ("computersholo".equals(actor.getName())) {
                                            moveToSysanoPlayer();
                                            Mode = 7;
                                        } else if ("localsholo".equals(actor.getName())) {
                                            moveToSysanoPlayer();
                                            Mode = 8;
                                        } else if ("close".equals(actor.getName())) {
                                            Mode = 9;
                                            moveToSysanoPlayer();
                                        }

                                    }
                                })));


                                return false;
                            }
                            return false;
                        }
                    });
                }
            })));

        }
    }

    /**
     * Slides the sysano panel out to the right over 0.9 s, then switches on Mode. Mode 7 sets
     * GeneralClass.MODE to 0 and mode 8 sets it to 1; both set viewcounter to 1 and open
     * EnjoyClass with this screen's stage and asset manager. Mode 9 only closes the panel.
     */
    public void moveToSysanoPlayer() {
        if (groupSysano != null) {
            // As with ludo, a tap during a running slide cannot start another one.
            if (groupSysano.getActions().size == 0) {
                groupSysano.addAction(Actions.sequence(Actions.moveTo(GeneralClass.width, 0, 0.9f, Interpolation.swingIn), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (groupSysano != null) {
                            groupSysano.clear();
                            groupSysano.remove();
                            groupSysano = null;
                            if (Mode == 7) {
                                // MODE and viewcounter are written before EnjoyClass is
                                // constructed, so they are already set when its constructor runs.
                                GeneralClass.MODE = 0;
                                GeneralClass.viewcounter = 1;
                                GeneralClass.gameObj.setScreen(new EnjoyClass(stage, manager));
                            } else if (Mode == 8) {
                                GeneralClass.MODE = 1;
                                GeneralClass.viewcounter = 1;
                                GeneralClass.gameObj.setScreen(new EnjoyClass(stage, manager));
                            } else if (Mode == 9 && groupSysano != null) {
                                groupSysano.clear();
                                groupSysano.remove();
                                groupSysano = null;
                            }
                            // Run for every Mode, so closing with mode 9 returns touch to the page
                            // and icons and re-enables BACK.
                            groupMainPage.setTouchable(Touchable.enabled);
                            groupIcon.setTouchable(Touchable.enabled);
                            imgSettingT.setVisible(false);
                            isBackPressed = false;
                        }
                    }
                })));


            }
        }

    }
}
