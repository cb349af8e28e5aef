/*
 * Drives GameApp under Robolectric. Engine callbacks are recorded in ShadowGameApp.calls, and
 * SDKMelteVia's static state serves as both input and output. Before each test a fresh activity is
 * set up and the main looper is idled so posted download-state reports arrive. Tests then act
 * through the platform, the buttons or the controller. They check toasts, logs tagged "thailand",
 * recorded callbacks, SDK fields and started intents.
 */
package com.brisaro.HOGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.evmezo.th.MyApplication;
import com.evmezo.th.R;
import com.meltevia.sdk.SDKMelteVia;
import com.meltevia.sdk.localbeans.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameAppTest {
	private ActivityController<GameApp> controller;
	private GameApp app;

	@Before
	public void start() {
		// The recorded calls are static and would otherwise carry over from the previous test.
		ShadowGameApp.calls.clear();
		SDKMelteVia.account = null;
		// setup() takes the activity through create, start and resume, so onCreate has already
		// asked the downloader to continue.
		controller = Robolectric.buildActivity(GameApp.class).setup();
		app = controller.get();
		// Delivers the state report the downloader posted to the main looper during onCreate.
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Clicks any view and returns the pause button's label at once, before any posted state report
	 * is delivered.
	 */
	private String click(int id) {
		app.findViewById(id).performClick();
		return ((Button) app.findViewById(R.id.pauseButton)).getText().toString();
	}

	private List<String> logs() {
		List<String> logs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("thailand")) logs.add(item.msg);
		return logs;
	}

	@Test
	public void launches() {
		assertTrue(app.getApplication() instanceof MyApplication);
		assertEquals("Init success", ShadowToast.getTextOfLatestToast());
		// Started off Wi-Fi, the download waits for leave to use cellular data.
		assertTrue(app.downloadPaused);
		assertEquals(View.VISIBLE, app.cellularPromptView.getVisibility());
	}

	@Test
	public void loginAutoThenScreenThenNoAccount() {
		SDKMelteVia.account = new UserInfo(42);
		app.platform.login();
		app.platform.login();
		assertEquals(1, Collections.frequency(logs(), "=============auto login============"));
		assertEquals(2, Collections.frequency(logs(), "=============login============"));
		List<String> first = ShadowGameApp.calls.get(0), second = ShadowGameApp.calls.get(1);
		assertEquals(Arrays.asList("42", "", ""), second.subList(0, 3));
		assertFalse(first.get(3).equals(second.get(3)));
		SDKMelteVia.account = null;
		app.platform.login();
		assertEquals(2, ShadowGameApp.calls.size());
	}

	@Test
	public void accountSwitch() {
		// A switch from the SDK reaches the engine as the command "SPSwitch_Seven" with two empty
		// arguments.
		SDKMelteVia.switchListener.doSwitch();
		assertEquals(Arrays.asList(Arrays.asList("SPSwitch_Seven", "", "")), ShadowGameApp.calls);
	}

	@Test
	public void payFromGame() {
		// Of the eighteen arguments, only the zone, role, level and order id are checked on the
		// pay bean. Since the SDK's paid flag is false, the fail callback's log line is expected.
		app.platform.pay("order7", "1000", "p1", "gem", "desc", "THB", "url", "extra", "sign", "ts",
				"user", "12", "hero", "vip", "role9", "server", "s1", "zone3");
		assertEquals(Arrays.asList("zone3", "role9", "12", "order7"), Arrays.asList(SDKMelteVia.lastPay.gameZoneId,
				SDKMelteVia.lastPay.roleId, SDKMelteVia.lastPay.level, SDKMelteVia.lastPay.gameOrderId));
		assertTrue(logs().contains("=============recharge fail call back============"));
	}

	@Test
	public void avatarInfo() {
		// Type 1 with the create marker binds role "Hero" in "Zone" with created true; type 0 with
		// a null marker must leave that binding as it was.
		app.platform.setAvatarInfo("z", "Zone", "u", "Hero", "s", 1, "______________AvatarCreate_______________");
		assertEquals(Arrays.asList("1", "Zone", "Hero", true), SDKMelteVia.bound);
		app.platform.setAvatarInfo("z", "Zone", "u", "Other", "s", 0, null);
		assertEquals("Hero", SDKMelteVia.bound.get(2));
	}

	@Test
	public void share() throws Exception {
		// With no screenshot file yet, sharing hands a null bitmap but still toasts success. The
		// second share reads the 100 by 60 image written here and expects a height of 30.
		app.platform.share();
		assertNull(app.platform.functionHelper.sharedBitmap);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		try (FileOutputStream out = new FileOutputStream(app.getStoragePath() + "SharingScreenshot.bmp")) {
			Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		app.platform.share();
		assertEquals(30, app.platform.functionHelper.sharedBitmap.getHeight());
	}

	@Test
	public void leave() {
		// A bare PlatformBase's dialog: the negative button leaves the activity running and the
		// positive one finishes it.
		PlatformBase base = new PlatformBase();
		base.setGameApp(app);
		base.showLeaveDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Leave the game?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(app.isFinishing());
		base.showLeaveDialog();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(app.isFinishing());

		// Starts over with a fresh activity; GameApp's own back press must finish it with no
		// dialog click.
		start();
		app.onBackPressed();
		assertTrue(app.isFinishing());
	}

	@Test
	public void lifecycleAndResults() {
		// Pause and resume must reach the SDK's resumed flag, a result with request code 77 must
		// reach the share helper, and destroy must clear the switch listener.
		controller.pause();
		assertFalse(SDKMelteVia.resumed);
		controller.resume();
		assertTrue(SDKMelteVia.resumed);
		app.onActivityResult(77, 0, null);
		assertEquals(77, app.platform.functionHelper.lastRequestCode);
		controller.pause().stop().destroy();
		assertNull(SDKMelteVia.switchListener);
	}

	@Test
	public void continueOverCellular() {
		// The prompt hides at once, but downloadPaused only turns false after the looper delivers
		// the posted report.
		click(R.id.continueDownloadButton);
		assertEquals(View.GONE, app.cellularPromptView.getVisibility());
		ShadowLooper.idleMainLooper();
		assertFalse(app.downloadPaused);
	}

	@Test
	public void pauseResumeToggle() {
		// Starts from the downloading state; each label is read right after its click, while the
		// paused flag is checked only after idling.
		click(R.id.continueDownloadButton);
		ShadowLooper.idleMainLooper();
		assertEquals("Resume", click(R.id.pauseButton));
		ShadowLooper.idleMainLooper();
		assertTrue(app.downloadPaused);
		assertEquals("Pause", click(R.id.pauseButton));
		ShadowLooper.idleMainLooper();
		assertFalse(app.downloadPaused);
	}

	@Test
	public void wifiSettings() {
		click(R.id.wifiSettingsButton);
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
	}

	@Test
	public void storePage() {
		// Run on the main thread, so runOnUiThread starts the store intent at once; its flags must
		// be exactly FLAG_ACTIVITY_NEW_TASK.
		app.openMarket();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals("market://details?id=com.evmezo.th", intent.getDataString());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
	}
}
