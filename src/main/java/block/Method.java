/*
 * Static helpers that build scene2d actors and fonts with linear texture filtering. The image and
 * label builders set name, position, size, scale, origin, visibility and touchability, attach the
 * new actor to the given group or stage, and return it so callers can keep a reference. Callers
 * can also find the actor later by its name after a hit test. Each image call loads its own new
 * texture from the path, so that texture belongs to the caller, who must dispose of it when the
 * image is discarded.
 */
package block;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class Method {

    /**
     * Texture(String) resolves the path as an internal file. Linear filtering for both
     * minification and magnification keeps images smooth when they are drawn larger or smaller
     * than their pixel size.
     */
    public static Texture getTexture(final String image) {
        Texture texture = new Texture(image);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return texture;
    }

    /**
     * Builds an Image on a freshly loaded texture and adds it to the group. The name is what the
     * panels' touch handlers compare after hit-testing, so it decides which action a tap triggers.
     */
    public static Image getImageGroup(final Group group, final String strName, final String image, float posX, float posY, final float sizeX, final float sizeY, final float scaleX,
                                      final float scaleY, final boolean isVisible, final Touchable touch) {
        Image img = new Image(getTexture(image));
        img.setName(strName);
        img.setPosition(posX, posY);
        img.setSize(sizeX, sizeY);
        img.setScale(scaleX, scaleY);
        // The origin is set after setSize, so it is the centre of the requested box. For example,
        // a 200 by 100 size gives an origin of (100, 50), which scale and rotation then pivot
        // around.
        img.setOrigin(img.getWidth() / 2f, img.getHeight() / 2f);
        img.setVisible(isVisible);
        img.setTouchable(touch);
        group.addActor(img);
        return img;
    }

    /**
     * Does the same set-up as getImageGroup, but attaches the image straight to the stage. The
     * image therefore sits outside any group and is positioned in stage coordinates.
     */
    public static Image getImageStage(final Stage stage, final String strName, final String image, final float posX, final float posY, final float sizeX, final float sizeY, final float scaleX,
                                      final float scaleY, final boolean isVisible, final Touchable touch) {
        Image img = new Image(getTexture(image));
        img.setName(strName);
        img.setPosition(posX, posY);
        img.setOrigin(img.getWidth() / 2f, img.getHeight() / 2f);
        img.setSize(sizeX, sizeY);
        img.setScale(scaleX, scaleY);
        img.setVisible(isVisible);
        img.setTouchable(touch);
        stage.addActor(img);
        return img;
    }

    /**
     * Setting the scale on the font data affects every label that shares this BitmapFont instance,
     * not only the label built from it next.
     */
    public static BitmapFont getFont(final String strName, final float scale) {
        BitmapFont font = new BitmapFont(Gdx.files.internal(strName));
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font.getData().setScale(scale, scale);
        return font;
    }

    public static Label getLabel(final Group group, final String strText, final BitmapFont font, final Color color, final float x, final float y, final float size, final boolean isVisible, final Touchable touch, final boolean isWrap, int align) {
        Label.LabelStyle style = new Label.LabelStyle(font, color);
        Label label = new Label(strText, style);
        label.setPosition(x, y);
        // Both width and height are set to size, giving a square box. With wrapping on, text
        // breaks at that width, and align places it inside the box.
        label.setSize(size, size);
        label.setOrigin(label.getWidth() / 2f, label.getHeight() / 2f);
        label.setVisible(isVisible);
        label.setTouchable(touch);
        label.setWrap(isWrap);
        label.setAlignment(align);
        group.addActor(label);
        return label;
    }

}
