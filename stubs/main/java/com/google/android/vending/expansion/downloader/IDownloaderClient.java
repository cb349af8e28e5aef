// Stand-in for the expansion-file downloader library (not served by any registry): the state
// changes the download service reports to its client.
package com.google.android.vending.expansion.downloader;

public interface IDownloaderClient {
	int STATE_DOWNLOADING = 1;
	int STATE_PAUSED_BY_REQUEST = 2;
	int STATE_PAUSED_NEED_CELLULAR_PERMISSION = 3;

	void onDownloadStateChanged(int newState);
}
