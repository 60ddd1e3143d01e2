/*
 * Fills one enemy-introduction entry of a popup. The constructor picks a label bitmap, a logo
 * bitmap and a description string by the type constant (0 to 15), measures those bitmaps, and
 * places the entry at fixed fractions of the popup content area tanKuangView.neirong. logic
 * repeats that placement every frame after the superclass update, so the entry follows the content
 * area's current position and size. All fields set here are inherited and are only assigned, never
 * drawn, in this class.
 */
package sr.ysdl.view.publicView.ZhiShiZhiShu;

import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewIntroduction;
import sr.ysdl.tool.LoadImage;

/**
 * 	功能：敌人介绍弹框内容
 * 
 */
public class ElementIntroduction extends TanKuangViewIntroduction{
	
	//角色类型
	public static final int 	type_kulougongjianshou = 0,
								type_kulouhuogongshou = 1,
								type_hulijing = 2,
								type_shirener = 3,
								type_zhutouyao = 4,
								type_guijiang = 5,
								type_xieyan = 6,
								type_guihun = 7,
								type_zhaozefushi = 8,
								type_leiya = 9,
								type_jiangshi = 10,
								type_shenlong = 11,
								type_xuanming = 12,
								type_xingtian = 13,
								type_chiyou = 14,
								type_xuewu = 15;
	
