/*
 * Draws an item's title, icon and wrapped description, each centred on the x given to setPosition.
 * Subclasses must also fill the bitmaps, their widths and the text before the first draw, because
 * myDraw reads these fields directly.
 */
package sr.ysdl.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.ysdl.tool.DrawCustom;

/**
 * 条目介绍:标题、图标、说明文字。子类在构造中加载图片、文字并调用 setPosition;
 * 各 x 为该部分的水平中心,y 为其顶边(面板内未缩放坐标)
 */
public class TanKuangViewIntroduction {
	public static final int size_text = 18;
	public TanKuangView tanKuangView;
	public int type;
	public Bitmap bmp_lable, bmp_logo;
	public String text_shuoMing;
	public float width_lable, height_lable;
	public float widht_logo, height_logo;
	public float width_text;
	public float weizhix_lable, weizhiy_lable;
	public float weizhix_logo, weizhiy_logo;
	public float weizhix_text, weizhiy_text;

	public TanKuangViewIntroduction(TanKuangView tanKuangView, int type) {
		this.tanKuangView = tanKuangView;
		this.type = type;
	}

	public void setPosition(float weizhix_lable, float weizhiy_lable, float weizhix_logo, float weizhiy_logo,
			float weizhix_text, float weizhiy_text) {
		this.weizhix_lable = weizhix_lable;
		this.weizhiy_lable = weizhiy_lable;
		this.weizhix_logo = weizhix_logo;
		this.weizhiy_logo = weizhiy_logo;
		this.weizhix_text = weizhix_text;
		this.weizhiy_text = weizhiy_text;
	}

	public void logic() {
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// Subtracting half the width turns the centre x into a left edge: x 200 with a 120-wide
		// title draws from 140.
		canvas.drawBitmap(bmp_lable, weizhix_lable - width_lable / 2f, weizhiy_lable, paint);
		canvas.drawBitmap(bmp_logo, weizhix_logo - widht_logo / 2f, weizhiy_logo, paint);
		// Text wraps at (int) width_text panel units at size 18; the panel's canvas scale then
		// enlarges it on screen.
		DrawCustom.drawText(text_shuoMing, size_text, weizhix_text - width_text / 2f, weizhiy_text, (int) width_text, canvas);
	}

	//介绍本身不响应触摸,商店的介绍自行处理
	public void onTouchEvent(MotionEvent event) {
	}
}
