/*
 * Shop detail panel for one pet, chosen by type. The constructor loads that pet's picture and
 * description and marks the button if preferences already record the pet as bought. It lays out
 * positions as fractions of the dialog's content area, and logic repeats that layout every frame.
 * A released touch on the button does one of two things: it buys the pet, deducting the price from
 * the stored gold and flagging the pet owned, or, when the pet is already owned, it stores it as
 * the pet in use. Both paths update the states of the matching entries in shopView's list.
 */
package sr.ysdl.view.publicView.shopView;

import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.tool.LoadImage;

public class ChongWuIntroduction extends ShopViewIntroduction
{
	/**
	 * Prices in gold, checked against the stored playerGoldCount when buying; type_tianlong costs
	 * 5000 and each of the rest costs 300.
	 */
	public static final int jiage_tianlong=5000;
	public static final int jiage_jinwu=300;
	public static final int jiage_huakui=300;
	public static final int jiage_mengdie=300;
	public static final int jiage_qingluan=300;
	
	/**
	 * Type codes, matched against the constructor's type, the list elements' type and the value
	 * saved under useChongWu.
	 */
	public static final int type_tianlong=5;
	public static final int type_jinwu=3;
	public static final int type_huakui=2;
	public static final int type_mengdie=1;
	public static final int type_qingluan=4;
	
