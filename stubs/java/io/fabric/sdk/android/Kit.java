// Stand-in for Fabric's Kit (crash reporting is not part of this build): nothing to set up.
package io.fabric.sdk.android;

public abstract class Kit {
}
