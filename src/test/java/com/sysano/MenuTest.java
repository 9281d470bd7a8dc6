package com.sysano;

import static com.sysano.GameHarness.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {

    @Before
    public void startAtTheMenu() throws InterruptedException {
        GameHarness.startAtTheMenu();
    }

    private MenuClass menu() {
        return (MenuClass) game.getScreen();
    }

    @Test
    public void startOpensTheMenuWithItsButtonsAndTheGameIcons() {
        assertNotNull(menu().groupMainPage.findActor("share"));
        assertNotNull(menu().groupMainPage.findActor("rate"));
        assertEquals(1f, menu().groupIcon.getScaleX(), 0.01f);
        for (String icon : new String[]{"jems", "ludo", "sysano", "wooden"}) {
            assertTrue(icon, menu().groupIcon.findActor(icon).isVisible());
        }
    }

    @Test
    public void shareAndRateReachTheAds() {
        tap(68, 1212);
        // startAtTheMenu empties the recorder, so share is the first call.
        assertEquals("share", ads.calls.get(0));
        tap(660, 1212);
        assertTrue(ads.calls.contains("rateUrl"));
    }

    @Test
    public void f1OpensTheExitPopupAndNoClosesIt() {
        key(Input.Keys.F1);
        // 0.7 s lets the popup open before its buttons are tapped.
        step(0.7f);
        assertNotNull(menu().groupExit);
        // The No button.
        tap(496, 534);
        step(0.7f);
        assertNull(menu().groupExit);
        // BACK opens it again once it is closed.
        key(Input.Keys.BACK);
        step(0.7f);
        assertNotNull(menu().groupExit);
    }

    @Test
    public void theSettingsPanelClosesByItsCloseButton() {
        menu().settingwork1();
        step(0.7f);
        tap(menu().groupMainSetting.findActor("closebrn"));
        step(0.7f);
        assertNull(menu().groupMainSetting);
    }

    @Test
    public void yesOnTheExitPopupQuits() {
        Application app = Gdx.app;
        Gdx.app = mock(Application.class);
        try {
            key(Input.Keys.F1);
            step(0.7f);
            // The Yes button, which must call exit on the application.
            tap(260, 534);
            step(0.7f);
            verify(Gdx.app).exit();
        } finally {
            Gdx.app = app;
        }
    }
}
