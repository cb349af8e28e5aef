// Stand-in for the sign-in and billing SDK com.meltevia.sdk (not served by any registry).
package com.meltevia.sdk.interfaces;

import com.meltevia.sdk.localbeans.UserInfo;

public interface LoginCallBack {
	void loginSuccess(String accessToken, UserInfo userInfo);

	void loginFail(String msg);
}
