package com.sysano.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sysano.GeneralClass;

/**
 * Desktop start: the game in a portrait window shaped like a tall phone (1:2), with the ads
 * stand-in.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Game collection");
        config.setWindowedMode(450, 900);
        new Lwjgl3Application(new GeneralClass(new DesktopAds()), config);
    }
}
