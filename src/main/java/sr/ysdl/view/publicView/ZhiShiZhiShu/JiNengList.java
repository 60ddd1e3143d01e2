/*
 * Builds the scrollable skill list shown inside a TanKuangView's content panel. The constructor
 * sizes and places the list as fractions of tanKuangView.neirong and loads every bitmap once. It
 * then adds ten rows, each tagged with a JiNengIntroduction type constant and holding the row's
 * own picture followed by three or four of bmp_jin, bmp_mu, bmp_shui, bmp_huo and bmp_tu.
 * ZhiShiZhiShuView reads that tagged type back from a tapped row to open the matching
 * introduction. logic() runs the base per-frame work and then moves only the clip origin to follow
 * the content panel.
 */
package sr.ysdl.view.publicView.ZhiShiZhiShu;

import android.graphics.Bitmap;

import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewList;
import sr.ysdl.publicClass.TanKuangViewListElement;
import sr.ysdl.publicClass.TanKuangViewListElementNeiRong;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

public class JiNengList extends TanKuangViewList {

	/**
	 * These bitmaps are shared across rows: one Bitmap is reused by each
	 * TanKuangViewListElementNeiRong that shows it, so bmp_jin, for example, appears in six rows.
	 */
	public Bitmap bmp_jin, bmp_mu, bmp_shui, bmp_huo, bmp_tu;
	/**
	 * Each of these is used once, as the first entry of its own row.
	 */
	public Bitmap bmp_yufengshu, bmp_tianshihuti, bmp_wuleihongding,
			bmp_fengjuancanyun, bmp_shuiqingjue, bmp_bingfengwanli,
			bmp_qiankunnuoyi, bmp_jieyanliaoyuan, bmp_xinwenshu,
			bmp_taishanyanding;

	/**
	 * _tanKuangView.neirong must already be assigned, since every position and size below is
	 * derived from it.
	 */
	public JiNengList(TanKuangView _tanKuangView) {
		super(_tanKuangView);
		// The list's origin is offset from the content panel by fixed fractions of its real size:
		// with width_real 268 and height_real 142 the offsets are 268 * 1.6 / 26.8 = 16 and 142 *
		// 1.4 / 14.2 = 14.
		weizhix = tanKuangView.neirong.weizhix + tanKuangView.neirong.width_real
				* 1.6f / 26.8f;
		weizhiy = tanKuangView.neirong.weizhiy
				+ tanKuangView.neirong.height_real * 1.4f / 14.2f;
		// The clip rectangle starts at the same origin; logic() later recomputes only these two
		// clip values with the same formulas, so the two stay equal until the content panel moves.
		weizhix_clipRect = weizhix;
		weizhiy_clipRect = weizhiy;
		// Size also scales with the panel: width_real 755 gives a width of 385, and height_real
		// 142 gives 10.8 / 14.2 of it, which is 108.
		width = tanKuangView.neirong.width_real * 385f / 755f;
		heigth = tanKuangView.neirong.height_real * 10.8f / 14.2f;
		

		// bmp_everyBackground is an inherited field set here, before any row is built.
		bmp_everyBackground = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.tangkuang_list_background01);
		
