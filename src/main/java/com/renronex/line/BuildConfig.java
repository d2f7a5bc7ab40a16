package com.renronex.line;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.renronex.line";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 700;
    public static final String VERSION_NAME = "7.0";
}
