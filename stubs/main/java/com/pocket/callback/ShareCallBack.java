// Stand-in for the share SDK com.pocket (not served by any registry).
package com.pocket.callback;

import com.pocket.parameters.ShareResult;

public interface ShareCallBack {
	void onSuccess(ShareResult result);

	void onError();

	void onCancel();
}
