/*
 * Detail panel for one weapon in the shop. The constructor picks the title image, picture and
 * description by weapon type. It then reads the saved ownership flag to set the button, measures
 * the images and lays them out against the content area, and logic repeats that layout every
 * frame. A released touch on the button calls touchButton, which buys or equips the weapon through
 * the shared preferences. The helper methods then update the button and the state of the matching
 * list entries.
 */
package sr.ysdl.view.publicView.shopView;

import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.tool.LoadImage;

/***
 * 
 * 武器道具的详细介绍类
 *
 */
public class WuQiIntroduction extends ShopViewIntroduction{
	
	/**
	 * Prices in gold checked against "playerGoldCount" in touchButton; the last weapon's price is
	 * not read there.
	 */
	public static final int jiage_zhaodanjian=500;     //雷元素兵器售价
	public static final int jiage_chunyangjian=1000;   //火元素兵器售价
	public static final int jiage_qiushuijian=1500;    //水元素兵器售价
	public static final int jiage_pixiejian=2000;      //风、地元素兵器售价
	public static final int jiage_wufangdanfu=2500;    //各系元素兵器售价
	public static final int jiage_sifaqingyun=3000;    //木水火土元素兵器售价
	public static final int jiage_bahuangliuhe=100000; //全部元素兵器售价
	
	/**
	 * Type codes also used as the type of the matching list entries; each has a preference key of
	 * the same name.
	 */
	public static final int type_zhaodanjian=1;      //type对应如下
	public static final int type_chunyangjian=2;
	public static final int type_qiushuijian=3;
	public static final int type_pixiejian=4;
	public static final int type_wufangdanfu=5;
	public static final int type_sifaqingyun=6;
	public static final int type_bahuangliuhe=7;
	
