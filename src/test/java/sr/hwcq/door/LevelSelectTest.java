package sr.hwcq.door;

import android.view.MotionEvent;

import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewList;
import sr.ysdl.publicClass.TanKuangViewTab;
import sr.ysdl.view.checkPointView.CheckPointView;
import sr.ysdl.view.checkPointView.CheckPointViewButton;

/** Steps shared by the level select, book and shop tests. */
public abstract class LevelSelectTest extends GameTest {
	protected CheckPointView level;

	/** Presses the book or shop button; the level select builds the panel on a thread, which this joins. */
	protected TanKuangView open(CheckPointViewButton button) throws InterruptedException {
		press(button);
		joinThreadsOf(CheckPointView.class);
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
}
