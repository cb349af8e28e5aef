/*
 * Click handler for the cellular prompt. It lets the expansion download resume over a cellular
 * connection and then hides that prompt view, which belongs to the shared GameApp.
 */
package com.brisaro.HOGame;

import android.view.View;

import com.google.android.vending.expansion.downloader.IDownloaderService;

class ContinueDownloadListener implements View.OnClickListener
{
	final private GameApp gameApp;

	ContinueDownloadListener(GameApp gameApp)
	{
		this.gameApp = gameApp;
	}

	@Override
	public void onClick(View v)
	{
		// Allow the download to go on over the current connection
		gameApp.downloaderService.setDownloadFlags(IDownloaderService.FLAGS_DOWNLOAD_OVER_CELLULAR);
		// The cellular flag is set before the continue request, so the resumed download is allowed
		// on the current connection.
		gameApp.downloaderService.requestContinueDownload();
		gameApp.cellularPromptView.setVisibility(View.GONE);
	}
}
