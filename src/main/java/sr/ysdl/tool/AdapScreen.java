package sr.ysdl.tool;

/**
 * 屏幕适配
 */
public class AdapScreen {
	/**
	 * Scale that fits a w x h picture to the screen. Mode 0 covers the whole screen (the larger
	 * ratio), mode 1 shows the whole picture (the smaller ratio).
	 */
	public static float getScaleValue(float w, float h, float screenW, float screenH, int mode) {
		float scaleW = screenW / w;
		float scaleH = screenH / h;
		if (mode == 0) {
			return Math.max(scaleW, scaleH);
		}
		return Math.min(scaleW, scaleH);
	}
}
