package com.meltevia.pay.beans;

/** The order to pay: its id and price. */
public class PayInfoBean {
	private String orderId;
	private String price;

	public void setValues(PayParams params) {
		orderId = params.get("orderId");
		price = params.get("price");
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPrice() {
		return price;
	}
}
