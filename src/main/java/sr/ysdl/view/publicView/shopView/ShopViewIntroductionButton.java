/*
 * Shows the shop's action button, a background image with a centred caption image that reads buy,
 * use or in use. The constructor loads the images, measures them and places itself inside the
 * shop's content area. myDraw paints the background first and the caption over it. isBeTouched
 * hit-tests a raw screen touch and plays the touch sound on a hit. changButtonState switches the
 * caption to the "use" image once an item is owned.
 */
package sr.ysdl.view.publicView.shopView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;

/***
 *  “购买”、“使用”、“已使用”按钮
 */
public class ShopViewIntroductionButton {
	
	public Bitmap bmp_background;   //按钮背景
	public Bitmap bmp_current;      //按钮当前状态
	public Bitmap bmp_goumai;       //“购买”字样
	public Bitmap bmp_shiyong;      //“使用”字样
	public Bitmap bmp_yishiyong;    //"已使用"字样
	
	public float weizhix_bg;              //按钮位置
	public float weizhiy_bg;
	public float weizhix_wenzi;           //按钮文字位置
	public float weizhiy_wenzi;
	public float width_bg;                //按钮宽
	public float height_bg;               //按钮高
	public float width_wenzi;             //文字宽
	public float height_wenzi;            //文字高
	
	/**
	 * Starts at 0, not at one of the constants below, until changButtonState sets it to
	 * type_shiyong.
	 */
	public int type_current;              //按钮当前状态
	public static final int type_goumai=1;           //“购买”文字状态
	public static final int type_shiyong=2;          //"使用"文字状态
	public static final int type_yishiyong=3;        //"已使用"文字状态
	
	public boolean isOnly=true;     //标记道具是否只能拥有一个
	
	public ShopView shopView;
	
	public ShopViewIntroductionButton(ShopView shopView){
		
		this.shopView=shopView;
		
		//加载按钮图片资源
		bmp_background=LoadImage.getImageById(shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_background);
		// The button starts showing the "buy" caption; the sizes below are measured from this
		// image, so the caption is centred using its dimensions.
		bmp_current=bmp_goumai=LoadImage.getImageById(shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_goumai);
		bmp_shiyong=LoadImage.getImageById(shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_shiyong);
		bmp_yishiyong=LoadImage.getImageById(shopView.mainSurfaceView.mainActivity, R.drawable.shopview_indrodiction_button_goumai);
		
		//获取图片的高和宽
		width_bg=bmp_background.getWidth();
		height_bg=bmp_background.getHeight();
		width_wenzi=bmp_current.getWidth();
		height_wenzi=bmp_current.getHeight();
		
		// Must run after the sizes above are set, because setPosition subtracts half the width and
		// height to centre the images.
		setPosition();
		
	}
	//绘制
	public void myDraw(Canvas canvas,Paint paint){
		canvas.drawBitmap(bmp_background, weizhix_bg, weizhiy_bg, paint);
		canvas.drawBitmap(bmp_current, weizhix_wenzi, weizhiy_wenzi, paint);
		
	}
	//逻辑
	public void logic(){
		
	}
	//是否被触摸
	public boolean isBeTouched(float touchx,float touchy){
		boolean result=false;
		// Undoes the button scaling about the shop's origin before comparing. Example:
		// shopView.weizhix 100, buttonAdaptScale 2, touch x 300 gives 100+(300-100)/2 = 200.
		touchx=shopView.weizhix+(touchx-shopView.weizhix)/MainActivity.buttonAdaptScale;
		touchy=shopView.weizhiy+((touchy-shopView.weizhiy))/MainActivity.buttonAdaptScale;
		// Strict comparisons, so a touch exactly on an edge does not count.
		if(touchx>weizhix_bg&&touchx<(weizhix_bg+width_bg)&&touchy>weizhiy_bg&&touchy<(weizhiy_bg+height_bg)){
			result=true;
			shopView.playSound(shopView.sound_touch);         //播放音效
		}
		return result;
	}
	//设置按钮位置
	public void setPosition(){
		// Centres the background at 21.4/26.8 of the content width and 11.5/14.2 of its height.
		// Example: content at x 0, width 268, background 40 wide gives 214-20 = 194.
		weizhix_bg=shopView.neirong.weizhix+shopView.neirong.width_real*21.4f/26.8f-width_bg/2;
		weizhiy_bg=shopView.neirong.weizhiy+shopView.neirong.height_real*11.5f/14.2f-height_bg/2;
		// Centres the caption inside the background.
		weizhix_wenzi=weizhix_bg+width_bg/2-width_wenzi/2;
		weizhiy_wenzi=weizhiy_bg+height_bg/2-height_wenzi/2;
	}
	public void changButtonState(){
		// Items that are not single-owned keep their current caption.
		if(isOnly){
			type_current=type_shiyong;
			bmp_current=bmp_shiyong;
		}
	}
}
