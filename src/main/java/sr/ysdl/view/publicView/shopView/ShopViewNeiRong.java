/*
 * Shop content container that passes the window and its content image straight to the generic
 * dialog content base.
 */
package sr.ysdl.view.publicView.shopView;

import android.graphics.Bitmap;

import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewNeiRong;

/***
 * 
 * 商店的内容类容器
 *
 */
public class ShopViewNeiRong extends TanKuangViewNeiRong{

	public ShopViewNeiRong(TanKuangView tanKuangView, Bitmap bmp_neirong) {
		super(tanKuangView, bmp_neirong);
	}

}
