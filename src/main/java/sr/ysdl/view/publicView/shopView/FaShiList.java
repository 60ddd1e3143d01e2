/*
 * Builds the list of the same six items shown in the shop, each row holding a picture bitmap and a
 * text bitmap and carrying the type id that FaShiIntroduction uses. The constructor sets the
 * list's area from the panel's content area, loads every bitmap, adds the rows in type order 1 to
 * 6, then sets each row's currentState from preferences: 1 for a saved flag of 1, then 2 for the
 * type saved under "useFaShi". FaShiIntroduction later edits these same currentState values
 * through shopView when an item is bought or chosen. logic keeps the clip origin tied to the
 * content area on every pass.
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

public class FaShiList extends TanKuangViewList
{
	
	public Bitmap bmp_tupian_haoran;
	public Bitmap bmp_tupian_leizhu;
	public Bitmap bmp_tupian_yunying;
	public Bitmap bmp_tupian_qiankun;
	public Bitmap bmp_tupian_hunyuan;
	public Bitmap bmp_tupian_xuanyuan;
	
	public Bitmap bmp_wenzi_haoran;
	public Bitmap bmp_wenzi_leizhu;
	public Bitmap bmp_wenzi_yunying;
	public Bitmap bmp_wenzi_qiankun;
	public Bitmap bmp_wenzi_hunyuan;
	public Bitmap bmp_wenzi_xuanyuan;
	
	/**
	 * Passed on to every row so the rows can reach the shop view that owns this list.
	 */
	public ShopView shopView;
	
	public FaShiList(TanKuangView tanKuangView,ShopView shopView)
	{
		super(tanKuangView);
		
		this.shopView = shopView;
		
		// Position and clip origin start equal; with a content area 268 wide at x 100, both are
		// 120 and the width below is 130, but logic afterwards moves only the clip origin.
		this.weizhix_clipRect = this.weizhix = this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real*2f/26.8f;
		this.weizhiy_clipRect = this.weizhiy = this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real*1.6f/13.2f;
		
		this.width = this.tanKuangView.neirong.width_real * 13.0f/26.8f;
		// Height uses 14.2 as its divisor while the y offset above uses 13.2, so with height_real
		// 142 the list starts about 17.2 below the content top and is 106 tall.
		this.heigth = this.tanKuangView.neirong.height_real*10.6f/14.2f;
		
		bmp_everyBackground = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.tangkuang_list_background01);
		
		// Assigned to inherited fields rather than declared here; they are the same for every row.
		bmp_yigoumai = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shopview_list_state_yigoumai);
		bmp_yishiyong = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shopview_list_state_yishiyong);
		
		bmp_tupian_haoran = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_tupian_haoranyupei);
		bmp_tupian_leizhu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_tupian_leizhujie);
		bmp_tupian_yunying = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_tupian_yunying);
		bmp_tupian_qiankun = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_tupian_qiankun);
		bmp_tupian_hunyuan = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_tupian_hunyuan);
		bmp_tupian_xuanyuan = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_tupian_xuanyuan);
		
		bmp_wenzi_haoran = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_wenzi_haoranyupei);
		bmp_wenzi_leizhu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_wenzi_leizhu);
		bmp_wenzi_yunying = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_wenzi_yunying);
		bmp_wenzi_qiankun = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_wenzi_qiankun);
		bmp_wenzi_hunyuan = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_wenzi_hunyuan);
		bmp_wenzi_xuanyuan = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fashi_list_wenzi_xuanyuan);
		
		// The row's type is FaShiIntroduction's constant, which ties the row to that item's
		// preference key and to the detail panel opened for it; the picture is added before the
		// text.
		ShopViewListElement sVE_haoran = new ShopViewListElement(this,FaShiIntroduction.type_haoran,this.shopView);
		sVE_haoran.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_haoran,sVE_haoran));
		sVE_haoran.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_haoran,sVE_haoran));
		this.addElement(sVE_haoran);
		
		ShopViewListElement sVE_leizhu = new ShopViewListElement(this,FaShiIntroduction.type_leizhujie,this.shopView);
		sVE_leizhu.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_leizhu,sVE_leizhu));
		sVE_leizhu.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_leizhu,sVE_leizhu));
		this.addElement(sVE_leizhu);
		
		ShopViewListElement sVE_yunying = new ShopViewListElement(this,FaShiIntroduction.type_yunying,this.shopView);
		sVE_yunying.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_yunying,sVE_yunying));
		sVE_yunying.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_yunying,sVE_yunying));
		this.addElement(sVE_yunying);
		
		ShopViewListElement sVE_qiankung = new ShopViewListElement(this,FaShiIntroduction.type_qiankung,this.shopView);
		sVE_qiankung.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_qiankun,sVE_qiankung));
		sVE_qiankung.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_qiankun,sVE_qiankung));
		this.addElement(sVE_qiankung);
		
		ShopViewListElement sVE_hunyuan = new ShopViewListElement(this,FaShiIntroduction.type_hunyuan,this.shopView);
		sVE_hunyuan.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_hunyuan,sVE_hunyuan));
		sVE_hunyuan.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_hunyuan,sVE_hunyuan));
		this.addElement(sVE_hunyuan);
		
		ShopViewListElement sVE_xuanyuan = new ShopViewListElement(this,FaShiIntroduction.type_xuanyuan,this.shopView);
		sVE_xuanyuan.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_xuanyuan,sVE_xuanyuan));
		sVE_xuanyuan.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_xuanyuan,sVE_xuanyuan));
		this.addElement(sVE_xuanyuan);
		
		
		// 1 = bought
		for(int i = 0 ; i < this.list_element.size() ; i++)
		{
			// Only a saved value of exactly 1 marks a row as bought; a row whose flag is unset or
			// holds another value keeps its starting state.
			switch(this.list_element.get(i).type)
			{
				case FaShiIntroduction.type_haoran:
					if(MainActivity.preferences.getInt("type_haoran", 0) == 1)
					{
						this.list_element.get(i).currentState = 1;
					}
					
					break;
				case FaShiIntroduction.type_leizhujie:
					if(MainActivity.preferences.getInt("type_leizhujie", 0) == 1)
					{
						this.list_element.get(i).currentState = 1;
					}
					
					break;
				case FaShiIntroduction.type_yunying:
					if(MainActivity.preferences.getInt("type_yunying", 0) == 1)
					{
						this.list_element.get(i).currentState = 1;
					}
					
					break;
				case FaShiIntroduction.type_qiankung:
					if(MainActivity.preferences.getInt("type_qiankung", 0) == 1)
					{
						this.list_element.get(i).currentState = 1;
					}
					
					break;
				case FaShiIntroduction.type_hunyuan:
					if(MainActivity.preferences.getInt("type_hunyuan", 0) == 1)
					{
						this.list_element.get(i).currentState = 1;
					}
					
					break;
				case FaShiIntroduction.type_xuanyuan:
					if(MainActivity.preferences.getInt("type_xuanyuan", 0) == 1)
					{
						this.list_element.get(i).currentState = 1;
					}
					
					break;
			}
		}
		
		
		// 2 = in use
		// This pass must run after the bought pass, or state 1 would overwrite state 2. The
		// default 0 matches no type, so with nothing saved no element is in use.
		int useFaShiType = MainActivity.preferences.getInt("useFaShi", 0);
		
		for(int i = 0 ; i < this.list_element.size() ; i++)
		{
			if(this.list_element.get(i).type == useFaShiType)
			{
				this.list_element.get(i).currentState = 2;
			}
		}
	}

	
	/**
	 * Runs the superclass logic first, then moves the clip origin with the content area; weizhix
	 * and weizhiy keep their constructor values.
	 */
	@Override
	public void logic()
	{
		super.logic();
		this.weizhix_clipRect = this.tanKuangView.neirong.weizhix + this.tanKuangView.neirong.width_real*2f/26.8f;
		this.weizhiy_clipRect = this.tanKuangView.neirong.weizhiy + this.tanKuangView.neirong.height_real*1.6f/13.2f;
	}
	
}
