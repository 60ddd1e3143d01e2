/*
 * Builds the shop's pet list inside a popup. It sizes the list from the popup's content area,
 * loads the background, state and per-pet bitmaps, and adds five elements, each holding a picture
 * and a text. Saved preferences then set each element's state: 1 when that pet's key equals 1, and
 * 2 for the type stored under "useChongWu". If "isChongWuJieFeng" is true, all five keys are first
 * written as 1; otherwise an unlock button is created, and logic() moves and runs it and sends
 * message 4 to the activity handler when its animation ends.
 */
package sr.ysdl.view.publicView.shopView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewList;
import sr.ysdl.publicClass.TanKuangViewListElementNeiRong;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

public class ChongWuList extends TanKuangViewList {

	public ShopView shopView;
	
	public Bitmap bmp_chongWujiefeng;
	/**
	 * Stays null when "isChongWuJieFeng" was already true at construction, which is why logic()
	 * and myDraw() check it before use.
	 */
	public ChongWuJieFengButton jieFengButton;
	
	// 每个宠物的编号---------------------------------------------------
	//1:萌蝶  2:花魁  3:精物  4:青鸾  5:天龙
	// 图片
	public Bitmap bmp_tupian_mengdie;
	public Bitmap bmp_tupian_huamei;
	public Bitmap bmp_tupian_jingwu;
	public Bitmap bmp_tupian_qingluan;
	public Bitmap bmp_tupian_tianlong;
	// 文字
	public Bitmap bmp_wenzi_mengdie;
	public Bitmap bmp_wenzi_huamei;
	public Bitmap bmp_wenzi_jingwu;
	public Bitmap bmp_wenzi_qingluan;
	public Bitmap bmp_wenzi_tianlong;
	
