package com.meltevia.pay.processor;

import com.bluepay.pay.BluePay;
import com.meltevia.pay.PaymentManager;
import com.meltevia.pay.beans.PayExtraBean;
import com.meltevia.pay.beans.PayInfoBean;
import com.meltevia.pay.beans.PayParams;
import com.meltevia.pay.interfaces.PayCallBack;

/**
 * Fills its beans from the params and does the pay step that the BluePay channels share.
 */
public class PayProcessor {
	private PayExtraBean extraBean;
	private PayInfoBean infoBean;

	public void addExtraBean(PayExtraBean extraBean) {
		this.extraBean = extraBean;
	}

	public void addInfoBean(PayInfoBean infoBean) {
		this.infoBean = infoBean;
	}

	public PayInfoBean getInfoBean() {
		return infoBean;
	}

	public void setPayParams(PayParams params) {
		extraBean.setValues(params);
		infoBean.setValues(params);
	}

	/** Pays the order through BluePay on the given channel and reports the answer. */
	public void pay(int channel) {
		PaymentManager manager = PaymentManager.getInstance();
		PayCallBack callBack = manager.getPayCallBack();
		if (BluePay.pay(manager.getActivity(), channel, infoBean.getOrderId(), infoBean.getPrice(),
				extraBean.getExtra())) {
			callBack.payFinish();
		} else {
			callBack.payFail("unpaid");
		}
	}
}
