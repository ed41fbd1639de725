package ru.zentevia;

public final class BuildConfig {
    public static final boolean BETA_SERVER = false;
    public static final boolean enableCrashlytics = true;
}
