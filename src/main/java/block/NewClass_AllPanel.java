/*
 * Builds and runs the in-game pause panel, which works on the static groups and flags of
 * NewPlayScreen. settingPanel creates the panel once, locks input to the play area and slides the
 * panel in from the left. Only after the slide-in ends does it attach a touch listener, which
 * routes taps by actor name. Restart, exit and continue each store a mode and call
 * settingPanelWork, which slides the panel out to the right, disposes of the panel's textures,
 * then acts on the stored mode and restores input. The sound button toggles a global flag and
 * swaps its own texture in place.
 */
package block;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.sysano.GeneralClass;
import com.sysano.MenuClass;

public class NewClass_AllPanel {

	/**
	 * Holds the choice for settingPanelWork: 1 restarts, 2 goes to the menu and 3 resumes. It is
	 * written before settingPanelWork is called and read only when the slide-out finishes, about
	 * 0.9 seconds later.
	 */
	public static int modeOfWork = 0;

	public static  void  settingPanel() {
		// The null check makes repeated calls harmless while the panel exists. settingPanelWork
		// sets the field back to null for modes 1 to 3, which lets the panel open again.
		if (NewPlayScreen.settingGroup == null) {
			NewPlayScreen.settingGroup = new Group();
			NewPlayScreen.settingGroup.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);
			NewPlayScreen.stage.addActor(NewPlayScreen.settingGroup);

			// The group starts one screen width to the left, off screen. The moveTo further down
			// brings it to 0, and swingOut overshoots slightly before settling.
			NewPlayScreen.settingGroup.setPosition(-GeneralClass.width, 0);
			NewPlayScreen.groupBasic.setTouchable(Touchable.disabled);
			NewPlayScreen.topGroup.setTouchable(Touchable.disabled);
			NewPlayScreen.isBackpress = true;
			NewPlayScreen.blackRect.setVisible(true);

			// Centred horizontally: x = w/2 - 0.85w/2 = 0.075w. Square-ish buttons take their
			// height from the width, so they keep their shape on screens of any height.
			Method.getImageGroup(NewPlayScreen.settingGroup, "pauseui", "pause/pauseui.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.85f) / 2),
					GeneralClass.height * 0.40f, GeneralClass.width * 0.85f, GeneralClass.width * 0.75f, 1, 1, true, Touchable.disabled);

			Method.getImageGroup(NewPlayScreen.settingGroup, "privacy", "pause/privacy.png", (GeneralClass.width / 2) - ((GeneralClass.width * 0.48f) / 2),
					GeneralClass.height * 0.74f, GeneralClass.width * 0.48f, GeneralClass.width * 0.081f, 1, 1, true, Touchable.enabled);

			// The sound button starts in whichever state matches GeneralClass.isSoundPause, and
			// its name ("son" or "soff") is what the listener later toggles on. Its x works out to
			// w/2 - (0.109w + 0.2w) = 0.191w, which puts it 0.2w left of centre. The refresh
			// button below uses - 0.2w, which puts it 0.2w right of centre.
			if (!GeneralClass.isSoundPause)
				Method.getImageGroup(NewPlayScreen.settingGroup, "son", "pause/son.png",
						(GeneralClass.width / 2) - ((GeneralClass.width * 0.218f) / 2 + GeneralClass.width * 0.20f),
						GeneralClass.height * 0.59f, GeneralClass.width * 0.218f, GeneralClass.width * 0.218f, 1, 1, true, Touchable.enabled);
			else
				Method.getImageGroup(NewPlayScreen.settingGroup, "soff", "pause/soff.png",
						(GeneralClass.width / 2) - ((GeneralClass.width * 0.218f) / 2 + GeneralClass.width * 0.20f),
						GeneralClass.height * 0.59f, GeneralClass.width * 0.218f, GeneralClass.width * 0.218f, 1, 1, true, Touchable.enabled);

			Method.getImageGroup(NewPlayScreen.settingGroup, "refresh", "pause/refresh.png",
					(GeneralClass.width / 2) - ((GeneralClass.width * 0.218f) / 2 -  GeneralClass.width * 0.20f),
					GeneralClass.height * 0.59f, GeneralClass.width * 0.218f, GeneralClass.width * 0.218f, 1, 1, true, Touchable.enabled);


			Method.getImageGroup(NewPlayScreen.settingGroup, "continuePlay", "pause/play.png",
					(GeneralClass.width / 2) - ((GeneralClass.width * 0.473f) / 2 + GeneralClass.width * 0.14f),
					GeneralClass.height * 0.45f, GeneralClass.width * 0.473f, GeneralClass.width * 0.202f, 1, 1, true, Touchable.enabled);
			Method.getImageGroup(NewPlayScreen.settingGroup, "exit", "pause/exit.png",
					(GeneralClass.width / 2) - ((GeneralClass.width * 0.22f) / 2 - GeneralClass.width * 0.27f),
					GeneralClass.height * 0.45f, GeneralClass.width * 0.22f, GeneralClass.width * 0.202f, 1, 1, true, Touchable.enabled);

			NewPlayScreen.settingGroup.addAction(Actions.sequence(
					Actions.moveTo(0,0, 0.90f, Interpolation.swingOut),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// Adding the listener in the Runnable, after moveTo completes, ignores
							// taps made while the panel is still sliding in.
							NewPlayScreen.settingGroup.addListener(new InputListener() {
								public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
									if (pointer == 0) {
										// Listener coordinates are local to settingGroup, so hit()
										// returns the deepest child under the touch, and its name
										// picks the branch.
										Actor actor = NewPlayScreen.settingGroup.hit(x, y, true);
										if (actor != null && actor.getName() != null) {
											if ("privacy".equals(actor.getName())) {
												if (GeneralClass.gameObj.ads != null && GeneralClass.gameObj.ads.getPrivacyUrl() != null)
												Gdx.net.openURI(GeneralClass.gameObj.ads.getPrivacyUrl());
											} else if ("refresh".equals(actor.getName())) {
												modeOfWork = 1;
												settingPanelWork();
											} else if ("exit".equals(actor.getName())) {
												modeOfWork = 2;
												settingPanelWork();
											} else if ("continuePlay".equals(actor.getName())) {
												modeOfWork = 3;
												settingPanelWork();
											} else if ("mon".equals(actor.getName())) {
												actor.setName("moff");
												((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("pause/moff.png"))));
											} else if ("moff".equals(actor.getName())) {
												actor.setName("mon");
												((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("pause/mon.png"))));
											} else if ("son".equals(actor.getName())) {
												// Each toggle loads a new texture through
												// Method.getTexture and swaps the drawable,
												// releasing the old one.
												actor.setName("soff");
												disposeTexture(actor);
												((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("pause/soff.png"))));
												GeneralClass.isSoundPause = true;
											} else if ("soff".equals(actor.getName())) {
												actor.setName("son");
												disposeTexture(actor);
												((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("pause/son.png"))));
												GeneralClass.isSoundPause = false;
											}
										}
									}
									// Returning false means the listener does not claim the touch,
									// so it receives no further drag or up events for this press.
									return false;
								}
							});
						}
					})
			));

		}
	}

	/**
	 * Slides the panel out to the right, then carries out modeOfWork once the panel is off screen.
	 */
	public static void settingPanelWork() {
		// Requiring no running actions stops a second tap from queueing another slide-out while
		// the panel is still sliding in or out.
		if (NewPlayScreen.settingGroup != null && NewPlayScreen.settingGroup.getActions().size == 0) {
			NewPlayScreen.settingGroup.addAction(Actions.sequence(
					Actions.moveTo(GeneralClass.width,0, 0.90f, Interpolation.swingIn),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// The panel's images go with it, and so do their textures.
							if (NewPlayScreen.settingGroup != null) {
								// Every child was made by Method.getImageGroup, so each one is an
								// Image whose texture this panel loaded. The textures are released
								// before the group is cleared.
								for (Actor actor : NewPlayScreen.settingGroup.getChildren()) {
									disposeTexture(actor);
								}
							}
							// Mode 1 resets the score fields before building the new play screen.
							// Mode 2 switches to the menu and resets afterwards. Mode 3 only
							// removes the panel. Only these three modes clear and null the group.
							if (NewPlayScreen.settingGroup != null && modeOfWork == 1) {
								NewPlayScreen.settingGroup.clear();
								NewPlayScreen.settingGroup.remove();
								NewPlayScreen.settingGroup = null;
								resetValue();
								GeneralClass.gameObj.setScreen(new NewPlayScreen());

								if (GeneralClass.gameObj.ads != null)
									GeneralClass.gameObj.ads.showInterstitial();
							} else if (NewPlayScreen.settingGroup != null && modeOfWork == 2) {
								NewPlayScreen.settingGroup.clear();
								NewPlayScreen.settingGroup.remove();
								NewPlayScreen.settingGroup = null;
								GeneralClass.gameObj.setScreen(new MenuClass(GeneralClass.stage, GeneralClass.manager));
								resetValue();

								if (GeneralClass.gameObj.ads != null)
									GeneralClass.gameObj.ads.showInterstitial();
							}  else if (NewPlayScreen.settingGroup != null && modeOfWork == 3) {
								NewPlayScreen.settingGroup.clear();
								NewPlayScreen.settingGroup.remove();
								NewPlayScreen.settingGroup = null;
							}

							// These steps run for every mode and undo the input lock that
							// settingPanel applied when the panel opened.
							NewPlayScreen.blackRect.setVisible(false);
							NewPlayScreen.groupBasic.setTouchable(Touchable.enabled);
							NewPlayScreen.topGroup.setTouchable(Touchable.enabled);
							NewPlayScreen.isBackpress = false;
						}
					})
			));

		}
	}


	/**
	 * Releases the texture that a panel image was made with.
	 */
	static void disposeTexture(Actor actor) {
		// The drawable type shows where the texture came from. Images built by
		// Method.getImageGroup hold a TextureRegionDrawable, and the sound toggle replaces it with
		// a SpriteDrawable. In both cases the underlying texture is disposed of.
		Drawable drawable = ((Image) actor).getDrawable();
		if (drawable instanceof SpriteDrawable) {
			((SpriteDrawable) drawable).getSprite().getTexture().dispose();
		} else {
			((TextureRegionDrawable) drawable).getRegion().getTexture().dispose();
		}
	}

	/**
	 * Zeroes the four static score counters of NewPlayScreen so that the next game starts from
	 * nothing.
	 */
	public static void resetValue() {
		NewPlayScreen.testScore = 0;
		NewPlayScreen.my_Point = 0;
		NewPlayScreen.blockLength = 0;
		NewPlayScreen.finalScore = 0;
	}
}
