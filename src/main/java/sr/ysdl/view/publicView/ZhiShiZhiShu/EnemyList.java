/*
 * Builds a list panel inside a TanKuangView dialog with sixteen entries, one per bitmap loaded
 * from drawable resources, each tagged with an ElementIntroduction type constant. The constructor
 * sizes and places the list as fractions of the dialog's neirong area and loads the shared entry
 * background and the sixteen bitmaps. It then wraps each bitmap in a
 * TanKuangViewListElementNeiRong, puts that inside its own TanKuangViewListElement and appends the
 * element. logic runs the base update first and then re-derives the clip origin from neirong, so
 * the clip keeps following that area if it moves.
 */
package sr.ysdl.view.publicView.ZhiShiZhiShu;

import android.graphics.Bitmap;

import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewList;
import sr.ysdl.publicClass.TanKuangViewListElement;
import sr.ysdl.publicClass.TanKuangViewListElementNeiRong;
import sr.ysdl.tool.LoadImage;

public class EnemyList extends TanKuangViewList
{	
	/**
	 * One bitmap per entry, loaded once in the constructor and handed to that entry's content
	 * object; nothing in this class reassigns them afterwards.
	 */
	public Bitmap bmp_kulougongjianshou;
	public Bitmap bmp_kulouhuogongshou;
	public Bitmap bmp_hulijing;
	public Bitmap bmp_shirener;
	public Bitmap bmp_zhutouyao;
	public Bitmap bmp_guijiang;
	public Bitmap bmp_xieyan;
	public Bitmap bmp_guihun;
	public Bitmap bmp_zhaozefushi;
	public Bitmap bmp_leiya;
	public Bitmap bmp_jiangshi;
	public Bitmap bmp_shenlong;
	public Bitmap bmp_xuanming;
	public Bitmap bmp_xingtian;
	public Bitmap bmp_chiyou;
	public Bitmap bmp_xuewu;
	
	
	public EnemyList(TanKuangView tanKuangView)
	{
		// The base constructor must run first, because every later line reaches the dialog through
		// this.tanKuangView.
		super(tanKuangView);
		
		// The origin is an offset into neirong, scaled by its real width and height: with
		// width_real 268 and height_real 142 the list starts 16 and 14 units in. weizhix and
		// weizhix_clipRect start equal, but only the clip values are refreshed in logic.
		weizhix_clipRect =weizhix = this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*1.6f/26.8f;
		weizhiy_clipRect =weizhiy = this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*1.4f/14.2f;
		// Size uses the same scaling: with width_real 755 and height_real 142 the list is 385 wide
		// and 108 high.
		width = this.tanKuangView.neirong.width_real*385.0f/755.0f;
		heigth = this.tanKuangView.neirong.height_real*10.8f/14.2f;
		
		// The geometry and this background are assigned before any element is built. Each element
		// is given this list, so anything it reads from the list during construction sees these
		// values.
		bmp_everyBackground = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.tangkuang_list_background01);
		
