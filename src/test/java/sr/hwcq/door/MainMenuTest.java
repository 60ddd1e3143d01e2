/*
 * Tests the main menu through GameTest's fresh activity, where the story is unseen and sound is
 * on. Menu buttons are tapped at their centres and then ticked, since each acts only when its
 * press animation ends. Results are read from the static MainSurfaceView.currentView and from the
 * MainView fields. Frames are drawn before the mask's value is checked.
 */
package sr.hwcq.door;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import org.junit.Test;

import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.mainView.MainView;
import sr.ysdl.view.mainView.MainViewButton;
import sr.ysdl.view.mainView.MainViewOperaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main menu: Start, Exit, the options panel and what it opens. */
public class MainMenuTest extends GameTest {
	/** Options, then ticks until the panel has slid up and takes touches. */
	private MainView openOptions() {
		MainView main = view.mainView;
		press(main.button_xuanxiang);
		// Capped at 20 ticks so that a panel which never becomes ready ends the loop, and the
		// callers' asserts fail instead of the test hanging.
		for (int i = 0; i < 20 && !main.operacition.isAbleEffect; i++) {
			tick(1);
		}
		return main;
	}

	@Test
	public void exitAsksToQuit() {
		// Exit only shows a confirmation dialog, and the asserts check that the menu is still
		// current.
		press(view.mainView.button_tuichu);
		AlertDialog dialog = latestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("确定退出游戏？", shadowOf(dialog).getTitle());
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
	}

	@Test
	public void startShowsTheStoryOnceThenTheLevels() {
		press(view.mainView.button_kaishi);
		assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
		// The first Start opens the story because startGame set isPlayerStory; after Back the same
		// button goes to the level select.
		back();
		press(view.mainView.button_kaishi);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
	}

	@Test
	public void buttonsActWhenThePressAnimationEndsAndOnlyInsideThem() {
		MainView main = view.mainView;
		MainViewButton start = main.button_kaishi;
		// the edges and the gap between two buttons don't count
		tap(start.weizhix_background, start.weizhiy_background + 10);
		tap(start.weizhix_background + 10, start.weizhiy_background + start.height_background + 5);
		tick(5);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		// Neither stray tap changed the button's scale, which rests at minScaleValue.
		assertEquals(start.minScaleValue, start.scalseCurrent, 0);
		// One pixel inside the corner counts: the release leaves the scale at maxScaleValue, and
		// the view changes on the third tick, not the second.
		tap(start.weizhix_background + 1, start.weizhiy_background + 1);
		assertEquals(start.maxScaleValue, start.scalseCurrent, 0);
		tick(2);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		tick(1);
		assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
	}

	@Test
	public void optionsPanelSlidesUpAndATapOutsideClosesIt() {
		MainView main = openOptions();
		MainViewOperaction panel = main.operacition;
		assertEquals(MainView.STATE_OPERATION, main.current_satte);
		assertEquals(panel.weizhiy_end, panel.weizhiy_background, 0);
		// the buttons moved with the panel
		assertEquals(main.button_yinyue.height_background, main.button_yinyue.weizhiy_background - panel.weizhiy_background, 0.01);
		for (int i = 0; i < 10; i++) {
			draw();
		}
		assertEquals(main.maskView.maxValue, main.maskView.currentValue);
		// a tap on the panel between its buttons keeps it open
		tap(panel.weizhix_background + 5, panel.weizhiy_background + panel.heigth - 5);
		tick(10);
		assertEquals(MainView.STATE_OPERATION, main.current_satte);
		// (10,10) is outside the panel, so this tap closes it; the draws then let the mask fade
		// back to minValue.
		tap(10, 10);
		tick(10);
		for (int i = 0; i < 10; i++) {
			draw();
		}
		assertEquals(MainView.STATE_NORMAL, main.current_satte);
		assertEquals(panel.weizhiy_start, panel.weizhiy_background, 0);
		assertEquals(main.maskView.minValue, main.maskView.currentValue);
		// the main buttons work again
		press(main.button_kaishi);
		assertEquals(MainSurfaceView.VIEW_STORY, MainSurfaceView.currentView);
	}

	@Test
	public void leavingWithTheOptionsOpenComesBackToThem() {
		MainView main = openOptions();
		// Pausing and resuming the activity puts the menu in STATE_PAUSE; the first tap anywhere
		// only brings back the options panel, and its buttons then work.
		controller.pause().resume();
		assertEquals(MainView.STATE_PAUSE, main.current_satte);
		tap(10, 10);
		assertEquals(MainView.STATE_OPERATION, main.current_satte);
		press(main.button_guanyu);
		assertEquals(MainSurfaceView.VIEW_ABOUT, MainSurfaceView.currentView);
	}

	@Test
	public void musicButtonMutesAndUnmutes() {
		MainView main = openOptions();
		// The menu's player can play here because Host.prepare gives every media source a duration
		// for ShadowMediaPlayer.
		assertTrue(main.mediaPlayer.isPlaying());
		Bitmap off = image(R.drawable.mainview_yinxiao_guan);
		press(main.button_yinyue);
		assertTrue(MainActivity.isMute);
		assertFalse(main.mediaPlayer.isPlaying());
		// sameAs compares pixels with the freshly decoded drawable, so the label image shows the
		// sound state.
		assertTrue(main.button_yinyue.bmp_wenzi.sameAs(off));
		press(main.button_yinyue);
		assertFalse(MainActivity.isMute);
		assertTrue(main.mediaPlayer.isPlaying());
		assertTrue(main.button_yinyue.bmp_wenzi.sameAs(image(R.drawable.mainview_yinxiao_kai)));
	}

	@Test
	public void helpAndAboutReturnOnAnyRelease() {
		press(openOptions().button_bangzhu);
		assertEquals(MainSurfaceView.VIEW_HELP, MainSurfaceView.currentView);
		tap(700, 50);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		press(openOptions().button_guanyu);
		assertEquals(MainSurfaceView.VIEW_ABOUT, MainSurfaceView.currentView);
		// While About shows, view.mainView is null, and the menu found after returning is in
		// STATE_NORMAL with the options closed.
		assertNull(view.mainView);
		tap(100, 400);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		assertEquals(MainView.STATE_NORMAL, view.mainView.current_satte);
	}
}
