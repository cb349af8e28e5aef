// Stand-in for the sign-in and billing SDK com.meltevia.sdk (not served by any registry).
package com.meltevia.sdk.interfaces;

public interface InitCallBack {
	void initSuccess();

	void initFail(String msg);
}
