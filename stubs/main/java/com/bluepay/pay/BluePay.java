// Stand-in for the payment client com.bluepay (not served by any registry).
// It takes no money: pay answers unpaid unless a test has set it paid.
package com.bluepay.pay;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

public class BluePay {
	public static boolean landscape;
	public static boolean showCardLoading;
	public static boolean paid;
	public static List<Object> lastPay;

	public static void setLandscape(boolean landscape) {
		BluePay.landscape = landscape;
	}

	public static void setShowCardLoading(boolean show) {
		showCardLoading = show;
	}

	// Returns true when the order is paid.
	public static boolean pay(Activity activity, int channel, String orderId, String price, String extra) {
		lastPay = Arrays.asList(channel, orderId, price, extra);
		return paid;
	}
}
