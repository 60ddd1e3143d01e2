/*
 * Runs the level-select screen: a map with level point buttons, four buttons, a gold counter,
 * pop-up panels for level map, skills and shop, and a pause overlay. state_current decides which
 * panel draws, runs logic and receives touches. A touch on a button only starts its animation;
 * logic later sees isAnimaFinish, clears it, and opens the panel or leaves for the main screen.
 * Skill and shop panels are built on a worker thread and become active once the field is set, and
 * a panel whose islive turns false returns the screen to State_Normal.
 */
package sr.ysdl.view.checkPointView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.PauseView;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.publicView.ZhiShiZhiShu.ZhiShiZhiShuView;
import sr.ysdl.view.publicView.maskView.MaskView;
import sr.ysdl.view.publicView.shopView.ShopView;

/**
 * 关卡选择界面
 * 
 */
public class CheckPointView {
	public static final int State_Normal = 0;// 正常状态
	public static final int State_XuanGuan = 1;// 显示选关按钮
	public static final int State_JiNeng = 2;// 显示技能面板
	public static final int State_ShangDian = 3;// 显示商店面板
	public static final int state_pause = 4;// 暂停
	/**
	 * Starts at 0, which is State_Normal.
	 */
	public int state_current;// 当前状态
	public MainSurfaceView mainSurfaceView;
	public MediaPlayer mediaPlayer;// 背景音乐
	public SoundPool soundPool;// 音效
	/**
	 * Sample IDs returned by SoundPool.load, used by the play methods.
	 */
	public int touchSound, viewBeginSound, viewEndSound;
	/**
	 * Written by a worker thread and read by the logic, render and touch threads, hence volatile.
	 */
	public volatile ZhiShiZhiShuView jiNengView;// 知识之书
	public CheckPointViewJinBi jinbi;// 金币
	public CheckPointViewButton button_fanhui;
	public CheckPointViewButton button_ditu;
	public CheckPointViewButton button_jineng;
	public CheckPointViewButton button_shangdian;
	public MaskView maskView;// 遮挡视图,用于切换界面时
	public volatile ShopView shopView;// 商店界面
	public CheckPointViewDiTu ditu;// 地图
	public CheckPointViewBackground backGround;
	/**
	 * Highest unlocked level per scene, read from preferences in init.
	 */
	public int maxPointScene01;
	public int maxPointScene02;
	public int maxPointScene03;
	public PauseView pauseView;
	/**
	 * Keeps a second worker thread from starting while a panel is still being built.
	 */
	public volatile boolean isCreateView = false;