	public ChongWuList(TanKuangView tanKuangView, ShopView shopView) {
		super(tanKuangView);
		this.shopView=shopView;
		
		// The clip origin starts equal to the list origin, offset by fixed fractions of the
		// content area: with width_real 536, x is content x plus 536*2/26.8 = 40.
		weizhix=weizhix_clipRect=this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*2/26.8f;
		weizhiy=weizhiy_clipRect=this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*1.6f/13.2f;
		
		// Width is 13/26.8 of the content width, so 260 for width_real 536. The height divides by
		// 14.2 while the y offset above divides by 13.2.
		width=this.tanKuangView.neirong.width_real*13/26.8f;
		heigth=this.tanKuangView.neirong.height_real*10.6f/14.2f;
		
		// 加载图片
		bmp_everyBackground = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.tangkuang_list_background01);
		bmp_yigoumai = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shopview_list_state_yigoumai);
		bmp_yishiyong = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shopview_list_state_yishiyong);
		bmp_chongWujiefeng=LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shopview_chognwujifeng_button);
		// These writes are committed before the state loop below reads the same keys, so with the
		// flag set, every pet element reaches state 1.
		if (MainActivity.preferences.getBoolean("isChongWuJieFeng", false)) {

			MainActivity.editor.putInt("type_mengdie", 1);
			MainActivity.editor.putInt("type_huakui", 1);
			MainActivity.editor.putInt("type_jinwu", 1);
			MainActivity.editor.putInt("type_qingluan", 1);
			MainActivity.editor.putInt("type_tianlong", 1);
			MainActivity.editor.commit();
		} else {
			// The button is centred relative to the shop view rather than the popup, at 2.2/4 =
			// 55% of its width and 1.2/2 = 60% of its height.
			jieFengButton=new ChongWuJieFengButton(bmp_chongWujiefeng, this);
			jieFengButton.setPositionByCenter(
					shopView.weizhix +shopView.width_real*2.2f/4, shopView.weizhiy +shopView.height_real*1.2f/2);
		}
		
		bmp_tupian_mengdie = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shop_chongwu_list_tupian_mengdie);
		bmp_tupian_huamei = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shop_chongwu_list_tupian_huakui);
		bmp_tupian_jingwu = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shop_chongwu_list_tupian_jinwu);
		bmp_tupian_qingluan = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shop_chongwu_list_tupian_qingluan);
		bmp_tupian_tianlong = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shop_chongwu_list_tupian_tianlong);

		bmp_wenzi_mengdie = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shop_chongwu_list_wenzi_mengdie);
		bmp_wenzi_huamei = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shop_chongwu_list_wenzi_huamei);
		bmp_wenzi_jingwu = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shop_chongwu_list_wenzi_jinwu);
		bmp_wenzi_qingluan = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shop_chongwu_list_wenzi_qingluan);
		bmp_wenzi_tianlong = LoadImage.getImageById(MainSurfaceView.mainActivity,
				R.drawable.shop_chongwu_list_wenzi_tianlong);
		// 添加元素
		ShopViewListElement element = new ShopViewListElement(this, ChongWuIntroduction.type_mengdie,this.shopView);
		element.addElement(new TanKuangViewListElementNeiRong(
				bmp_tupian_mengdie, element));
		element.addElement(new TanKuangViewListElementNeiRong(
				bmp_wenzi_mengdie, element));
		addElement(element);

		element = new ShopViewListElement(this, ChongWuIntroduction.type_huakui,this.shopView);
		element.addElement(new TanKuangViewListElementNeiRong(
				bmp_tupian_huamei, element));
		element.addElement(new TanKuangViewListElementNeiRong(
				bmp_wenzi_huamei, element));
		addElement(element);

		element = new ShopViewListElement(this, ChongWuIntroduction.type_jinwu,this.shopView);
		element.addElement(new TanKuangViewListElementNeiRong(
				bmp_tupian_jingwu, element));
		element.addElement(new TanKuangViewListElementNeiRong(
				bmp_wenzi_jingwu, element));
		addElement(element);

		element = new ShopViewListElement(this, ChongWuIntroduction.type_qingluan,this.shopView);
		element.addElement(new TanKuangViewListElementNeiRong(
				bmp_tupian_qingluan, element));
		element.addElement(new TanKuangViewListElementNeiRong(
				bmp_wenzi_qingluan, element));
		addElement(element);

		element = new ShopViewListElement(this, ChongWuIntroduction.type_tianlong,this.shopView);
		element.addElement(new TanKuangViewListElementNeiRong(
				bmp_tupian_tianlong, element));
		element.addElement(new TanKuangViewListElementNeiRong(
				bmp_wenzi_tianlong, element));
		addElement(element);

		// 状态变成购买
		for (int i = 0; i < list_element.size(); i++) {
			// An element whose key is missing or not 1 keeps the state it was built with.
			switch (list_element.get(i).type) {
			case ChongWuIntroduction.type_mengdie:
				if (MainActivity.preferences.getInt("type_mengdie", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;
			case ChongWuIntroduction.type_huakui:
				if (MainActivity.preferences.getInt("type_huakui", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;
			case ChongWuIntroduction.type_jinwu:
				if (MainActivity.preferences.getInt("type_jinwu", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;
			case ChongWuIntroduction.type_qingluan:
				if (MainActivity.preferences.getInt("type_qingluan", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;
			case ChongWuIntroduction.type_tianlong:
				if (MainActivity.preferences.getInt("type_tianlong", 0) == 1) {
					list_element.get(i).currentState = 1;
				}
				break;
			}
		}

		//更改当前使用的宠物
		int shiyongtype=MainActivity.preferences.getInt("useChongWu", 0);
		for(int i=0;i<list_element.size();i++){
			if(list_element.get(i).type==shiyongtype){
				list_element.get(i).currentState=2;
			}
		}
	}

	@Override
	public void logic() {
		super.logic();
		// Only the clip origin is recomputed each tick, using the same fractions as the
		// constructor, so the visible window follows the popup content as it moves.
		weizhix_clipRect=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*2/26.8f;
		weizhiy_clipRect=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.6f/13.2f;
		
		if(jieFengButton!=null){
			// The button is repositioned every tick with the constructor's formula, keeping it
			// centred on the shop view if that view moves.
			jieFengButton.setPositionByCenter(
					shopView.weizhix +shopView.width_real*2.2f/4, shopView.weizhiy +shopView.height_real*1.2f/2);
			jieFengButton.logic();
			if(jieFengButton.isAnimaFinish){
				// The flag is cleared before sending, so each finished animation sends message 4
				// only once instead of on every later tick.
				jieFengButton.isAnimaFinish=false;
				
				MainSurfaceView.mainActivity.myHandler.sendEmptyMessage(4);
			}
		}
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		// 画通用部分
		super.myDraw(canvas, paint);
		// The button is drawn after the list so it appears on top of the list elements.
		if(jieFengButton!=null){
			jieFengButton.myDraw(canvas, paint);
		}
	}

	@Override
	public void moveInY(float moveSpeed) {
		super.moveInY(moveSpeed);
	}
}
