/*
 * Hands the current order to the shared PayProcessor as BluePay channel 3; getInstance creates the
 * single instance on first use.
 */
package com.meltevia.pay.channel;

import com.meltevia.pay.PaymentManager;
import com.meltevia.pay.interfaces.PayChannel;

/** Pays through BluePay as channel 3. */
public final class PayChannelThree implements PayChannel {
	private static PayChannelThree instance;

	public static PayChannelThree getInstance() {
		if (instance == null) {
			instance = new PayChannelThree();
		}
		return instance;
	}

	@Override
	public void startPay() {
		PaymentManager.getInstance().getPayProcessor().pay(3);
	}
}
