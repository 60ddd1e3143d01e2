/*
 * Plays the game with its own threads running instead of ticking it by hand, following a script of
 * steps read from the "steps" system property. Host.prepare has to run before the activity is
 * built, because the Host.Screen shadow hands the surface view whatever Host.screen holds at that
 * moment; create() then fires the surface callbacks. Each step sends input straight to the
 * activity or its surface view, idles the main looper, and copies out the frame bitmap that the
 * render thread keeps overwriting.
 */
package sr.hwcq.door;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game under Robolectric, the app's host: MainActivity through its manifest, the surface
 * created so the game's own logic and render threads run, then the steps given in -Dsteps, e.g.
 * "wait 1000; tap 400 240; drag 100 300 100 150; back; wait 500". After each step the last frame
 * the render loop posted is saved as target/start/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = Host.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class GameStart {
	private MainActivity activity;

	@Test
	public void start() throws Exception {
		Host.prepare(800, 480);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Host.screen.create();
		File dir = new File("target/start");
		dir.mkdirs();
		// Steps are split on ';' and trimmed; a doubled ';' leaves an empty step that falls to
		// default and throws, while a trailing one is dropped by split.
		String[] steps = System.getProperty("steps", "wait 1000").split(";");
		for (int i = 0; i < steps.length; i++) {
			String[] step = steps[i].trim().split("\\s+");
			System.out.println("step " + (i + 1) + ": " + steps[i].trim());
			switch (step[0]) {
			case "tap":
				touch(MotionEvent.ACTION_DOWN, step[1], step[2]);
				touch(MotionEvent.ACTION_UP, step[1], step[2]);
				break;
			case "drag":
				touch(MotionEvent.ACTION_DOWN, step[1], step[2]);
				touch(MotionEvent.ACTION_MOVE, step[3], step[4]);
				touch(MotionEvent.ACTION_UP, step[3], step[4]);
				break;
			case "back":
				activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				break;
			case "wait":
				// Real time, not looper time: the game's threads keep running while the main
				// looper is idled about every 10 ms, so "wait 1000" idles it roughly a hundred
				// times.
				long end = System.currentTimeMillis() + Long.parseLong(step[1]);
				while (System.currentTimeMillis() < end) {
					shadowOf(Looper.getMainLooper()).idle();
					Thread.sleep(10);
				}
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + steps[i]);
			}
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			// Locks the same bitmap that Host.unlockCanvasAndPost copies into, so a frame is not
			// saved halfway through a copy.
			synchronized (Host.screen.frame) {
				try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", i + 1)))) {
					Host.screen.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
			}
		}
		Host.screen.destroy();
	}

	private void touch(int action, String x, String y) {
		long now = SystemClock.uptimeMillis();
		activity.mainSurfaceView.dispatchTouchEvent(
				MotionEvent.obtain(now, now, action, Float.parseFloat(x), Float.parseFloat(y), 0));
	}
}
