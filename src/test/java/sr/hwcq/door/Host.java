package sr.hwcq.door;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import sr.ysdl.view.MainSurfaceView;

/**
 * The host's screen under Robolectric, whose own surface hands out no canvas: SurfaceView.getHolder()
 * gives this holder, which lets the game's render loop draw into a bitmap the size of the display.
 */
public class Host implements SurfaceHolder {
	public static Host screen;
	public final List<Callback> callbacks = new ArrayList<>();
	private final Bitmap back;
	public final Bitmap frame;

	public Host(int width, int height) {
		back = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/** Sets up the host before MainActivity starts: a screen of the display's size and the sounds. */
	public static void prepare(int width, int height) {
		screen = new Host(width, height);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** The game's surface comes up: MainSurfaceView starts its logic and render threads. */
	public void create() {
		for (Callback callback : callbacks) {
			callback.surfaceCreated(this);
		}
	}

	public void destroy() {
		for (Callback callback : callbacks) {
			callback.surfaceDestroyed(this);
		}
	}

	/** Draws one frame as the render loop does, on the calling thread. */
	public static void draw(MainSurfaceView view) {
		view.myDraw(null);
	}

	@Override
	public Canvas lockCanvas() {
		return new Canvas(back);
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return lockCanvas();
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		synchronized (frame) {
			new Canvas(frame).drawBitmap(back, 0, 0, null);
		}
	}

	@Override
	public void addCallback(Callback callback) {
		callbacks.add(callback);
	}

	@Override
	public void removeCallback(Callback callback) {
		callbacks.remove(callback);
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void setFixedSize(int width, int height) {
	}

	@Override
	public void setSizeFromLayout() {
	}

	@Override
	public void setFormat(int format) {
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, back.getWidth(), back.getHeight());
	}

	@Override
	public Surface getSurface() {
		return null;
	}

	/** Robolectric shadow that hands every SurfaceView the host's screen. */
	@Implements(SurfaceView.class)
	public static class Screen extends ShadowSurfaceView {
		@Implementation
		protected SurfaceHolder getHolder() {
			return screen;
		}
	}
}
