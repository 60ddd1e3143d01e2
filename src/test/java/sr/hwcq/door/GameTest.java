package sr.hwcq.door;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import sr.ysdl.view.MainSurfaceView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as a phone would (MainActivity through the manifest) on an 800x480 screen, and
 * drives it: touches go to the surface view, ticks run the current view's logic as the logic
 * thread does, frames are drawn as the render loop does.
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
}
