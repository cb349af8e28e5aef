/*
 * Hands the current order to the shared PayProcessor as BluePay channel 5; getInstance creates the
 * single instance on first use.
 */
package com.meltevia.pay.channel;

import com.meltevia.pay.PaymentManager;
import com.meltevia.pay.interfaces.PayChannel;

/** Pays through BluePay as channel 5. */
public final class PayChannelFive implements PayChannel {
	private static PayChannelFive instance;

	public static PayChannelFive getInstance() {
		if (instance == null) {
			instance = new PayChannelFive();
		}
		return instance;
	}

	@Override
	public void startPay() {
		PaymentManager.getInstance().getPayProcessor().pay(5);
	}
}
