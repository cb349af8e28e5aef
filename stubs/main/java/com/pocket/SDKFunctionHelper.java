// Stand-in for the share SDK com.pocket (not served by any registry).
// It shares nothing: doShare keeps the bitmap it was handed and answers success.
package com.pocket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.pocket.callback.ShareCallBack;
import com.pocket.parameters.ParametersBean;
import com.pocket.parameters.ShareResult;

import java.util.List;

public class SDKFunctionHelper {
	public Bitmap sharedBitmap;
	public int lastRequestCode;

	public SDKFunctionHelper(Activity activity, List<Integer> platforms, boolean landscape) {
	}

	public void doShare(Activity activity, ParametersBean parameters, Bitmap bitmap, ShareCallBack callBack) {
		sharedBitmap = bitmap;
		callBack.onSuccess(new ShareResult());
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		lastRequestCode = requestCode;
	}
}
