// Stand-in for the Fabric Crashlytics kit (not served by Maven Central): the app only creates one
// and hands it to Fabric.with; it reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
