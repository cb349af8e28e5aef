// Stand-in for the sign-in and billing SDK com.meltevia.sdk (not served by any registry).
package com.meltevia.sdk.localbeans;

public class UserInfo {
	private final int userId;

	public UserInfo(int userId) {
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}
}