	//构造函数
	public ElementIntroduction(TanKuangView tankuang, int type) {
		// Java requires this call first; the cases below then read the inherited tanKuangView to
		// reach the activity that LoadImage loads images from.
		super(tankuang, type);
		
		//根据类型设置内容
		switch(type) {
		// Each case loads its two images from the drawable resources and sets the description
		// text, with exactly one case per type value from 0 to 15. A value outside that range
		// matches nothing, leaving bmp_lable, bmp_logo and text_shuoMing as the superclass
		// constructor left them.
		case type_kulougongjianshou:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_kulougongshou);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_kulougongjianshou);
			text_shuoMing = "食尸鬼：一种能变化成动物的恶魔，以死者尸体的血肉或者是幼儿为食。";
			break;
		case type_kulouhuogongshou:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_kulouhuogongshou);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_kulouhuogongshou);
			text_shuoMing = "投弹食尸鬼：与一般食尸鬼的区别在于具有更强的主动攻击性。";
			break;
		case type_hulijing:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_huyao);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_huyao);
			text_shuoMing = "蛇女：经常打扮的花枝招展，但并不是所有生物都能欣赏蛇族的审美。";
			break;
		case type_shirener:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_shirener);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_eryu);
			text_shuoMing = "巨蜥：凶猛的肉食动物，且胃口极大，始终坚持着少食多餐的健康理念。";
			break;
		case type_zhutouyao:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_zhutouyao);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_zhuyao);
			text_shuoMing = "木乃伊：黑魔法使其具备了行动能力，成为了黑巫王的奴仆。";
			break;
		case type_guijiang:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_guijiang);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_guijiang);
			text_shuoMing = "泰坦巨人：古神话中的巨人，受到黑巫的蛊惑出卖了自己的灵魂。";
			break;
		case type_xieyan:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_xieyan);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_xieyan);
			text_shuoMing = "暗黑之眼：黑巫王留在人间用于监视人类联军的眼睛，传说与其对视会变成失去灵魂的傀儡。";
			break;
		case type_guihun:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_guihun);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_guihun);
			text_shuoMing = "鬼魂：曾经在魔法修炼中走火入魔的魔法师们的亡魂，如今被黑魔法束缚。";
			break;
		case type_zhaozefushi:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_zhaozefushi);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_fushi);
			text_shuoMing = "地底腐尸：黑巫王亲手制造的试验品，由各种残肢组成，你绝对不会想被它吞噬。";
			break;
		case type_leiya:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_leiya);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_leiya);
			text_shuoMing = "雷鸟：终年受山顶雷元素的熏陶，以致发生了变异。";
			break;
		case type_jiangshi:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_jiangshi);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_jiangshi);
			text_shuoMing = "摄魂怪：传说中能摄人心魄的魔物，令人谈之色变。";
			break;
		case type_shenlong:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_shenlong);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_shenlong);
			text_shuoMing = "远古龙神：负责看守天帝宝库，但有点神经质，任何主动接近的人都被其当做小偷。";
			break;
		case type_xuanming:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_xuanming);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_xuanming);
			text_shuoMing = "黑暗奴仆：黑巫王最忠实的亲信，同时也是使古尔丹走向堕落的罪魁祸首。";
			break;
		case type_xingtian:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_xingtian);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_xingtian);
			text_shuoMing = "嗜血公爵：具有高贵血统的吸血鬼公爵，对纯净鲜血有着近乎病态的渴求。";
			break;
		case type_chiyou:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_chiyou);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_chiyou);
			text_shuoMing = "古尔丹：原本为王国魔法供奉，因失去爱人走向堕落，成为最新一任的黑巫王。";
			break;
		// type_xuewu, at 15, is the largest constant; a new type needs both a new constant and a
		// new case here, or it falls through with nothing assigned.
		case type_xuewu:
			bmp_lable = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_lable_xuewu);
			bmp_logo = LoadImage.getImageById(tanKuangView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_diren_jieshao_logo_xuewu);
			text_shuoMing = "黑巫：黑巫王的爪牙，坚信黑暗将笼罩整个元素大陆。";
			break;
		}
		
		// Sizes are the bitmaps' raw pixel dimensions with no adapt scaling applied, and these
		// reads need bmp_logo and bmp_lable to be non-null after the switch.
		widht_logo = bmp_logo.getWidth();
		height_logo = bmp_logo.getHeight();
		width_lable = bmp_lable.getWidth();
		height_lable = bmp_lable.getHeight();
		// The description text area is 1.6 times the logo width; for example, a 100-pixel logo
		// gives a 160-pixel text width.
		width_text = widht_logo * 1.6f;
		
		// The six arguments form three x/y pairs, each a fixed fraction of the content area's real
		// size plus its position. With width_real 755, height_real 401 and the area at (0, 0), the
		// pairs come out as (558, 24), (570, 123) and about (573.4, 242.9).
		setPosition(tanKuangView.neirong.width_real * 558f / 755f + tanKuangView.neirong.weizhix, 
				tanKuangView.neirong.height_real * 24f / 401f + tanKuangView.neirong.weizhiy, 
				tanKuangView.neirong.width_real * 570f / 755f + tanKuangView.neirong.weizhix, 
				tanKuangView.neirong.height_real * 123f / 401f + tanKuangView.neirong.weizhiy, 
				tanKuangView.neirong.width_real * 20.2f / 26.6f + tanKuangView.neirong.weizhix,
				tanKuangView.neirong.height_real * 8.6f / 14.2f + tanKuangView.neirong.weizhiy);
	}

	//逻辑方法
	@Override
	public void logic() {
		
		super.logic();
		
		// The placement is recomputed from neirong every frame rather than kept from the
		// constructor, so any change to the content area's position or size carries over to this
		// entry.
		setPosition(tanKuangView.neirong.width_real * 558f / 755f + tanKuangView.neirong.weizhix, 
				tanKuangView.neirong.height_real * 24f / 401f + tanKuangView.neirong.weizhiy, 
				tanKuangView.neirong.width_real * 570f / 755f + tanKuangView.neirong.weizhix, 
				tanKuangView.neirong.height_real * 123f / 401f + tanKuangView.neirong.weizhiy, 
				tanKuangView.neirong.width_real * 20.2f / 26.6f + tanKuangView.neirong.weizhix,
				tanKuangView.neirong.height_real * 8.6f / 14.2f + tanKuangView.neirong.weizhiy);
	}
	
}
