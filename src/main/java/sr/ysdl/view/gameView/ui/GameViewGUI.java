/*
 * Builds and drives the in-game HUD. init() loads five skill buttons, the action buttons and the
 * coin counter. myDraw() paints them with a shared alpha that fades in during STATE_NORMAL, and
 * logic() steps each animated button and acts when its press animation finishes. Skill buttons act
 * at once on touch, but action buttons only start an animation in onTouchEvent(), so their effect
 * lands later in logic(). Optional overlays live in nullable fields and are dropped when their
 * islive turns false. These are the fuzhou list, hint arrow, hint banner and renwu object.
 */
package sr.ysdl.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.renwuOjbect.GameObjectRenWuObject;
import sr.ysdl.view.gameView.tishiView.GameViewTiShiView;

public class GameViewGUI {
	public GameView gameView;

	public GameViewGUISkillButton button_jin;
	public GameViewGUISkillButton button_mu;
	public GameViewGUISkillButton button_shui;
	public GameViewGUISkillButton button_huo;
	public GameViewGUISkillButton button_tu;
	public GameViewGUIButton button_jineng;
	public GameViewGUIJinBiShuiZi jinbiJiShu;
	public GameViewGUIButton button_jinbi;
	public GameViewGUIButton button_zanting;
	public GameViewGUIButton button_fuzhou;

	public GameViewGUIButton button_shop;
	public GameViewGUIFuZhouList fuzhouList;
	public GameViewTiShiView tiShiView;
	public GameViewGUITiShi tishijiantou;
	public GameObjectRenWuObject renwuObject;
	public GameViewGUIRes GUIRes;
	public float space;

	/**
	 * Shared HUD opacity. It starts transparent and rises by alphaSpeed per drawn frame, so at 20
	 * per frame it reaches 255 on the 13th frame.
	 */
	public int currentAlpha = 0;
	public int maxAlpha = 255;
	public int alphaSpeed = 20;

	public GameViewGUI(GameView gameView) {
		super();
		this.gameView = gameView;
		init();
	}

