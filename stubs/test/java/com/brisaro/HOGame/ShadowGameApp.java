// Stand-in for the game engine (native code, not here): a Robolectric shadow of GameApp that
// skips loading the engine library and keeps the arguments of each native callback.
package com.brisaro.HOGame;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Implements(GameApp.class)
public class ShadowGameApp extends ShadowActivity {
	public static final List<List<String>> calls = new ArrayList<List<String>>();

	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	protected static void NativeCallback_CustomSPCommand(String command, String arg1, String arg2) {
		calls.add(Arrays.asList(command, arg1, arg2));
	}

	@Implementation
	protected static void ncallback_1a9d7dd0cb9454bc6e0c06d25d66638c(String arg0, String arg1, String arg2, String arg3) {
		calls.add(Arrays.asList(arg0, arg1, arg2, arg3));
	}
}
