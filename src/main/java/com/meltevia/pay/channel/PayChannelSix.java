/*
 * Hands the current order to the shared PayProcessor as BluePay channel 6; getInstance creates the
 * single instance on first use.
 */
package com.meltevia.pay.channel;

import com.meltevia.pay.PaymentManager;
import com.meltevia.pay.interfaces.PayChannel;

/** Pays through BluePay as channel 6. */
public final class PayChannelSix implements PayChannel {
	private static PayChannelSix instance;

	public static PayChannelSix getInstance() {
		if (instance == null) {
			instance = new PayChannelSix();
		}
		return instance;
	}

	@Override
	public void startPay() {
		PaymentManager.getInstance().getPayProcessor().pay(6);
	}
}
