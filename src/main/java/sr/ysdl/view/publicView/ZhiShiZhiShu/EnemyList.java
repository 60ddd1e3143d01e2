package sr.ysdl.view.publicView.ZhiShiZhiShu;

import android.graphics.Bitmap;

import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewList;
import sr.ysdl.publicClass.TanKuangViewListElement;
import sr.ysdl.publicClass.TanKuangViewListElementNeiRong;
import sr.ysdl.tool.LoadImage;

/**
 * Scrolling list of enemy portraits placed inside the dialog's content area
 * (tanKuangView.neirong). All of its geometry is a fraction of that area's real size.
 */
public class EnemyList extends TanKuangViewList
{	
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
		super(tanKuangView);
		
		// The origin sits 1.6/26.8 of the content width and 1.4/14.2 of its height in from the
		// corner. For a 268 x 142 area that is 16 and 14 pixels. The clip rect starts at the same
		// point as the list.
		weizhix_clipRect =weizhix = this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*1.6f/26.8f;
		weizhiy_clipRect =weizhiy = this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*1.4f/14.2f;
		// Size is 385/755 of the content width and 10.8/14.2 of its height, so a 755 x 142 area
		// gives 385 x 108. Width and heigth are set only here and are not recomputed in logic().
		width = this.tanKuangView.neirong.width_real*385.0f/755.0f;
		heigth = this.tanKuangView.neirong.height_real*10.8f/14.2f;
		
		// Background shared by every row. It is loaded before any row is built.
		bmp_everyBackground = LoadImage.getImageById(this.tanKuangView.mainSurfaceView.mainActivity,R.drawable.tangkuang_list_background01);
		
		// Every portrait is decoded once, up front, so constructing this list performs sixteen
		// bitmap loads before it can be shown.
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
		
		// Each row holds a single portrait plus a number fixed to that portrait. The numbers do
		// not follow insertion order: jiangshi takes 10 and is added seventh, xieyan takes 6 and
		// comes later, and xuewu takes 15 ahead of 11 to 14. When rows are moved, keep each number
		// paired with its bitmap.
		TanKuangViewListElement tanKuangViewListElement1 = new TanKuangViewListElement(this,0);
		tanKuangViewListElement1.addElement(new TanKuangViewListElementNeiRong(bmp_kulougongjianshou,tanKuangViewListElement1));
		addElement(tanKuangViewListElement1);
		

		TanKuangViewListElement tanKuangViewListElement3 = new TanKuangViewListElement(this,1);
		tanKuangViewListElement3.addElement(new TanKuangViewListElementNeiRong(bmp_kulouhuogongshou,tanKuangViewListElement3));
		addElement(tanKuangViewListElement3);
			
		
		TanKuangViewListElement tanKuangViewListElement5 = new TanKuangViewListElement(this,2);
		tanKuangViewListElement5.addElement(new TanKuangViewListElementNeiRong(bmp_hulijing,tanKuangViewListElement5));
		addElement(tanKuangViewListElement5);
		

		TanKuangViewListElement tanKuangViewListElement7 = new TanKuangViewListElement(this,3);
		tanKuangViewListElement7.addElement(new TanKuangViewListElementNeiRong(bmp_shirener,tanKuangViewListElement7));
		addElement(tanKuangViewListElement7);
		

		TanKuangViewListElement tanKuangViewListElement9 = new TanKuangViewListElement(this,4);
		tanKuangViewListElement9.addElement(new TanKuangViewListElementNeiRong(bmp_zhutouyao,tanKuangViewListElement9));
		addElement(tanKuangViewListElement9);
		

		TanKuangViewListElement tanKuangViewListElement11 = new TanKuangViewListElement(this,5);
		tanKuangViewListElement11.addElement(new TanKuangViewListElementNeiRong(bmp_guijiang,tanKuangViewListElement11));
		addElement(tanKuangViewListElement11);
		

		TanKuangViewListElement tanKuangViewListElement13 = new TanKuangViewListElement(this,10);
		tanKuangViewListElement13.addElement(new TanKuangViewListElementNeiRong(bmp_jiangshi,tanKuangViewListElement13));
		addElement(tanKuangViewListElement13);
		

		TanKuangViewListElement tanKuangViewListElement15 = new TanKuangViewListElement(this,7);
		tanKuangViewListElement15.addElement(new TanKuangViewListElementNeiRong(bmp_guihun,tanKuangViewListElement15));
		addElement(tanKuangViewListElement15);
		

		TanKuangViewListElement tanKuangViewListElement17 = new TanKuangViewListElement(this,8);
		tanKuangViewListElement17.addElement(new TanKuangViewListElementNeiRong(bmp_zhaozefushi,tanKuangViewListElement17));
		addElement(tanKuangViewListElement17);
		

		TanKuangViewListElement tanKuangViewListElement19 = new TanKuangViewListElement(this,9);
		tanKuangViewListElement19.addElement(new TanKuangViewListElementNeiRong(bmp_leiya,tanKuangViewListElement19));
		addElement(tanKuangViewListElement19);
		

		TanKuangViewListElement tanKuangViewListElement21 = new TanKuangViewListElement(this,6);
		tanKuangViewListElement21.addElement(new TanKuangViewListElementNeiRong(bmp_xieyan,tanKuangViewListElement21));
		addElement(tanKuangViewListElement21);
		

		TanKuangViewListElement tanKuangViewListElement23 = new TanKuangViewListElement(this,15);
		tanKuangViewListElement23.addElement(new TanKuangViewListElementNeiRong(bmp_xuewu,tanKuangViewListElement23));
		addElement(tanKuangViewListElement23);
		

		TanKuangViewListElement tanKuangViewListElement25 = new TanKuangViewListElement(this,11);
		tanKuangViewListElement25.addElement(new TanKuangViewListElementNeiRong(bmp_shenlong,tanKuangViewListElement25));
		addElement(tanKuangViewListElement25);
		

		TanKuangViewListElement tanKuangViewListElement27 = new TanKuangViewListElement(this,12);
		tanKuangViewListElement27.addElement(new TanKuangViewListElementNeiRong(bmp_xuanming,tanKuangViewListElement27));
		addElement(tanKuangViewListElement27);
		

		TanKuangViewListElement tanKuangViewListElement29 = new TanKuangViewListElement(this,13);
		tanKuangViewListElement29.addElement(new TanKuangViewListElementNeiRong(bmp_xingtian,tanKuangViewListElement29));
		addElement(tanKuangViewListElement29);
		

		TanKuangViewListElement tanKuangViewListElement31 = new TanKuangViewListElement(this,14);
		tanKuangViewListElement31.addElement(new TanKuangViewListElementNeiRong(bmp_chiyou,tanKuangViewListElement31));
		addElement(tanKuangViewListElement31);
	}

	/**
	 * Runs the parent's per-frame update first, then re-derives only the clip origin from the
	 * content area. The clip therefore follows the dialog if it moves, while weizhix and weizhiy
	 * keep whatever the parent leaves in them.
	 */
	@Override
	public void logic()
	{
		super.logic();

		weizhix_clipRect = this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*1.6f/26.8f;
		weizhiy_clipRect = this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*1.4f/14.2f;
	}
}
