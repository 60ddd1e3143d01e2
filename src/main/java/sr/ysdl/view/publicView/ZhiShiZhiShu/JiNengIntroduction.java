/*
 * Fills in one skill introduction panel inside a TanKuangView dialog; the type passed to the
 * constructor picks a label bitmap, a logo bitmap and a description string. After the switch, the
 * constructor reads the two bitmaps' sizes and derives the text width from the logo width. It then
 * places the panel with setPosition, using three coordinate pairs given as fractions of the
 * dialog's neirong area. logic repeats that same placement after the base update, so the panel
 * follows neirong whenever neirong changes.
 */
package sr.ysdl.view.publicView.ZhiShiZhiShu;

import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewIntroduction;
import sr.ysdl.tool.LoadImage;

/**
 * 
 * 该类用于显示技能的介绍
 *
 */
public class JiNengIntroduction extends TanKuangViewIntroduction
{
	/**
	 * Values accepted as type by the constructor; each selects one case of its switch, and the
	 * numbering runs 1 to 10 with no gaps.
	 */
	public static final int type_tianshihuti = 1;			//天使护体
	public static final int type_xingwenshu = 2;
	public static final int type_qiankunnuoyi = 3;			//乾坤挪移
	public static final int type_shuiqingjue = 4;			//水清诀
	public static final int type_yufengshu = 5;				//御风术
	public static final int type_bingfengwanli = 6;			//冰封万里
	public static final int type_taishanyading = 7;			//泰山压顶
	public static final int type_fengjuancanyun = 8;		//风卷残云
	public static final int type_wuleihongding = 9;			//五雷轰顶
	public static final int type_jieyanliaoyuan = 10;

	
	/**
	 * 
	 * @param tanKuangView
	 * @param type 该参数决定了要显示的是哪个技能介绍
	 */
	public JiNengIntroduction(TanKuangView tanKuangView,int type)
	{
		// The base constructor receives the type as well.
		// tanKuangView.mainSurfaceView.mainActivity below supplies the context for every image
		// load.
		super(tanKuangView,type);
		
		// Only the ten constants above are matched and there is no default branch, so type must be
		// one of them for the size reads after the switch to use bitmaps chosen here.
		switch(type)
		{
			case type_tianshihuti:
								bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_tianshuhuti);
								bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_tianshihuti);
								text_shuoMing = "大地之护：所受法术伤害降低50%。持续20秒。";
								break;
			case type_xingwenshu:
								bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_xingwenshu);
								bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_xingwenshu);
								text_shuoMing = "冥王诅咒：在战场上随机对每个敌人造成减速，燃烧，中毒状态。";
								break;
			case type_qiankunnuoyi:
								bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_qiankunnuoyi);
								bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_qiankunnuoyi);
								text_shuoMing = "空间转换：瞬间传送至任何位置。";
								break;
			case type_shuiqingjue:
								bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_shuiqingjue);
								bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_shuiqingjue);
								text_shuoMing = "净化术：移除所有不良状态。";
								break;
			case type_yufengshu:
								bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_yufengshu);
								bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_yufengshu);
								text_shuoMing = "疾行术：提高移动速度。持续20秒。";
								break;
			case type_bingfengwanli:
								bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_bingfengwanli);
								bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_bingfengwanli);
								text_shuoMing = "冰天雪地：太华宫绝技之一。以自身真气瞬间将地面冰封，对周围敌人照成大量伤害。";
								break;
			case type_taishanyading:
								bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_taishanyading);
								bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_taishanyading);
								text_shuoMing = "天崩地裂：道家挟山超海之术，驱运泰山对目标造成巨大土系伤害。";
								break;
			case type_fengjuancanyun:
								bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_fengjuancanyun);
								bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_fengjuancanyun);
								text_shuoMing = "飓风领域：催使一阵罡风对范围内敌人造成伤害，并附加击退。";
								break;
			case type_wuleihongding:
								bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_wuleihongding);
								bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_wuleihongding);
								text_shuoMing = "雷霆万钧：九天玄雷，以剑引之。召唤劫雷对敌人单体造成巨大伤害。";
								break;
			// The last case has no break; it simply reaches the end of the switch.
			case type_jieyanliaoyuan:
								bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_lable_jieyanliaoyuan);
								bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_jieyanliaoyuan);
								text_shuoMing = "炼狱火海：太华宫压箱绝技。三昧真火吞噬范围内的敌人，造成巨大烈火伤害。";
				
		}
		
		// Sizes come from the loaded bitmaps themselves, so replacing a drawable with one of
		// another size changes these values without code changes.
		widht_logo = bmp_logo.getWidth();
		height_logo = bmp_logo.getHeight();
		
		width_lable = bmp_lable.getWidth();
		height_lable = bmp_lable.getHeight();
		
		// The text width is 1.6 times the logo width: a logo 100 pixels wide gives a text width of
		// 160.
		width_text = widht_logo*1.6f;
		
		
		// Three x,y pairs, each an offset into neirong scaled by its real size. With width_real
		// 755 and height_real 401, the x values are 558, 570 and about 573.3 past neirong.weizhix,
		// and the y values are 24, 123 and about 242.9 past neirong.weizhiy.
		setPosition(this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*558.0f/755.0f,this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*24.0f/401.0f,this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*570.0f/755.0f,this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*123.0f/401.0f,this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*20.2f/26.6f,this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*8.6f/14.2f);
	}
	

	/**
	 * Recomputes the placement on every call after the base update, so the position tracks
	 * neirong's current origin and size.
	 */
	@Override
	public void logic()
	{
		super.logic();
		
		// This is the same expression as in the constructor. The two copies must be kept
		// identical, or the panel will shift on the first logic call.
		setPosition(this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*558.0f/755.0f,this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*24.0f/401.0f,this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*570.0f/755.0f,this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*123.0f/401.0f,this.tanKuangView.neirong.weizhix+this.tanKuangView.neirong.width_real*20.2f/26.6f,this.tanKuangView.neirong.weizhiy+this.tanKuangView.neirong.height_real*8.6f/14.2f);
	}
}
