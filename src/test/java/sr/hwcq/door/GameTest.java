package sr.hwcq.door;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.mm.iap.IAPHandler;
import com.mm.iap.IAPListener;

import java.util.HashMap;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import sr.ysdl.publicClass.ViewButton;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.checkPointView.CheckPointView;
import sr.ysdl.view.checkPointView.CheckPointViewButton;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.enemy.EnemyList;
import sr.ysdl.view.gameView.ui.GameViewGUIButton;
import sr.ysdl.view.gameView.ui.GameViewGUISkillButton;
import sr.ysdl.view.mainView.MainViewButton;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as a phone would (MainActivity through the manifest) on an 800x480 screen, and
 * drives it: touches go to the surface view, ticks run the current view's logic as the logic
 * thread does, frames are drawn as the render loop does. Also the steps that many tests share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = Host.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected MainSurfaceView view;

	@Before
	public void startGame() {
		// The game keeps its screen and options in statics, which outlive one test.
		MainSurfaceView.currentView = MainSurfaceView.VIEW_MAIN;
		MainSurfaceView.isPlayerStory = true;
		MainActivity.isMute = false;
		MainActivity.sceneView_current = 1;
		MainActivity.checkPoint_current = 1;
		Host.prepare(800, 480);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = activity.mainSurfaceView;
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Runs n logic ticks of the current view, as MainSurfaceViewLogic does, and the main looper. */
	protected void tick(int n) {
		for (int i = 0; i < n; i++) {
			switch (MainSurfaceView.currentView) {
			case MainSurfaceView.VIEW_MAIN:
				view.mainView.logic();
				break;
			case MainSurfaceView.VIEW_STORY:
				view.storyView.logic();
				break;
			case MainSurfaceView.VIEW_CHECKPOINTS:
				view.checkPonitView.logic();
				break;
			case MainSurfaceView.VIEW_GAME:
				view.gameView.logic();
				break;
			}
			idle();
		}
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws a frame as the render loop does. */
	protected void draw() {
		Host.draw(view);
	}

	private void tapCenter(float x, float y, float width, float height) {
		tap(x + width / 2, y + height / 2);
	}

	protected void tapButton(ViewButton button) {
		tapCenter(button.weizhix, button.weizhiy, button.width, button.height);
	}

	protected void tapButton(MainViewButton button) {
		tapCenter(button.weizhix_background, button.weizhiy_background, button.width_background, button.height_background);
	}

	protected void tapButton(CheckPointViewButton button) {
		tapCenter(button.weizhix, button.weizhiy, button.width, button.height);
	}

	protected void tapButton(GameViewGUIButton button) {
		tapCenter(button.weizhix, button.weizhiy, button.width, button.height);
	}

	protected void tapButton(GameViewGUISkillButton button) {
		tapCenter(button.weizhix, button.weizhiy, button.width, button.height);
	}

	/** A menu button acts when its press animation ends: three ticks after the release. */
	protected void press(MainViewButton button) {
		tapButton(button);
		tick(3);
	}

	/** Taps a corner button of the level select and lets its press animation run out. */
	protected void press(CheckPointViewButton button) {
		tapButton(button);
		tick(3);
	}

	/**
	 * Logic ticks. The game spawns each wave, and builds the book, on a thread of its own: each tick
	 * joins the one it started, so that the ticks run as on a phone whatever the thread's speed.
	 */
	protected void play(int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			tick(1);
			joinThreadsOf(EnemyList.class, GameView.class);
		}
	}

	/** Waits for the threads of this thread group that the given classes started (as anonymous or inner classes). */
	protected void joinThreadsOf(Class<?>... owners) throws InterruptedException {
		Thread[] threads = new Thread[Thread.activeCount() + 10];
		for (int t = Thread.enumerate(threads) - 1; t >= 0; t--) {
			for (Class<?> owner : owners) {
				if (threads[t].getClass().getEnclosingClass() == owner) {
					threads[t].join();
				}
			}
		}
	}

	/** Main menu → Start (the story was seen before) → the level select, built from the saved progress. */
	protected CheckPointView toLevelSelect() {
		MainSurfaceView.isPlayerStory = false;
		press(view.mainView.button_kaishi);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		return view.checkPonitView;
	}

	/** Main menu → Start → level select (story seen) → the level's button → the game, past its opening. */
	protected GameView enterLevel(int point) throws InterruptedException {
		toLevelSelect();
		return pickLevel(point);
	}

	/** The level's button in the level select → the game, past its opening. */
	protected GameView pickLevel(int point) throws InterruptedException {
		tapButton(view.checkPonitView.backGround.pointButton.buttons[point - 1]);
		tick(10);
		return joinGame();
	}

	/** The game view that a level button or a retry built, played past its opening. */
	protected GameView joinGame() throws InterruptedException {
		for (int i = 0; i < 100 && view.gameView.currentState == GameView.STATE_BEGIN; i++) {
			play(1);
		}
		return view.gameView;
	}

	protected void save(String key, int value) {
		MainActivity.editor.putInt(key, value).commit();
	}

	protected int saved(String key) {
		return MainActivity.preferences.getInt(key, 0);
	}

	protected Bitmap image(int id) {
		return LoadImage.getImageById(activity, id);
	}

	protected AlertDialog latestDialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Clicks "确认" in the dialog shown last and returns its title. */
	protected CharSequence confirm() {
		AlertDialog dialog = latestDialog();
		CharSequence title = shadowOf(dialog).getTitle();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		return title;
	}

	/** Answers an order as paid, as the billing service would (the stand-in never does). */
	protected void pay(String payCode) {
		IAPListener listener = new IAPListener(activity, new IAPHandler(activity));
		listener.SetActivity(activity);
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", payCode);
		result.put("OrderId", "test-order");
		listener.onBillingFinish(102, result);
		idle();
	}
}
