// Stand-in for the sign-in and billing SDK com.meltevia.sdk (not served by any registry).
package com.meltevia.sdk.localbeans;

public class PayBean {
	public String gameZoneId, roleId, level, gameOrderId;

	public void setGameZoneId(String gameZoneId) {
		this.gameZoneId = gameZoneId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setGameOrderId(String gameOrderId) {
		this.gameOrderId = gameOrderId;
	}
}
