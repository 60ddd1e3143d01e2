/*
 * Runs the shop dialog with four tabs, each showing its own list, plus an introduction panel for
 * the entry that was tapped. The constructor sets up the label and content panel, starts on the
 * first tab's list and places the four tabs relative to the panel. onTouchEvent follows each touch
 * gesture: it adds up vertical travel while the finger moves and scrolls the list. When the finger
 * lifts, it treats the gesture as a tap only if the travel stayed under one row's height. A tap
 * can switch tabs, which replaces the list and clears the introduction, or it can open an
 * introduction for the row that was touched.
 */
package sr.ysdl.view.publicView.shopView;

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

public class ShopView extends TanKuangView{

	/**
	 * Holds which list is current, as one of the four constants below. It starts at 0, which is
	 * type_wuQi, matching the WuQiList and the selected first tab that the constructor sets up.
	 */
	public int type_shop;
	public static final int type_wuQi = 0;
	public static final int type_faShi = 1;
	public static final int type_fuzhou = 2;
	public static final int type_chongwu = 3;

	/**
	 * State for one gesture: vertical travel is added up across MOVE events and both fields are
	 * reset on ACTION_UP.
	 */
	public boolean isSliedOnList = false;
	public float distanceSliedOnList = 0;
	public SoundPool soundPool;
	public int sound_touch;
	public int sound_buy;

