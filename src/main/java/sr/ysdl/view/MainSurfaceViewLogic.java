/*
 * Runs the per-tick logic of the current screen on its own thread roughly every 50 ms for as long
 * as flag stays true; flag must be set before start() or the loop exits at once.
 */
package sr.ysdl.view;

public class MainSurfaceViewLogic extends Thread {
	public MainSurfaceView mainSurfaceView;
	/**
	 * Set by the surface callbacks on another thread, hence volatile.
	 */
	public volatile boolean flag = false;

	public MainSurfaceViewLogic(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
	}

	@Override
	public void run() {
		while (flag) {

			// With no Runnable target, Thread.run returns at once.
			super.run();
			// The about and help screens have no case, so no logic is called for them.
			switch (MainSurfaceView.currentView) {
			case MainSurfaceView.VIEW_MAIN:
				if (mainSurfaceView.mainView != null)
					mainSurfaceView.mainView.logic();
				break;
			case MainSurfaceView.VIEW_STORY:
				if (mainSurfaceView.storyView != null)
					mainSurfaceView.storyView.logic();
				break;
			case MainSurfaceView.VIEW_CHECKPOINTS:
				if (mainSurfaceView.checkPonitView != null)
					mainSurfaceView.checkPonitView.logic();
				break;
			case MainSurfaceView.VIEW_GAME:
				if (mainSurfaceView.gameView != null)
					mainSurfaceView.gameView.logic();
				break;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}
}
