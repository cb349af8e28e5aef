package com.meltevia.pay.interfaces;

/**
 * One way to pay; startPay begins paying the order the processor holds.
 */
public interface PayChannel {
	void startPay();
}
