/*
 * Exercises PaymentManager with a callback that records "finish" or "fail". Before each test it
 * resets the manager's singleton by reflection, along with the static fields of BluePay and
 * Client. The code param must pick the channel: 1 opens the store screen and others pay through
 * BluePay on that number. Params given over several calls must add up for the IAB setup. Results
 * must be consumed only after channel one has started.
 */
package com.meltevia.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bluepay.pay.BluePay;
import com.bluepay.pay.Client;
import com.meltevia.pay.channel.PayChannelOne;
import com.meltevia.pay.interfaces.PayCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentManagerTest {
	private final List<String> heard = new ArrayList<String>();
	private final PayCallBack callBack = new PayCallBack() {
		@Override
		public void payFinish() {
			heard.add("finish");
		}

		@Override
		public void payFail(String msg) {
			heard.add("fail");
		}
	};
	private Activity activity;
	private PaymentManager manager;

	@Before
	public void fresh() throws Exception {
		// Clears the private static singleton so every test builds a new manager with no earlier
		// params.
		Field instance = PaymentManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		BluePay.paid = false;
		Client.refInfo = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// initHelpers returns the manager itself, so it can be chained here.
		manager = PaymentManager.getInstance().initHelpers();
	}

	/**
	 * Pairs alternate key and value; an odd count throws ArrayIndexOutOfBoundsException on the
	 * last key.
	 */
	private static Map<String, Object> params(Object... pairs) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
		return map;
	}

	@Test
	public void startPayPicksChannel() {
		// Code 3 pays on BluePay channel 3, and the integer price 100 arrives as "100" through
		// toString. The paid flag is false, so the first outcome is "fail".
		manager.startPay(activity, params("code", 3, "orderId", "o1", "price", 100, "extra", "x"), callBack);
		assertEquals(Arrays.asList(3, "o1", "100", "x"), BluePay.lastPay);
		BluePay.paid = true;
		manager.startPay(activity, params("code", "7"), callBack);
		assertEquals(7, BluePay.lastPay.get(0));
		assertEquals(Arrays.asList("fail", "finish"), heard);

		// Only the code is passed here, yet the intent carries "o1" from the first call, showing
		// that earlier params are kept.
		manager.startPay(activity, params("code", 1), callBack);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(PayChannelOne.REQUEST_CODE, started.requestCode);
		assertEquals("o1", started.intent.getStringExtra("orderId"));
	}

	@Test
	@Config(qualifiers = "land")
	public void initIabHelper() {
		// Language and ref code alone leave IAB unready. The second call adds promotionId to the
		// held params, which yields ref info with a null refExtra and an empty product list.
		manager.initIabHelper(activity, params("language", "th", "refCode", "r1"), callBack);
		assertFalse(manager.isIabReady());
		assertNull(Client.refInfo);
		manager.initIabHelper(activity, params("promotionId", "p"), callBack);
		assertTrue(manager.isIabReady());
		assertEquals(Arrays.asList("th", "r1", null, "p", new ArrayList<String>()), Client.refInfo);
		assertTrue(BluePay.landscape);
		assertTrue(BluePay.showCardLoading);
	}

	@Test
	public void onActivityResultOfChannelOne() {
		// Before any purchase is started, channel one's request code is not consumed.
		assertTrue(manager.onActivityResult(PayChannelOne.REQUEST_CODE, Activity.RESULT_OK, null));
		manager.startPay(activity, params("code", 1), callBack);
		assertFalse(manager.onActivityResult(PayChannelOne.REQUEST_CODE, Activity.RESULT_OK, null));
		assertFalse(manager.onActivityResult(PayChannelOne.REQUEST_CODE, Activity.RESULT_CANCELED, null));
		assertTrue(manager.onActivityResult(5, Activity.RESULT_OK, null));
		assertEquals(Arrays.asList("finish", "fail"), heard);

		// After a BluePay channel is started, channel one's code passes through again, so only a
		// pending channel-one purchase consumes it.
		manager.startPay(activity, params("code", 2), callBack);
		assertTrue(manager.onActivityResult(PayChannelOne.REQUEST_CODE, Activity.RESULT_OK, null));
	}
}
