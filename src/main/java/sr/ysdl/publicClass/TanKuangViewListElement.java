/*
 * A row sized from the list's shared background bitmap. Images added with addElement are laid out
 * left to right with jianju gaps, and a state badge is drawn at the right end. The list shifts
 * rows with moveInY; hit-testing checks the list window first, then this row in panel space.
 */
package sr.ysdl.publicClass;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

/**
 * 列表的一行:行背景取自列表,图片从左到右排列。位置为面板内未缩放坐标,
 * width/height 为屏幕上的大小(用来区分拖动与点击)
 */
public class TanKuangViewListElement {
	public TanKuangViewList listView;
	public int type;
	//0:未拥有 1:已购买 2:使用中
	public int currentState = 0;
	public int number;
	public boolean isDisPlayNumber = false;
	public float weizhix, weizhiy;
	public float width_real, height_real;
	public float width, height;
	public float weizhix_number, weizhiy_number;
	//图片间距
	public float jianju;
	public List<TanKuangViewListElementNeiRong> list_neirong = new ArrayList<TanKuangViewListElementNeiRong>();

	public TanKuangViewListElement(TanKuangViewList listView, int type) {
		this.listView = listView;
		this.type = type;
		// The list's bmp_everyBackground must be loaded before any row is built.
		width_real = listView.bmp_everyBackground.getWidth();
		height_real = listView.bmp_everyBackground.getHeight();
		width = width_real * MainActivity.buttonAdaptScale;
		height = height_real * MainActivity.buttonAdaptScale;
		// The gap is a tenth of the row height: 80 gives 8.
		jianju = height_real / 10f;
	}

	//接在上一张图片右边
	public void addElement(TanKuangViewListElementNeiRong neirong) {
		// With 50-wide images and a gap of 8, offsets run 8, 66, 124.
		neirong.offsetx = jianju;
		if (!list_neirong.isEmpty()) {
			TanKuangViewListElementNeiRong last = list_neirong.get(list_neirong.size() - 1);
			neirong.offsetx = last.offsetx + last.width_real + jianju;
		}
		list_neirong.add(neirong);
	}

	//参数为屏幕坐标;滚出可视区的部分不响应
	public boolean isBeTouched(float x, float y) {
		if (!listView.isBeTouched(x, y)) {
			return false;
		}
		x = listView.tanKuangView.getRealX(x);
		y = listView.tanKuangView.getRealY(y);
		// Compares against the unscaled size, matching the converted point.
		return x > weizhix && x < weizhix + width_real && y > weizhiy && y < weizhiy + height_real;
	}

	public void moveInY(float ygap) {
		weizhiy += ygap;
	}

	public void logic() {
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(listView.bmp_everyBackground, weizhix, weizhiy, paint);
		for (TanKuangViewListElementNeiRong neirong : list_neirong) {
			neirong.myDraw(canvas, paint);
		}
		//右端显示购买状态
		Bitmap bmp_state = currentState == 1 ? listView.bmp_yigoumai : currentState == 2 ? listView.bmp_yishiyong : null;
		// A currentState other than 1 or 2 draws no badge. The badge is right-aligned with a
		// jianju margin and vertically centred.
		if (bmp_state != null) {
			canvas.drawBitmap(bmp_state, weizhix + width_real - bmp_state.getWidth() - jianju,
					weizhiy + (height_real - bmp_state.getHeight()) / 2f, paint);
		}
	}
}
