/*
 * Adds a quantity label to each shop list entry. Drawing, scrolling and layout all go through the
 * base list element. logic then places the label relative to the entry's current position.
 */
package sr.ysdl.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.ysdl.publicClass.TanKuangViewList;
import sr.ysdl.publicClass.TanKuangViewListElement;

/***
 * 列表元素
 *
 */
public class ShopViewListElement extends TanKuangViewListElement{
	
	public ShopView shopView;
	
	public ShopViewListElement(TanKuangViewList listView,int type,ShopView shopView) {
		super(listView,type);
		
		this.shopView=shopView;
		
		setState();
	}
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		super.myDraw(canvas, paint);
		
		if(isDisPlayNumber){
			// Enlarges the current text size by half for the label, then resets the paint
			// afterwards.
			paint.setTextSize(paint.getTextSize()*1.5f);
			canvas.drawText("数量："+number,weizhix_number, weizhiy_number, paint);
			paint.reset();
		}
		
	}
	//滑动
	public void moveInY(float ygap){
		super.moveInY(ygap);
	}
	public void logic(){
		// The base logic runs first, so the label offsets below use this frame's position.
		super.logic();
		// Puts the label at 30% of the entry width and 85% of its height.
		weizhix_number=weizhix+this.width_real*0.3f;
		weizhiy_number=weizhiy+this.height_real*0.85f;
	}
	public void setState(){
		
	}
}
