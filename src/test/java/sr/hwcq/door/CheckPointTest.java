/*
 * Tests the level-select screen. Stored progress is seeded with save() before toLevelSelect()
 * builds the screen, because the level buttons, map locks and current scene are read from it. The
 * tests cover Back to the main menu, the map panel (State_XuanGuan) with its locked maps, which
 * level buttons are open, the trial gate that asks for activation before starting a level, and
 * buying gold from the coin counter. Paid flows first show a dialog read with confirm(), then
 * complete through pay() with a product code.
 */
package sr.hwcq.door;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.checkPointView.CheckPointView;
import sr.ysdl.view.checkPointView.CheckPointViewCheckPointButton;
import sr.ysdl.view.checkPointView.CheckPointViewDiTuBackground;
import sr.ysdl.view.checkPointView.CheckPointViewPointButtonList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Level select: Back, the map, the levels, the trial gate, buying gold. */
public class CheckPointTest extends LevelSelectTest {

	/**
	 * This is read again on each call because choosing a map rebuilds the button list: scene 2
	 * shows 6 buttons and scene 1 shows 7.
	 */
	private CheckPointViewPointButtonList levels() {
		return level.backGround.pointButton;
	}

	/** Taps map 1, 2 or 3 in the open map panel. */
	private void tapMap(int map) {
		CheckPointViewDiTuBackground bg = level.ditu.backGround;
		// Top of the map area is the bottom of the label band: the label's y plus its height
		// scaled by gameObjectAdaptScale.
		float top = bg.weizhiy_lable + bg.height_lable * MainActivity.gameObjectAdaptScale;
		// The width splits into three equal map slots, and (2*map-1)/6 is a slot's centre: map 1
		// at 1/6, map 2 at 3/6, map 3 at 5/6. The y value is halfway between the label band's
		// bottom and the panel bottom.
		tap(bg.weizhix_bg + bg.width * (2 * map - 1) / 6, (top + bg.weizhiy_lable + bg.height) / 2);
		tick(1);
	}

	private void tapLevel(CheckPointViewCheckPointButton button) {
		tapButton(button);
		// Five frames give a level start time to switch views before the assertions run.
		tick(5);
	}

	@Test
	public void backButtonReturnsToMainMenu() {
		level = toLevelSelect();
		press(level.button_fanhui);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		assertNotNull(view.mainView);
		assertNull(view.checkPonitView);
	}

	@Test
	public void mapChoosesSceneAndRebuildsLevels() {
		// Scene 1 fully cleared (7) and scene 2 at 2, so both scenes have progress and scene 2 is
		// the furthest.
		save("scene01", 7);
		save("scene02", 2);
		level = toLevelSelect();
		// the furthest scene with progress comes up first
		assertEquals(2, MainActivity.sceneView_current);
		// Scene 2 has six level buttons, and scene 1 has seven (checked after switching).
		assertEquals(6, levels().buttons.length);
		press(level.button_ditu);
		assertEquals(CheckPointView.State_XuanGuan, level.state_current);
		// map 3 is locked: the tap does nothing
		tapMap(3);
		assertEquals(2, MainActivity.sceneView_current);
		assertEquals(CheckPointView.State_XuanGuan, level.state_current);
		tapMap(1);
		assertEquals(1, MainActivity.sceneView_current);
		assertEquals(CheckPointView.State_Normal, level.state_current);
		assertEquals(7, levels().buttons.length);
		assertTrue(levels().button07.isAbleTouch);
		// Back closes the map panel without a choice
		press(level.button_ditu);
		back();
		assertEquals(CheckPointView.State_Normal, level.state_current);
		assertEquals(1, MainActivity.sceneView_current);
	}

	@Test
	public void openLevelStartsGameClosedLevelDoesNothing() {
		save("scene01", 2);
		level = toLevelSelect();
		// With progress 2, level 3 is closed, so the view stays on level select.
		tapLevel(levels().button03);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		tapLevel(levels().button02);
		assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
		assertNotNull(view.gameView);
		assertEquals(1, MainActivity.sceneView_current);
		assertEquals(2, MainActivity.checkPoint_current);
	}

	@Test
	public void levelsOpenUpToSavedProgress() {
		save("scene01", 3);
		level = toLevelSelect();
		CheckPointViewCheckPointButton[] buttons = levels().buttons;
		for (int i = 0; i < buttons.length; i++) {
			// Progress 3 opens buttons 0 to 2, and only index 2 plays the swing animation.
			assertEquals(i < 3, buttons[i].isAbleTouch);
			// the newest open level swings
			assertEquals(i == 2, buttons[i].isPlayAnima);
		}
		press(level.button_ditu);
		// With scene 1 not fully cleared, neither map 2 nor map 3 can be chosen.
		assertFalse(level.ditu.isAbleSelectMap02);
		assertFalse(level.ditu.isAbleSelectMap03);
	}

	@Test
	public void trialStartsOnlyFirstThreeLevelsUntilActivated() {
		save("scene01", 7);
		save("scene02", 1);
		level = toLevelSelect();
		// scene 2 is beyond the trial: its first level asks for activation
		tapLevel(levels().button01);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		// confirm() returns the dialog's message, which here is the activation prompt.
		assertEquals("体验结束，是否花费0.01元,激活游戏正式版？", confirm());
		// the billing stand-in leaves the order unpaid
		assertEquals("取消激活正式版", ShadowToast.getTextOfLatestToast());
		// Back on scene 1, level 4 is also past the trial, so it shows the same dialog.
		press(level.button_ditu);
		tapMap(1);
		tapLevel(levels().button04);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		assertTrue(latestDialog().isShowing());
		// paid: the activation is stored and level 4 starts
		pay("30000899194101");
		assertTrue(MainActivity.preferences.getBoolean("isZhengBan", false));
		assertEquals(1, saved("isUnLocked"));
		tick(5);
		assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
		assertEquals(4, MainActivity.checkPoint_current);
	}

	@Test
	public void coinCounterBuysGold() {
		save("playerGoldCount", 1200);
		level = toLevelSelect();
		// Taps the centre of the coin counter's bounds.
		tap(level.jinbi.weizhix_jinbi + level.jinbi.width_jinbi / 2, level.jinbi.weizhiy_jinbi + level.jinbi.height_jinbi / 2);
		assertEquals("获得58888金币，需要8元，是否购买?", confirm());
		// Until the order is paid, the stored gold stays unchanged.
		assertEquals(1200, saved("playerGoldCount"));
		pay("30000899194106");
		tick(1);
		// 1200 + 58888 = 60088, written to preferences and shown by the counter alike.
		assertEquals(60088, saved("playerGoldCount"));
		assertEquals(60088, level.jinbi.shuliang);
	}
}
