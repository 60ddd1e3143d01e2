/*
 * Holds the rows. It stacks each added row under the previous one, forwards logic and drawing to
 * every row, scrolls all rows together within clamped bounds and hit-tests the visible window in
 * panel space. Positions and sizes must be set before rows are added.
 */
package sr.ysdl.publicClass;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

/**
 * 弹框中可上下拖动的列表。位置、大小都是面板内未缩放的值,绘制时裁剪到
 * (weizhix_clipRect, weizhiy_clipRect, width, heigth) 之内
 */
public class TanKuangViewList {
	public TanKuangView tanKuangView;
	public float weizhix, weizhiy;
	public float width, heigth;
	public float weizhix_clipRect, weizhiy_clipRect;
	//每行的背景、"已购买"、"已使用"标记
	public Bitmap bmp_everyBackground, bmp_yigoumai, bmp_yishiyong;
	public List<TanKuangViewListElement> list_element = new ArrayList<TanKuangViewListElement>();

	public TanKuangViewList(TanKuangView tanKuangView) {
		this.tanKuangView = tanKuangView;
	}

	/**
	 * 新的一行水平居中,排在上一行下面
	 */
	public void addElement(TanKuangViewListElement element) {
		// weizhix, weizhiy and width must already be set; e.g. width 300 and a 260-wide row give a
		// 20 indent.
		element.weizhix = weizhix + (width - element.width_real) / 2f;
		element.weizhiy = weizhiy;
		if (!list_element.isEmpty()) {
			TanKuangViewListElement last = list_element.get(list_element.size() - 1);
			// Rows stack by their height with no gap between them.
			element.weizhiy = last.weizhiy + last.height_real;
		}
		list_element.add(element);
	}

	public void logic() {
		for (TanKuangViewListElement element : list_element) {
			element.logic();
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// Rows scrolled outside the window are clipped away.
		canvas.clipRect(weizhix_clipRect, weizhiy_clipRect, weizhix_clipRect + width, weizhiy_clipRect + heigth);
		for (TanKuangViewListElement element : list_element) {
			element.myDraw(canvas, paint);
		}
		canvas.restore();
	}

	/**
	 * 按屏幕上的位移滚动;首行不低于可视区顶部,末行不高于可视区底部
	 */
	public void moveInY(float ygap) {
		// Needs at least one row.
		TanKuangViewListElement first = list_element.get(0);
		TanKuangViewListElement last = list_element.get(list_element.size() - 1);
		// Example: window top 100, heigth 300, content 500 tall; the first row's top is clamped to
		// the range -100 to 100.
		float contentHeight = last.weizhiy + last.height_real - first.weizhiy;
		float top = first.weizhiy + ygap / MainActivity.buttonAdaptScale;
		// Content shorter than the window pins the top at weizhiy_clipRect.
		top = Math.max(top, weizhiy_clipRect - Math.max(0, contentHeight - heigth));
		top = Math.min(top, weizhiy_clipRect);
		// Every row shifts by the same clamped amount, so spacing is kept.
		float gap = top - first.weizhiy;
		for (TanKuangViewListElement element : list_element) {
			element.moveInY(gap);
		}
	}

	//参数为屏幕坐标,判断是否落在可视区内
	public boolean isBeTouched(float x, float y) {
		// The point is converted to panel space first; points on the edges count as outside.
		x = tanKuangView.getRealX(x);
		y = tanKuangView.getRealY(y);
		return x > weizhix_clipRect && x < weizhix_clipRect + width
				&& y > weizhiy_clipRect && y < weizhiy_clipRect + heigth;
	}
}
