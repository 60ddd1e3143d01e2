package sr.hwcq.door;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.Window;

import com.mm.iap.IAPHandler;
import com.mm.iap.IAPListener;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import sr.ysdl.publicClass.ViewButton;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.checkPointView.CheckPointView;
import sr.ysdl.view.checkPointView.CheckPointViewButton;
import sr.ysdl.view.checkPointView.CheckPointViewCheckPointButton;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.ui.GameViewGUIButton;
import sr.ysdl.view.mainView.MainView;
import sr.ysdl.view.mainView.MainViewButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the activity does on every screen: Back, leaving the app, the trial prompt, the menu key. */
public class AppTest extends GameTest {
	private void press(MainViewButton button) {
		tap(button.weizhix_background + button.width_background / 2, button.weizhiy_background + button.height_background / 2);
		tick(3);
	}

	private void press(CheckPointViewButton button) {
		tap(button.weizhix + button.width / 2, button.weizhiy + button.height / 2);
		tick(3);
	}

	/** Start (the story already seen) → level select. */
	private CheckPointView levels() {
		MainSurfaceView.isPlayerStory = false;
		press(view.mainView.button_kaishi);
		return view.checkPonitView;
	}

	/** Level 1 of the level select, ticked until the opening is over. */
	private GameView game() {
		CheckPointViewCheckPointButton level = levels().backGround.pointButton.button01;
		tap(level.weizhix + level.width / 2, level.weizhiy + level.height / 2);
		tick(3);
		for (int i = 0; i < 200 && view.gameView.currentState != GameView.STATE_NORMAL; i++) {
			tick(1);
		}
		return view.gameView;
	}

	/** The player leaves the app (onPause) and comes back: how much darker the top of the screen got. */
	private double leaveAndReturn() {
		long lit = brightness();
		controller.pause().resume();
		return (double) brightness() / lit;
	}

	private long brightness() {
		draw();
		long sum = 0;
		for (int x = 5; x < 800; x += 10) {
			for (int y = 5; y < 100; y += 10) {
				int c = Host.screen.frame.getPixel(x, y);
				sum += Color.red(c) + Color.green(c) + Color.blue(c);
			}
		}
		return sum;
	}

	/** A test alone may answer the activation order as paid. */
	private void payActivation() {
		HashMap<String, String> paid = new HashMap<String, String>();
		paid.put("Paycode", "30000899194101");
		paid.put("OrderId", "1");
		IAPListener listener = new IAPListener(activity, new IAPHandler(activity));
		listener.SetActivity(activity);
		listener.onBillingFinish(102, paid);
		idle();
	}

	private AlertDialog latestDialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void backKeyOnEachScreen() {
		MainView main = view.mainView;
		back();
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
		CheckPointView levels = levels();
		press(levels.button_ditu);
		assertEquals(CheckPointView.State_XuanGuan, levels.state_current);
		back();
		assertEquals(CheckPointView.State_Normal, levels.state_current);
		assertNull(levels.ditu);
		back();
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		GameView game = game();
		GameViewGUIButton shop = game.GUI.button_shop;
		tap(shop.weizhix + shop.width / 2, shop.weizhiy + shop.height / 2);
		tick(3);
		assertEquals(GameView.STATE_SHOP, game.currentState);
		back();
		tick(1);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		assertNull(game.shopView);
		back();
		assertEquals(GameView.STATE_PAUSE, game.currentState);
	}

	@Test
	public void leavingTheAppPausesEachScreen() {
		MainView main = view.mainView;
		assertTrue(leaveAndReturn() < 0.7);
		assertEquals(MainView.STATE_PAUSE, main.current_satte);
		assertFalse(main.mediaPlayer.isPlaying());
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
		tap(400, 240);
		assertEquals(0, view.storyView.state_current);
		assertEquals(1, view.storyView.list_background.size());
		assertTrue(view.storyView.mediaPlayer.isPlaying());
		view.gotoNextView(MainSurfaceView.VIEW_MAIN);

		CheckPointView levels = levels();
		assertTrue(leaveAndReturn() < 0.7);
		assertEquals(CheckPointView.state_pause, levels.state_current);
		assertNotNull(levels.pauseView);
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		assertEquals(CheckPointView.State_Normal, levels.state_current);
		assertNull(levels.pauseView);
		view.gotoNextView(MainSurfaceView.VIEW_MAIN);

		GameView game = game();
		leaveAndReturn();
		assertEquals(GameView.STATE_PAUSE, game.currentState);
		ViewButton resume = game.pauseView.button_huifu;
		tap(resume.weizhix + resume.width / 2, resume.weizhiy + resume.height / 2);
		tick(3);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
	}

	@Test
	public void trialPromptOrdersTheFullGame() {
		activity.task.run();
		idle();
		AlertDialog prompt = latestDialog();
		assertTrue(prompt.isShowing());
		assertEquals("体验结束，是否花费0.01元,激活游戏正式版？", shadowOf(prompt).getTitle());
		// the billing stand-in answers unpaid
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("取消激活正式版", ShadowToast.getTextOfLatestToast());
		assertEquals(0, MainActivity.preferences.getInt("isUnLocked", 0));

		CheckPointViewCheckPointButton button04 = levels().backGround.pointButton.button04;
		payActivation();
		assertEquals(1, MainActivity.preferences.getInt("isUnLocked", 0));
		assertTrue(MainActivity.preferences.getBoolean("isZhengBan", false));
		assertEquals("激活正式版成功", ShadowToast.getTextOfLatestToast());
		assertEquals(button04.maxScaleValue, button04.scalseCurrent, 0);

		// activated: the timer asks no more
		activity.task.run();
		idle();
		assertEquals(prompt, latestDialog());
	}

	@Test
	public void activationPaidOffTheLevelSelectIsStored() {
		payActivation();
		assertEquals(1, MainActivity.preferences.getInt("isUnLocked", 0));
		assertEquals("激活正式版成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuKeyInflatesTheOptionsMenu() {
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals(0, menu.size());
	}
}
