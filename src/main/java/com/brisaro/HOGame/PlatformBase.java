package com.brisaro.HOGame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base channel in which every hook does nothing, so a subclass overrides only what its SDK needs.
 * setGameApp must be called before showLeaveDialog, which reads gameApp.
 */
public class PlatformBase
{
	public GameApp gameApp = null;

	public void setGameApp(GameApp gameApp)
	{
		this.gameApp = gameApp;
	}
	
	public String getChannelName()
	{
		return "";
	}

	public void onCustomEvent(String event)
	{
		// Override onCustomEvent to handle custom events for the platform
	}

	public void share()
	{
		// Override share to share contents on the platform
	}
 
	public void login()
	{
		// Login to the platform
	}

	public void onStateChanged(int state)
	{
		// Platform state change callback.
	}

	public void onInit()
	{
		// Override onInit to do some SDK initialization here.
	}

	public void logout()
	{
	}

	/**
	 * Overrides match by count and type only, so a subclass may read these eighteen strings under
	 * other names and meanings.
	 */
	public void pay(String gameOrderId, String notifyUrl, String itemName, 
			String suggestContent, String currency, String attach, String retryUrl,
			String returnUrl, String roleId, String roleName, String serverArea,
			String zoneId, String zoneName, String price,
			String productDesc, String chargePoint, String promotionCode, String targetMobile)
	{
		// Platform payment callback.
	}
	
	public void submitRoleInfo(String userId, String roleId, String roleName,
							   String roleLevel, String zoneId, String zoneName,
							   String vipLevel, String partyName)
	{
		// Platform role info callback.
	}
	
	public void setAvatarInfo(String zoneId, String zoneName, String userId, String roleName,
							  String serverId, int createrole, String timestamp)
	{
		// Platform role info callback.
	}
	
	// Show the leave dialog
	public void showLeaveDialog()
	{
		// gameApp serves both as the dialog context and as the source of the localized strings.
		AlertDialog.Builder builder = new AlertDialog.Builder(gameApp)
				.setTitle(gameApp.getLocalizedString("Notification"))
				.setMessage(gameApp.getLocalizedString("LeaveGame"));
		builder.setPositiveButton(gameApp.getLocalizedString("Yes"), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				gameApp.exitGame();
			}
		});
		// "No" only closes the dialog. The game keeps running.
		builder.setNegativeButton(gameApp.getLocalizedString("No"), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	public void onCreate(Bundle savedInstanceState)
	{
		// Platform resource onCreate.
	}

	public void onStart()
	{
		// Platform resource onStart.
	}
	
	public void onResume()
	{
		// Platform resource onResume.
	}
	
	public void onStop()
	{
		// Platform resource onStop.
	}
	
	public void onDestroy()
	{
		// Platform resource onDestroy.
	}
	
	public void onPause()
	{
		// Platform resource onPause.
	}
	
	public void onRestart()
	{
		// Platform resource onRestart.
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Platform resource onActivityResult.
	}
	
	public void onNewIntent(Intent intent)
	{
		// Platform resource onNewIntent.
	}
}
