/*
 * Builds the scrollable list of nine purchasable entries shown in the shop dialog. The constructor
 * sizes and places the list as fractions of the dialog's neirong panel and loads a shared row
 * background and two state badges. For each entry it loads a picture bitmap and a text bitmap and
 * wraps them in a ShopViewListElement tagged with a FuZhouIntroduction type. It then fills each
 * row's displayed number from MainActivity.preferences. ShopView builds a fresh instance whenever
 * its third tab is chosen, and logic() keeps the clip origin tied to the panel on every frame.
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

public class FuZhouList extends TanKuangViewList{

	/**
	 * Picture bitmaps, one per entry, each shown as the first content item of its row.
	 */
	public Bitmap bmp_tupian_minggui;
	public Bitmap bmp_tupian_shensu;
	public Bitmap bmp_tupian_sanqing;
	public Bitmap bmp_tupian_tiangang;
	public Bitmap bmp_tupian_feishazoushi;
	public Bitmap bmp_tupian_bingfengwanli;
	public Bitmap bmp_tupian_liuxinghuoyu;
	public Bitmap bmp_tupian_daofaziran;
	public Bitmap bmp_tupian_dadijinglei;

	/**
	 * Text bitmaps, one per entry, each added after the matching picture so it is the second
	 * content item of its row.
	 */
	public Bitmap bmp_wenzi_minggui;
	public Bitmap bmp_wenzi_shensu;
	public Bitmap bmp_wenzi_sanqing;
	public Bitmap bmp_wenzi_tiangang;
	public Bitmap bmp_wenzi_feishazoushi;
	public Bitmap bmp_wenzi_bingfengwanli;
	public Bitmap bmp_wenzi_liuxinghuoyu;
	public Bitmap bmp_wenzi_daofaziran;
	public Bitmap bmp_wenzi_dadijinglei;

	/**
	 * Owning shop view, handed to every row so a row can reach the shop's shared state.
	 */
	public ShopView shopView;

	/**
	 * The geometry and bitmaps must be set before the rows are created, and the rows must be added
	 * before the preference loop, because that loop only walks list_element.
	 */
	public FuZhouList(TanKuangView tanKuangView,ShopView shopView){
		super(tanKuangView);
		this.shopView = shopView;
		// Offsets are fractions of the panel's real size: with width_real 268 the list starts
		// 268*2/26.8 = 20 px right of the panel, and with height_real 132 it starts 132*1.6/13.2 =
		// 16 px below it.
		weizhix = this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*2f/26.8f;
		weizhiy = this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*1.6f/13.2f;
		// Width is 13/26.8 of the panel width, so 130 px for a 268 px panel; height uses 10.6/14.2
		// of the panel height, so 106 px for a 142 px panel.
		width = this.tanKuangView.neirong.width_real*13f/26.8f;
		heigth = this.tanKuangView.neirong.height_real*10.6f/14.2f;

		// The clip origin starts equal to the list origin; logic() recomputes it from the panel on
		// every frame afterwards.
		weizhix_clipRect = weizhix;
		weizhiy_clipRect = weizhiy;
		// These three bitmaps go into fields inherited from TanKuangViewList: a background drawn
		// per row and two badges for the bought and in-use states.
		bmp_everyBackground = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.tangkuang_list_background01);
		bmp_yigoumai = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shopview_list_state_yigoumai);
		bmp_yishiyong = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shopview_list_state_yishiyong);

		bmp_tupian_minggui = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_minggui);
		bmp_tupian_shensu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_shensu);
		bmp_tupian_sanqing = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_sanqing);
		bmp_tupian_tiangang = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_tiangang);
		bmp_tupian_feishazoushi = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_feishazoushi);
		bmp_tupian_bingfengwanli = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_bingfengwanli);
		bmp_tupian_liuxinghuoyu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_liuxinghuoyu);
		bmp_tupian_daofaziran = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_daofaziran);
		bmp_tupian_dadijinglei = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_tupian_dadijinglei);

		bmp_wenzi_minggui = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_minggui);
		bmp_wenzi_shensu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_shensu);
		bmp_wenzi_sanqing = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_sanqing);
		bmp_wenzi_tiangang = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_tiangang);
		bmp_wenzi_feishazoushi = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_feishazoushi);
		bmp_wenzi_bingfengwanli = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_bingfengwanli);
		bmp_wenzi_liuxinghuoyu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_liuxinghuoyu);
		bmp_wenzi_daofaziran = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_daofaziran);
		bmp_wenzi_dadijinglei = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_fuzhou_list_wenzi_dadijinglei);

		// Each row follows the same pattern: the list, a FuZhouIntroduction type constant and the
		// shop go to the constructor, then the picture and the text content are added in that
		// order, and the row is appended. The append order fixes the display order, and each type
		// constant is what the preference loop below and ShopView's tap handling read back.
		ShopViewListElement element1 = new ShopViewListElement(this, FuZhouIntroduction.type_mingGui, shopView);
		element1.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_minggui, element1));
		element1.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_minggui, element1));
		// Turns on the per-row count display; the value shown is the number filled in from
		// preferences below.
		element1.isDisPlayNumber = true;
		this.addElement(element1);

		ShopViewListElement element2 = new ShopViewListElement(this, FuZhouIntroduction.type_shenSu, shopView);
		element2.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_shensu, element2));
		element2.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_shensu, element2));
		element2.isDisPlayNumber = true;
		this.addElement(element2);

		ShopViewListElement element3 = new ShopViewListElement(this, FuZhouIntroduction.type_sanqing, shopView);
		element3.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_sanqing, element3));
		element3.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_sanqing, element3));
		element3.isDisPlayNumber = true;
		this.addElement(element3);

		ShopViewListElement element4 = new ShopViewListElement(this, FuZhouIntroduction.type_tiangang, shopView);
		element4.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_tiangang, element4));
		element4.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_tiangang, element4));
		element4.isDisPlayNumber = true;
		this.addElement(element4);

		ShopViewListElement element5 = new ShopViewListElement(this, FuZhouIntroduction.type_feishazoushi, shopView);
		element5.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_feishazoushi, element5));
		element5.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_feishazoushi, element5));
		element5.isDisPlayNumber = true;
		this.addElement(element5);

		ShopViewListElement element6 = new ShopViewListElement(this, FuZhouIntroduction.type_bingfengwanli, shopView);
		element6.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_bingfengwanli, element6));
		element6.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_bingfengwanli, element6));
		element6.isDisPlayNumber = true;
		this.addElement(element6);

		ShopViewListElement element7 = new ShopViewListElement(this, FuZhouIntroduction.type_liuxinghuoyu, shopView);
		element7.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_liuxinghuoyu, element7));
		element7.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_liuxinghuoyu, element7));
		element7.isDisPlayNumber = true;
		this.addElement(element7);

		ShopViewListElement element8 = new ShopViewListElement(this, FuZhouIntroduction.type_daofaziran, shopView);
		element8.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_daofaziran, element8));
		element8.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_daofaziran, element8));
		element8.isDisPlayNumber = true;
		this.addElement(element8);

		ShopViewListElement element9 = new ShopViewListElement(this, FuZhouIntroduction.type_dadijinglei, shopView);
		element9.addElement(new TanKuangViewListElementNeiRong(bmp_tupian_dadijinglei, element9));
		element9.addElement(new TanKuangViewListElementNeiRong(bmp_wenzi_dadijinglei, element9));
		element9.isDisPlayNumber = true;
		this.addElement(element9);

		// Sets each row's number by matching its type to one stored int key, using 0 when the key
		// is absent. For example, a row of type_shenSu reads "type_shenSu", so a never-saved value
		// shows as 0. Because ShopView rebuilds this list on every tab switch, the counts are
		// reread each time the tab is opened.
		for(int i=0;i<this.list_element.size();i++){
			switch(list_element.get(i).type){
			case FuZhouIntroduction.type_mingGui:
				list_element.get(i).number = MainActivity.preferences.getInt("type_mingGui", 0);
				break;
			case FuZhouIntroduction.type_shenSu:
				list_element.get(i).number = MainActivity.preferences.getInt("type_shenSu", 0);
				break;
			case FuZhouIntroduction.type_sanqing:
				list_element.get(i).number = MainActivity.preferences.getInt("type_sanqing", 0);
				break;
			case FuZhouIntroduction.type_tiangang:
				list_element.get(i).number = MainActivity.preferences.getInt("type_tiangang", 0);
				break;
			case FuZhouIntroduction.type_feishazoushi:
				list_element.get(i).number = MainActivity.preferences.getInt("type_feishazoushi", 0);
				break;
			case FuZhouIntroduction.type_bingfengwanli:
				list_element.get(i).number = MainActivity.preferences.getInt("type_bingfengwanli", 0);
				break;
			case FuZhouIntroduction.type_liuxinghuoyu:
				list_element.get(i).number = MainActivity.preferences.getInt("type_liuxinghuoyu", 0);
				break;
			case FuZhouIntroduction.type_daofaziran:
				list_element.get(i).number = MainActivity.preferences.getInt("type_daofaziran", 0);
				break;
			case FuZhouIntroduction.type_dadijinglei:
				list_element.get(i).number = MainActivity.preferences.getInt("type_dadijinglei", 0);
				break;
			// A type with no case here leaves that row's number unchanged.
			default:
				break;
			}
		}
	}
	/**
	 * Runs the inherited per-frame logic first, then moves the clip origin to the panel's current
	 * position using the same fractions as the constructor. This keeps the clip area aligned if
	 * the panel moves; weizhix and weizhiy themselves are not updated here.
	 */
	public void logic(){
		super.logic();
		this.weizhix_clipRect = tanKuangView.neirong.weizhix+tanKuangView.neirong.width_real*2f/26.8f;
		this.weizhiy_clipRect = tanKuangView.neirong.weizhiy+tanKuangView.neirong.height_real*1.6f/13.2f;
	}

}