	public ChongWuIntroduction(TanKuangView tanKuangView,int type,ShopView shopView)
	{
		super(tanKuangView,type,shopView);
		
		// Every case loads the same label image, and only the logo and the description text
		// differ; a type outside these five sets none of the three here.
		switch(type)
		{
			case type_mengdie:
			{
				bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_chongwu);
				bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_jieshao_tupian_mengdie);
				text_shuoMing="喋喋（蝴蝶外形）：每秒回复5点生命值。";
			}break;
			case type_huakui:
			{
				bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_chongwu);
				bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_jieshao_tupian_huakui);
				text_shuoMing="美人鱼：可以为你复活一次。";
			}break;
			case type_jinwu:
			{
				bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_chongwu);
				bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_jieshao_tupian_jingwu);
				text_shuoMing="狮鹫：减少全部所受伤害15点。";
			}break;
			case type_qingluan:
			{
				bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_chongwu);
				bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_jieshao_tupian_qingluan);
				text_shuoMing="太阳鸟：所有元素伤害增加15点。";
			}break;
			case type_tianlong:
			{
				bmp_lable=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shoview_wuqi_jishao_title_chongwu);
				bmp_logo=LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.shop_chongwu_jieshao_tupian_tianlong);
				text_shuoMing="小精灵：所有元素伤害增加20点。所有遭受伤害减少50点。";
			}break;
		}
		// Runs after the images are chosen; it flips the button once when the pet is already
		// owned.
		checkState();
		//图片
		widht_logo=bmp_logo.getWidth();
		height_logo=bmp_logo.getHeight();
		width_lable=bmp_lable.getWidth();
		height_lable=bmp_lable.getHeight();
		
		// The text width follows the logo, so a 200 px wide logo gives 240 px of text width.
		width_text=1.2f*widht_logo;
		
		// Each coordinate is the content area's origin plus a fixed fraction of its real size.
		// With width_real 760 the first x lands 605 px right of weizhix, and with height_real 404
		// the first y lands 29 px below weizhiy.
		setPosition
		(
			tanKuangView.neirong.weizhix+605.0f*tanKuangView.neirong.width_real/760.0f,
			tanKuangView.neirong.weizhiy+29.0f*tanKuangView.neirong.height_real/404.0f,
			tanKuangView.neirong.weizhix+588.0f*tanKuangView.neirong.width_real/760.0f,
			tanKuangView.neirong.weizhiy+126.0f*tanKuangView.neirong.height_real/404.0f,
			tanKuangView.neirong.weizhix+21.4f*tanKuangView.neirong.width_real/26.6f,
			tanKuangView.neirong.weizhiy+8.6f*tanKuangView.neirong.height_real/14.2f
		);	
	}
	
	public void logic()
	{
		super.logic();
		// Repeated every frame after super.logic, so the elements follow the content area if its
		// position or size changes.
		setPosition
		(
			tanKuangView.neirong.weizhix+605.0f*tanKuangView.neirong.width_real/760.0f,
			tanKuangView.neirong.weizhiy+29.0f*tanKuangView.neirong.height_real/404.0f,
			tanKuangView.neirong.weizhix+588.0f*tanKuangView.neirong.width_real/760.0f,
			tanKuangView.neirong.weizhiy+126.0f*tanKuangView.neirong.height_real/404.0f,
			tanKuangView.neirong.weizhix+21.4f*tanKuangView.neirong.width_real/26.6f,
			tanKuangView.neirong.weizhiy+8.6f*tanKuangView.neirong.height_real/14.2f
		);
	}
	
	public void onTouchEvent(MotionEvent event)
	{	
		float x=event.getX();
		float y=event.getY();
		
		// Only the release is handled, and only when it falls inside the button; down and move
		// events do nothing.
		if(event.getAction()==MotionEvent.ACTION_UP)
		{
			if(button.isBeTouched(x, y))
			{
				touchButton();
			}
		}
	}
	
	/**
	 * Each pet's ownership flag is kept in preferences under a key spelled like its type constant,
	 * and any nonzero value counts as owned.
	 */
	public void checkState()
	{
		switch(type)
		{
			case type_mengdie:
			{
				if(MainActivity.preferences.getInt("type_mengdie",0)!=0)
				{
					button.changButtonState();
				}
			}break;
			case type_huakui:
			{
				if(MainActivity.preferences.getInt("type_huakui",0)!=0)
				{
					button.changButtonState();
				}
			}break;
			case type_jinwu:
			{
				if(MainActivity.preferences.getInt("type_jinwu",0)!=0)
				{
					button.changButtonState();
				}
			}break;
			case type_qingluan:
			{
				if(MainActivity.preferences.getInt("type_qingluan",0)!=0)
				{
					button.changButtonState();
				}
			}break;
			case type_tianlong:
			{
				if(MainActivity.preferences.getInt("type_tianlong",0)!=0)
				{
					button.changButtonState();
				}
			}break;
		}
	}
	
	//触摸按键
	public void touchButton()
	{
		//获取玩家金币
		int playerGoldCount=MainActivity.preferences.getInt("playerGoldCount",0);
		//根据类型产生相应效果
		switch(type)
		{
			// Each case follows the same path with its own key and price. Flag 0 means not bought,
			// and flag 1 means bought, so a tap selects the pet; any other flag value does
			// nothing.
			case type_mengdie:
			{
				//判断是已经购买，还是没有购买
				int type_mengdie=MainActivity.preferences.getInt("type_mengdie",0);
				switch(type_mengdie)
				{
					case 0:
					{
						// Buying needs gold at least equal to the price. 350 gold spent on a 300
						// pet leaves 50, while 4999 gold cannot buy type_tianlong at 5000 and
						// instead sends handlerMassage_jinbibuzu to the activity's handler.
						if(playerGoldCount>=jiage_mengdie)
						{
							//购买
							playerGoldCount=playerGoldCount-jiage_mengdie;
							//更新
							MainActivity.editor.putInt("playerGoldCount",playerGoldCount);
							// The gold is committed before the ownership flag, in two separate
							// commits.
							MainActivity.editor.commit();
							//购买
							MainActivity.editor.putInt("type_mengdie",1);
							MainActivity.editor.commit();
							
							// Only after both writes do the button and the list entry switch to
							// bought.
							updataButtonForBuy();
						}
						else
						{	
							//显示消息
							tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
						}
					}break;
					// Tapping a pet that is already owned selects it instead of buying it again.
					case 1:
					{
						updataListForUse();
					}break;
				}
			}break;
			case type_huakui:
			{
				//判断是已经购买，还是没有购买
				int type_huakui=MainActivity.preferences.getInt("type_huakui",0);
				switch(type_huakui)
				{
					case 0:
					{
						if(playerGoldCount>=jiage_huakui)
						{
							//购买
							playerGoldCount=playerGoldCount-jiage_huakui;
							//更新
							MainActivity.editor.putInt("playerGoldCount",playerGoldCount);
							MainActivity.editor.commit();
							//购买
							MainActivity.editor.putInt("type_huakui",1);
							MainActivity.editor.commit();
							
							updataButtonForBuy();
						}
						else
						{	
							//显示消息
							tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
						}
					}break;
					case 1:
					{
						updataListForUse();
					}break;
				}
			}break;
			case type_jinwu:
			{
				//判断是已经购买，还是没有购买
				int type_jinwu=MainActivity.preferences.getInt("type_jinwu",0);
				switch(type_jinwu)
				{
					case 0:
					{
						if(playerGoldCount>=jiage_jinwu)
						{
							//购买
							playerGoldCount=playerGoldCount-jiage_jinwu;
							//更新
							MainActivity.editor.putInt("playerGoldCount",playerGoldCount);
							MainActivity.editor.commit();
							//购买
							MainActivity.editor.putInt("type_jinwu",1);
							MainActivity.editor.commit();
							
							updataButtonForBuy();
						}
						else
						{	
							//显示消息
							tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
						}
					}break;
					case 1:
					{
						updataListForUse();
					}break;
				}
			}break;
			case type_qingluan:
			{
				//判断是已经购买，还是没有购买
				int type_qingluan=MainActivity.preferences.getInt("type_qingluan",0);
				switch(type_qingluan)
				{
					case 0:
					{
						if(playerGoldCount>=jiage_qingluan)
						{
							//购买
							playerGoldCount=playerGoldCount-jiage_qingluan;
							//更新
							MainActivity.editor.putInt("playerGoldCount",playerGoldCount);
							MainActivity.editor.commit();
							//购买
							MainActivity.editor.putInt("type_qingluan",1);
							MainActivity.editor.commit();
							
							updataButtonForBuy();
						}
						else
						{	
							//显示消息
							tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
						}
					}break;
					case 1:
					{
						updataListForUse();
					}break;
				}
			}break;
			case type_tianlong:
			{
				//判断是已经购买，还是没有购买
				int type_tianlong=MainActivity.preferences.getInt("type_tianlong",0);
				switch(type_tianlong)
				{
					case 0:
					{
						if(playerGoldCount>=jiage_tianlong)
						{
							//购买
							playerGoldCount=playerGoldCount-jiage_tianlong;
							//更新
							MainActivity.editor.putInt("playerGoldCount",playerGoldCount);
							MainActivity.editor.commit();
							//购买
							MainActivity.editor.putInt("type_tianlong",1);
							MainActivity.editor.commit();
							
							updataButtonForBuy();
						}
						else
						{	
							//显示消息
							tanKuangView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_jinbibuzu);
						}
					}break;
					case 1:
					{
						updataListForUse();
					}break;
				}
			}break;
		}
	}
	
	//更新使用条目
	private void updataListForUse()
	{
		//选中自己
		MainActivity.editor.putInt("useChongWu",type);
		// useChongWu holds the type code of the selected pet.
		MainActivity.editor.commit();
		
		// The matching entry becomes state 2, and any other entry in state 2 drops to 1, so only
		// entries of this type stay at 2; entries in other states are untouched.
		for(int i=0;i<shopView.listView.list_element.size();i++)
		{
			if(shopView.listView.list_element.get(i).type==type)
			{
				shopView.listView.list_element.get(i).currentState=2;
			}
			else if(shopView.listView.list_element.get(i).currentState==2)
			{
				shopView.listView.list_element.get(i).currentState=1;
			}
		}
	}
	
	//更新列表，设置为已购买，但是没有选择
	private void updataButtonForBuy()
	{
		// Buying sets matching entries to 1 and leaves any entry in state 2 as it was, so a
		// purchase does not change which pet is in use.
		button.changButtonState();
		for(int i=0;i<shopView.listView.list_element.size();i++)
		{
			if(shopView.listView.list_element.get(i).type==type)
			{
				shopView.listView.list_element.get(i).currentState=1;
			}
		}
	}
}