		// Each call loads one drawable through the main activity reached via
		// tanKuangView.mainSurfaceView. All sixteen loads happen at construction, so building the
		// list pays the whole loading cost up front.
		bmp_kulougongjianshou = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_kulougongjianshou);
		bmp_kulouhuogongshou = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_kulouhuojianshou);
		bmp_hulijing = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_yaohu);
		bmp_shirener = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_shirene);
		bmp_zhutouyao = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_zhutouyao);
		bmp_guijiang = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_guijiang);
		bmp_xieyan = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_xieyan);
		bmp_guihun = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_guihun);
		bmp_zhaozefushi = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_zaozefushi);
		bmp_leiya = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_leiya);
		bmp_jiangshi = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_jiangshi);
		bmp_shenlong = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_shenlong);
		bmp_xuanming = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_xuanming);
		bmp_xingtian = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_xingtian);
		bmp_chiyou = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_chiyou);
		bmp_xuewu = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.zhishizhishu_diren_list_xuewu);
		
		// Each entry follows the same three steps: create the element with this list and its type,
		// give it one content object holding the bitmap and a back-reference to the element, then
		// append it with addElement. Adding an entry means one more bitmap field, one load and one
		// such block.
		TanKuangViewListElement element_kulougongjianshou = new TanKuangViewListElement(this,ElementIntroduction.type_kulougongjianshou);
		element_kulougongjianshou.addElement(new TanKuangViewListElementNeiRong(bmp_kulougongjianshou,element_kulougongjianshou));
		addElement(element_kulougongjianshou);
		

		TanKuangViewListElement element_kulouhuogongshou = new TanKuangViewListElement(this,ElementIntroduction.type_kulouhuogongshou);
		element_kulouhuogongshou.addElement(new TanKuangViewListElementNeiRong(bmp_kulouhuogongshou,element_kulouhuogongshou));
		addElement(element_kulouhuogongshou);
			
		
		TanKuangViewListElement element_hulijing = new TanKuangViewListElement(this,ElementIntroduction.type_hulijing);
		element_hulijing.addElement(new TanKuangViewListElementNeiRong(bmp_hulijing,element_hulijing));
		addElement(element_hulijing);
		

		TanKuangViewListElement element_shirener = new TanKuangViewListElement(this,ElementIntroduction.type_shirener);
		element_shirener.addElement(new TanKuangViewListElementNeiRong(bmp_shirener,element_shirener));
		addElement(element_shirener);
		

		TanKuangViewListElement element_zhutouyao = new TanKuangViewListElement(this,ElementIntroduction.type_zhutouyao);
		element_zhutouyao.addElement(new TanKuangViewListElementNeiRong(bmp_zhutouyao,element_zhutouyao));
		addElement(element_zhutouyao);
		

		TanKuangViewListElement element_guijiang = new TanKuangViewListElement(this,ElementIntroduction.type_guijiang);
		element_guijiang.addElement(new TanKuangViewListElementNeiRong(bmp_guijiang,element_guijiang));
		addElement(element_guijiang);
		

		// Entries are appended in block order, not field or load order. This one comes before
		// guihun, and xieyan is moved after leiya, so reordering these blocks changes the sequence
		// of elements in the list.
		TanKuangViewListElement element_jiangshi = new TanKuangViewListElement(this,ElementIntroduction.type_jiangshi);
		element_jiangshi.addElement(new TanKuangViewListElementNeiRong(bmp_jiangshi,element_jiangshi));
		addElement(element_jiangshi);
		

		TanKuangViewListElement element_guihun = new TanKuangViewListElement(this,ElementIntroduction.type_guihun);
		element_guihun.addElement(new TanKuangViewListElementNeiRong(bmp_guihun,element_guihun));
		addElement(element_guihun);
		

		TanKuangViewListElement element_zhaozefushi = new TanKuangViewListElement(this,ElementIntroduction.type_zhaozefushi);
		element_zhaozefushi.addElement(new TanKuangViewListElementNeiRong(bmp_zhaozefushi,element_zhaozefushi));
		addElement(element_zhaozefushi);
		

		TanKuangViewListElement element_leiya = new TanKuangViewListElement(this,ElementIntroduction.type_leiya);
		element_leiya.addElement(new TanKuangViewListElementNeiRong(bmp_leiya,element_leiya));
		addElement(element_leiya);
		

		TanKuangViewListElement element_xieyan = new TanKuangViewListElement(this,ElementIntroduction.type_xieyan);
		element_xieyan.addElement(new TanKuangViewListElementNeiRong(bmp_xieyan,element_xieyan));
		addElement(element_xieyan);
		

		// xuewu is appended before shenlong even though its bitmap is loaded last.
		TanKuangViewListElement element_xuewu = new TanKuangViewListElement(this,ElementIntroduction.type_xuewu);
		element_xuewu.addElement(new TanKuangViewListElementNeiRong(bmp_xuewu,element_xuewu));
		addElement(element_xuewu);
		

		TanKuangViewListElement element_shenlong = new TanKuangViewListElement(this,ElementIntroduction.type_shenlong);
		element_shenlong.addElement(new TanKuangViewListElementNeiRong(bmp_shenlong,element_shenlong));
		addElement(element_shenlong);
		

		TanKuangViewListElement element_xuanming = new TanKuangViewListElement(this,ElementIntroduction.type_xuanming);
		element_xuanming.addElement(new TanKuangViewListElementNeiRong(bmp_xuanming,element_xuanming));
		addElement(element_xuanming);
		

		TanKuangViewListElement element_xingtian = new TanKuangViewListElement(this,ElementIntroduction.type_xingtian);
		element_xingtian.addElement(new TanKuangViewListElementNeiRong(bmp_xingtian,element_xingtian));
		addElement(element_xingtian);
		

		TanKuangViewListElement element_chiyou = new TanKuangViewListElement(this,ElementIntroduction.type_chiyou);
		element_chiyou.addElement(new TanKuangViewListElementNeiRong(bmp_chiyou,element_chiyou));
		addElement(element_chiyou);
	}

	/**
	 * Runs the base update first, then overwrites the clip origin with the constructor's formula,
	 * so the clip region is rebuilt from neirong's current position on every call.
	 */
	@Override
	public void logic()
	{
		super.logic();

		// weizhix and weizhiy are not reassigned here. If the constructor's offsets change, both
		// places must be changed together.
		weizhix_clipRect = this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*1.6f/26.8f;
		weizhiy_clipRect = this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*1.4f/14.2f;
	}
}
