/*
 * Robolectric tests of behaviour shared by all screens: Back on each screen, pausing when the app
 * goes to the background, the trial prompt and its activation, and the options menu. Screens are
 * driven through helpers inherited from LevelTest. A pause is detected by drawing a frame and
 * comparing the brightness of the top strip.
 */
package sr.hwcq.door;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.Window;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.checkPointView.CheckPointView;
import sr.ysdl.view.checkPointView.CheckPointViewCheckPointButton;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.mainView.MainView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the activity does on every screen: Back, leaving the app, the trial prompt, the menu key. */
public class AppTest extends LevelTest {
	/** The player leaves the app (onPause) and comes back: how much darker the top of the screen got. */
	private double leaveAndReturn() {
		// A ratio below 1 means the pause overlay darkened the frame; the tests require under 0.7.
		long lit = brightness();
		controller.pause().resume();
		return (double) brightness() / lit;
	}

	private long brightness() {
		draw();
		long sum = 0;
		// Samples an 80 × 10 grid, every 10 px across 800 px and down 100 px; the R+G+B sum is at
		// most 800 × 765 = 612,000.
		for (int x = 5; x < 800; x += 10) {
			for (int y = 5; y < 100; y += 10) {
				int c = Host.screen.frame.getPixel(x, y);
				sum += Color.red(c) + Color.green(c) + Color.blue(c);
			}
		}
		return sum;
	}

	@Test
	public void backKeyOnEachScreen() throws InterruptedException {
		MainView main = view.mainView;
		back();
		// On the main screen, Back asks whether to quit.
		assertEquals("确定退出游戏？", shadowOf(latestDialog()).getTitle());
		latestDialog().dismiss();
		// paused: Back resumes, and so does the music
		leaveAndReturn();
		back();
		assertEquals(MainView.STATE_NORMAL, main.current_satte);
		assertTrue(main.mediaPlayer.isPlaying());
		press(main.button_kaishi);
		assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
		back();
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		for (int screen : new int[] { MainSurfaceView.VIEW_HELP, MainSurfaceView.VIEW_ABOUT }) {
			view.gotoNextView(screen);
			back();
			assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		}
		CheckPointView levels = toLevelSelect();
		// On level select, Back first closes the map and only then leaves the screen.
		press(levels.button_ditu);
		assertEquals(CheckPointView.State_XuanGuan, levels.state_current);
		back();
		assertEquals(CheckPointView.State_Normal, levels.state_current);
		assertNull(levels.ditu);
		back();
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		enterLevel(1);
		playTo(1, 1);
		tapButton(game.GUI.button_shop);
		tick(3);
		assertEquals(GameView.STATE_SHOP, game.currentState);
		// In a level, Back closes the shop after one tick, and a second Back pauses the game.
		back();
		tick(1);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		assertNull(game.shopView);
		back();
		assertEquals(GameView.STATE_PAUSE, game.currentState);
	}

	@Test
	public void leavingTheAppPausesEachScreen() throws InterruptedException {
		MainView main = view.mainView;
		assertTrue(leaveAndReturn() < 0.7);
		assertEquals(MainView.STATE_PAUSE, main.current_satte);
		assertFalse(main.mediaPlayer.isPlaying());
		// An ACTION_UP touch is what dismisses the main screen's pause.
		touch(MotionEvent.ACTION_UP, 10, 10);
		assertEquals(MainView.STATE_NORMAL, main.current_satte);
		assertNull(main.pauseView);
		assertTrue(main.mediaPlayer.isPlaying());

		press(main.button_kaishi);
		tick(20);
		assertTrue(leaveAndReturn() < 0.7);
		assertEquals(1, view.storyView.state_current);
		// the pages wait while the story is paused
		tick(300);
		assertEquals(1, view.storyView.list_background.size());
		// A tap resumes the story without turning the page.
		tap(400, 240);
		assertEquals(0, view.storyView.state_current);
		assertEquals(1, view.storyView.list_background.size());
		assertTrue(view.storyView.mediaPlayer.isPlaying());
		view.gotoNextView(MainSurfaceView.VIEW_MAIN);

		CheckPointView levels = toLevelSelect();
		assertTrue(leaveAndReturn() < 0.7);
		assertEquals(CheckPointView.state_pause, levels.state_current);
		assertNotNull(levels.pauseView);
		// Level select resumes on ACTION_DOWN.
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		assertEquals(CheckPointView.State_Normal, levels.state_current);
		assertNull(levels.pauseView);
		view.gotoNextView(MainSurfaceView.VIEW_MAIN);

		enterLevel(1);
		playTo(1, 1);
		leaveAndReturn();
		assertEquals(GameView.STATE_PAUSE, game.currentState);
		// In a level, only the resume button unpauses the game.
		tapButton(game.pauseView.button_huifu);
		tick(3);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
	}

	@Test
	public void trialPromptOrdersTheFullGame() {
		// Runs the trial timer task by hand.
		activity.task.run();
		idle();
		AlertDialog prompt = latestDialog();
		assertTrue(prompt.isShowing());
		// the billing stand-in answers unpaid
		assertEquals("体验结束，是否花费0.01元,激活游戏正式版？", confirm());
		assertEquals("取消激活正式版", ShadowToast.getTextOfLatestToast());
		assertEquals(0, saved("isUnLocked"));

		CheckPointViewCheckPointButton button04 = toLevelSelect().backGround.pointButton.button04;
		pay("30000899194101");
		assertEquals(1, saved("isUnLocked"));
		assertTrue(MainActivity.preferences.getBoolean("isZhengBan", false));
		assertEquals("激活正式版成功", ShadowToast.getTextOfLatestToast());
		// Activation also brings the fourth level button to full scale.
		assertEquals(button04.maxScaleValue, button04.scalseCurrent, 0);

		// activated: the timer asks no more
		activity.task.run();
		idle();
		// The same dialog is still the latest, so no new prompt appeared.
		assertEquals(prompt, latestDialog());
	}

	@Test
	public void activationPaidOffTheLevelSelectIsStored() {
		// Activation is stored without visiting level select first.
		pay("30000899194101");
		assertEquals(1, saved("isUnLocked"));
		assertEquals("激活正式版成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuKeyInflatesTheOptionsMenu() {
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		// The options panel is accepted but gets no items.
		assertEquals(0, menu.size());
	}
}
