/*
 * Shows the shop detail panel for one of nine consumable items and lets the player buy it. The
 * constructor uses the type code to pick the header and logo bitmaps and the description text. It
 * then measures the bitmaps and places the panel relative to the popup's content area, and logic()
 * repeats that placement every frame. When a touch is released over the buy button, touchButton()
 * checks the gold stored in shared preferences. If the player has enough, it subtracts the price,
 * adds one to the owned count for that type and bumps the matching shop list entry; otherwise it
 * asks the activity's handler to report that gold is short.
 */
package sr.ysdl.view.publicView.shopView;

import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.tool.LoadImage;

public class FuZhouIntroduction extends ShopViewIntroduction{
	//价格
	public static final int jiage_mingGui=100;
	public static final int jiage_shenSu=200;
	public static final int jiage_sanqing=200;
	public static final int jiage_tiangang=500;
	public static final int jiage_feishazoushi=200;
	public static final int jiage_bingfengwanli=200;
	public static final int jiage_liuxinghuoyu=200;
	public static final int jiage_daofaziran=200;
	public static final int jiage_dadijinglei=200;
	
	/**
	 * Type codes 1 to 9, matched against the type passed to the constructor and against each list
	 * element's type in updataList.
	 */
	public static final int type_mingGui=1;
	public static final int type_shenSu=2;
	public static final int type_sanqing=3;
	public static final int type_tiangang=4;
	public static final int type_feishazoushi=5;
	public static final int type_bingfengwanli=6;
	public static final int type_liuxinghuoyu=7;
	public static final int type_daofaziran=8;
	public static final int type_dadijinglei=9;

	
	/**
	 * The type must be one of the nine codes, because bmp_logo and bmp_lable are measured right
	 * after the switch.
	 */
	public FuZhouIntroduction(TanKuangView tanKuangView, int type,
			ShopView shopView) {
		super(tanKuangView, type, shopView);
		// Every case loads the same header bitmap, so the cases differ only in the logo and the
		// description.
		switch (type) {
		case type_mingGui:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_jieshao_tupian_minggui);
			text_shuoMing="生命卷轴：生命值回复满值。";
			break;
		case type_shenSu:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_jieshao_tupian_shensu);
			text_shuoMing="急速卷轴：加快移动速度30秒。";
			break;
		case type_sanqing:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_jieshao_tupian_sanqing);
			text_shuoMing="净化卷轴：立即移除所有不良状态。";
			break;
		case type_tiangang:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_jieshao_tupian_tiangang);
			text_shuoMing="圣光卷轴：无敌8秒。";
			break;
		case type_feishazoushi:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_jieshao_tupian_feishazoushi);
			text_shuoMing="沙尘漫天卷轴：召唤沙尘暴攻击所有敌人，持续20秒。";
			break;
		case type_bingfengwanli:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_jieshao_tupian_bingfengwanli);
			text_shuoMing="极寒领域卷轴：冰封范围内所有敌人5秒，并造成伤害。";
			break;
		case type_liuxinghuoyu:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_jieshao_tupian_liuxinghuoyu);
			text_shuoMing="冥火流星卷轴：召唤流星雨，持续20秒。在一定半径内可以造成烈火伤害。";
			break;
		case type_daofaziran:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_jieshao_tupian_daofaziran);
			text_shuoMing="精灵守护卷轴：免疫所有状态20秒。并回复生命值100点。";
			break;
		case type_dadijinglei:
			bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fuzhou);
			bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_fuzhou_jieshao_tupian_dadijinglei);
			text_shuoMing="雷神咆哮卷轴：召唤雷电攻击所有敌人，持续20秒。";
			break;
		}
		
		button.isOnly=false;
		checkState();
		
		// The sizes are read here, after the switch, so they reflect the bitmaps just loaded. The
		// text area is three logo widths wide, so a 100 px logo gives width_text 300.
		widht_logo=bmp_logo.getWidth();
		height_logo=bmp_logo.getHeight();
		width_lable=bmp_lable.getWidth();
		height_lable=bmp_lable.getHeight();
		width_text=widht_logo*3;
		
		// Three x,y pairs are scaled from the content area's real size by fixed design ratios. For
		// example, with width_real 380 the first x is weizhix+605*380/760 = weizhix+302.5.
		setPosition(tanKuangView.neirong.weizhix+605f*tanKuangView.neirong.width_real/760f, tanKuangView.neirong.weizhiy+29f*tanKuangView.neirong.height_real/404f, tanKuangView.neirong.weizhix+588f*tanKuangView.neirong.width_real/760f, tanKuangView.neirong.weizhiy+126f*tanKuangView.neirong.height_real/404f, tanKuangView.neirong.weizhix+21.4f*tanKuangView.neirong.width_real/26.6f, tanKuangView.neirong.weizhiy+8.6f*tanKuangView.neirong.height_real/14.2f);
	}
	
	
	@Override
	public void logic() {
		// Base logic runs first, then the same placement as in the constructor is reapplied, so
		// the panel follows neirong if it moves or resizes.
		super.logic();
		setPosition(tanKuangView.neirong.weizhix+605f*tanKuangView.neirong.width_real/760f, tanKuangView.neirong.weizhiy+29f*tanKuangView.neirong.height_real/404f, tanKuangView.neirong.weizhix+588f*tanKuangView.neirong.width_real/760f, tanKuangView.neirong.weizhiy+126f*tanKuangView.neirong.height_real/404f, tanKuangView.neirong.weizhix+21.4f*tanKuangView.neirong.width_real/26.6f, tanKuangView.neirong.weizhiy+8.6f*tanKuangView.neirong.height_real/14.2f);
	}


	@Override
	public void onTouchEvent(MotionEvent motionEvent) {
		// Only ACTION_UP is handled, so a purchase happens when the finger lifts inside the
		// button. Down and move events are ignored, and the base handler is not called.
		float touchX = motionEvent.getX();
		float touchY = motionEvent.getY();
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_UP:
			if (button.isBeTouched(touchX, touchY)) {
				touchButton();
			}
			break;
		}
	}
	
	public void checkState() {
	}
	//购买符咒，金币不足时向主界面发送消息2
	public void touchButton() {
		// The balance is read fresh on every tap, with a default of 0, so a player with no saved
		// gold fails every purchase.
		int count_gold;
		count_gold=MainActivity.preferences.getInt("playerGoldCount", 0);
		// Every case follows the same pattern: check the balance, save the reduced gold, save the
		// incremented count, then refresh the list.
		switch(type){
		case type_mingGui:
			// The check uses >=, so an exact balance is enough; 200 gold buying a 200 item leaves
			// 0.
			if(count_gold>=jiage_mingGui){
				count_gold-=jiage_mingGui;
				// Gold is written and committed before the item count, each with its own commit.
				MainActivity.editor.putInt("playerGoldCount", count_gold);
				MainActivity.editor.commit();
				// The count key is spelled like the type constant's name and defaults to 0, so the
				// first purchase stores 1.
				MainActivity.editor.putInt("type_mingGui", MainActivity.preferences.getInt("type_mingGui", 0)+1);
				MainActivity.editor.commit();
				// This keeps the shop list's displayed count in step with the stored count without
				// reloading the list.
				updataList();
			}else{
				// When the player is short of gold, nothing is written; only the handler message
				// is sent to the main activity.
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
			}
			break;
		case type_shenSu:
			if(count_gold>=jiage_shenSu){
				count_gold-=jiage_shenSu;
				MainActivity.editor.putInt("playerGoldCount", count_gold);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_shenSu", MainActivity.preferences.getInt("type_shenSu", 0)+1);
				MainActivity.editor.commit();
				updataList();
			}else{
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
			}
			break;
		case type_sanqing:
			if(count_gold>=jiage_sanqing){
				count_gold-=jiage_sanqing;
				MainActivity.editor.putInt("playerGoldCount", count_gold);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_sanqing", MainActivity.preferences.getInt("type_sanqing", 0)+1);
				MainActivity.editor.commit();
				updataList();
			}else{
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
			}
			break;
		case type_tiangang:
			if(count_gold>=jiage_tiangang){
				count_gold-=jiage_tiangang;
				MainActivity.editor.putInt("playerGoldCount", count_gold);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_tiangang", MainActivity.preferences.getInt("type_tiangang", 0)+1);
				MainActivity.editor.commit();
				updataList();
			}else{
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
			}
			break;
		case type_feishazoushi:
			if(count_gold>=jiage_feishazoushi){
				count_gold-=jiage_feishazoushi;
				MainActivity.editor.putInt("playerGoldCount", count_gold);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_feishazoushi", MainActivity.preferences.getInt("type_feishazoushi", 0)+1);
				MainActivity.editor.commit();
				updataList();
			}else{
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
			}
			break;
		case type_bingfengwanli:
			if(count_gold>=jiage_bingfengwanli){
				count_gold-=jiage_bingfengwanli;
				MainActivity.editor.putInt("playerGoldCount", count_gold);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_bingfengwanli", MainActivity.preferences.getInt("type_bingfengwanli", 0)+1);
				MainActivity.editor.commit();
				updataList();
			}else{
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
			}
			break;
		case type_liuxinghuoyu:
			if(count_gold>=jiage_liuxinghuoyu){
				count_gold-=jiage_liuxinghuoyu;
				MainActivity.editor.putInt("playerGoldCount", count_gold);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_liuxinghuoyu", MainActivity.preferences.getInt("type_liuxinghuoyu", 0)+1);
				MainActivity.editor.commit();
				updataList();
			}else{
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
			}
			break;
		case type_daofaziran:
			if(count_gold>=jiage_daofaziran){
				count_gold-=jiage_daofaziran;
				MainActivity.editor.putInt("playerGoldCount", count_gold);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_daofaziran", MainActivity.preferences.getInt("type_daofaziran", 0)+1);
				MainActivity.editor.commit();
				updataList();
			}else{
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
			}
			break;
		case type_dadijinglei:
			if(count_gold>=jiage_dadijinglei){
				count_gold-=jiage_dadijinglei;
				MainActivity.editor.putInt("playerGoldCount", count_gold);
				MainActivity.editor.commit();
				MainActivity.editor.putInt("type_dadijinglei", MainActivity.preferences.getInt("type_dadijinglei", 0)+1);
				MainActivity.editor.commit();
				updataList();
			}else{
				tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
			}
			break;
		}
		
	}
	/**
	 * Walks the whole shop list and adds one to the number of every element whose type equals this
	 * panel's type. Duplicate entries each get incremented, and with no match nothing changes.
	 */
	private void updataList() {
		for(int i = 0;i<shopView.listView.list_element.size();i++){
			if(shopView.listView.list_element.get(i).type==type){
				shopView.listView.list_element.get(i).number++;
			}
		}
	}
}
