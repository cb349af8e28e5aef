// Stand-in for the sign-in and billing SDK com.meltevia.sdk (not served by any registry).
package com.meltevia.sdk.interfaces;

public interface PayCallBack {
	void payFail(String msg);

	void payFinish();
}
