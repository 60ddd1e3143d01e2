/*
 * Helpers for splitting digit strings and for screen-space angles.
 */
package sr.ysdl.tool;

/**
 * 数学工具
 */
public class MathCustom {
	/**
	 * 把数字字符串拆成每一位,高位在前: "305" -> {3, 0, 5}
	 */
	public static int[] splitNumer(String number) {
		int[] everyNumber = new int[number.length()];
		for (int i = 0; i < everyNumber.length; i++) {
			// An empty string gives an empty array; a non-digit such as '-' gives -3.
			everyNumber[i] = number.charAt(i) - '0';
		}
		return everyNumber;
	}

	/**
	 * 点1指向点2的角度(度),x轴正向为0,顺时针为正(屏幕坐标y向下)
	 */
	public static float getAngle(float x1, float y1, float x2, float y2) {
		// From (0,0), the point (0,10) gives 90 and (-10,0) gives 180.
		return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
	}
}
