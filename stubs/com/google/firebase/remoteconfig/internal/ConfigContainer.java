// Stand-in for Remote Config's ConfigContainer: a set of config values (the code keeps only its defaults).
package com.google.firebase.remoteconfig.internal;

public final class ConfigContainer {
}
