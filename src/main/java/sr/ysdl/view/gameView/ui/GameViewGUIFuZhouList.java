/*
 * Builds and runs a panel of charm buttons that slides down from above the screen. The constructor
 * adds one button, in a fixed order, for each charm type whose stored count in
 * MainActivity.preferences is non-zero, then lays the buttons out centred. Each logic tick moves
 * the background and buttons down until the background reaches y 0. When a button reports its
 * animation finished, the matching skill is applied to gameView.player. The stored count is then
 * decremented and committed, the button is dropped when the count reaches zero, and islive is set
 * false.
 */
package sr.ysdl.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.buffer.GameObjectBuffList;
import sr.ysdl.view.gameView.buffer.GameObjectBuff_jiedu;
import sr.ysdl.view.gameView.buffer.GameObjectBuff_wudi;
import sr.ysdl.view.publicView.shopView.FuZhouIntroduction;

public class GameViewGUIFuZhouList {
	//符咒背景
	public Bitmap bmp_background;
	//项目列表
	public List<GameViewGUIFuZhouButton> list_fuzhou = new ArrayList<GameViewGUIFuZhouButton>(); 
	//父容器
	public GameView gameView;
	//是否存活
	public boolean islive = true;
	//坐标
	//实际
	public float weizhix_bg, weizhiy_bg;
	//宽
	public float width_bg, height_bg;
	//移动速度
	public float moveSpeed = 10.0f * MainActivity.gameObjectAdaptScale * 2;
	//临时变量
	public GameViewGUIFuZhouButton fuzhouButton;
	public GameViewGUIFuZhouList(GameView gameView) {
		this.gameView = gameView;
		//背景初始化
		bmp_background = LoadImage.getImageById(
				this.gameView.mainSurfaceView.mainActivity, 
				R.drawable.gameview_ui_button_fuzhou_background);
		this.width_bg = this.bmp_background.getWidth();
		this.height_bg = this.bmp_background.getHeight() * MainActivity.gameObjectAdaptScale;
		// Centres the unscaled width; myDraw scales around screenW/2, which keeps it centred after
		// scaling.
		this.weizhix_bg = MainActivity.screenW / 2.0f - this.width_bg / 2.0f;
		// Height was already scaled once and is scaled again here; e.g. a 100 px tall bitmap at
		// scale 0.5 gives height_bg 50 and a start y of -25.
		this.weizhiy_bg = 0.0f - this.height_bg * MainActivity.gameObjectAdaptScale;
		
		//读取已有符咒数量，初始化符咒按钮
		if (MainActivity.preferences.getInt("type_mingGui", 0) != 0) {
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(
					this.gameView.mainSurfaceView.mainActivity, 
					R.drawable.gameview_ui_button_fuzhou_mingguifu), FuZhouIntroduction.type_mingGui);
			list_fuzhou.add(fuzhouButton);
		}
		if (MainActivity.preferences.getInt("type_shenSu", 0) != 0) {
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(
					this.gameView.mainSurfaceView.mainActivity, 
					R.drawable.gameview_ui_button_fuzhou_shensufu), FuZhouIntroduction.type_shenSu);
			list_fuzhou.add(fuzhouButton);
		}
		if (MainActivity.preferences.getInt("type_sanqing", 0) != 0) {
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(
					this.gameView.mainSurfaceView.mainActivity, 
					R.drawable.gameview_ui_button_fuzhou_sanqingfu), FuZhouIntroduction.type_sanqing);
			list_fuzhou.add(fuzhouButton);
		}
		if (MainActivity.preferences.getInt("type_tiangang", 0) != 0) {
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(
					this.gameView.mainSurfaceView.mainActivity, 
					R.drawable.gameview_ui_button_fuzhou_tiangangfu), FuZhouIntroduction.type_tiangang);
			list_fuzhou.add(fuzhouButton);
		}
		if (MainActivity.preferences.getInt("type_feishazoushi", 0) != 0) {
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(
					this.gameView.mainSurfaceView.mainActivity, 
					R.drawable.gameview_ui_button_fuzhou_feishazoushi), FuZhouIntroduction.type_feishazoushi);
			list_fuzhou.add(fuzhouButton);
		}
		if (MainActivity.preferences.getInt("type_bingfengwanli", 0) != 0) {
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(
					this.gameView.mainSurfaceView.mainActivity, 
					R.drawable.gameview_ui_button_fuzhou_bingfengwanli), FuZhouIntroduction.type_bingfengwanli);
			list_fuzhou.add(fuzhouButton);
		}
		if (MainActivity.preferences.getInt("type_liuxinghuoyu", 0) != 0) {
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(
					this.gameView.mainSurfaceView.mainActivity, 
					R.drawable.gameview_ui_button_fuzhou_liuxingyu), FuZhouIntroduction.type_liuxinghuoyu);
			list_fuzhou.add(fuzhouButton);
		}
		if (MainActivity.preferences.getInt("type_daofaziran", 0) != 0) {
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(
					this.gameView.mainSurfaceView.mainActivity, 
					R.drawable.gameview_ui_button_fuzhou_daofaziran), FuZhouIntroduction.type_daofaziran);
			list_fuzhou.add(fuzhouButton);
		}
		if (MainActivity.preferences.getInt("type_dadijinglei", 0) != 0) {
			fuzhouButton = new GameViewGUIFuZhouButton(LoadImage.getImageById(
					this.gameView.mainSurfaceView.mainActivity, 
					R.drawable.gameview_ui_button_fuzhou_dadijinglei), FuZhouIntroduction.type_dadijinglei);
			list_fuzhou.add(fuzhouButton);
		}
		//设定位置
		for (int i = 0; i < this.list_fuzhou.size(); i++) {
			// Left edge = screenW/2 - n/2 * w + i * w, where n is the button count and w a
			// button's scaled width; e.g. 3 buttons, w 60 and screenW 480 give 150, 210 and 270, a
			// row from 150 to 330 centred on 240.
			this.list_fuzhou.get(i).setPositionByLeftPoint(
					MainActivity.screenW / 2.0f - this.list_fuzhou.size() / 2.0f * this.list_fuzhou.get(i).width_real * MainActivity.gameObjectAdaptScale
					+ this.list_fuzhou.get(i).width_real * i * MainActivity.gameObjectAdaptScale
					, this.weizhiy_bg);
		}
	}
	//绘图
	public void myDraw(Canvas canvas, Paint p) {
		//背景图
		canvas.save();
		// Scaling around (screenW/2, 0) keeps the centred background centred and multiplies its y
		// by the same factor.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, MainActivity.screenW / 2.0f, 0.0f);
		canvas.drawBitmap(bmp_background, this.weizhix_bg, this.weizhiy_bg, p);
		canvas.restore();
		//符咒按钮
		for (int i = 0; i < this.list_fuzhou.size(); i++) {
			// Buttons are drawn after the background so they appear on top of it.
			this.list_fuzhou.get(i).myDraw(canvas, p);
		}
	}
	//逻辑
	public void logic() {
		//背景图
		if (this.weizhiy_bg != 0) {
			//移动
			if (this.weizhiy_bg + this.moveSpeed > 0) {
				//移动过界，修正坐标
				this.weizhiy_bg = 0;
				//符咒按钮
				for (int i = 0; i < this.list_fuzhou.size(); i++) {
					// If the next step would pass 0, the background is clamped to 0 and every
					// button is re-laid at y 0 with the constructor's formula. With start -25 and
					// speed 10, y goes -15, -5, then clamps to 0.
					this.list_fuzhou.get(i).setPositionByLeftPoint(
							MainActivity.screenW / 2.0f - this.list_fuzhou.size() / 2.0f * this.list_fuzhou.get(i).width_real * MainActivity.gameObjectAdaptScale
							+ this.list_fuzhou.get(i).width_real * i * MainActivity.gameObjectAdaptScale
							, this.weizhiy_bg);
				}
			}
			else {
				// Otherwise the background and every button move down together by moveSpeed, which
				// is 20 times gameObjectAdaptScale per tick (10 at scale 0.5); once weizhiy_bg is
				// exactly 0 no more movement happens.
				this.weizhiy_bg += this.moveSpeed;	
				//符咒按钮
				for (int i = 0; i < this.list_fuzhou.size(); i++) {
					this.list_fuzhou.get(i).moveInY(this.moveSpeed);
				}
			}
		}
		//符咒按钮
		for (int i = 0; i < this.list_fuzhou.size(); i++) {
			// Runs each button's own animation step before its finished flag is checked.
			this.list_fuzhou.get(i).logic();
			// A finished button's type selects one skill method below, and the panel is then
			// marked not live.
			if (this.list_fuzhou.get(i).isAnimaFinish) {
				//动画完成，释放对应符咒技能
				switch (this.list_fuzhou.get(i).type) {
				case FuZhouIntroduction.type_mingGui:
					this.createSkillMingGui();
					break;
				case FuZhouIntroduction.type_shenSu:
					this.createSkillShenSu();
					break;
				case FuZhouIntroduction.type_sanqing:
					this.createSkillSanQing();
					break;
				case FuZhouIntroduction.type_tiangang:
					this.createSkillTianGang();
					break;
				case FuZhouIntroduction.type_feishazoushi:
					this.createSkillFeiShaZouShi();
					break;
				case FuZhouIntroduction.type_bingfengwanli:
					this.createSkillBingFengWanLi();
					break;
				case FuZhouIntroduction.type_liuxinghuoyu:
					this.createSkillLiuXingHuoYu();
					break;
				case FuZhouIntroduction.type_daofaziran:
					this.createSkillDaoFaZiRan();
					break;
				case FuZhouIntroduction.type_dadijinglei:
					this.createSkillDaDiJingLei();
					break;
				}
				//设定该视图死亡
				this.islive = false;
			}
		}
	}
	//----------------------符咒技能--------------------------
	/**
	 * 使用"鸣鬼符"技能
	 */
	protected void createSkillMingGui() {
		// Restores full health, then spends one use: the stored count minus one is written back
		// with commit, which writes synchronously; at zero or below, the first button of this type
		// is removed.
		this.gameView.player.hp = this.gameView.player.hpMax;
		// Example: a stored 1 becomes 0, which is saved and, being at most 0, removes the button;
		// the constructor also skips a key at 0 next time.
		int cishu = MainActivity.preferences.getInt("type_mingGui", 0) - 1;
		MainActivity.editor.putInt("type_mingGui", cishu).commit();
		if (cishu<=0) {
			for (int i = 0; i < this.list_fuzhou.size(); i++) {
				if (this.list_fuzhou.get(i).type == FuZhouIntroduction.type_mingGui) {
					this.list_fuzhou.remove(this.list_fuzhou.get(i));
					break;
				}
			}
		}
	}
	/**
	 * 使用"神速符"技能
	 */
	protected void createSkillShenSu() {
		// Adds the type_jisu buff through the type-code overload with argument 0; the count
		// handling follows the same pattern as the other skills.
		this.gameView.player.addBuffByAppoint(GameObjectBuffList.type_jisu, 0);
		int cishu = MainActivity.preferences.getInt("type_shenSu", 0) - 1;
		MainActivity.editor.putInt("type_shenSu", cishu).commit();
		if (cishu<=0) {
			for (int i = 0; i < this.list_fuzhou.size(); i++) {
				if (this.list_fuzhou.get(i).type == FuZhouIntroduction.type_shenSu) {
					this.list_fuzhou.remove(this.list_fuzhou.get(i));
					break;
				}
			}
		}
	}
	/**
	 * 使用"三清符"技能
	 */
	protected void createSkillSanQing() {
		// Same pattern, with the type_jiedu buff.
		this.gameView.player.addBuffByAppoint(GameObjectBuffList.type_jiedu, 0);
		int cishu = MainActivity.preferences.getInt("type_sanqing", 0) - 1;
		MainActivity.editor.putInt("type_sanqing", cishu).commit();
		if (cishu<=0) {
			for (int i = 0; i < this.list_fuzhou.size(); i++) {
				if (this.list_fuzhou.get(i).type == FuZhouIntroduction.type_sanqing) {
					this.list_fuzhou.remove(this.list_fuzhou.get(i));
					break;
				}
			}
		}
	}
	/**
	 * 使用"天罡符"技能
	 */
	protected void createSkillTianGang() {
		// Passes a ready-built GameObjectBuff_wudi for the player, built with 1 and 0, instead of
		// a type code.
		this.gameView.player.addBuffByAppoint(new GameObjectBuff_wudi(this.gameView.player, 1, 0));
		int cishu = MainActivity.preferences.getInt("type_tiangang", 0) - 1;
		MainActivity.editor.putInt("type_tiangang", cishu).commit();
		if (cishu<=0) {
			for (int i = 0; i < this.list_fuzhou.size(); i++) {
				if (this.list_fuzhou.get(i).type == FuZhouIntroduction.type_tiangang) {
					this.list_fuzhou.remove(this.list_fuzhou.get(i));
					break;
				}
			}
		}
	}
	/**
	 * 使用"飞沙走石符"技能
	 */
	protected void createSkillFeiShaZouShi() {
		// The effect itself is delegated to player.fuzhou; only the use count is handled here.
		this.gameView.player.fuzhou.createSkillFeiShaZouShi();
		int cishu = MainActivity.preferences.getInt("type_feishazoushi", 0) - 1;
		MainActivity.editor.putInt("type_feishazoushi", cishu).commit();
		if (cishu<=0) {
			for (int i = 0; i < this.list_fuzhou.size(); i++) {
				if (this.list_fuzhou.get(i).type == FuZhouIntroduction.type_feishazoushi) {
					this.list_fuzhou.remove(this.list_fuzhou.get(i));
					break;
				}
			}
		}
	}
	/**
	 * 使用"冰封万里符"技能
	 */
	protected void createSkillBingFengWanLi() {
		// Also delegated to player.fuzhou, followed by the shared count handling.
		this.gameView.player.fuzhou.createSkillBingFengWanLi();
		int cishu = MainActivity.preferences.getInt("type_bingfengwanli", 0) - 1;
		MainActivity.editor.putInt("type_bingfengwanli", cishu).commit();
		if (cishu<=0) {
			for (int i = 0; i < this.list_fuzhou.size(); i++) {
				if (this.list_fuzhou.get(i).type == FuZhouIntroduction.type_bingfengwanli) {
					this.list_fuzhou.remove(this.list_fuzhou.get(i));
					break;
				}
			}
		}
	}
	/**
	 * 使用"流星火雨符"技能
	 */
	protected void createSkillLiuXingHuoYu() {
		// Also delegated to player.fuzhou, followed by the shared count handling.
		this.gameView.player.fuzhou.createSkillLiuXingHuoYu();
		int cishu = MainActivity.preferences.getInt("type_liuxinghuoyu", 0) - 1;
		MainActivity.editor.putInt("type_liuxinghuoyu", cishu).commit();
		if (cishu<=0) {
			for (int i = 0; i < this.list_fuzhou.size(); i++) {
				if (this.list_fuzhou.get(i).type == FuZhouIntroduction.type_liuxinghuoyu) {
					this.list_fuzhou.remove(this.list_fuzhou.get(i));
					break;
				}
			}
		}
	}
	/**
	 * 使用"道法自然符"技能
	 */
	protected void createSkillDaoFaZiRan() {
		// The buff's lifeSpan is set to 400 before it is added, so that span applies; 100 hp is
		// then added.
		GameObjectBuff_jiedu objectBuff_jiedu = new GameObjectBuff_jiedu(this.gameView.player, 1, 0);
		objectBuff_jiedu.lifeSpan = 400.0f;
		this.gameView.player.addBuffByAppoint(objectBuff_jiedu);
		this.gameView.player.addHp(100);
		int cishu = MainActivity.preferences.getInt("type_daofaziran", 0) - 1;
		MainActivity.editor.putInt("type_daofaziran", cishu).commit();
		if (cishu<=0) {
			for (int i = 0; i < this.list_fuzhou.size(); i++) {
				if (this.list_fuzhou.get(i).type == FuZhouIntroduction.type_daofaziran) {
					this.list_fuzhou.remove(this.list_fuzhou.get(i));
					break;
				}
			}
		}
	}
	/**
	 * 使用"大地惊雷符"技能
	 */
	protected void createSkillDaDiJingLei() {
		// Delegated to player.fuzhou.createDaDiJingLei, followed by the shared count handling.
		this.gameView.player.fuzhou.createDaDiJingLei();
		int cishu = MainActivity.preferences.getInt("type_dadijinglei", 0) - 1;
		MainActivity.editor.putInt("type_dadijinglei", cishu).commit();
		if (cishu<=0) {
			for (int i = 0; i < this.list_fuzhou.size(); i++) {
				if (this.list_fuzhou.get(i).type == FuZhouIntroduction.type_dadijinglei) {
					// The break stops at the first match, so only one button of this type is
					// removed.
					this.list_fuzhou.remove(this.list_fuzhou.get(i));
					break;
				}
			}
		}
	}
//----------------------符咒技能--------------------------
}