	public ShopView(MainSurfaceView mainSurfaceView) {
		super(mainSurfaceView);
		this.lable = new TanKuangViewLable(this,LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shopview_lable));
		// The tab positions below read neirong's position and real size, so neirong has to be
		// assigned before them.
		this.neirong = new ShopViewNeiRong(this,LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shopview_neirong_background1));
		init();
		// The first list shown matches tab1, which is created as selected (true) while the other
		// three start unselected.
		this.listView = new WuQiList(this,this);

		TanKuangViewTab tab1 = new TanKuangViewTab(this,LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_table_wuqi_true),LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_table_wuqi_false), true);
		// Tabs sit in one row at 0.9/14.2 of the panel height. Their x offsets are 3.2/26.6 and
		// 6.6/26.6 for the first two and 280/760 and 373/760 of the panel width for the last two.
		tab1.setPosition(this.neirong.weizhix+this.neirong.width_real*3.2f/26.6f, this.neirong.weizhiy+this.neirong.height_real*0.9f/14.2f);
		this.list_tab.add(tab1);
		TanKuangViewTab tab2 = new TanKuangViewTab(this, LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_table_fashi_true), LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_table_fashi_false), false);
		tab2.setPosition(this.neirong.weizhix+this.neirong.width_real*6.6f/26.6f, this.neirong.weizhiy+this.neirong.height_real*0.9f/14.2f);
		this.list_tab.add(tab2);

		TanKuangViewTab tab3 = new TanKuangViewTab(this, LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_table_fuzhou_true), LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_table_fuzhou_false), false);
		tab3.setPosition(this.neirong.weizhix+this.neirong.width_real*280/760, this.neirong.weizhiy+this.neirong.height_real*0.9f/14.2f);
		this.list_tab.add(tab3);

		TanKuangViewTab tab4 = new TanKuangViewTab(this, LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_table_chongwu_true), LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.shop_table_chongwu_false), false);
		tab4.setPosition(this.neirong.weizhix+this.neirong.width_real*373/760, this.neirong.weizhiy+this.neirong.height_real*0.9f/14.2f);
		this.list_tab.add(tab4);


		// Up to 4 sounds can play at once on the music stream; load returns the sound ids kept for
		// playSound.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		sound_touch = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_06, 1);
		sound_buy = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_29, 1);
	}

	public void onTouchEvent(MotionEvent event){
		super.onTouchEvent(event);
		float x = event.getX();
		float y = event.getY();
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			pointX1 = event.getX();
			pointY1 = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			poingX2 = event.getX();
			pointY2 = event.getY();
			// accumulated vertical travel decides whether this gesture is a scroll rather than a tap
			distanceSliedOnList = distanceSliedOnList + Math.abs(pointY2-pointY1);
			// One row's height is the scroll threshold: with 80 px rows, moves of 30, 30 and 25 px
			// add up to 85, so the gesture counts as a slide and the lift does not act as a tap.
			if(listView.list_element.size()>0){
				if(distanceSliedOnList >= listView.list_element.get(0).height){
					isSliedOnList = true;
				}
			}

			// The list scrolls by the signed delta only while the finger is over the list, and
			// only after the slide threshold check above has been made.
			if(listView.isBeTouched(poingX2, pointY2)){
				onToucheMove(pointY2 - pointY1 );
			}
			// Storing the latest point makes the next MOVE measure only the new step, and it also
			// makes ACTION_UP test the last point the finger reached.
			pointX1 = poingX2;
			pointY1 = pointY2;
			break;
		case MotionEvent.ACTION_UP:
			if(x > neirong.weizhix && x < neirong.weizhix+neirong.width && y > neirong.weizhiy && y < neirong.weizhiy+neirong.height){

			}
			// Tab checks use else-if, so one lift selects at most one tab.
			if(isSliedOnList == false){
				if(this.list_tab.get(0).isBeTouched(pointX1, pointY1)){
					this.setToWuqi();
					this.playSound(sound_touch);
				}else if(this.list_tab.get(1).isBeTouched(pointX1, pointY1)){
					this.setToFashi();
					this.playSound(sound_touch);
				}else if(this.list_tab.get(2).isBeTouched(pointX1, pointY1)){
					this.setToFuZhou();
					this.playSound(sound_touch);
				}else if(this.list_tab.get(3).isBeTouched(pointX1, pointY1)){
					this.setToChongWu();
					this.playSound(sound_touch);
				}

				// Each row under the tap point replaces shuoMing with the introduction class that
				// matches the current type_shop. If a tab was switched just above, this loop walks
				// the new list.
				for(int i=0;i<this.listView.list_element.size();i++){
					if(this.listView.list_element.get(i).isBeTouched(pointX1, pointY1)){
						switch(type_shop){
						case type_wuQi:
							this.shuoMing = new WuQiIntroduction(this, this.listView.list_element.get(i).type, this);
							this.playSound(sound_touch);
							break;
						case type_faShi:
							this.shuoMing = new FaShiIntroduction(this, this.listView.list_element.get(i).type, this);
							this.playSound(sound_touch);
							break;
						case type_fuzhou:
							this.shuoMing = new FuZhouIntroduction(this, this.listView.list_element.get(i).type, this);
							this.playSound(sound_touch);
							break;
						case type_chongwu:
							this.shuoMing = new ChongWuIntroduction(this, this.listView.list_element.get(i).type, this);
							this.playSound(sound_touch);
							break;
						default:
							break;
						}
					}
				}

				if(this.type_shop == type_chongwu){
					if(((ChongWuList)listView).jieFengButton!=null && ((ChongWuList)listView).jieFengButton.isBeTouched(pointX1, pointY1)){
						((ChongWuList)listView).jieFengButton.startAnim();
					}
				}

				// The lifting event is passed on to whichever introduction is current, whether it
				// was just created or already open.
				if(this.shuoMing!=null){
					this.shuoMing.onTouchEvent(event);
				}
			}
			// Resetting here starts the next gesture with zero travel and tap mode enabled.
			isSliedOnList = false;
			distanceSliedOnList = 0;
			break;
		default:
			break;
		}
	}

	/**
	 * Each setTo method selects one tab and clears the other three, builds a new list, drops any
	 * open introduction and records the shop type.
	 */
	public void setToWuqi(){
		this.list_tab.get(0).setTrue();
		this.list_tab.get(1).setFalse();
		this.list_tab.get(2).setFalse();
		this.list_tab.get(3).setFalse();
		this.listView = new WuQiList(this,this);
		this.shuoMing = null;
		type_shop = type_wuQi;
	}

	public void setToFashi(){
		this.list_tab.get(1).setTrue();
		this.list_tab.get(0).setFalse();
		this.list_tab.get(2).setFalse();
		this.list_tab.get(3).setFalse();
		this.listView = new FaShiList(this,this);
		this.shuoMing = null;
		type_shop = type_faShi;
	}

	public void setToFuZhou(){
		this.list_tab.get(2).setTrue();
		this.list_tab.get(1).setFalse();
		this.list_tab.get(0).setFalse();
		this.list_tab.get(3).setFalse();
		this.listView = new FuZhouList(this,this);
		this.shuoMing = null;
		type_shop = type_fuzhou;
	}

	public void setToChongWu(){
		this.list_tab.get(3).setTrue();
		this.list_tab.get(1).setFalse();
		this.list_tab.get(2).setFalse();
		this.list_tab.get(0).setFalse();
		this.listView = new ChongWuList(this,this);
		this.shuoMing = null;
		type_shop = type_chongwu;
	}

	/**
	 * Plays at full left and right volume with no looping and normal speed, unless
	 * MainActivity.isMute is set.
	 */
	public void playSound(int id){
		if(MainActivity.isMute == false)
			soundPool.play(id, 1, 1, 0, 0, 1);
	}
}
