package com.renbeza.app;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.renbeza.app";
    public final static String BUILD_TYPE = "release";
    public final static int VERSION_CODE = 25;
    public final static String VERSION_NAME = "2.5";
}
