/*
 * Shows the detail panel for one of six shop items chosen by type, and handles its buy-or-use
 * button, with all progress kept in MainActivity's shared preferences. The constructor picks the
 * title, picture and description for the type, sets the button from the saved purchase flag, reads
 * the bitmap sizes and places everything relative to the enclosing panel's content area. On a
 * touch release over the button, touchButton either spends gold and saves the item's flag as 1,
 * or, for an item already bought, saves it as the one in use. Either way it also rewrites the
 * currentState values of the matching rows in shopView's list.
 */
package sr.ysdl.view.publicView.shopView;

import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

public class FaShiIntroduction extends ShopViewIntroduction
{

	/**
	 * These ids are the values passed in as type, the type numbers of the FaShiList rows, and the
	 * values saved under "useFaShi"; each one's preference key is its constant name as a string.
	 */
	public static final int type_haoran = 1;
	public static final int type_leizhujie = 2;
	public static final int type_yunying = 3;
	public static final int type_qiankung = 4;
	public static final int type_hunyuan = 5;
	public static final int type_xuanyuan = 6;
	
	/**
	 * Gold cost of each item, compared with and subtracted from the saved "playerGoldCount";
	 * jiage_xuanyuan is never checked here, because that item's purchase goes through the activity
	 * instead.
	 */
	public static final int jiage_haoran = 5000;
	public static final int jiage_leizhujie = 10000;
	public static final int jiage_yunying = 12000;
	public static final int jiage_qiankung = 13000;
	public static final int jiage_hunyuan = 15000;
	public static final int jiage_xuanyuan = 100000000;
	
	public FaShiIntroduction(TanKuangView tanKuangView,int type,ShopView shopView)
	{
		super(tanKuangView,type,shopView);
		
		
		// Every type uses the same title bitmap; only the picture and description text differ.
		switch(type)
		{
			case type_haoran:
				
				bmp_lable = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fashi);
				bmp_logo = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_haoran);
				text_shuoMing = "传承法典：所有法术造成额外10点伤害。";
				
				break;
			case type_leizhujie:
				
