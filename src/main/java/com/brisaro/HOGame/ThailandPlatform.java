/*
 * Thailand channel of the platform layer, which overrides PlatformBase hooks to drive an external
 * SDK for init, login, payment, role binding, sharing and back handling. onCreate must run first
 * because it registers the switch listener, initializes the SDK and builds the share helper that
 * share and onActivityResult rely on. Login and account-switch results go back to the game through
 * static GameApp callbacks. The resume, pause and destroy hooks call super first and then forward
 * to the SDK.
 */
package com.brisaro.HOGame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.pocket.SDKFunctionHelper;
import com.pocket.callback.ShareCallBack;
import com.pocket.parameters.ParametersBean;
import com.pocket.parameters.ShareResult;
import com.meltevia.sdk.SDKMelteVia;
import com.meltevia.sdk.interfaces.InitCallBack;
import com.meltevia.sdk.interfaces.LoginCallBack;
import com.meltevia.sdk.interfaces.PayCallBack;
import com.meltevia.sdk.interfaces.SwitchCallBack;
import com.meltevia.sdk.localbeans.PayBean;
import com.meltevia.sdk.localbeans.UserInfo;

import java.io.File;
import java.util.Arrays;

public class ThailandPlatform extends PlatformBase {
	/**
	 * When true, both the success and the failure of SDK init show a short toast.
	 */
	private boolean showInitToast = true;
	/**
	 * Read by login to pick a path; login clears it, so only the first login call tries auto
	 * login.
	 */
	private boolean useAutoLogin = true;

	// SDK game key and game id issued by the service
	private String sdkAppKey = "YOUR_APP_KEY";
	private int sdkGameId = 0;

	/**
	 * Created in onCreate; share and onActivityResult skip it while it is null.
	 */
	SDKFunctionHelper functionHelper;

