/*
 * Loads the native library megjb when the application process is created, before any activity
 * runs.
 */
package sr.hwcq.door;

import android.app.Application;

public class MApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb");
	}
}
