// Stand-in for the sign-in and billing SDK com.meltevia.sdk (not served by any registry).
// It contacts no server: init succeeds, login answers with the account a run has set, pay answers
// unpaid unless a test has set it paid.
package com.meltevia.sdk;

import android.app.Activity;
import android.content.Intent;

import com.meltevia.sdk.interfaces.InitCallBack;
import com.meltevia.sdk.interfaces.LoginCallBack;
import com.meltevia.sdk.interfaces.PayCallBack;
import com.meltevia.sdk.interfaces.SwitchCallBack;
import com.meltevia.sdk.localbeans.PayBean;
import com.meltevia.sdk.localbeans.UserInfo;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class SDKMelteVia {
	public static UserInfo account;
	public static boolean paid;
	public static PayBean lastPay;
	public static SwitchCallBack switchListener;
	public static List<Object> bound;
	public static boolean resumed;

	public static void addSwitchListener(SwitchCallBack listener) {
		switchListener = listener;
	}

	public static void initSDK(Activity activity, int gameId, String appKey, String url, InitCallBack callBack) {
		callBack.initSuccess();
	}

	public static void autoLogin(Activity activity, LoginCallBack callBack) {
		openLogin(activity, callBack);
	}

	public static void openLogin(Activity activity, LoginCallBack callBack) {
		if (account == null) callBack.loginFail("no account");
		else callBack.loginSuccess(UUID.randomUUID().toString(), account);
	}

	public static void startPay(Activity activity, PayBean payBean, PayCallBack callBack) {
		lastPay = payBean;
		if (paid) callBack.payFinish();
		else callBack.payFail("unpaid");
	}

	public static void bindZoon(String createRole, String zoneName, String roleName, boolean created) {
		bound = Arrays.asList(createRole, zoneName, roleName, created);
	}

	public static void onResume() {
		resumed = true;
	}

	public static void onPause() {
		resumed = false;
	}

	public static void onDestory() {
		switchListener = null;
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return true;
	}

	public static void onBackPressed(Activity activity) {
		activity.finish();
	}
}
