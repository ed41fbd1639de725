// Stands in for AppMetrica's internal (shrunk) class impl.p0, whose static e() a decompiled runnable
// in unnamed/RunnableTask calls. Analytics is not rebuilt: no-op.
package io.appmetrica.analytics.impl;

public final class p0 {
    public static void e() {
    }
}
