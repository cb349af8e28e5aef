// Stand-in for the expansion-file download service (not served by any registry). It downloads
// nothing: it works out the download state from the requests and reports it to its client later on the main
// thread, as the real service does from its own process.
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class DownloaderService implements IDownloaderService {
	private final Context context;
	private final IDownloaderClient client;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int flags;

	public DownloaderService(Context context, IDownloaderClient client) {
		this.context = context;
		this.client = client;
	}

	@Override
	public void requestPauseDownload() {
		report(IDownloaderClient.STATE_PAUSED_BY_REQUEST);
	}

	@Override
	public void requestContinueDownload() {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		boolean wifi = network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
		report((flags & FLAGS_DOWNLOAD_OVER_CELLULAR) != 0 || wifi ? IDownloaderClient.STATE_DOWNLOADING
				: IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION);
	}

	@Override
	public void setDownloadFlags(int flags) {
		this.flags = flags;
	}

	private void report(final int newState) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				client.onDownloadStateChanged(newState);
			}
		});
	}
}
