/*
 * Stand-in for the billing SDK (the SDK and its payment service can't be had here).
 * It reaches no payment service: init reports that there is none, and every order comes back
 * unpaid (status ORDER_FAILED with the pay code it was given). Nothing here makes an order paid.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_NO_SERVICE = 1000;
	public static final int ORDER_FAILED = 1001;

	private static Purchase instance;
	private static int orderCount = 0;

	private String appId;

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_NO_SERVICE);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", payCode);
		result.put("OrderId", appId + "-" + (++orderCount));
		listener.onBillingFinish(ORDER_FAILED, result);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_NO_SERVICE:
			return "没有计费服务";
		case ORDER_FAILED:
			return "订购失败";
		default:
			return "未知结果 " + code;
		}
	}
}
