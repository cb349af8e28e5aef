/*
 * Hands the current order to the shared PayProcessor as BluePay channel 7; getInstance creates the
 * single instance on first use.
 */
package com.meltevia.pay.channel;

import com.meltevia.pay.PaymentManager;
import com.meltevia.pay.interfaces.PayChannel;

/** Pays through BluePay as channel 7. */
public final class PayChannelSeven implements PayChannel {
	private static PayChannelSeven instance;

	public static PayChannelSeven getInstance() {
		if (instance == null) {
			instance = new PayChannelSeven();
		}
		return instance;
	}

	@Override
	public void startPay() {
		PaymentManager.getInstance().getPayProcessor().pay(7);
	}
}
