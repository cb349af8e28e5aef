/*
 * Click handler that switches the expansion download between paused and running through the
 * downloader service held by GameApp.
 */
package com.brisaro.HOGame;

import android.view.View;

class DownloadToggleListener implements View.OnClickListener
{
	final GameApp gameApp;

	DownloadToggleListener(GameApp gameApp)
	{
		this.gameApp = gameApp;
	}

	@Override
	public void onClick(View v)
	{
		if (gameApp.downloadPaused) gameApp.downloaderService.requestContinueDownload();
		else gameApp.downloaderService.requestPauseDownload();

		// Passes the inverse of the flag read before the request, which is the state just asked
		// for.
		gameApp.setPauseButtonText(!gameApp.downloadPaused);
	}
}
