/*
 * Button tied to a ChongWuList whose hit test undoes buttonAdaptScale around
 * chongWuList.tanKuangView's origin before a strict bounds check.
 */
package sr.ysdl.view.publicView.shopView;

import android.graphics.Bitmap;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.ViewButton;

public class ChongWuJieFengButton extends ViewButton
{
	public ChongWuList chongWuList;
	
	public ChongWuJieFengButton(Bitmap bmp_bg,ChongWuList chongWuList)
	{
		super(bmp_bg);
		
		this.chongWuList=chongWuList;		
	}
	
	public boolean isBeTouched(float x, float y)
	{
		// With origin 100 and scale 2, a touch at x 300 maps to 100+200/2 = 200; a point exactly
		// on an edge does not count.
		float zhenx=chongWuList.tanKuangView.weizhix+(x-chongWuList.tanKuangView.weizhix)/MainActivity.buttonAdaptScale;
		float ziny=chongWuList.tanKuangView.weizhiy+(y-chongWuList.tanKuangView.weizhiy)/MainActivity.buttonAdaptScale;
		
		if(zhenx>weizhix && zhenx<weizhix+width && ziny>weizhiy && ziny<weizhiy+height)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
