/*
 * Runs a panel in the main scene that slides vertically between the bottom edge of the screen and
 * the screen centre, carrying its registered buttons with it. startMove picks the direction from
 * the current position and clears isMoveFinished. logic must then be called once per frame, so
 * that upDataPosition steps the panel and every button by moveSpeed until the panel snaps onto one
 * of the two ends. isAbleEffect turns true only once the panel rests at the centre, and reaching
 * the bottom again puts mainView back into STATE_NORMAL.
 */
package sr.ysdl.view.mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;

/**
 * 	功能：主场景下的操作ui类
 * 
 */
public class MainViewOperaction {
	
	public MainView mainView;
	//调整ui控件所需要的东西
	public Bitmap bmp_background;
	public List<MainViewButton> list_button;
	public float weizhix_background, weizhiy_background, width, heigth;
	public boolean isMoveFinished;
	public float weizhiy_end, weizhiy_start;
	public float moveSpeed;
	
	public boolean isAbleEffect;
	
	//构造方法
	public MainViewOperaction(MainView main_view) {
		
		list_button = new ArrayList<MainViewButton>();
		isMoveFinished = true;
		isAbleEffect = false;
		
		mainView = main_view;
		
		bmp_background = LoadImage.getImageById(mainView.mainSurfaceView.mainActivity, R.drawable.mainview_operaction_background);
		width = bmp_background.getWidth() * MainActivity.buttonAdaptScale;
		heigth = bmp_background.getHeight() * MainActivity.buttonAdaptScale;
		weizhix_background = MainActivity.screenW / 2f - width / 2f;
		weizhiy_background = MainActivity.screenH;
		weizhiy_start = weizhiy_background;
		// The panel ends centred vertically; for example, screenH 800 and heigth 400 give end 200,
		// start 800 and a step of 80, so a rise runs 800, 720 … 240 and then snaps to 200.
		weizhiy_end = MainActivity.screenH / 2f - heigth / 2f;
		moveSpeed = heigth / 5;
	}
	
	//绘制方法
	public void myDraw(Canvas canvas, Paint paint) {
		
		//绘制背景框
		canvas.save();
		// Scaling around the draw point keeps the bitmap's top-left corner at the panel position,
		// so the drawn size matches the width and heigth used for hit tests.
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, 
				weizhix_background, weizhiy_background);
		canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
		canvas.restore();
		
		//绘制按钮
		for(int i = 0; i < list_button.size(); i++) {
			MainViewButton mvb = list_button.get(i);
			mvb.myDraw(canvas, paint);
		}
	}

	//逻辑方法
	public void logic() {
		//处理升降情况
		upDataPosition();
	}

	//添加按钮
	public void addButton(MainViewButton mvb) {
		
		list_button.add(mvb);
	}

	//处理升降情况
	public void upDataPosition() {
		
		if(isMoveFinished) {
			
			if(weizhiy_background == weizhiy_end) {
				
				isAbleEffect = true;
			}
		}
		else{
			
			isAbleEffect = false;
			
			// A step that would pass either end instead shifts the buttons by the exact remaining
			// distance and snaps there, which keeps each button's offset from the panel unchanged.
			if((weizhiy_background + moveSpeed) < weizhiy_end) {
				for(int i = 0; i < list_button.size(); i++) {
					list_button.get(i).weizhiy_background += (weizhiy_end - weizhiy_background);
				}
				weizhiy_background = weizhiy_end;
				isMoveFinished = true;
			}
			else if((weizhiy_background + moveSpeed) > weizhiy_start) {
				for(int i = 0; i < list_button.size(); i++) {
					list_button.get(i).weizhiy_background += (weizhiy_start - weizhiy_background);
				}
				weizhiy_background = weizhiy_start;
				isMoveFinished = true;
				// Only the return to the lower end hands control back to the normal state.
				mainView.current_satte = MainView.STATE_NORMAL;
			}
			else{
				weizhiy_background += moveSpeed;
				for(int i = 0; i < list_button.size(); i++) {
					list_button.get(i).weizhiy_background += moveSpeed;
				}
			}
			
		}
	}
	
	//开始移动
	public void startMove() {
		if(isMoveFinished) {
			// Resting below the centre means the next move goes up, so the speed is made negative;
			// otherwise it is made positive.
			if(weizhiy_background > weizhiy_end) {
				if(moveSpeed > 0) {
					moveSpeed *= -1;
				}
			}
			else{
				if(moveSpeed < 0) {
					moveSpeed *= -1;
				}
			}
			isMoveFinished = false;
		}
	}
	
	//判断是否被触碰
	public boolean isBeTouched(float x, float y) {
		if(x > weizhix_background && x < weizhix_background + width
				&& y > weizhiy_background && y < weizhiy_background + heigth) {
			return true;
		}
		return false;
	}
}