		// Every bitmap is loaded anew each time a JiNengList is constructed, which happens on each
		// switch back to this list in ZhiShiZhiShuView.setToJiNeng.
		bmp_jin = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
		bmp_mu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
		bmp_shui = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
		bmp_huo = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
		bmp_tu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);

		bmp_yufengshu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_yufengshu);
		bmp_tianshihuti = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tianshihuti);
		bmp_wuleihongding = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_wuleihongding);
		bmp_fengjuancanyun = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_fengjuancanyun);
		bmp_shuiqingjue = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shuiqingjue);
		bmp_bingfengwanli = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_bingfengwanli);
		bmp_qiankunnuoyi = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_qiankunnuoyi);
		bmp_jieyanliaoyuan = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jieyanliaoyuan);
		bmp_xinwenshu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_xingwenshu);
		bmp_taishanyanding = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_taishanyanding);

		// One variable is reused for every row; each row object is handed to addElement before the
		// variable is pointed at the next one, and each content entry receives its row as parent.
		TanKuangViewListElement element;

		// The second constructor argument is the type that ZhiShiZhiShuView passes to new
		// JiNengIntroduction when this row is tapped; the braces only group the entries visually.
		element = new TanKuangViewListElement(this, JiNengIntroduction.type_tianshihuti);
		{
			element.addElement(new TanKuangViewListElementNeiRong(bmp_tianshihuti,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_mu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_huo,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_tu,
					element));
		}
		addElement(element);

		element = new TanKuangViewListElement(this, JiNengIntroduction.type_xingwenshu);
		{
			element.addElement(new TanKuangViewListElementNeiRong(bmp_xinwenshu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_tu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_jin,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_shui,
					element));
		}
		addElement(element);
		
		element = new TanKuangViewListElement(this, JiNengIntroduction.type_qiankunnuoyi);
		{
			element.addElement(new TanKuangViewListElementNeiRong(bmp_qiankunnuoyi,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_huo,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_tu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_jin,
					element));
		}
		addElement(element);
		
		element = new TanKuangViewListElement(this, JiNengIntroduction.type_shuiqingjue);
		{
			element.addElement(new TanKuangViewListElementNeiRong(bmp_shuiqingjue,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_shui,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_mu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_huo,
					element));
		}
		addElement(element);
		
		element = new TanKuangViewListElement(this, JiNengIntroduction.type_yufengshu);
		{
			element.addElement(new TanKuangViewListElementNeiRong(bmp_yufengshu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_jin,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_shui,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_mu,
					element));
		}
		addElement(element);
		
		// From here on, rows carry four entries after the row's own picture instead of three, and
		// may repeat a bitmap, as bmp_jin does twice here; each repeat is a separate content
		// object sharing the same Bitmap.
		element = new TanKuangViewListElement(this, JiNengIntroduction.type_bingfengwanli);
		{
			element.addElement(new TanKuangViewListElementNeiRong(bmp_bingfengwanli,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_shui,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_jin,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_jin,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_shui,
					element));
		}
		addElement(element);
		
		element = new TanKuangViewListElement(this, JiNengIntroduction.type_taishanyading);
		{
			element.addElement(new TanKuangViewListElementNeiRong(bmp_taishanyanding,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_tu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_jin,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_jin,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_tu,
					element));
		}
		addElement(element);
		
		element = new TanKuangViewListElement(this, JiNengIntroduction.type_fengjuancanyun);
		{
			element.addElement(new TanKuangViewListElementNeiRong(bmp_fengjuancanyun,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_mu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_huo,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_huo,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_mu,
					element));
		}
		addElement(element);
		
		element = new TanKuangViewListElement(this, JiNengIntroduction.type_wuleihongding);
		{
			element.addElement(new TanKuangViewListElementNeiRong(bmp_wuleihongding,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_jin,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_tu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_tu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_jin,
					element));
		}
		addElement(element);
		
		element = new TanKuangViewListElement(this, JiNengIntroduction.type_jieyanliaoyuan);
		{
			element.addElement(new TanKuangViewListElementNeiRong(bmp_jieyanliaoyuan,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_huo,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_tu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_tu,
					element));
			element.addElement(new TanKuangViewListElementNeiRong(bmp_huo,
					element));
		}
		addElement(element);
	}

	/**
	 * Base logic runs first, then the clip origin is recomputed from the content panel's current
	 * position; weizhix and weizhiy themselves keep the values the constructor set.
	 */
	@Override
	public void logic() {
		super.logic();
		// 裁剪区域跟随内容位置
		weizhix_clipRect = tanKuangView.neirong.weizhix
				+ tanKuangView.neirong.width_real * 1.6f / 26.8f;
		weizhiy_clipRect = tanKuangView.neirong.weizhiy
				+ tanKuangView.neirong.height_real * 1.4f / 14.2f;
	}
}
