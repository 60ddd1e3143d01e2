package sr.ysdl.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 读取图片资源
 */
public class LoadImage {
	/**
	 * Decodes the drawable on every call, at its own pixel size (no density scaling). Safe to call
	 * from the worker threads that build the panels and spawn the enemies.
	 */
	public static Bitmap getImageById(Context context, int id) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		return BitmapFactory.decodeResource(context.getResources(), id, options);
	}
}
