/*
 * Hands the current order to the shared PayProcessor as BluePay channel 4; getInstance creates the
 * single instance on first use.
 */
package com.meltevia.pay.channel;

import com.meltevia.pay.PaymentManager;
import com.meltevia.pay.interfaces.PayChannel;

/** Pays through BluePay as channel 4. */
public final class PayChannelFour implements PayChannel {
	private static PayChannelFour instance;

	public static PayChannelFour getInstance() {
		if (instance == null) {
			instance = new PayChannelFour();
		}
		return instance;
	}

	@Override
	public void startPay() {
		PaymentManager.getInstance().getPayProcessor().pay(4);
	}
}
