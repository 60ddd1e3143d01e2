/*
 * Stand-in for the billing SDK's listener interface (the SDK itself can't be had here).
 * Only the callbacks that com.mm.iap.IAPListener implements.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();

	void onInitFinish(int status);

	void onBillingFinish(int status, HashMap arg1);

	void onQueryFinish(int status, HashMap arg1);

	void onUnsubscribeFinish(int status);
}
