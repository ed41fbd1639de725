package ru.zentevia.presentation.fragment.onboarding;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;

import unnamed.ValueHolder;

public final class OnboardingSendMetrics {
    public static final OnboardingSendMetrics INSTANCE = new OnboardingSendMetrics();
    public static final ValueHolder analyticsLazy = KoinJavaComponent.a(YandexAnalytics.class, null, 6);
    /**
     * These static mutable fields are shared by every caller in the process, and no lock guards
     * them.
     */
    public static List pendingEvents;
    public static Integer pendingValue;

    private OnboardingSendMetrics() {
    }

    public static YandexAnalytics getYandexAnalytics() {
        return (YandexAnalytics) analyticsLazy.getValue();
    }
}
