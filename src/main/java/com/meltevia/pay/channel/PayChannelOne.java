/*
 * Sends the current order's id and price to the store purchase screen as an activity started for a
 * result. It then turns that result into the shared pay callback: RESULT_OK calls payFinish and
 * any other result code calls payFail. The activity must route its results to onActivityResult
 * here.
 */
package com.meltevia.pay.channel;

import android.app.Activity;
import android.content.Intent;

import com.meltevia.pay.PaymentManager;
import com.meltevia.pay.beans.PayInfoBean;
import com.meltevia.pay.interfaces.PayCallBack;
import com.meltevia.pay.interfaces.PayChannel;

/**
 * Pays through the store's purchase screen, whose result comes back through onActivityResult.
 */
public final class PayChannelOne implements PayChannel {
	/**
	 * Tags this channel's request so that results with any other code pass through untouched.
	 */
	public static final int REQUEST_CODE = 10001;

	private static PayChannelOne instance;

	public static PayChannelOne getInstance() {
		if (instance == null) {
			instance = new PayChannelOne();
		}
		return instance;
	}

	@Override
	public void startPay() {
		PaymentManager manager = PaymentManager.getInstance();
		// getInfoBean stays null until addInfoBean has run, and the next lines then throw; its id
		// and price come from the last setPayParams call.
		PayInfoBean order = manager.getPayProcessor().getInfoBean();
		Activity activity = manager.getActivity();
		Intent intent = new Intent("com.android.vending.billing.PURCHASE").putExtra("orderId", order.getOrderId())
				.putExtra("price", order.getPrice());
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	/** Returns false when the result was this channel's purchase, true for any other. */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// A true return tells the caller the result was not consumed here.
		if (requestCode != REQUEST_CODE) {
			return true;
		}
		PayCallBack callBack = PaymentManager.getInstance().getPayCallBack();
		if (resultCode == Activity.RESULT_OK) {
			callBack.payFinish();
		} else {
			callBack.payFail("purchase not completed");
		}
		// Both outcomes consume the result, so the caller should not handle it further.
		return false;
	}
}
