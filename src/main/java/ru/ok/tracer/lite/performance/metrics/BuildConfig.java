package ru.ok.tracer.lite.performance.metrics;

public final class BuildConfig {
}
