/*
 * Static factory helpers that build scene2d actors from loaded assets and attach them to a parent
 * in one call. Each getImage overload fetches its texture through getAssetTexture, so the texture
 * must already be loaded in the given AssetManager. Each overload then sets position, size, a
 * centered origin, scale, visibility, touchability and, in some overloads, a name, tint or flip,
 * before adding the image to a Group or Stage and returning it. getLabel does the same for text,
 * and getFont loads a bitmap font from internal files outside any AssetManager.
 */
package com.sysano;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class MethodClass {

    /**
     * Unnamed variant with separate horizontal and vertical scale factors; x and y place the
     * bottom-left corner of the unscaled box.
     */
    public static Image getImage(Group group, String imageFilePath, float x, float y,
                                 float width, float height, float scaleX, float scaleY, boolean visible,
                                 Touchable touchable, AssetManager manager) {
        Texture texture = getAssetTexture(imageFilePath, manager);
        Image image = new Image(texture);
        image.setPosition(x, y);
        image.setSize(width, height);
        // The origin is read after setSize, so it is the center of the requested size. For
        // example, a 64x64 texture sized to 100x50 gets origin (50, 25), not (32, 32), and the
        // scale on the next line grows or shrinks the image around that center.
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setScale(scaleX, scaleY);
        image.setVisible(visible);
        image.setTouchable(touchable);
        group.addActor(image);
        return image;
    }

    /**
     * Uniform-scale variant that also names the image so it can be looked up by name in its
     * parent. The other imgsize-and-name overload does the same work and differs only by taking
     * name before manager.
     */
    public static Image getImage(Group group, String imageFilePath, float x, float y,
                                 float width, float height, float imgsize, boolean visible,
                                 Touchable touchable, AssetManager manager, String name) {
        Texture texture = getAssetTexture(imageFilePath, manager);
        Image image = new Image(texture);
        image.setPosition(x, y);
        image.setSize(width, height);
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setScale(imgsize, imgsize);
        image.setVisible(visible);
        image.setTouchable(touchable);
        image.setName(name);
        group.addActor(image);
        return image;
    }

    /**
     * Flipped variant: the flip flags are set on a Sprite, which is a TextureRegion wrapping the
     * shared Texture, and the Image is built from that region. Only this image is mirrored, and
     * the Texture itself is unchanged.
     */
    public static Image getImage(Group group, String imageFilePath, float x, float y, float width,
                                 float height, float scaleX, float scaleY, boolean visible,
                                 Touchable touchable, AssetManager manager, boolean flipX, boolean flipY) {
        Texture texture = getAssetTexture(imageFilePath, manager);
        Sprite sprite = new Sprite(texture);
        sprite.setFlip(flipX, flipY);
        Image image = new Image(sprite);
        image.setPosition(x, y);
        image.setSize(width, height);
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setScale(scaleX, scaleY);
        image.setVisible(visible);
        image.setTouchable(touchable);
        group.addActor(image);
        return image;
    }

    /**
     * Same result as the imgsize overload that takes manager before name; only the order of those
     * two parameters differs.
     */
    public static Image getImage(Group group, String imageFilePath, float x, float y, float width,
                                 float height, float imgsize, boolean visible,
                                 Touchable touchable, String name, AssetManager manager) {
        Texture texture = getAssetTexture(imageFilePath, manager);
        Image image = new Image(texture);
        image.setPosition(x, y);
        image.setSize(width, height);
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setScale(imgsize, imgsize);
        image.setVisible(visible);
        image.setTouchable(touchable);
        image.setName(name);
        group.addActor(image);
        return image;
    }

    public static Image getImage(Group group, String imageFilePath, float x, float y,
                                 float width, float height, float scaleX, float scaleY, boolean visible,
                                 Touchable touchable, String name, AssetManager manager) {
        Texture texture = getAssetTexture(imageFilePath, manager);
        Image image = new Image(texture);
        image.setPosition(x, y);
        image.setSize(width, height);
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setScale(scaleX, scaleY);
        image.setVisible(visible);
        image.setTouchable(touchable);
        image.setName(name);
        group.addActor(image);
        return image;
    }

    /**
     * Tinted variant: the actor color multiplies the texture's pixels when drawn, so white leaves
     * the texture as it is.
     */
    public static Image getImage(Group group, String imageFilePath, Color color, float x, float y, float width,
                                 float height, float scaleX, float scaleY, boolean visible,
                                 Touchable touchable, String name, AssetManager manager) {
        Texture texture = getAssetTexture(imageFilePath, manager);
        Image image = new Image(texture);
        image.setPosition(x, y);
        image.setColor(color);
        image.setSize(width, height);
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setScale(scaleX, scaleY);
        image.setVisible(visible);
        image.setTouchable(touchable);
        image.setName(name);
        group.addActor(image);
        return image;
    }

    /**
     * Same as the first overload, but the image is added to the Stage's root group instead of a
     * given Group.
     */
    public static Image getImage(Stage stage, String imageFilePath, float x, float y,
                                 float width, float height, float scaleX, float scaleY, boolean visible,
                                 Touchable touchable, AssetManager manager) {
        Texture texture = getAssetTexture(imageFilePath, manager);
        Image image = new Image(texture);
        image.setPosition(x, y);
        image.setSize(width, height);
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setScale(scaleX, scaleY);
        image.setVisible(visible);
        image.setTouchable(touchable);
        stage.addActor(image);
        return image;
    }

    /**
     * A new LabelStyle is built on each call, so labels never share a style object. size sets both
     * width and height, giving a square box; alignCenter, an Align bit mask, places the text
     * inside it, and wrap breaks lines against its width. angle is added in degrees to the new
     * label's zero rotation and turns the label about the centered origin.
     */
    public static Label getLabel(Group group, String text, BitmapFont font, Color color, float x, float y, float size,
                                 boolean visible, Touchable touchable, boolean wrap, int alignCenter, int angle) {
        Label.LabelStyle labelStyle = new Label.LabelStyle(font, color);
        Label label = new Label(text, labelStyle);
        label.setPosition(x, y);
        label.setSize(size, size);
        label.setOrigin(label.getWidth() / 2, label.getHeight() / 2);
        label.setVisible(visible);
        label.setTouchable(touchable);
        label.setWrap(wrap);
        label.setAlignment(alignCenter);
        label.rotateBy(angle);
        group.addActor(label);
        return label;
    }

    /**
     * AssetManager.get throws if the path has not been loaded. The manager returns the same
     * Texture for a path, so setting Linear filtering here affects every actor using that texture
     * and smooths it when scaled.
     */
    public static Texture getAssetTexture(String textureName, AssetManager manager) {
        Texture texture = manager.get(textureName, Texture.class);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return texture;
    }

    /**
     * Each call parses the .fnt file and loads its page image again from internal storage. The
     * font is not tracked by an AssetManager, so the caller owns it and must dispose it. size
     * scales the glyphs uniformly; for example, 0.5 draws text at half the font's native size.
     */
    public static BitmapFont getFont(String path, float size) {
        BitmapFont font = new BitmapFont(Gdx.files.internal(path));
        // getRegion() returns the first page's region, and Linear filtering is set on its texture.
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font.getData().setScale(size, size);
        return font;
    }
}
