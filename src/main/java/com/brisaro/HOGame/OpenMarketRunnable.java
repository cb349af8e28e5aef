package com.brisaro.HOGame;

import android.content.Intent;
import android.net.Uri;

class OpenMarketRunnable implements Runnable
{
	final private GameApp gameApp;

	OpenMarketRunnable(GameApp gameApp)
	{
		this.gameApp = gameApp;
	}

	@Override
	public void run()
	{
		Uri uri = Uri.parse("market://details?id=" + gameApp.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// NEW_TASK lets the store page start in its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		gameApp.startActivity(intent);
	}
}
