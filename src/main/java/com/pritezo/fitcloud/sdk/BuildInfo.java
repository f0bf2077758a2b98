/*
 * Constant build metadata for the library: its package name, a release build with debugging off,
 * and its version name.
 */
package com.pritezo.fitcloud.sdk;

public final class BuildInfo {
    public static final String LIBRARY_PACKAGE_NAME = "com.pritezo.fitcloud.sdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "3.0.1-beta07";
}