	/***
	 * 构造函数，初始化类成员
	 * @param tanKuangView 专属弹框类
	 * @param type 道具种类
	 * @param shopView 商店类
	 */
	public WuQiIntroduction(TanKuangView tanKuangView,int type,ShopView shopView){
		// The superclass call runs first; it is expected to provide the button and fields used
		// below, such as tanKuangView and type.
		super(tanKuangView,type,shopView);
		
		// Every weapon uses the same title image; only the picture and description differ.
		switch(type){
		case type_zhaodanjian:
			//加载默认图片素材
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_zhaodanjian);
			text_shuoMing="生铁魔杖：雷元素伤害增加10点。";
			break;
		case type_chunyangjian:
			//加载默认图片素材
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_chunyangjian);
			text_shuoMing="炽天使魔杖：火元素伤害增加15点。";
			break;
		case type_qiushuijian:
			//加载默认图片素材
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_qiushuijian);
			text_shuoMing="银湖水仙魔杖：水元素伤害增加20点。";
			break;
		case type_pixiejian:
			//加载默认图片素材
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_bixiejian);
			text_shuoMing="龙骨魔杖：风、地元素伤害增加20点。";
			break;
		case type_wufangdanfu:
			//加载默认图片素材
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_wufangdanfu);
			text_shuoMing="大祭司魔杖：各系元素伤害增加15点。但每秒损失5点生命值。此效果不会致死。";
			break;
		case type_sifaqingyun:
			//加载默认图片素材
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_sifaqingyun);
			text_shuoMing="四芒之触：木水火土四种元素伤害增加20点。金元素伤害减20点。";
			break;
		case type_bahuangliuhe:
			//加载默认图片素材
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_wuqi);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_wuqi_jieshao_tupian_bahuangliuhe);
			text_shuoMing="创世权杖：增加全部元素伤害30点。";
			break;
		}
		//检查对应道具的状态
		checkState();
		//设置图片的宽和高
		widht_logo=bmp_logo.getWidth();
		height_logo=bmp_logo.getHeight();
		width_lable=bmp_lable.getWidth();
		height_lable=bmp_lable.getHeight();
		// The description text is laid out 1.6 times as wide as the picture.
		width_text=widht_logo*1.6f;
		//设置图片显示位置
		float weizhix_bmp_logo=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*605f/760f;
		float weizhiy_bmp_logo=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*29f/404f;
		float weizhix_bmp_lable=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*588f/760f;
		float weizhiy_bmp_lable=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*126f/404f;
		// The button anchor uses a 26.6 by 14.2 grid.
		float weizhix_bmp_button=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.6f;
		float weizhiy_bmp_button=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*8.6f/14.2f;
		setPosition(weizhix_bmp_logo,weizhiy_bmp_logo, weizhix_bmp_lable, weizhiy_bmp_lable, weizhix_bmp_button, weizhiy_bmp_button);
		
	}
	public void logic(){
		super.logic();
		
		// Same layout as in the constructor, recomputed so the images follow the content area if
		// it moves.
		float weizhix_bmp_logo=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*605f/760f;
		float weizhiy_bmp_logo=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*29f/404f;
		float weizhix_bmp_lable=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*588f/760f;
		float weizhiy_bmp_lable=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*126f/404f;
		float weizhix_bmp_button=tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*21.4f/26.6f;
		float weizhiy_bmp_button=tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*8.6f/14.2f;
		
		setPosition(weizhix_bmp_logo,weizhiy_bmp_logo, weizhix_bmp_lable, weizhiy_bmp_lable, weizhix_bmp_button, weizhiy_bmp_button);
	}
	public void onTouchEvent(MotionEvent event){
		float touch_x=event.getX();
		float touch_y=event.getY();
		// Acts only when the finger lifts, so one tap buys or equips once.
		if(event.getAction()==MotionEvent.ACTION_UP){
			// isBeTouched maps the raw coordinates back through the button scale before testing.
			if(button.isBeTouched(touch_x, touch_y)){
				touchButton();
			}
		}
		
	}
	public void checkState(){
		
		// A saved value other than 0 means the weapon is owned, and the button then offers "use".
		switch(type){
		case type_zhaodanjian:
			//检查道具状态
			int state=MainActivity.preferences.getInt("type_zhaodanjian", 0);
			if(state!=0){
				button.changButtonState();
			}
			break;
		case type_chunyangjian:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_chunyangjian", 0);
			if(state!=0){
				button.changButtonState();
			}
			break;
		case type_qiushuijian:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_qiushuijian", 0);
			if(state!=0){
				button.changButtonState();
			}
			break;
		case type_pixiejian:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_pixiejian", 0);
			if(state!=0){
				button.changButtonState();
			}
			break;
		case type_wufangdanfu:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_wufangdanfu", 0);
			if(state!=0){
				button.changButtonState();
			}
			break;
		case type_sifaqingyun:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_sifaqingyun", 0);
			if(state!=0){
				button.changButtonState();
			}
			break;
		case type_bahuangliuhe:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_bahuangliuhe", 0);
			if(state!=0){
				button.changButtonState();
			}
			break;
		}
		
	}
	/**
	 * Saved state 0 means not owned and leads to a purchase; 1 means owned and leads to equipping.
	 * Any other saved value does nothing.
	 */
	public void touchButton(){
		
		// Read once before the switch and used by every price check below.
		int playerGoldCount=MainActivity.preferences.getInt("playerGoldCount", 0);

		switch(type){
		case type_zhaodanjian:
			int state=MainActivity.preferences.getInt("type_zhaodanjian", 0);
			switch(state){
			case 0:
				// Example: 1200 gold buying this 500-gold weapon stores the flag 1, then saves 700
				// as the new gold.
				if(playerGoldCount>=jiage_zhaodanjian){
					// The ownership flag is committed before the gold is deducted and committed
					// again.
					MainActivity.editor.putInt("type_zhaodanjian", 1);
					MainActivity.editor.commit();
					playerGoldCount-=jiage_zhaodanjian;
					MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
					MainActivity.editor.commit();
					updataButtonForBuy();
				}else{
					// Not enough gold: the activity's handler is told to show the
					// insufficient-gold message, and nothing is saved.
					tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
				}
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_chunyangjian:
			state=MainActivity.preferences.getInt("type_chunyangjian", 0);
			switch(state){
			case 0:
				if(playerGoldCount>=jiage_chunyangjian){
					MainActivity.editor.putInt("type_chunyangjian", 1);
					MainActivity.editor.commit();
					playerGoldCount-=jiage_chunyangjian;
					MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
					MainActivity.editor.commit();
					updataButtonForBuy();
				}else{
					tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
				}
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_qiushuijian:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_qiushuijian", 0);
			switch(state){
			case 0:
				if(playerGoldCount>=jiage_qiushuijian){
					MainActivity.editor.putInt("type_qiushuijian", 1);
					MainActivity.editor.commit();
					playerGoldCount-=jiage_qiushuijian;
					MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
					MainActivity.editor.commit();
					updataButtonForBuy();
				}else{
					tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
				}
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_pixiejian:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_pixiejian", 0);
			switch(state){
			case 0:
				if(playerGoldCount>=jiage_pixiejian){
					MainActivity.editor.putInt("type_pixiejian", 1);
					MainActivity.editor.commit();
					playerGoldCount-=jiage_pixiejian;
					MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
					MainActivity.editor.commit();
					updataButtonForBuy();
				}else{
					tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
				}
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_wufangdanfu:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_wufangdanfu", 0);
			switch(state){
			case 0:
				if(playerGoldCount>=jiage_wufangdanfu){
					MainActivity.editor.putInt("type_wufangdanfu", 1);
					MainActivity.editor.commit();
					playerGoldCount-=jiage_wufangdanfu;
					MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
					MainActivity.editor.commit();
					updataButtonForBuy();
				}else{
					tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
				}
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_sifaqingyun:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_sifaqingyun", 0);
			switch(state){
			case 0:
				if(playerGoldCount>=jiage_sifaqingyun){
					MainActivity.editor.putInt("type_sifaqingyun", 1);
					MainActivity.editor.commit();
					playerGoldCount-=jiage_sifaqingyun;
					MainActivity.editor.putInt("playerGoldCount", playerGoldCount);
					MainActivity.editor.commit();
					updataButtonForBuy();
				}else{
					tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
				}
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
		case type_bahuangliuhe:
			//检查道具状态
			state=MainActivity.preferences.getInt("type_bahuangliuhe", 0);
			switch(state){
			case 0:
				// This weapon is not bought with gold here; the purchase is passed to the
				// activity, and this code sets no ownership flag for it.
				tanKuangView.mainSurfaceView.mainActivity.gouMaiBaHuangLiuHe();
				break;
			case 1:
				updataListForUse();
				break;
			}
			break;
			
		}
		
	}
	/***
	 * 购买状态下按钮对象和列表的更新方法
	 */
	private void updataButtonForBuy() {
		//播放音效
		shopView.playSound(shopView.sound_buy);
		//更新道具
		button.changButtonState();
		//更新列表
		for(int i=0;i<shopView.listView.list_element.size();i++){
			if(shopView.listView.list_element.get(i).type==type){
				shopView.listView.list_element.get(i).currentState=1;
			}
		}
	}
	/***
	 * 使用该武器时列表状态的更新方法
	 */
	private void updataListForUse() {
		//记录当前使用的武器
		MainActivity.editor.putInt("useWuQi", type);
		MainActivity.editor.commit();
		//更新列表
		for(int i=0;i<shopView.listView.list_element.size();i++){
			// Entries of this type become 2, in use. Any other entry that was 2 falls back to 1,
			// so only this weapon's entries stay marked as in use.
			if(shopView.listView.list_element.get(i).type==type){
				shopView.listView.list_element.get(i).currentState=2;
			}else{
				if(shopView.listView.list_element.get(i).currentState==2){
					shopView.listView.list_element.get(i).currentState=1;
				}
			}
		}
	}
}
