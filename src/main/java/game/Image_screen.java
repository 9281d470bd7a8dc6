/*
 * Turns a scene2d Image into a pawn that can carry a spinning ring. The full constructor links the
 * pawn to a Bot_Screen owner, picks that owner's path vectors by mainId and creates a hidden ring
 * in the given group. act keeps the ring beside the pawn each frame, and addMyAction and
 * clearMyAction start and stop its spin.
 */
package game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class Image_screen extends Image {
    public Bot_Screen parent;
    public int id, path;
    public Image foreverAction;
    ArrayList<Vector2> alPath;

    public Image_screen(Texture texture, int id, int path, Bot_Screen parent, Group group) {
        super(texture);
        this.parent = parent;
        this.id = id;
        this.path = path;
        // The ring is created before the caller can add this pawn, so if both share the group, the
        // ring draws beneath the pawn.
        foreverAction = Method.getImage("object/rotation.png", 0, -100, 45, 45, 1, 1, false, Touchable.disabled, group);

        // parent must be non-null; a mainId outside 1 to 4 leaves alPath null.
        if (parent.mainId == 1) {
            alPath = Enjoy_Screen.alVectorOne;
        } else if (parent.mainId == 3) {
            alPath = Enjoy_Screen.alVectorThree;
        } else if (parent.mainId == 2) {
            alPath = Enjoy_Screen.alVectorTwo;
        } else if (parent.mainId == 4) {
            alPath = Enjoy_Screen.alVectorFour;
        }
    }

    /**
     * Builds no ring, so addMyAction and clearMyAction need an instance from the other
     * constructor.
     */
    public Image_screen(Texture texture, int id) {
        super(texture);
        this.parent = null;
        this.id = id;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (foreverAction != null) {
            // Re-placed every frame at offset (3, -2), so the ring follows every move of the pawn.
            foreverAction.setPosition(getX() + 3, getY() - 2);
        }
    }

    public void addMyAction() {
        // One full turn every 1.5 s, until clearMyAction.
        foreverAction.addAction(Actions.forever(Actions.rotateBy(360, 1.5f)));
        foreverAction.setVisible(true);
    }

    public void clearMyAction() {
        foreverAction.clearActions();
        foreverAction.setRotation(0);
        foreverAction.setVisible(false);
    }
}
