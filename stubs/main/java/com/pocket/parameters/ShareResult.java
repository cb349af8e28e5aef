// Stand-in for the share SDK com.pocket (not served by any registry).
package com.pocket.parameters;

public class ShareResult {
}
