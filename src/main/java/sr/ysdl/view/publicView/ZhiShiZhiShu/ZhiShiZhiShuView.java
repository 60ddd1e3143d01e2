/*
 * Runs a popup with two tabs that swap its list between JiNengList and EnemyList, and turns
 * touches into scrolling, tab switches or an introduction panel. ACTION_DOWN records the start
 * point, and ACTION_MOVE scrolls the list and sums the distance travelled. ACTION_UP counts as a
 * tap only if that distance stayed below the first row's height, then clears it. type_zhiShiZhiShu
 * must stay in step with listView, because a tapped row's type goes to JiNengIntroduction or
 * ElementIntroduction according to it.
 */
package sr.ysdl.view.publicView.ZhiShiZhiShu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewLable;
import sr.ysdl.publicClass.TanKuangViewTab;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

public class ZhiShiZhiShuView extends TanKuangView {

	public final static int type_jiNeng = 0;
	public final static int type_diRen = 1;
	/**
	 * Defaults to 0, type_jiNeng, matching the JiNengList built in the constructor.
	 */
	public int type_zhiShiZhiShu;

	public boolean isSliedOnList = false;
	public float distanceSliedOnList = 0;

	public SoundPool soundPool;
	public int sound_touch;

	public ZhiShiZhiShuView(MainSurfaceView _mainSurfaceView) {
		super(_mainSurfaceView);
		lable = new TanKuangViewLable(this, LoadImage.getImageById(
				MainSurfaceView.mainActivity, R.drawable.zhishizhishu_lable));
		// neirong must be assigned before JiNengList is constructed below, because that
		// constructor reads tanKuangView.neirong.
		neirong = new ZhiShiZhiShuNeiRong(this, LoadImage.getImageById(
				MainSurfaceView.mainActivity, R.drawable.zhishizhishu_background1));
		init();

		listView = new JiNengList(this);

		TanKuangViewTab jiNengTab = new TanKuangViewTab(this,
				LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishu_tab_fashu_true1),
				LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishu_tab_fashu_false1), true);
		// Tabs sit at fixed offsets of 156 and 275 from the panel's left edge and 0.9 / 14.2 of
		// its height down, which is 9 when height_real is 142.
		jiNengTab.setPosition(neirong.weizhix + 156f, neirong.weizhiy+neirong.height_real * 0.9f/14.2f);
		list_tab.add(jiNengTab);

		TanKuangViewTab DirenTab = new TanKuangViewTab(this,
				LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishu_tab_diren_true1),
				LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhishizhishu_tab_diren_false1), false);
		DirenTab.setPosition(neirong.weizhix + 275f, neirong.weizhiy+neirong.height_real * 0.9f/14.2f);
		list_tab.add(DirenTab);

		// At most four sounds play at once; the touch sample's id is kept for playSound.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100); 
    	sound_touch = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_06, 1); 
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		super.myDraw(canvas, paint);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		switch (event.getAction()) {
		// 触屏
		case MotionEvent.ACTION_DOWN:
			pointX1 = event.getX();
			pointY1 = event.getY();
			break;
		// 点击
		case MotionEvent.ACTION_UP:
			pointX1 = event.getX();
			pointY1 = event.getY();
			if (pointX1 > neirong.weizhix && pointX1 < neirong.weizhix + neirong.width) {
				if (pointY1 > neirong.weizhiy && pointY1 < neirong.weizhiy + neirong.height) {
				}
			}
			// 当列表没有滑出时，说明点击有效
			if (!isSliedOnList) {
				// 点击了第一个选项
				if (list_tab.get(0).isBeTouched(pointX1, pointY1)) {
					// 变化选项
					setToJiNeng();
					// 设为无说明
					shuoMing = null;
					playSound(sound_touch);
				}
				// 点击了第二个选项
				else if (list_tab.get(1).isBeTouched(pointX1, pointY1)) {
					// 变化选项
					setToDiRen();
					// 设为无说明
					shuoMing = null;
					playSound(sound_touch);
				}

				// 判断点击了哪个元素
				for (int i = 0; i < listView.list_element.size(); i++) {
					// 点击了第i个元素
					if (listView.list_element.get(i).isBeTouched(pointX1, pointY1)) {
						// 判断是技能列表还是敌人列表
						switch (type_zhiShiZhiShu) {
						case type_jiNeng: {
							// 生成JiNengIntroduction，传入type，显示说明
							shuoMing = new JiNengIntroduction(this, listView.list_element.get(i).type);
							playSound(sound_touch);
							break;
						}
						case type_diRen: {
							// 生成ElementIntroduction，传入type，显示说明
							shuoMing = new ElementIntroduction(this, listView.list_element.get(i).type);
							playSound(sound_touch);
							break;
						}
						}
					}
				}
			}
			isSliedOnList = false;
			distanceSliedOnList = 0;
			break;
		// 滑动
		case MotionEvent.ACTION_MOVE:
			poingX2 = event.getX();
			pointY2 = event.getY();
			// 拖动列表
			distanceSliedOnList += Math.abs(pointY2 - pointY1);
			// The size check keeps get(0) from failing on an empty list.
			if ((listView.list_element.size() > 0) && (distanceSliedOnList >= listView.list_element.get(0).height)) {
				isSliedOnList = true;
			}
			// 判断在哪个列表内滑动
			if (listView.isBeTouched(poingX2, pointY2)) {
				onToucheMove(pointY2 - pointY1);
			}

			// Each MOVE measures from the previous event, not from the DOWN point.
			pointX1 = poingX2;
			pointY1 = pointY2;
			break;
		}
	}

	/**
	 * Rebuilds the list from scratch on every call, reloading its bitmaps, and sets the type the
	 * tap handler uses.
	 */
	public void setToJiNeng() {
		list_tab.get(1).setFalse();
		list_tab.get(0).setTrue();
		listView = new JiNengList(this);
		type_zhiShiZhiShu = type_jiNeng;
	}

	public void setToDiRen() {
		list_tab.get(0).setFalse();
		list_tab.get(1).setTrue();
		listView = new EnemyList(this);
		type_zhiShiZhiShu = type_diRen;
	}

	// 播放音频
	public void playSound(int sound) {
		if(!MainActivity.isMute){
			soundPool.play(sound, 1, 1, 0, 0, 1);
		}
	}
}
