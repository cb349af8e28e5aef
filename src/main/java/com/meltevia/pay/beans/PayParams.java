package com.meltevia.pay.beans;

import java.util.HashMap;
import java.util.Map;

/**
 * The values the caller hands to PaymentManager. Each setValues call adds to those already held.
 */
public class PayParams {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void setValues(Map<String, Object> params) {
		values.putAll(params);
	}

	/** The value under key as a string, or null when it is absent. */
	public String get(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}

	public int getCode() {
		return Integer.parseInt(get("code"));
	}

	public String getLanguage() {
		return get("language");
	}

	public String getRefCode() {
		return get("refCode");
	}

	public String getRefExtra() {
		return get("refExtra");
	}

	public String getPromotionId() {
		return get("promotionId");
	}
}
