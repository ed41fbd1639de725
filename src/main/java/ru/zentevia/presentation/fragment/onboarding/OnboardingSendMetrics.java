/*
 * Process-wide holder for onboarding state shared through static fields (the page list and an
 * adapter position, both null until set) and for an analytics object injected lazily through Koin.
 */
package ru.zentevia.presentation.fragment.onboarding;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;

import kotlin.Lazy;

public final class OnboardingSendMetrics {
    public static final OnboardingSendMetrics INSTANCE = new OnboardingSendMetrics();
    public static final Lazy analyticsLazy = KoinJavaComponent.inject(YandexAnalytics.class);
    public static List<OnboardingData> onboardingData;
    public static Integer positionInAdapter;

    private OnboardingSendMetrics() {
    }

    /**
     * The Koin lookup runs on the first call only; later calls return the same cached instance.
     */
    public static YandexAnalytics getYandexAnalytics() {
        return (YandexAnalytics) analyticsLazy.getValue();
    }
}
