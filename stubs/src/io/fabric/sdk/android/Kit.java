// Stand-in for the crash-reporting framework's kit base class.
package io.fabric.sdk.android;

public abstract class Kit {
}
