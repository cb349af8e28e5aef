/*
 * Hands the current order to the shared PayProcessor as BluePay channel 2; getInstance creates the
 * single instance on first use.
 */
package com.meltevia.pay.channel;

import com.meltevia.pay.PaymentManager;
import com.meltevia.pay.interfaces.PayChannel;

/** Pays through BluePay as channel 2. */
public final class PayChannelTwo implements PayChannel {
	private static PayChannelTwo instance;

	public static PayChannelTwo getInstance() {
		if (instance == null) {
			instance = new PayChannelTwo();
		}
		return instance;
	}

	@Override
	public void startPay() {
		PaymentManager.getInstance().getPayProcessor().pay(2);
	}
}
