// Stand-in for the expansion-file downloader library (not served by any registry): the requests
// that GameApp and its listeners send to the download service.
package com.google.android.vending.expansion.downloader;

public interface IDownloaderService {
	// Allows the download over cellular data.
	int FLAGS_DOWNLOAD_OVER_CELLULAR = 1;

	void requestPauseDownload();

	void requestContinueDownload();

	void setDownloadFlags(int flags);
}
