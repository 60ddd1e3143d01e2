/*
 * Builds the scrollable list for a shop popup: it sizes itself from the popup's content area,
 * loads a background, two state bitmaps and seven picture/text bitmap pairs, and adds one
 * ShopViewListElement per item type. Once the elements exist, two passes over
 * MainActivity.preferences set each element's currentState. The second pass runs last, so its
 * value 2 replaces a 1 set by the first. Per-frame logic() keeps the clip origin tied to the
 * content area's current position.
 */
package sr.ysdl.view.publicView.shopView;

import android.graphics.Bitmap;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewList;
import sr.ysdl.publicClass.TanKuangViewListElementNeiRong;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

public class WuQiList extends TanKuangViewList {

	/**
	 * Assigned before any element is built, because each ShopViewListElement receives this
	 * reference in the constructor below.
	 */
	public ShopView shopView=null;
	public WuQiList(TanKuangView tanKuangView,ShopView shopView) {
		super(tanKuangView);
		this.shopView=shopView;
		// The origin is a fraction of the content area, and the clip origin starts equal to it.
		// With width_real 268 the x offset is 268*2/26.8 = 20; with height_real 132 the y offset
		// is 132*1.6/13.2 = 16.
		weizhix_clipRect=weizhix=this.tanKuangView.neirong.weizhix+(this.tanKuangView.neirong.width_real*2/26.8f);
		weizhiy_clipRect=weizhiy=this.tanKuangView.neirong.weizhiy+(this.tanKuangView.neirong.height_real*1.6f/13.2f);
		// Same scheme for size: width_real 268 gives width 268*13/26.8 = 130, and height_real 142
		// gives heigth 142*10.6/14.2 = 106.
		width=this.tanKuangView.neirong.width_real*13/26.8f;
		heigth=this.tanKuangView.neirong.height_real*10.6f/14.2f;
		
		
		// These three go into fields not declared in this class, so they are inherited; this
		// constructor does not use them again.
		bmp_everyBackground=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.tangkuang_list_background01);
		bmp_yigoumai=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shopview_list_state_yigoumai);
		bmp_yishiyong=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shopview_list_state_yishiyong);
		
		// Item pictures, one per type; each is paired with the text image of the same suffix in a
		// single list entry.
		bmp_zhaodanjian=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_tupian_zhaodanjian);
		bmp_chunyangjian=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_tupian_chunyangjian);
		bmp_qiushuijian=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_tupian_qiushuijian);
		bmp_pixiejian=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_tupian_pixiejian);
		bmp_wufangdanfu=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_tupian_wufangdanfu);
		bmp_sifaqingyun=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_tupian_sifaqingyun);
		bmp_bahuangliuhe=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_tupian_bahuangliuhe);
		
		bmp_wenzi_zhaodanjian=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_wenzi_zhaodanjian);
		bmp_wenzi_chunyangjian=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_wenzi_chunyangjian);
		bmp_wenzi_qiushuijian=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_wenzi_qiushuijian);
		bmp_wenzi_pixiejian=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_wenzi_bixiejian);
		bmp_wenzi_wufangdanfu=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_wenzi_wufangdanfu);
		bmp_wenzi_sifaqingyun=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_wenzi_sifaqingyun);
		bmp_wenzi_bahuangliuhe=LoadImage.getImageById(MainSurfaceView.mainActivity,R.drawable.shop_wuqi_list_wenzi_bahuangliuhe);
		
		{
			// Each block builds one entry: the type constant identifies it in the state passes
			// below, the first content is the item picture and the second its text image.
			// addElement appends, so list order is the order of these seven blocks.
			ShopViewListElement element=new ShopViewListElement(this,WuQiIntroduction.type_zhaodanjian,this.shopView);
			element.addElement(new TanKuangViewListElementNeiRong(bmp_zhaodanjian, element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_zhaodanjian, element));
			addElement(element);
		}
		{
			ShopViewListElement element=new ShopViewListElement(this,WuQiIntroduction.type_chunyangjian,this.shopView);
			element.addElement(new TanKuangViewListElementNeiRong(bmp_chunyangjian, element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_chunyangjian, element));
			addElement(element);
		}
		{
			ShopViewListElement element=new ShopViewListElement(this,WuQiIntroduction.type_qiushuijian,this.shopView);
			element.addElement(new TanKuangViewListElementNeiRong(bmp_qiushuijian, element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_qiushuijian, element));
			addElement(element);
		}
		{
			ShopViewListElement element=new ShopViewListElement(this,WuQiIntroduction.type_pixiejian,this.shopView);
			element.addElement(new TanKuangViewListElementNeiRong(bmp_pixiejian, element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_pixiejian, element));
			addElement(element);
		}
		{
			ShopViewListElement element=new ShopViewListElement(this,WuQiIntroduction.type_wufangdanfu,this.shopView);
			element.addElement(new TanKuangViewListElementNeiRong(bmp_wufangdanfu, element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_wufangdanfu, element));
			addElement(element);
		}
		{
			ShopViewListElement element=new ShopViewListElement(this,WuQiIntroduction.type_sifaqingyun,this.shopView);
			element.addElement(new TanKuangViewListElementNeiRong(bmp_sifaqingyun, element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_sifaqingyun, element));
			addElement(element);
		}
		{
			ShopViewListElement element=new ShopViewListElement(this,WuQiIntroduction.type_bahuangliuhe,this.shopView);
			element.addElement(new TanKuangViewListElementNeiRong(bmp_bahuangliuhe, element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_bahuangliuhe, element));
			addElement(element);
		}
		// Each element's type is matched to the preference key spelled like its constant. Only a
		// stored value of exactly 1 sets currentState to 1; a missing key reads as 0 and leaves
		// the element's state unchanged.
		for(int i=0;i<list_element.size();i++)
		{
			switch(list_element.get(i).type)
			{
				case WuQiIntroduction.type_zhaodanjian:
					if(MainActivity.preferences.getInt("type_zhaodanjian", 0)==1)
					{
						list_element.get(i).currentState=1;
					}
					break;
				case WuQiIntroduction.type_chunyangjian:
					if(MainActivity.preferences.getInt("type_chunyangjian", 0)==1)
					{
						list_element.get(i).currentState=1;
					}
					break;
				case WuQiIntroduction.type_qiushuijian:
					if(MainActivity.preferences.getInt("type_qiushuijian", 0)==1)
					{
						list_element.get(i).currentState=1;
					}
					break;
				case WuQiIntroduction.type_pixiejian:
					if(MainActivity.preferences.getInt("type_pixiejian", 0)==1)
					{
						list_element.get(i).currentState=1;
					}
					break;
				case WuQiIntroduction.type_wufangdanfu:
					if(MainActivity.preferences.getInt("type_wufangdanfu", 0)==1)
					{
						list_element.get(i).currentState=1;
					}
					break;
				case WuQiIntroduction.type_sifaqingyun:
					if(MainActivity.preferences.getInt("type_sifaqingyun", 0)==1)
					{
						list_element.get(i).currentState=1;
					}
					break;
				case WuQiIntroduction.type_bahuangliuhe:
					if(MainActivity.preferences.getInt("type_bahuangliuhe", 0)==1)
					{
						list_element.get(i).currentState=1;
					}
					break;
			}
			
		}
		// Runs after the first pass, so an element whose type equals the stored "useWuQi" value
		// ends with state 2 even if it was also set to 1. With no stored value the default 0 marks
		// an element only if some type constant equals 0.
		int shiyongtype=MainActivity.preferences.getInt("useWuQi", 0);
		for(int i=0;i<list_element.size();i++)
		{
			if(list_element.get(i).type==shiyongtype)
			{
				list_element.get(i).currentState=2;
			}
		}
	}
	//加载图片资源
	
	public Bitmap bmp_zhaodanjian;
	public Bitmap bmp_chunyangjian;
	public Bitmap bmp_qiushuijian;
	public Bitmap bmp_pixiejian;
	public Bitmap bmp_wufangdanfu;
	public Bitmap bmp_sifaqingyun;
	public Bitmap bmp_bahuangliuhe;
	
	/**
	 * Text images in the same order as the pictures above.
	 */
	public Bitmap bmp_wenzi_zhaodanjian;
	public Bitmap bmp_wenzi_chunyangjian;
	public Bitmap bmp_wenzi_qiushuijian;
	public Bitmap bmp_wenzi_pixiejian;
	public Bitmap bmp_wenzi_wufangdanfu;
	public Bitmap bmp_wenzi_sifaqingyun;
	public Bitmap bmp_wenzi_bahuangliuhe;
	
	@Override
	public void logic() {
		// super.logic() runs first, so the clip origin assigned below replaces any value the
		// superclass set this frame.
		super.logic();
		// Recomputes only the clip origin from the content area's current position, using the
		// constructor's fractions; weizhix and weizhiy are not updated by this override.
		weizhix_clipRect=this.tanKuangView.neirong.weizhix+(this.tanKuangView.neirong.width_real*2/26.8f);
		weizhiy_clipRect=this.tanKuangView.neirong.weizhiy+(this.tanKuangView.neirong.height_real*1.6f/13.2f);
	}
	
}