	public void init() {
		GUIRes = new GameViewGUIRes(this);
		Bitmap bmp_temp = LoadImage.getImageById(
				gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_jin);
		// The last argument is the skill button's index 0 to 4, in the order jin, mu, shui, huo,
		// tu.
		button_jin = new GameViewGUISkillButton(this, bmp_temp, 0);
		bmp_temp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_mu);
		button_mu = new GameViewGUISkillButton(this, bmp_temp, 1);
		bmp_temp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_shui);
		button_shui = new GameViewGUISkillButton(this, bmp_temp, 2);
		bmp_temp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_huo);
		button_huo = new GameViewGUISkillButton(this, bmp_temp, 3);
		bmp_temp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_tu);
		button_tu = new GameViewGUISkillButton(this, bmp_temp, 4);
		bmp_temp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_jineng);
		button_jineng = new GameViewGUIButton(this, bmp_temp, GameViewGUIButton.Button_Type_Jineng);
		bmp_temp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_jinbi);
		button_jinbi = new GameViewGUIButton(this, bmp_temp, GameViewGUIButton.Button_Type_jinbi);
		bmp_temp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_zanting);
		button_zanting = new GameViewGUIButton(this, bmp_temp, GameViewGUIButton.Button_Type_zanting);
		bmp_temp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_fuzhou);
		button_fuzhou = new GameViewGUIButton(this, bmp_temp, GameViewGUIButton.Button_Type_fuzhou);
		bmp_temp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.checkpointview_shangdian);
		button_shop = new GameViewGUIButton(this, bmp_temp, GameViewGUIButton.Button_Type_shop);

		jinbiJiShu = new GameViewGUIJinBiShuiZi(this);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// Everything below draws with this alpha unless it resets the Paint itself, as
		// GameViewTiShiView does.
		paint.setAlpha(currentAlpha);
		button_jin.myDraw(canvas, paint);
		button_mu.myDraw(canvas, paint);
		button_shui.myDraw(canvas, paint);
		button_huo.myDraw(canvas, paint);
		button_tu.myDraw(canvas, paint);
		button_jineng.myDraw(canvas, paint);
		button_jinbi.myDraw(canvas, paint);
		button_zanting.myDraw(canvas, paint);
		button_fuzhou.myDraw(canvas, paint);
		button_shop.myDraw(canvas, paint);
		if (fuzhouList != null) {
			fuzhouList.myDraw(canvas, paint);
		}
		jinbiJiShu.myDraw(canvas, paint);

		if (tishijiantou != null) {
			tishijiantou.myDraw(canvas, paint);
		}
		if (tiShiView != null) {
			tiShiView.myDraw(canvas, paint);
		}
		if (renwuObject != null) {
			renwuObject.myDraw(canvas, paint);
		}

		// Restored to opaque so whatever draws after the HUD is unaffected.
		paint.setAlpha(255);
		// The fade advances only here in myDraw() and only in STATE_NORMAL, so it pauses in other
		// states and never fades back out.
		if (gameView.currentState == GameView.STATE_NORMAL) {
			if (currentAlpha != maxAlpha) {
				if (currentAlpha + alphaSpeed >= maxAlpha) {
					currentAlpha = maxAlpha;
				} else {
					currentAlpha += alphaSpeed;
				}
			}
		}

	}

	public void logic() {

		// 按钮逻辑
		button_jineng.logic();
		// The flag is cleared before acting so each press changes state only once.
		if (button_jineng.isAnimaFinish == true) {
			button_jineng.isAnimaFinish = false;
			gameView.currentState = GameView.STATE_JINENG;
			gameView.maskView.startAnim();
		}

		button_zanting.logic();
		if (button_zanting.isAnimaFinish) {
			button_zanting.isAnimaFinish = false;
			gameView.gotoPauseState();
		}
		button_fuzhou.logic();
		if (button_fuzhou.isAnimaFinish) {
			button_fuzhou.isAnimaFinish = false;
			// Each finished press toggles the list: the first opens it and the next closes it.
			if (fuzhouList == null) {
				fuzhouList = new GameViewGUIFuZhouList(gameView);
			} else {
				fuzhouList = null;
			}
		}

		button_shop.logic();
		if (button_shop.isAnimaFinish) {
			button_shop.isAnimaFinish = false;
			gameView.gotoShopState();
		}

		if (fuzhouList != null) {
			fuzhouList.logic();
			// The list can also close itself by clearing islive.
			if (fuzhouList.islive == false) {
				fuzhouList = null;
			}
		}

		jinbiJiShu.logic();

		// 提示逻辑
		if (tishijiantou != null) {
			tishijiantou.logic();
			if (tishijiantou.islive == false) {
				tishijiantou = null;
			}
		}

		if (tiShiView != null) {
			tiShiView.logic();
			if (tiShiView.islive == false) {
				tiShiView = null;
			}
		}

		// 人物动画逻辑
		if (renwuObject != null) {
			renwuObject.logic();
			if (renwuObject.islive == false) {
				renwuObject = null;
			}
		}

	}

	/**
	 * Returns true when a HUD element took the touch. Buttons are tested in a fixed order and the
	 * first hit wins, so where two overlap the earlier one takes the touch. Skill buttons map to
	 * addSkillEffect codes 1 to 5 and act immediately, while action buttons only start their
	 * animation.
	 */
	public boolean onTouchEvent(float x, float y) {

		// 金之符
		if (button_jin.isBeTouched(x, y)) {
			gameView.player.addSkillEffect(1);
			gameView.playGameSound(gameView.sound_touchSkillButton);
			return true;
		}

		// 木之符
		if (button_mu.isBeTouched(x, y)) {
			gameView.player.addSkillEffect(2);
			gameView.playGameSound(gameView.sound_touchSkillButton);
			return true;
		}

		// 水之符
		if (button_shui.isBeTouched(x, y)) {
			gameView.player.addSkillEffect(3);
			gameView.playGameSound(gameView.sound_touchSkillButton);
			return true;
		}

		// 火之符
		if (button_huo.isBeTouched(x, y)) {
			gameView.player.addSkillEffect(4);
			gameView.playGameSound(gameView.sound_touchSkillButton);
			return true;
		}

		// 土之符
		if (button_tu.isBeTouched(x, y)) {
			gameView.player.addSkillEffect(5);
			gameView.playGameSound(gameView.sound_touchSkillButton);
			return true;
		}

		// 技能按钮
		if (button_jineng.isBeTouched(x, y)) {
			button_jineng.startAnim();
			gameView.playTouchSound();
			return true;
		}

		// 暂停按钮
		if (button_zanting.isBeTouched(x, y)) {
			button_zanting.startAnim();
			gameView.playTouchSound();
			return true;
		}

		// 附咒按钮
		if (button_fuzhou.isBeTouched(x, y)) {
			button_fuzhou.startAnim();
			gameView.playTouchSound();
			return true;
		}

		// 商店按钮
		if (button_shop.isBeTouched(x, y)) {
			button_shop.startAnim();
			gameView.playTouchSound();
			return true;
		}

		// 附咒列表
		if (fuzhouList != null) {
			// Only tested while the list is open; a touched entry starts its own animation.
			for (int i = 0; i < fuzhouList.list_fuzhou.size(); i++) {
				if (fuzhouList.list_fuzhou.get(i).isBeTouched(x, y)) {
					fuzhouList.list_fuzhou.get(i).startAnim();
					gameView.playTouchSound();
					return true;
				}
			}
		}

		// No HUD element was hit.
		return false;
	}

	/**
	 * Replaces any current renwu object with a fresh one; logic() clears it once its islive goes
	 * false.
	 */
	public void getRenWuObject() {
		renwuObject = new GameObjectRenWuObject(gameView);
	}

}
