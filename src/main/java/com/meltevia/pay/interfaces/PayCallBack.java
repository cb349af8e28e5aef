package com.meltevia.pay.interfaces;

/**
 * Reports a payment's outcome: payFinish when paid, payFail with a reason.
 */
public interface PayCallBack {
	void payFinish();

	void payFail(String msg);
}
