// Stand-in for Crashlytics (crash reporting is not part of this build): reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
