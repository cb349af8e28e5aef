/*
 * Runs the launcher activity. onCreate shows the download screen, wires listeners to its pause,
 * Wi-Fi settings and continue buttons, hands itself to the ThailandPlatform and asks the
 * downloader to continue. The downloader reports each state back through onDownloadStateChanged,
 * which keeps downloadPaused and the button label in step and shows the cellular prompt when asked
 * for. Each lifecycle hook calls the superclass first and then forwards the same event to the
 * platform, and the back key goes to the platform's leave dialog.
 */
package com.brisaro.HOGame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evmezo.th.R;
import com.google.android.vending.expansion.downloader.DownloaderService;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;

/**
 * The launcher activity: the download screen, and every lifecycle hook handed to the platform.
 */
public class GameApp extends Activity implements IDownloaderClient
{
	/**
	 * Loads the native library once, when the class is first initialized, so the two native
	 * methods below can be resolved before any instance exists.
	 */
	static
	{
		System.loadLibrary("HOGame");
	}

	public ThailandPlatform platform = new ThailandPlatform();
	/**
	 * Stays null until onCreate has run.
	 */
	IDownloaderService downloaderService;
	/**
	 * Only ever made visible here, for STATE_PAUSED_NEED_CELLULAR_PERMISSION; this class never
	 * hides it again.
	 */
	View cellularPromptView;
	/**
	 * False until the first state report arrives, then true for every state except
	 * STATE_DOWNLOADING.
	 */
	boolean downloadPaused;
	private Button pauseButton;

	public static native void NativeCallback_CustomSPCommand(String command, String arg1, String arg2);

	public static native void ncallback_1a9d7dd0cb9454bc6e0c06d25d66638c(String arg0, String arg1, String arg2, String arg3);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download);
		// Found before the downloader is asked to continue, because each state report calls
		// setPauseButtonText on this button.
		pauseButton = findViewById(R.id.pauseButton);
		pauseButton.setOnClickListener(new DownloadToggleListener(this));
		cellularPromptView = findViewById(R.id.cellularPrompt);
		cellularPromptView.findViewById(R.id.wifiSettingsButton).setOnClickListener(new WifiSettingsListener(this));
		cellularPromptView.findViewById(R.id.continueDownloadButton).setOnClickListener(new ContinueDownloadListener(this));

		platform.setGameApp(this);
		platform.onCreate(savedInstanceState);

		// This activity is both the context and the client that receives the state changes.
		downloaderService = new DownloaderService(this, this);
		downloaderService.requestContinueDownload();
	}

	@Override
	public void onDownloadStateChanged(int newState)
	{
		// For example, STATE_PAUSED_BY_REQUEST gives paused true and the label "Resume", while
		// STATE_DOWNLOADING gives false and "Pause".
		downloadPaused = newState != STATE_DOWNLOADING;
		setPauseButtonText(downloadPaused);
		if (newState == STATE_PAUSED_NEED_CELLULAR_PERMISSION) cellularPromptView.setVisibility(View.VISIBLE);
	}

	void setPauseButtonText(boolean paused)
	{
		// The label is looked up by resource name, so string resources named "Resume" and "Pause"
		// must exist.
		pauseButton.setText(getLocalizedString(paused ? "Resume" : "Pause"));
	}

	public String getLocalizedString(String name)
	{
		// getIdentifier gives 0 for an unknown name, and getString(0) then throws
		// Resources.NotFoundException.
		return getString(getResources().getIdentifier(name, "string", getPackageName()));
	}

	public String getStoragePath()
	{
		// Ends with a slash so callers can append a bare file name, such as
		// "SharingScreenshot.bmp".
		return getFilesDir().getAbsolutePath() + "/";
	}

	public void exitGame()
	{
		finish();
	}

	// Called by the engine to open this game's store page.
	public void openMarket()
	{
		// runOnUiThread lets the engine call this from any thread; the store page is opened on the
		// main thread.
		runOnUiThread(new OpenMarketRunnable(this));
	}

	@Override
	public void onBackPressed()
	{
		// super is not called, so pressing back never finishes the activity directly; the platform
		// decides.
		platform.showLeaveDialog();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		platform.onStart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		platform.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		platform.onPause();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		platform.onStop();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		platform.onRestart();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		platform.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		platform.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		platform.onNewIntent(intent);
	}
}
