/*
 * Empty Application subclass that adds nothing to the Android Application base.
 */
package com.evmezo.th;

import android.app.Application;

public class MyApplication extends Application {
}
