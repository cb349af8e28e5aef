package com.meltevia.pay.beans;

/** The caller's extra text, passed through with the order. */
public class PayExtraBean {
	private String extra;

	public void setValues(PayParams params) {
		extra = params.get("extra");
	}

	public String getExtra() {
		return extra;
	}
}
