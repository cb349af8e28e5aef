// Stand-in for the payment client com.bluepay (not served by any registry).
// It contacts no server: it keeps the ref info and init completes at once.
package com.bluepay.pay;

import android.app.Activity;

import com.bluepay.interfaceClass.BlueInitCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client {
	public static List<Object> refInfo;

	public static void setRefInfo(String language, String refCode, String refExtra, String promotionId,
			ArrayList<String> productIds) {
		refInfo = Arrays.asList(language, refCode, refExtra, promotionId, productIds);
	}

	public static void init(Activity activity, BlueInitCallback callback) {
		callback.initComplete("200", "");
	}
}
