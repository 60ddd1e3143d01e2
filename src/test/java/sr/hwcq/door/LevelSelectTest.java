package sr.hwcq.door;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.mm.iap.IAPHandler;
import com.mm.iap.IAPListener;

import java.util.HashMap;

import org.robolectric.shadows.ShadowAlertDialog;

import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewList;
import sr.ysdl.publicClass.TanKuangViewTab;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.checkPointView.CheckPointView;
import sr.ysdl.view.checkPointView.CheckPointViewButton;
import sr.ysdl.view.mainView.MainViewButton;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the level select, book and shop tests. */
public abstract class LevelSelectTest extends GameTest {
	protected CheckPointView level;

	/** Main menu → Start (the story was seen before) → level select, built from the saved progress. */
	protected void toLevelSelect() {
		MainSurfaceView.isPlayerStory = false;
		MainViewButton start = view.mainView.button_kaishi;
		tap(start.weizhix_background + start.width_background / 2, start.weizhiy_background + start.height_background / 2);
		tick(3);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		level = view.checkPonitView;
	}

	protected void save(String key, int value) {
		MainActivity.editor.putInt(key, value).commit();
	}

	protected int saved(String key) {
		return MainActivity.preferences.getInt(key, 0);
	}

	/** Taps a corner button of the level select and lets its press animation run out. */
	protected void press(CheckPointViewButton button) {
		tap(button.weizhix + button.width / 2, button.weizhiy + button.height / 2);
		tick(3);
	}

	/** Presses the book or shop button; the level select builds the panel on a thread, which this joins. */
	protected TanKuangView open(CheckPointViewButton button) throws InterruptedException {
		press(button);
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getEnclosingClass() == CheckPointView.class) {
				thread.join();
			}
		}
		tick(1);
		return level.state_current == CheckPointView.State_JiNeng ? level.jiNengView : level.shopView;
	}

	/** A touch at a point given in the panel's own (unscaled) coordinates. */
	protected void touchIn(TanKuangView panel, int action, float x, float y) {
		touch(action, panel.weizhix + (x - panel.weizhix) * MainActivity.buttonAdaptScale,
				panel.weizhiy + (y - panel.weizhiy) * MainActivity.buttonAdaptScale);
	}

	protected void tapIn(TanKuangView panel, float x, float y) {
		touchIn(panel, MotionEvent.ACTION_DOWN, x, y);
		touchIn(panel, MotionEvent.ACTION_UP, x, y);
		tick(1);
	}

	/** Taps a tab where the list below it leaves it uncovered. */
	protected void tapTab(TanKuangView panel, int index) {
		TanKuangViewTab tab = panel.list_tab.get(index);
		tapIn(panel, tab.weizhix + tab.width_real / 2, (tab.weizhiy + panel.listView.weizhiy_clipRect) / 2);
	}

	/** Taps the middle of a list row (it must be scrolled into view). */
	protected void tapRow(TanKuangView panel, int index) {
		TanKuangViewList list = panel.listView;
		tapIn(panel, list.weizhix + list.width / 2, list.list_element.get(index).weizhiy + list.list_element.get(index).height_real / 2);
	}

	/** One drag over the middle of the list, by dy in panel coordinates. */
	protected void drag(TanKuangView panel, float dy) {
		TanKuangViewList list = panel.listView;
		float x = list.weizhix_clipRect + list.width / 2;
		float y = list.weizhiy_clipRect + list.heigth / 2 - dy / 2;
		touchIn(panel, MotionEvent.ACTION_DOWN, x, y);
		touchIn(panel, MotionEvent.ACTION_MOVE, x, y + dy);
		touchIn(panel, MotionEvent.ACTION_UP, x, y + dy);
		tick(1);
	}

	/** Clicks "确认" in the dialog shown last and returns its title. */
	protected CharSequence confirm() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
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
