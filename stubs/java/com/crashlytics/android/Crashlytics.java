// Stand-in for the crash reporting kit that App hands to Fabric.with; it reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
