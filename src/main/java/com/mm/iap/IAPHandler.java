/*
 * Handles billing result messages on the activity's main looper: for INIT_FINISH it logs msg.obj
 * cast to a String, and any other message code is ignored.
 */
package com.mm.iap;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import sr.hwcq.door.MainActivity;

/**
 * 计费结果消息处理
 */
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;

	public IAPHandler(MainActivity context) {
		super(context.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case INIT_FINISH:
			Log.d("IAPHandler", (String) msg.obj);
			break;
		}
	}
}
