package de.valrevia.mensax;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cafeteria.multiple.klagenfurt";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "klagenfurt";
    public static final int VERSION_CODE = 433;
    public static final String VERSION_NAME = "4.3.3";
}
