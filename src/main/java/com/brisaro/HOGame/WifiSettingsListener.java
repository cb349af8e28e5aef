/*
 * Click handler that opens the system Wi-Fi settings screen, starting the activity from the shared
 * GameApp.
 */
package com.brisaro.HOGame;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class WifiSettingsListener implements View.OnClickListener
{
	final GameApp gameApp;

	WifiSettingsListener(GameApp gameApp)
	{
		this.gameApp = gameApp;
	}

	@Override
	public void onClick(View v)
	{
		gameApp.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
	}
}
