/*
 * Singleton, created on first request, that routes a payment to one of seven channel singletons
 * chosen by the code in the shared PayParams. initHelpers must run before startPay or
 * initIabHelper, because it creates the config and processor that both use. initIabHelper sets up
 * the card payment client only when the language, ref code and promotion id are all present. The
 * latest activity, callback and channel are stored on the instance and exposed through getters.
 */
package com.meltevia.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.bluepay.interfaceClass.BlueInitCallback;
import com.bluepay.pay.BluePay;
import com.bluepay.pay.Client;
import com.meltevia.pay.channel.PayChannelOne;
import com.meltevia.pay.channel.PayChannelSeven;
import com.meltevia.pay.channel.PayChannelFour;
import com.meltevia.pay.channel.PayChannelFive;
import com.meltevia.pay.channel.PayChannelSix;
import com.meltevia.pay.channel.PayChannelTwo;
import com.meltevia.pay.channel.PayChannelThree;
import com.meltevia.pay.beans.PayParams;
import com.meltevia.pay.beans.PayExtraBean;
import com.meltevia.pay.beans.PayInfoBean;
import com.meltevia.pay.interfaces.PayCallBack;
import com.meltevia.pay.interfaces.PayChannel;
import com.meltevia.pay.processor.PayProcessor;

import java.util.ArrayList;
import java.util.Map;

public final class PaymentManager {

	private static PaymentManager instance;
	private PayParams config;
	private PayChannel payChannel;
	private PayCallBack payCallBack;
	private Activity activity;
	private PayProcessor payProcessor;
	private boolean iabReady;

	/**
	 * Not synchronized; the first caller creates the instance.
	 */
	public static PaymentManager getInstance() {
		if (instance == null) {
			instance = new PaymentManager();
		}
		return instance;
	}

	/**
	 * Each helper is created only once, so repeated calls keep the existing config and processor.
	 * The singleton is returned for chaining.
	 */
	public final PaymentManager initHelpers() {

		if (config == null) {
			config = new PayParams();
		}
		if (payProcessor == null) {
			payProcessor = new PayProcessor();
			payProcessor.addExtraBean(new PayExtraBean());
			payProcessor.addInfoBean(new PayInfoBean());
		}

		return instance;
	}

	/**外围传入字段。*/
	public final void startPay(Activity activity, Map<String,Object> params, PayCallBack payCallBack) {
		

		// The params overwrite the shared config before the channel is chosen, so the code
		// switched on below comes from this call.
		config.setValues(params);
		payProcessor.setPayParams(config);

		this.payCallBack = payCallBack;
		this.activity = activity;

		// Codes 1 to 7 each select a channel; any other code keeps whichever channel was set
		// before.
		switch (config.getCode()) {
		case 1:
			payChannel = PayChannelOne.getInstance();
			break;
		case 2:
			payChannel = PayChannelTwo.getInstance();
			break;
		case 3:
			payChannel = PayChannelThree.getInstance();
			break;
		case 4:
			payChannel = PayChannelFour.getInstance();
			break;
		case 5:
			payChannel = PayChannelFive.getInstance();
			break;
		case 6:
			payChannel = PayChannelSix.getInstance();
			break;
		case 7:
			payChannel = PayChannelSeven.getInstance();
			break;
		}

		payChannel.startPay();

	}

	/**初始化商店*/
	public final void initIabHelper(Activity activity, Map<String,Object> params,PayCallBack payCallBack) {
		this.activity = activity;
		config.setValues(params);
		this.payCallBack = payCallBack;

		PayChannelOne.getInstance();

		// iabReady is true only when all three values are non-null; the ref extra may be null. The
		// product id list passed is empty.
		if (config.getLanguage() != null && config.getRefCode() != null
				&& config.getPromotionId() != null) {
			iabReady = true;
			ArrayList<String> pidList = new ArrayList<String>();
			Client.setRefInfo(config.getLanguage(), config.getRefCode(),
					config.getRefExtra(), config.getPromotionId(), pidList);
			Client.init(activity, new BlueInitCallback() {

				@Override
				public void initComplete(String arg0, String arg1) {
					// After init completes, the payment UI is set to follow the activity's current
					// orientation, and card loading is turned on.
					if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
						BluePay.setLandscape(true);
					} else {
						BluePay.setLandscape(false);
					}
					BluePay.setShowCardLoading(true);

				}
			});
		} else {
			iabReady = false;
		}
	}

	public final boolean onActivityResult(int requestCode,
			int resultCode, Intent data) {
		// Only channel 1 consumes activity results. In every other case, including before any
		// payment has started, this returns true.
		if (payChannel != null && config.getCode() == 1) {
			return ((PayChannelOne) payChannel).onActivityResult(
					requestCode, resultCode, data);
		}
		return true;
	}

	public final PayParams getConfig() {
		return config;
	}

	public final PayCallBack getPayCallBack() {
		return payCallBack;
	}

	public final Activity getActivity() {
		return activity;
	}

	public final PayProcessor getPayProcessor() {
		return payProcessor;
	}

	public final boolean isIabReady() {
		return iabReady;
	}
}
