// Stand-in for the payment client com.bluepay (not served by any registry).
package com.bluepay.interfaceClass;

public interface BlueInitCallback {
	void initComplete(String code, String message);
}
