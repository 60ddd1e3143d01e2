/*
 * Receives the purchase SDK's callbacks for init, billing, query and unsubscribe results. Each
 * callback builds a readable result string from the status code and the returned map, then prints
 * it. Billing results are routed by pay code to matching success or failure methods on the
 * activity set through SetActivity, so that call must happen before any billing finishes. Init
 * results are also posted to the IAPHandler as message 10000, with the text in obj.
 */
package com.mm.iap;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import sr.hwcq.door.MainActivity;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";

	private MainActivity context;

	private IAPHandler iapHandler;

	/**
	 * The context must be a MainActivity, or the cast throws ClassCastException.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (MainActivity) context;
		this.iapHandler = iapHandler;
	}

	private MainActivity mGameViewActivity;
	/**
	 * Sets the activity that receives per-item purchase results; it stays null until this is
	 * called.
	 */
	public  void SetActivity( MainActivity value )	{ mGameViewActivity = value; }

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	/**
	 * 
	 * 订购结果
	 */
	@Override
	public void onBillingFinish(int status, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + status);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		String payCode = null;
		String orderID = null;
		// Statuses 102, 104 and 1001 read the detail map, and any other status only gets the SDK's
		// reason text. Within this branch, 102 and 104 lead to the success callbacks and 1001 to
		// the failure ones.
		if (status == 102
				|| status == 104
				|| status == 1001) {
			// Each detail field is appended only when present and not blank. For example, LeftDay
			// "3" adds ",剩余时间 ： 3", while "  " adds nothing.
			if (arg1 != null) {
				String leftday = (String) arg1.get("LeftDay");
				if (!(leftday == null || leftday.trim().length() == 0)) {
					result += "," + "剩余时间 ： " + leftday;
				}

				orderID = (String) arg1.get("OrderId");
				if (!(orderID == null || orderID.trim().length() == 0)) {
					result += "," + "OrderID ： " + orderID;
				}

				payCode = (String) arg1.get("Paycode");
				if (!(payCode == null || payCode.trim().length() == 0)) {
					result += "," + "Paycode:" + payCode;
				}

				String tradeID = (String) arg1.get("TradeID");
				if (!(tradeID == null || tradeID.trim().length() == 0)) {
					result += "," + "tradeID:" + tradeID;
				}

				String ordertype = (String) arg1
						.get("OrderType");
				if (!(ordertype == null || ordertype.trim().length() == 0)) {
					result += "," + "ORDERTYPE:" + ordertype;
				}
			}

			// 按计费点通知游戏订购结果
			if (orderID != null && payCode != null) {
				if (payCode.equals("30000899194101")) {
					if (status == 102
							|| status == 104) {
						mGameViewActivity.jhzbSucRet();
					} else {
						mGameViewActivity.jhzbFailRet();
					}

				} else if (payCode.equals("30000899194102")) {
					if (status == 102
							|| status == 104) {
						mGameViewActivity.csqzSucRet();
					} else {
						mGameViewActivity.csqzFailRet();
					}

				} else if (payCode.equals("30000899194103")) {
					if (status == 102
							|| status == 104) {
						mGameViewActivity.wzzxSucRet();
					} else {
						mGameViewActivity.wzzxFailRet();
					}

				} else if (payCode.equals("30000899194104")) {
					if (status == 102
							|| status == 104) {
						mGameViewActivity.unLockPetSucRet();
					} else {
						mGameViewActivity.unLockPetFailRet();
					}

				} else if (payCode.equals("30000899194105")) {
					if (status == 102
							|| status == 104) {
						mGameViewActivity.realiveSucRet();
					} else {
						mGameViewActivity.realiveFailRet();
					}

				} else if (payCode.equals("30000899194106")) {
					// Unlike the other pay codes, only 102 counts as success here, so status 104
					// calls goldFailRet.
					if (status == 102) {
						mGameViewActivity.goldSucRet();
					} else {
						mGameViewActivity.goldFailRet();
					}
				}
			}
		} else {
			result = "订购结果：" + Purchase.getReason(status);
		}

		System.out.println(result);
	}

	/**
	 * 初始化结果
	 */
	@Override
	public void onInitFinish(int status) {
		Log.d(TAG, "Init finish, status code = " + status);
		Message msg = iapHandler.obtainMessage(10000);
		String result = "初始化结果：" + Purchase.getReason(status);
		msg.obj = result;
		msg.sendToTarget();
	}

	/**
	 * 
	 * 查询结果
	 */
	@Override
	public void onQueryFinish(int status, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + status);
		iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Only status 101 reads the map, which it then expects to be non-null.
		if (status != 101) {
			result = "查询结果：" + Purchase.getReason(status);
		} else {
			String leftday = (String) arg1.get("LeftDay");
			if (!(leftday == null || leftday.trim().length() == 0)) {
				result += "," + "剩余时间 ： " + leftday;
			}
			String orderID = (String) arg1.get("OrderId");
			if (!(orderID == null || orderID.trim().length() == 0)) {
				result += "," + "OrderID ： " + orderID;
			}
			String paycode = (String) arg1.get("Paycode");
			if (!(paycode == null || paycode.trim().length() == 0)) {
				result += "," + "Paycode:" + paycode;
			}
		}
		System.out.println(result);
	}

	/**
	 * 退订结果
	 */
	@Override
	public void onUnsubscribeFinish(int status) {
		String result = "退订结果：" + Purchase.getReason(status);
		System.out.println(result);
	}
}
