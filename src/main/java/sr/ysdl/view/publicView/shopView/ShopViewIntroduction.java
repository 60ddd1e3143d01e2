/*
 * Introduction panel for a shop entry: it adds a button and a gold display on top of the base
 * introduction, and they are drawn, updated and positioned after it.
 */
package sr.ysdl.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewIntroduction;

public class ShopViewIntroduction extends TanKuangViewIntroduction{

	public int type;
	public ShopViewIntroductionButton button;
	public ShopViewIntroductionGold gold;

	public ShopView shopView;

	public ShopViewIntroduction(TanKuangView tanKuangView,int type,ShopView shopView) {
		super(tanKuangView,type);
		this.type = type;
		this.shopView = shopView;
		this.button = new ShopViewIntroductionButton(this.shopView);

		this.gold = new ShopViewIntroductionGold(this);
	}

	public void myDraw(Canvas g,Paint paint){
		super.myDraw(g, paint);


		button.myDraw(g, paint);

		gold.myDraw(g, paint);
	}

	public void logic(){
		super.logic();
		button.logic();
		gold.logic();
	}

	/**
	 * Left empty, so the touch events ShopView passes to a plain instance of this class have no
	 * effect.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
	}

	@Override
	public void setPosition(float weizhix_lable, float weizhiy_lable, float weizhix_logo, float weizhiy_logo, float weizhix_text, float weizhiy_text) {
		super.setPosition(weizhix_lable, weizhiy_lable, weizhix_logo, weizhiy_logo, weizhix_text, weizhiy_text);
		// The button is positioned after the base layout has been applied.
		button.setPosition();
	}
}
