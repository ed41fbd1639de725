// Stands in for AppMetrica's internal (shrunk) class impl.sc, whose static a(sc, boolean) a decompiled
// runnable in unnamed/UiActionRunnable calls. Analytics is not rebuilt: no-op.
package io.appmetrica.analytics.impl;

public final class sc {
    public static void a(sc target, boolean flag) {
    }
}
