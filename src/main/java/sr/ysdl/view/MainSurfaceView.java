/*
 * Hosts every screen of the game on one SurfaceView and switches between them with the static
 * currentView code. gotoNextView stores that code, silences and drops each screen object that does
 * not match it, then builds the one that does; the constructor runs it once so the starting screen
 * exists before the surface appears. When the surface is created, a logic thread calls the current
 * screen's logic about every 50 ms while this view's run loop redraws it about every 10 ms, and
 * both loops stop when their flags are cleared on surface destruction. Touches reach the current
 * screen by the same switch.
 */
package sr.ysdl.view;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.LoadingView;
import sr.ysdl.view.aboutview.AboutView;
import sr.ysdl.view.checkPointView.CheckPointView;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.helpview.HelpView;
import sr.ysdl.view.mainView.MainView;
import sr.ysdl.view.storyView.StoryView;

/**
 * 主SurfaceView,游戏所有界面都位于此view中
 */
@SuppressLint("ViewConstructor")
public class MainSurfaceView extends SurfaceView implements Runnable,
		SurfaceHolder.Callback {
	private SurfaceHolder sfh;// SurfaceHolder对象
	private Paint paint;
	private Thread thread;
	/**
	 * Read by the render thread and cleared from the surface callback on another thread, so
	 * volatile lets the loop see the change.
	 */
	private volatile boolean flag; // 线程运行的标识
	private Canvas canvas; // 画布
	public static final int VIEW_MAIN = 0;// 主界面
	public static final int VIEW_STORY = 1;// 故事界面
	public static final int VIEW_CHECKPOINTS = 2;// 关卡选择界面
	public static final int VIEW_GAME = 3;// 游戏内界面
	public static final int VIEW_ABOUT = 4;// 关于界面
	public static final int VIEW_HELP = 5;// 帮助界面
	/**
	 * Static, so it keeps its value across instances in the same process and is read by
	 * MainSurfaceViewLogic directly; a value that is not one of the VIEW_ codes makes drawing,
	 * logic and touch all do nothing.
	 */
	public static int currentView = 0;// 游戏当前的view,默认为主界面
	public static MainActivity mainActivity;// 主Activity
	public static boolean isPlayerStory = true;// 是否需要播放story
	public MainView mainView;// 主界面
	public StoryView storyView;// 故事界面
	public GameView gameView;// 游戏内界面
	public AboutView aboutView;// 关于界面
	public HelpView helpView;// 帮助界面
	public CheckPointView checkPonitView;// 关卡选择界面
	/**
	 * Drawn while the story or game screen is not ready, and dropped on the first frame the real
	 * screen draws.
	 */
	public LoadingView loadView;// 用于切换等待界面
	public MainSurfaceViewLogic mainSurfaceViewLogic;

	public MainSurfaceView(MainActivity context) {
		super(context);
		mainActivity = context;
		this.sfh = this.getHolder();
		// 为SurfaceHolder添加回调
		this.sfh.addCallback(this);
		paint = new Paint();
		// Builds the screen for whatever currentView already holds, so a new instance reopens the
		// last screen shown in this process.
		gotoNextView(currentView);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// 逻辑线程
		mainSurfaceViewLogic = new MainSurfaceViewLogic(this);
		mainSurfaceViewLogic.flag = true;
		mainSurfaceViewLogic.start();
		// 渲染线程
		thread = new Thread(this);
		flag = true;
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Both loops only check their flag between passes, so each finishes its current pass
		// before exiting.
		mainSurfaceViewLogic.flag = false;
		flag = false;
	}

	@Override
	public void run() {
		while (this.flag) {
			myDraw(canvas);
			try {
				// The 10 ms pause caps the loop near 100 frames a second, less the time spent
				// drawing.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 绘制当前界面;界面尚未创建好时显示等待界面
	 */
	public void myDraw(Canvas canvas) {
		try {
			// lockCanvas gives null while the surface is not ready, in which case nothing is drawn
			// or posted for this pass.
			canvas = this.sfh.lockCanvas();
			if (canvas != null) {
				canvas.drawColor(Color.BLACK);// 清屏
				// The filter adds anti-aliasing and bitmap filtering to every draw on this frame.
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
						Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
				switch (currentView) {
				case MainSurfaceView.VIEW_MAIN:
					if (mainView != null) {
						mainView.myDraw(canvas, paint);
					}
					break;
				case MainSurfaceView.VIEW_STORY:
					if (storyView != null) {
						storyView.myDraw(canvas, paint);
						if (loadView != null)
							loadView = null;
					} else {
						// When no story screen exists yet, the first frame only creates the
						// loading screen and it is drawn from the next frame on, so one plain
						// black frame shows first.
						if (loadView == null) {
							loadView = new LoadingView(this);
						} else
							loadView.myDraw(canvas, paint);
					}
					break;
				case MainSurfaceView.VIEW_CHECKPOINTS:
					if (checkPonitView != null)
						checkPonitView.myDraw(canvas, paint);
					break;
				case MainSurfaceView.VIEW_GAME:
					if (gameView != null) {
						// isDisplay false means the game screen exists but is not ready to draw,
						// so the loading screen stands in for it.
						if (!gameView.isDisplay) {
							if (loadView == null) {
								loadView = new LoadingView(this);
							} else
								loadView.myDraw(canvas, paint);
						} else {
							gameView.myDraw(canvas, paint);
							if (loadView != null)
								loadView = null;
						}

					} else {
						if (loadView == null) {
							loadView = new LoadingView(this);
						} else
							loadView.myDraw(canvas, paint);
					}
					break;
				case MainSurfaceView.VIEW_ABOUT:
					if (aboutView != null)
						aboutView.myDraw(canvas, paint);
					break;
				case MainSurfaceView.VIEW_HELP:
					if (helpView != null)
						helpView.myDraw(canvas, paint);
					break;
				}
			}
		} catch (Exception e) {
			// Errors are printed and swallowed so one bad frame does not end the render loop.
			e.printStackTrace();
		} finally {
			// Posts the frame only when a canvas was actually locked.
			if (canvas != null)
				this.sfh.unlockCanvasAndPost(canvas);
		}
	}

	/**
	 * 跳转页面
	 * 
	 * @param nextView
	 */
	public void gotoNextView(int nextView) {
		// The code must be stored before clearing, because clearLastView keeps only the object
		// matching the new code; e.g. going from main (0) to story (1) silences and drops
		// mainView, then upData builds storyView. Passing the current code keeps the old object
		// through clearing and upData then replaces it without its deteSound call.
		currentView = nextView;
		clearLastView();
		upData();
	}

	/**
	 * 清除之前显示的页面
	 */
	private void clearLastView() {
		// *******清理上一个view******//
		if (currentView != MainSurfaceView.VIEW_MAIN) {
			if (mainView != null) {
				mainView.deteSound();
				mainView = null;
			}
		}
		if (currentView != MainSurfaceView.VIEW_STORY) {
			if (storyView != null) {
				storyView.deteSound();
				storyView = null;
			}
		}
		if (currentView != MainSurfaceView.VIEW_GAME) {
			if (gameView != null) {
				gameView.deteSound();
				gameView = null;
			}
		}
		// The help and about screens are dropped without a deteSound call.
		if (currentView != MainSurfaceView.VIEW_HELP) {
			if (helpView != null)
				helpView = null;
		}
		if (currentView != MainSurfaceView.VIEW_ABOUT) {
			if (aboutView != null)
				aboutView = null;
		}
		if (currentView != MainSurfaceView.VIEW_CHECKPOINTS) {

			if (checkPonitView != null) {
				checkPonitView.deteSound();
				checkPonitView = null;
			}
		}
	}

	/**
	 * 更新数据
	 */
	private void upData() {
		// A code not listed here builds no screen.
		switch (currentView) {
		case MainSurfaceView.VIEW_CHECKPOINTS:
			checkPonitView = new CheckPointView(this);
			break;
		case MainSurfaceView.VIEW_GAME:
			gameView = new GameView(this);
			break;
		case MainSurfaceView.VIEW_MAIN:
			mainView = new MainView(this);
			break;
		case MainSurfaceView.VIEW_STORY:
			storyView = new StoryView(this);
			break;
		case MainSurfaceView.VIEW_HELP:
			helpView = new HelpView(this);
			break;
		case MainSurfaceView.VIEW_ABOUT:
			aboutView = new AboutView(this);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (currentView) {
		case MainSurfaceView.VIEW_MAIN:
			if (mainView != null)
				mainView.onTouchEvent(event);
			break;
		case MainSurfaceView.VIEW_STORY:
			if (storyView != null)
				storyView.onTouchEvent(event);
			break;
		case MainSurfaceView.VIEW_GAME:
			if (gameView != null)
				gameView.onTouchEvent(event);
			break;
		case MainSurfaceView.VIEW_ABOUT:
			if (aboutView != null)
				aboutView.onTouchEvent(event);
			break;
		case MainSurfaceView.VIEW_HELP:
			if (helpView != null)
				helpView.onTouchEvent(event);
			break;
		case MainSurfaceView.VIEW_CHECKPOINTS:
			if (checkPonitView != null)
				checkPonitView.onTouchEvent(event);
			break;
		}
		// Returning true claims every touch, so later move and up events of the gesture keep
		// arriving here.
		return true;
	}

}
