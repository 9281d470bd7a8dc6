package com.sysano;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts the real GeneralClass once under the headless backend, with a GL that answers like a
 * working one, then lets the tests drive it from their own thread: frames of 1/30 s unless a test
 * sets another length, and touches and keys sent to whatever input processor the current screen
 * set.
 */
public class GameHarness {
    public static GeneralClass game;
    public static final Ads ads = new Ads();
    private static InputProcessor input;
    /**
     * The length of the next frames; a test may make some short, as a real window's can be.
     */
    public static float frame = 1 / 30f;

    /**
     * Records what the game asks of the platform.
     */
    public static class Ads implements MyAds {
        public final List<String> calls = new ArrayList<String>();

        public void showhideBanner(boolean on, boolean bottom) { calls.add("banner"); }
        public void share() { calls.add("share"); }
        public boolean isInterstitialLoaded() { return false; }
        public void showInterstitial() { calls.add("interstitial"); }
        public boolean isRewardVideoLoaded() { return false; }
        public void showRewardVideo() { calls.add("reward"); }
        public String getDefaultUrl() { return null; }
        public String getPrivacyUrl() { calls.add("privacyUrl"); return null; }
        public String getRateUrl() { calls.add("rateUrl"); return null; }
    }

    public static synchronized void start() throws InterruptedException {
        if (game != null) {
            return;
        }
        final CountDownLatch created = new CountDownLatch(1);
        final GeneralClass g = new GeneralClass(ads) {
            @Override
            public void create() {
                Gdx.gl = Gdx.gl20 = workingGl();
                Graphics graphics = mock(Graphics.class);
                when(graphics.getDeltaTime()).thenAnswer(invocation -> frame);
                when(graphics.getWidth()).thenReturn(720);
                when(graphics.getHeight()).thenReturn(1280);
                when(graphics.getBackBufferWidth()).thenReturn(720);
                when(graphics.getBackBufferHeight()).thenReturn(1280);
                Gdx.graphics = graphics;
                Gdx.input = new MockInput() {
                    @Override
                    public void setInputProcessor(InputProcessor processor) {
                        input = processor;
                    }
                };
                super.create();
                created.countDown();
                // The tests render the frames themselves, so the headless loop never starts.
                while (true) {
                    try {
                        Thread.sleep(Long.MAX_VALUE);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        new HeadlessApplication(g, config);
        if (!created.await(60, TimeUnit.SECONDS)) {
            throw new IllegalStateException("the game did not start");
        }
        game = g;
    }

    private static GL20 workingGl() {
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // A texture with no name is never released.
        when(gl.glGenTexture()).thenReturn(1);
        doAnswer(invocation -> {
            ((IntBuffer) invocation.getArgument(2)).put(0, invocation.getArgument(1).equals(GL20.GL_COMPILE_STATUS) ? 1 : 0);
            return null;
        }).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(invocation -> {
            ((IntBuffer) invocation.getArgument(2)).put(0, invocation.getArgument(1).equals(GL20.GL_LINK_STATUS) ? 1 : 0);
            return null;
        }).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        return gl;
    }

    /**
     * Opens a screen as the game does.
     */
    public static void open(Screen screen) {
        game.setScreen(screen);
        step(0);
    }

    /**
     * The game started and its menu open, as after the start.
     */
    public static void startAtTheMenu() throws InterruptedException {
        start();
        frame = 1 / 30f;
        openMenu();
        step(1);
        ads.calls.clear();
    }

    public static void openMenu() {
        open(new MenuClass(GeneralClass.stage, GeneralClass.manager));
    }

    public static void step(float seconds) {
        int frames = Math.max(1, Math.round(seconds * 30));
        for (int i = 0; i < frames; i++) {
            game.render();
        }
    }

    public static InputProcessor input() {
        return input;
    }

    public static Stage stage() {
        if (input instanceof Stage) {
            return (Stage) input;
        }
        for (InputProcessor processor : ((InputMultiplexer) input).getProcessors()) {
            if (processor instanceof Stage) {
                return (Stage) processor;
            }
        }
        throw new IllegalStateException("no stage takes input");
    }

    private static Vector2 screen(float worldX, float worldY) {
        return stage().stageToScreenCoordinates(new Vector2(worldX, worldY));
    }

    /**
     * A tap at a point of the world, then half a second for the button's bounce and what it
     * starts.
     */
    public static void tap(float worldX, float worldY) {
        press(worldX, worldY);
        step(0.5f);
    }

    /**
     * A tap on the middle of an actor.
     */
    public static void tap(com.badlogic.gdx.scenes.scene2d.Actor actor) {
        Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tap(middle.x, middle.y);
    }

    public static void press(float worldX, float worldY) {
        Vector2 s = screen(worldX, worldY);
        InputProcessor processor = input;
        processor.touchDown((int) s.x, (int) s.y, 0, 0);
        processor.touchUp((int) s.x, (int) s.y, 0, 0);
    }

    public static void drag(float fromX, float fromY, float toX, float toY) {
        Vector2 from = screen(fromX, fromY);
        Vector2 to = screen(toX, toY);
        input.touchDown((int) from.x, (int) from.y, 0, 0);
        for (int i = 1; i <= 10; i++) {
            input.touchDragged((int) (from.x + (to.x - from.x) * i / 10), (int) (from.y + (to.y - from.y) * i / 10), 0);
            step(0);
        }
        input.touchUp((int) to.x, (int) to.y, 0, 0);
    }

    public static void key(int keycode) {
        input.keyDown(keycode);
        input.keyUp(keycode);
    }
}