	public CheckPointView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		init();
		// Music starts as soon as the screen is built by gotoNextView.
		playBackGroundMusic();
	}

	public void init() {
		// 获取最大关卡
		maxPointScene01 = MainActivity.preferences.getInt("scene01", 1);
		maxPointScene02 = MainActivity.preferences.getInt("scene02", 0);
		maxPointScene03 = MainActivity.preferences.getInt("scene03", 0);
		
		if (MainActivity.isCheckPointUnlock) {
			maxPointScene01 = 7;
			maxPointScene02 = 6;
			maxPointScene03 = 6;
		}

		// Picks the furthest scene with any progress: scene02 = 3 and scene03 = 0 gives
		// sceneView_02; with both at 0 sceneView_current keeps its previous value. This must
		// precede the background, which reads sceneView_current.
		if (maxPointScene03 > 0) {
			MainActivity.sceneView_current = MainActivity.sceneView_03;
		} else if (maxPointScene02 > 0) {
			MainActivity.sceneView_current = MainActivity.sceneView_02;
		}

		// 根据最大关卡选择底图
		backGround = new CheckPointViewBackground(this);
		button_ditu = new CheckPointViewButton(this, CheckPointViewButton.TYPE_button_DiTu);
		button_fanhui = new CheckPointViewButton(this, CheckPointViewButton.TYPE_button_FanHui);
		button_jineng = new CheckPointViewButton(this, CheckPointViewButton.TYPE_button_JiNeng);
		button_shangdian = new CheckPointViewButton(this, CheckPointViewButton.TYPE_button_ShangDian);
		jinbi = new CheckPointViewJinBi(this);
		maskView = new MaskView();
		mediaPlayer = MediaPlayer.create(MainSurfaceView.mainActivity,
				R.raw.sound_02);
		mediaPlayer.setLooping(true);
		// At most 4 sound streams play at once.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		touchSound = soundPool.load(MainSurfaceView.mainActivity,
				R.raw.sound_06, 1);
		viewBeginSound = soundPool.load(MainSurfaceView.mainActivity,
				R.raw.sound_03, 1);
		viewEndSound=soundPool.load(MainSurfaceView.mainActivity,
				R.raw.sound_04, 1);
	}

	/**
	 * 绘制
	 */
	public void myDraw(Canvas canvas, Paint paint) {
		// Draw order sets layering: background and buttons first, then the mask, then the open
		// panel, with the pause overlay last on top.
		backGround.myDraw(canvas, paint);
		button_ditu.myDraw(canvas, paint);
		button_fanhui.myDraw(canvas, paint);
		button_jineng.myDraw(canvas, paint);
		button_shangdian.myDraw(canvas, paint);
		jinbi.myDraw(canvas, paint);
		maskView.myDraw(canvas, paint);
		if (state_current == State_JiNeng) {
			if (jiNengView != null) {
				jiNengView.myDraw(canvas, paint);
			}
		}
		if (state_current == State_ShangDian) {
			if (shopView != null) {
				shopView.myDraw(canvas, paint);
			}
		}
		// 弹出地图
		if (state_current == State_XuanGuan) {
			if (ditu != null) {
				ditu.myDraw(canvas, paint);
			}
		}
		if (pauseView != null) {
			pauseView.myDraw(canvas, paint);
		}
	}

	/**
	 * 逻辑计算
	 */
	public void logic() {
		button_ditu.logic();
		backGround.logic();
		// The finish flag is cleared here so each tap opens the panel once.
		if (button_ditu.isAnimaFinish) {
			button_ditu.isAnimaFinish = false;
			maskView.startAnim();
			// An existing map panel is reused rather than rebuilt.
			if (ditu == null) {
				ditu = new CheckPointViewDiTu(this);
			}
			state_current = State_XuanGuan;
			playTanChuSound();
		}
		button_fanhui.logic();
		if (button_fanhui.isAnimaFinish) {
			button_fanhui.isAnimaFinish = false;
			// clearLastView releases this screen's music and sounds as part of the switch.
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
		}
		button_jineng.logic();
		if (button_jineng.isAnimaFinish) {
			button_jineng.isAnimaFinish = false;
			maskView.startAnim();
			state_current = State_JiNeng;
			playTanChuSound();
		}
		button_shangdian.logic();
		if (button_shangdian.isAnimaFinish) {
			button_shangdian.isAnimaFinish = false;
			maskView.startAnim();
			state_current = State_ShangDian;
			playTanChuSound();
		}
		jinbi.logic();
		if (state_current == State_JiNeng) {
			jiNengControl();
		}
		if (state_current == State_ShangDian) {
			shangDianControl();
		}
		if (state_current == State_XuanGuan) {
			ditu.logic();
		}
	}

	/**
	 * 触摸事件
	 */
	public void onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (state_current) {
		case State_Normal:
			switch (event.getAction()) {
			// In the normal state only a lifted touch acts, and the first hit in this order wins;
			// a touch on nothing goes to the level point buttons.
			case MotionEvent.ACTION_UP:
				if (button_fanhui.isBeTouched(x, y)) {
					button_fanhui.startAnim();
					playTouchSound();
				} else if (button_ditu.isBeTouched(x, y)) {
					button_ditu.startAnim();
					playTouchSound();
				} else if (button_jineng.isBeTouched(x, y)) {
					button_jineng.startAnim();
					playTouchSound();
				} else if (button_shangdian.isBeTouched(x, y)) {
					button_shangdian.startAnim();
					playTouchSound();
				} else if (jinbi.isBeTouched(x, y)) {
					MainActivity.context.buyGold();
				} else {
					backGround.onTouchEvent(event);
				}
				break;
			}
			break;
		case State_XuanGuan:
			ditu.onTouchEvent(event);
			break;
		case State_JiNeng:
			// 面板在子线程中创建,创建完成前忽略触摸
			if (jiNengView != null)
				jiNengView.onTouchEvent(event);
			break;
		case State_ShangDian:
			if (shopView != null)
				shopView.onTouchEvent(event);
			break;
		// Any touch event while paused resumes the screen.
		case state_pause:
			gotoNormalState();
			break;
		}
	}

	/**
	 * 技能面板控制
	 */
	private void jiNengControl() {
		if (jiNengView != null) {
			jiNengView.logic();
			// A panel marks itself closed through islive, and the next tick drops it here.
			if (!jiNengView.islive) {
				maskView.startAnim();
				jiNengView = null;
				state_current = State_Normal;
				maskView.startAnim();
			}
		} else {
			// While the panel is still null, logic starts one builder thread and skips the panel;
			// drawing and touches skip it until the field is set.
			if(!isCreateView){
				isCreateView = true;
				new Thread(){

					@Override
					public void run() {
						super.run();
						jiNengView = new ZhiShiZhiShuView(mainSurfaceView);
						// The guard is cleared only after assignment, so no second builder starts
						// before the panel is visible.
						isCreateView = false;
					}
					
				}.start();
			}
		}
	}

	/**
	 * 商店面板控制
	 */
	private void shangDianControl() {
		if (shopView != null) {
			shopView.logic();
			if (!shopView.islive) {
				maskView.startAnim();
				shopView = null;
				state_current = State_Normal;
				maskView.startAnim();
			}
		} else {
			if(!isCreateView){
				isCreateView = true;
				new Thread(){

					@Override
					public void run() {
						super.run();
						shopView = new ShopView(mainSurfaceView);
						isCreateView = false;
					}
					
				}.start();
			}
		}

	}

	/**
	 * 回到正常状态
	 */
	public void gotoNormalState() {
		// Leaving pause drops the overlay and resumes music; leaving any other state closes the
		// level map.
		if (state_current == state_pause) {
			if (pauseView != null) {
				pauseView = null;
			}
			state_current = State_Normal;
			playBackGroundMusic();
		} else {
			maskView.startAnim();
			state_current = State_Normal;
			if (ditu != null) {
				ditu = null;
			}
		}
	}

	/**
	 * 进入暂停状态
	 */
	public void gotoPause() {
		maskView = new MaskView();
		if (shopView != null) {
			shopView = null;
		}
		if (jiNengView != null) {
			jiNengView = null;
		}
		if (ditu != null) {
			ditu = null;
		}
		// Panels and the map were dropped first, so touches while paused only go to
		// gotoNormalState.
		state_current = state_pause;
		if(mediaPlayer != null){
			mediaPlayer.pause();
		}
		if (pauseView == null) {
			// The overlay is built once and kept until gotoNormalState clears it.
			pauseView = new PauseView(MainSurfaceView.mainActivity);
		}
	}

	public void changBackGroundMusic(int scene) {

	}

	/**
	 * 播放背景音乐
	 */
	public void playBackGroundMusic() {
		// Music starts only when sound is not muted.
		if (mediaPlayer != null && !MainActivity.isMute) {
			mediaPlayer.start();
		}
	}

	/**
	 * 暂停音乐
	 */
	public void pauseSound() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
	}

	/**
	 * 播放touch音效
	 */
	public void playTouchSound() {
		if (!MainActivity.isMute) {
			soundPool.play(touchSound, 1, 1, 0, 0, 1);
		}
	}

	/**
	 * 播放弹出窗口音效
	 */
	public void playTanChuSound() {
		if (!MainActivity.isMute) {
			soundPool.play(viewBeginSound, 1, 1, 0, 0, 1);
		}
	}
	/**
	 * 播放关闭音效
	 */
	public void playGuanbiSound() {
		if (!MainActivity.isMute) {
			soundPool.play(viewEndSound, 1, 1, 0, 0, 1);
		}
	}
	
	public void deteSound() {
		// Pauses, stops and releases the player, then nulls it so a repeated call does nothing.
		if (mediaPlayer != null) {
			mediaPlayer.pause();
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (soundPool != null) {
			// The play methods use soundPool without a null check, so they must not run after
			// this.
			soundPool.release();// 释放音频资源。
			soundPool = null;
		}
	}
}
