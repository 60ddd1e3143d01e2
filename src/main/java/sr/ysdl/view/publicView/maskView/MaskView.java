/*
 * Draws a screen-sized black rectangle at alpha currentValue. While isStartAnim is set, each draw
 * call steps that alpha by speedValue until it reaches maxValue or minValue, and startAnim picks
 * the direction from the end the alpha rests at.
 */
package sr.ysdl.view.publicView.maskView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

public class MaskView
{
	//初始透明度
	public int currentValue=0;
	//变化速度
	public int speedValue=30;
	//是否在变化
	public boolean isStartAnim=false;
	//过度目标的最大值
	public int maxValue=180;
	//过渡目标的最小值
	public int minValue=0;
	
	public MaskView()
	{
		
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		paint.setColor(Color.BLACK);
		paint.setAlpha(currentValue);
		canvas.drawRect(0, 0, MainActivity.screenW, MainActivity.screenH, paint);
		paint.setAlpha(255);
		
		if(isStartAnim)
		{
			// From 0 at +20 the alpha runs 20, 40 … 160; the next step reaches 180, which clamps
			// it and stops the fade.
			if(currentValue+speedValue>=maxValue)
			{
				currentValue=maxValue;
				isStartAnim=false;
			}
			else if(currentValue+speedValue<=minValue)
			{
				currentValue=minValue;
				isStartAnim=false;
			}
			else
			{
				currentValue=currentValue+speedValue;
			}
		}
	}
	//开始变黑或者变亮
	public void startAnim()
	{
		if(!isStartAnim)
		{
			isStartAnim=true;
			// If the alpha sits between the two ends, speedValue keeps its last value.
			if(currentValue==minValue)
			{
				speedValue=20;
			}
			else if(currentValue==maxValue)
			{
				speedValue=-20;
			}
		}
	}
}
