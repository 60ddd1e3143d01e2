package sr.ysdl.tool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 绘制工具
 */
public class DrawCustom {
	/**
	 * 自动换行绘制文字: (x, y) is the top-left of the first line, each line at most lineWidth
	 * wide; '\n' starts a new line.
	 */
	public static void drawText(String text, int size, float x, float y, int lineWidth, Canvas canvas) {
		if (text == null) {
			return;
		}
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setTextSize(size);
		float lineY = y + size;
		int start = 0;
		while (start < text.length()) {
			int end = start;
			while (end < text.length() && text.charAt(end) != '\n'
					&& paint.measureText(text, start, end + 1) <= lineWidth) {
				end++;
			}
			if (end == start && text.charAt(end) != '\n') {
				end++;
			}
			canvas.drawText(text, start, end, x, lineY, paint);
			lineY += size * 1.2f;
			start = (end < text.length() && text.charAt(end) == '\n') ? end + 1 : end;
		}
	}
}
