/*
 * Draws the player's gold count as text at a fixed fraction of the shop panel. The count is read
 * from the saved preferences when the object is built, and logic reads it again, so a purchase
 * shows on the next frame. logic also recomputes the position in case the panel has moved.
 */
package sr.ysdl.view.publicView.shopView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

/***
 * 购买道具时的显示的金币数类
 *
 */
public class ShopViewIntroductionGold {

	public ShopViewIntroduction shopViewIntroduction;     //道具介绍类
	public int gold;               //当前玩家的金币数
	public float weizhix;          //显示金币数的位置
	public float weizhiy;
	
	public ShopViewIntroductionGold(ShopViewIntroduction shopViewIntroduction){
		
		this.shopViewIntroduction=shopViewIntroduction;
		weizhix=this.shopViewIntroduction.shopView.weizhix+this.shopViewIntroduction.shopView.width_real*20.2f/26.8f;
		// Anchors the text at 20.2/26.8 of the panel width and 13.4/14.2 of its height.
		weizhiy=this.shopViewIntroduction.shopView.weizhiy+this.shopViewIntroduction.shopView.height_real*13.4f/14.2f;
		
		// Reads 0 when no gold has been saved yet.
		gold=MainActivity.preferences.getInt("playerGoldCount", 0);
		
	}
	//绘制
	public void myDraw(Canvas canvas,Paint paint){
	
		// The reset drops the caller's paint settings. The text size is then the default size
		// scaled for the screen.
		paint.reset();
		paint.setTextSize(paint.getTextSize()*MainActivity.gameObjectAdaptScale);
		canvas.drawText(""+gold,weizhix,weizhiy,paint);
		// Resets again so the enlarged size does not carry over to later drawing.
		paint.reset();
	}
	//逻辑
	public void logic(){
		
		gold=MainActivity.preferences.getInt("playerGoldCount", 0);
		weizhix=shopViewIntroduction.shopView.weizhix+shopViewIntroduction.shopView.width_real*20.2f/26.8f;
		weizhiy=shopViewIntroduction.shopView.weizhiy+shopViewIntroduction.shopView.height_real*13.4f/14.2f;
	}
}
