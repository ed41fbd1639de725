package ru.zentevia;

public final class BuildConfig {
}