				bmp_lable = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fashi);
				bmp_logo = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_leizhu);
				text_shuoMing = "精灵手镯：每消灭一个敌人回复20点生命值。";
				
				break;
			case type_yunying:
				
				bmp_lable = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fashi);
				bmp_logo = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_yunying);
				text_shuoMing = "天使守护：每秒回复8点生命值。";
				
				break;
			case type_qiankung:
				
				bmp_lable = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fashi);
				bmp_logo = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_qiankun);
				text_shuoMing = "波塞冬的庇佑：对水、风元素伤害免疫。但遭受火元素伤害加倍。";
				
				break;
			case type_hunyuan:
				
				bmp_lable = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fashi);
				bmp_logo = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_hunyuan);
				text_shuoMing = "惩戒之手：对附近敌人造成每秒40点伤害。对火元素免疫。";
				
				break;
			case type_xuanyuan:
				
				bmp_lable = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_fashi);
				bmp_logo = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_jieshao_tupian_xuanyuan);
				text_shuoMing = "王者之心：每秒回复20点生命值。死亡后可以原地复活，每个场景中只能复活一次。";
				
				break;
		}
		
		// Runs after the button exists in the superclass, so a bought item's button is already
		// changed when first shown.
		checkState();
		
		widht_logo = bmp_logo.getWidth();
		height_logo = bmp_logo.getHeight();
		
		width_lable = bmp_lable.getWidth();
		height_lable = bmp_lable.getHeight();
		
		// The text width follows the picture width, so a 100-pixel-wide picture gives 220 pixels
		// of text.
		width_text = widht_logo*2.2f;
		
		// Three points, each an x of neirong.weizhix plus a fraction of width_real and a y of
		// neirong.weizhiy plus a fraction of height_real; with the content area at (100, 50) and
		// sized 760 by 404, the first point is (705, 79).
		setPosition
		(
			this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real*605f/760f,
			this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real*29f/404f,
			this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real*588f/760f,
			this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real*126f/404f,
			this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real*21.4f/26.6f,
			this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real*8.6f/14.2f
		);
	
	}
	
	
	@Override
	public void logic()
	{
		super.logic();
		
		// Recomputed on every logic pass so the parts follow the content area if it moves or
		// resizes after construction.
		setPosition
		(
			this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real*605f/760f,
			this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real*29f/404f,
			this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real*588f/760f,
			this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real*126f/404f,
			this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real*21.4f/26.6f,
			this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real*8.6f/14.2f
		);
	}
	
	
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		float x = event.getX();
		float y = event.getY();
		
		// Only a release inside the button acts; presses and moves are ignored, so dragging off
		// the button before lifting cancels the action.
		switch(event.getAction())
		{
			case MotionEvent.ACTION_UP:
				
				if(button.isBeTouched(x, y))
				{
					touchButton();
				}
				
			break;
		}
	}
	
	
	/**
	 * Any nonzero saved value for the current type changes the button's state once; a type outside
	 * 1 to 6 leaves it untouched.
	 */
	public void checkState()
	{
		switch(this.type)
		{
			case type_haoran:
				if(MainActivity.preferences.getInt("type_haoran", 0) != 0)
				{
					button.changButtonState();
				}
				
				break;
			case type_leizhujie:
				if(MainActivity.preferences.getInt("type_leizhujie", 0) != 0)
				{
					button.changButtonState();
				}
				
				break;
			case type_yunying:
				if(MainActivity.preferences.getInt("type_yunying", 0) != 0)
				{
					button.changButtonState();
				}
				
				break;
			case type_qiankung:
				if(MainActivity.preferences.getInt("type_qiankung", 0) != 0)
				{
					button.changButtonState();
				}
				
				break;
			case type_hunyuan:
				if(MainActivity.preferences.getInt("type_hunyuan", 0) != 0)
				{
					button.changButtonState();
				}
				
				break;
			case type_xuanyuan:
				if(MainActivity.preferences.getInt("type_xuanyuan", 0) != 0)
				{
					button.changButtonState();
				}
				
				break;
		}
	}
	
	
	/**
	 * Reads the gold total once, then branches on the type and on its saved flag: 0 means not yet
	 * bought, 1 means bought, and any other value does nothing.
	 */
	public void touchButton()
	{
		int goldCount = 0;
		goldCount = MainActivity.preferences.getInt("playerGoldCount", 0);
		
		switch(this.type)
		{
			case type_haoran:
				switch(MainActivity.preferences.getInt("type_haoran", 0))
				{
					case 0:
						//购买
						if(goldCount >= jiage_haoran)
						{
							// With 12000 gold buying type_leizhujie, 2000 is saved as the new
							// total, then the flag becomes 1; gold is committed before the flag,
							// in two separate commits.
							goldCount -= jiage_haoran;
							MainActivity.editor.putInt("playerGoldCount", goldCount);
							MainActivity.editor.commit();
							
							MainActivity.editor.putInt("type_haoran", 1);
							MainActivity.editor.commit();
							
							updataButtonForBuy();
						}
						else
						{
							// Too little gold, for example 4000 against 5000, saves nothing and
							// only posts the handler message.
							MainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
						}
						
						break;
					case 1:
						
						updataListForUse();
						
						break;
				}
				
				break;
			case type_leizhujie:
				
				switch(MainActivity.preferences.getInt("type_leizhujie", 0))
				{
					case 0:
						//购买
						if(goldCount >= jiage_leizhujie)
						{
							goldCount -= jiage_leizhujie;
							MainActivity.editor.putInt("playerGoldCount", goldCount);
							MainActivity.editor.commit();
							
							MainActivity.editor.putInt("type_leizhujie", 1);
							MainActivity.editor.commit();
							
							updataButtonForBuy();
						}
						else
						{
							MainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
						}
						
						break;
					case 1:
						
						updataListForUse();
						
						break;
				}
				
				break;
			case type_yunying:
				
				switch(MainActivity.preferences.getInt("type_yunying", 0))
				{
					case 0:
						//购买
						if(goldCount >= jiage_yunying)
						{
							goldCount -= jiage_yunying;
							MainActivity.editor.putInt("playerGoldCount", goldCount);
							MainActivity.editor.commit();
							
							MainActivity.editor.putInt("type_yunying", 1);
							MainActivity.editor.commit();
							
							updataButtonForBuy();
						}
						else
						{
							MainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
						}
						
						break;
					case 1:
						
						updataListForUse();
						
						break;
				}
				
				break;
			case type_qiankung:
				
				switch(MainActivity.preferences.getInt("type_qiankung", 0))
				{
					case 0:
						//购买
						if(goldCount >= jiage_qiankung)
						{
							goldCount -= jiage_qiankung;
							MainActivity.editor.putInt("playerGoldCount", goldCount);
							MainActivity.editor.commit();
							
							MainActivity.editor.putInt("type_qiankung", 1);
							MainActivity.editor.commit();
							
							updataButtonForBuy();
						}
						else
						{
							MainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
						}
						
						break;
					case 1:
						
						updataListForUse();
						
						break;
				}
				
				break;
			case type_hunyuan:
				
				switch(MainActivity.preferences.getInt("type_hunyuan", 0))
				{
					case 0:
						//购买
						if(goldCount >= jiage_hunyuan)
						{
							goldCount -= jiage_hunyuan;
							MainActivity.editor.putInt("playerGoldCount", goldCount);
							MainActivity.editor.commit();
							
							MainActivity.editor.putInt("type_hunyuan", 1);
							MainActivity.editor.commit();
							
							updataButtonForBuy();
						}
						else
						{
							MainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
						}
						
						break;
					case 1:
						
						updataListForUse();
						
						break;
				}
				
				break;
			case type_xuanyuan:
				
				switch(MainActivity.preferences.getInt("type_xuanyuan", 0))
				{
					case 0:
						//购买
						MainSurfaceView.mainActivity.goMaiXuanYuanShenFu();
						
						break;
					case 1:
						
						updataListForUse();
						
						break;
				}
				
				break;
		}
	}
	
	
	/**
	 * Saves this type as the one in use, then sets its rows to 2 and drops any other row at 2 back
	 * to 1, so at most one type's rows show 2 afterwards; rows at 0 stay 0.
	 */
	private void updataListForUse()
	{
		MainActivity.editor.putInt("useFaShi", this.type);
		MainActivity.editor.commit();
		
		for(int i = 0 ; i < shopView.listView.list_element.size() ; i++)
		{
			if(shopView.listView.list_element.get(i).type == this.type)
			{
				shopView.listView.list_element.get(i).currentState = 2;
			}
			else
			{
				if(shopView.listView.list_element.get(i).currentState == 2)
				{
					shopView.listView.list_element.get(i).currentState = 1;
				}
			}
		}
	}
	
	
	/**
	 * Marks this type's rows as bought (1) right away, so the list matches the new saved flag
	 * without being rebuilt.
	 */
	private void updataButtonForBuy()
	{
		button.changButtonState();
		
		for(int i = 0 ; i < shopView.listView.list_element.size() ; i++)
		{
			if(shopView.listView.list_element.get(i).type == this.type)
			{
				shopView.listView.list_element.get(i).currentState = 1;
			}
		}
	}
	
}