	@Override
	public String getChannelName() {
		return "thailand";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("thailand", "=============init============");

		// An account switch raised by the SDK is passed to the game as a custom command with empty
		// arguments.
		SDKMelteVia.addSwitchListener(new SwitchCallBack() {
			@Override
			public void doSwitch() {
				GameApp.NativeCallback_CustomSPCommand("SPSwitch_Seven", "", "");
			}
		});
		Log.e("thailand", "=============init============");
		Log.e("thailand", "=============init2============");

		SDKMelteVia.initSDK(gameApp, sdkGameId, sdkAppKey, "http://sdk.service.example:8091", new InitCallBack() {
			@Override
			public void initSuccess() {
				if (showInitToast) {
					Toast.makeText(gameApp, "Init success", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void initFail(String msg) {
				if (showInitToast) {
					Toast.makeText(gameApp, "Init failed", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Built after the SDK init call so that later share and activity-result calls can use it.
		functionHelper = new SDKFunctionHelper(gameApp, Arrays.asList(1), true);
	}

	@Override
	public void login() {
		// Login to the platform
		if (useAutoLogin) {
			Log.e("thailand", "=============auto login============");
			SDKMelteVia.autoLogin(gameApp, new LoginCallBack() {
				@Override
				public void loginSuccess(String accessToken, UserInfo userInfo) {
					Log.e("thailand", "=============loginsucess in init 2============");
					// Both login paths report the same thing: the numeric user id as a string, two
					// empty fields and the access token.
					int uid = userInfo.getUserId();
					Log.e("thailand", "uid=" + uid);
					// Only a fixed placeholder is logged in place of the token.
					Log.e("thailand", "accesstoken=<hidden>");
					GameApp.ncallback_1a9d7dd0cb9454bc6e0c06d25d66638c("" + uid, "", "", accessToken);
				}

				@Override
				public void loginFail(String msg) {
				}
			});
		} else {
			Log.e("thailand", "=============login============");
			SDKMelteVia.openLogin(gameApp, new LoginCallBack() {
				@Override
				public void loginSuccess(String accessToken, UserInfo userInfo) {
					Log.e("thailand", "=============login============");
					int uid = userInfo.getUserId();
					Log.e("thailand", "uid=" + uid);
					Log.e("thailand", "accesstoken=<hidden>");
					GameApp.ncallback_1a9d7dd0cb9454bc6e0c06d25d66638c("" + uid, "", "", accessToken);
				}

				@Override
				public void loginFail(String msg) {

				}
			});
		}
		// Cleared after either branch runs, so every later call opens the login screen instead.
		useAutoLogin = false;
	}

	@Override
	public void onInit() {
		// Do some SDK initialization here.
	}

	@Override
	public void pay(String gameOrderId, String amount, String productId,
					String productName, String productDesc, String currency, String callbackUrl,
					String extraInfo, String sign, String timestamp, String userId,
					String roleLevel, String roleName, String vipLevel, String roleId,
					String serverName, String serverId, String zoneId) {
		Log.e("thailand", "=============recharge in============");
		// Integer.valueOf throws NumberFormatException for a non-numeric amount. Integer division
		// by 100 drops the remainder, so "1999" gives 19.
		int money = Integer.valueOf(amount);
		money = money / 100;
		// Only the zone id, role id, role level and game order id are copied into the bean for the
		// SDK.
		PayBean payBean = new PayBean();
		payBean.setGameZoneId(zoneId);
		payBean.setRoleId(roleId);
		payBean.setLevel(roleLevel);
		payBean.setGameOrderId(gameOrderId);


		Log.e("thailand", "=============recharge ining============");

		//決済処理
		SDKMelteVia.startPay(gameApp, payBean, new PayCallBack() {
			@Override
			//決済失敗後、呼び出し
			//引数 msg : 失敗原因
			public void payFail(String msg) {
				// Both payment outcomes are only logged here.
				Log.e("thailand", "=============recharge fail call back============");
			}

			@Override
			//決済成功後、呼び出し
			public void payFinish() {
				Log.e("thailand", "=============recharge success call back============");
			}
		});
	}

	@Override
	public void setAvatarInfo(String zoneId, String zoneName, String userId, String roleName,
							  String serverId, int createrole, String timestamp) {
		try {
			Log.e("thailand", "=============setavatarinfo============ "+timestamp);
			// createrole is passed as a string. The final flag is true only when timestamp equals
			// the avatar-create marker. A null timestamp throws, and the catch prints that
			// exception.
			SDKMelteVia.bindZoon(""+createrole,zoneName,roleName,timestamp.equals("______________AvatarCreate_______________"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume()
	{
		// Platform resource onResume.
		super.onResume();
		// Forwarded after the base hook, matching onPause and onDestroy.
		SDKMelteVia.onResume();

	}

	@Override
	public void onPause()
	{
		// Platform resource onPause.
		super.onPause();
		SDKMelteVia.onPause();
	}



	@Override
	public void onDestroy()
	{
		// Platform resource onDestroy.
		super.onDestroy();
		SDKMelteVia.onDestory();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The base handler runs only when the SDK returns true. The share helper gets the result
		// whenever it exists, whatever the SDK returned.
		if (SDKMelteVia.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
		if(functionHelper!=null){
			functionHelper.onActivityResult(requestCode, resultCode, data);
		}
	}
	/**
	 * Returns a new bitmap at half the width and height with filtering on, so 1280x720 becomes
	 * 640x360. The input bitmap is left for the caller to recycle.
	 */
	private static Bitmap scaleBitmapHalf(Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.postScale(0.5f, 0.5f);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	@Override
	public void share() {
		//Share contents on the platform
		ParametersBean parameters=new ParametersBean();
		parameters.setApplicationId("YOUR_APPLICATION_ID");
		// A screenshot saved under the storage path is used when the file exists; otherwise bitmap
		// stays null for the share call.
		String screen_path = gameApp.getStoragePath() + "SharingScreenshot.bmp";
		File file = new File(screen_path);
		Bitmap bitmap = null;
		if (file.exists()) {
			Bitmap image_buffer = BitmapFactory.decodeFile(screen_path);
			bitmap = scaleBitmapHalf(image_buffer);
			// The full-size decode is recycled once the half-size copy exists, so that only the
			// smaller bitmap stays in memory.
			image_buffer.recycle();
		}
		if(functionHelper!=null){
			functionHelper.doShare(gameApp, parameters, bitmap, new ShareCallBack() {
				@Override
				public void onSuccess(ShareResult result) {
					// Each share outcome (success, error or cancel) shows its own short toast.
					Toast.makeText(gameApp, "分享成功", Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onError() {
					Toast.makeText(gameApp, "分享失败", Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onCancel() {
					Toast.makeText(gameApp, "分享取消", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@Override
	public void showLeaveDialog() {
		// Back handling goes to the SDK instead of the base class's confirm dialog.
		SDKMelteVia.onBackPressed(gameApp);
	}
}
