/*
 * Game-over screen that builds its own stage on show() and disposes of it on hide(). A background
 * image goes straight on the stage, and the dialog and its buttons go in groupOver, which is added
 * later and so drawn on top. A touch listener on the group hit-tests each tap and uses the actor's
 * name to decide; "play" starts a new NewPlayScreen. Input passes through a multiplexer, this
 * adapter first and then the stage.
 */
package block;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.sysano.GeneralClass;

public class NewClass_Conclusion extends InputAdapter implements Screen {

    /**
     * Static, so other code can reach the dialog group. show() replaces it each time the screen is
     * shown.
     */
    public static Group groupOver;
    Stage stage;

    @Override
    public void show() {
        // ExtendViewport keeps the GeneralClass width by height world visible and extends it on
        // one axis when the window's aspect ratio differs.
        stage = new Stage(new ExtendViewport(GeneralClass.width, GeneralClass.height));

        groupOver = new Group();
        groupOver.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);

        // Added to the stage before groupOver, so it is drawn underneath the dialog.
        Method.getImageStage(stage, "bggame", "assert/bggame.jpg", 0, GeneralClass.height * 0.06f, GeneralClass.width, GeneralClass.height, 1, 1, true, Touchable.disabled);

        // The panel is not touchable, so hit() passes through it to the buttons above, and its
        // leading-space name never matches a branch.
        Method.getImageGroup(groupOver, " gameoverui", "pause/gameoverui.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.85f) / 2),
                (GeneralClass.height / 2) - ((GeneralClass.height * 0.67f) / 2 - GeneralClass.height * 0.10f), GeneralClass.width * 0.85f, GeneralClass.height * 0.67f, 1, 1, true, Touchable.disabled);

        Method.getImageGroup(groupOver, "play", "pause/play.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.47f) / 2), (GeneralClass.height / 2) -
                ((GeneralClass.height * 0.67f) / 2 - GeneralClass.height * 0.25f), GeneralClass.width * 0.47f, GeneralClass.width * 0.20f, 1, 1, true, Touchable.enabled);

        Method.getImageGroup(groupOver, "share", "pause/share.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.15f) / 2 + GeneralClass.width * 0.25f),
                (GeneralClass.height * 0.67f) / 2 - GeneralClass.height * 0.03f, GeneralClass.width * 0.15f, GeneralClass.width * 0.15f, 1, 1, true, Touchable.enabled);

        Method.getImageGroup(groupOver, "rate", "pause/rate.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.15f) / 2), (GeneralClass.height * 0.67f) / 2 - GeneralClass.height * 0.03f,
                GeneralClass.width * 0.15f, GeneralClass.width * 0.15f, 1, 1, true, Touchable.enabled);

        Method.getImageGroup(groupOver, "exit1", "pause/exit1.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.15f) / 2 -  GeneralClass.width * 0.25f),
                (GeneralClass.height * 0.67f) / 2 - GeneralClass.height * 0.03f, GeneralClass.width * 0.15f,
                GeneralClass.width * 0.15f, 1, 1, true, Touchable.enabled);

        groupOver.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer == 0) {
                    // The x and y values are local to groupOver, so hit() finds the button under
                    // the tap.
                    Actor actor = groupOver.hit(x, y, true);
                    if (actor != null && actor.getName() != null) {
                        if ("play".equals(actor.getName())) {
                            // setScreen calls hide() on this screen, which disposes of the stage
                            // whose listener is running right now.
                            GeneralClass.gameObj.setScreen(new NewPlayScreen());
                            System.out.println("  " + actor.getName());
                        } else if ("share".equals(actor.getName())) {
                            System.out.println(" " + actor.getName());
                        } else if ("rate".equals(actor.getName())) {
                            System.out.println(" " + actor.getName());
                        } else if ("exit1".equals(actor.getName())) {
                            System.out.println(" " + actor.getName());
                        }
                    }
                }
                // Returning false leaves the touch unclaimed, so no up or drag events follow for
                // this press.
                return false;
            }
        });

        stage.addActor(groupOver);

        // InputAdapter returns false for every event it does not override, so events pass on to
        // the stage.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        // Clears to white before the stage draws the background over it.
        Gdx.gl.glClearColor(1, 1, 1, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The no-argument act() takes the frame time from Gdx.graphics, capped by scene2d at 1/30
        // of a second.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        // update is called without centring the camera, and the camera is then placed at fixed
        // world coordinates, so the view does not move with the window size.
        stage.getCamera().position.x = 360f;
        stage.getCamera().position.y = 720f;
        stage.getCamera().update();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        // show() makes it again.
        stage.dispose();
    }

    @Override
    public void dispose() {
    }
}
