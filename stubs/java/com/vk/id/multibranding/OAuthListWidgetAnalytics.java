// Stands in for VK ID's internal OAuthListWidgetAnalytics (sign-in analytics), whose shrunk statics
// f/c/g/k(Throwable) a decompiled dispatcher in unnamed/SwitchLambda5 calls. Sign-in is not rebuilt: no-op.
package com.vk.id.multibranding;

import kotlin.Unit;

public final class OAuthListWidgetAnalytics {
    public static Unit f(Throwable t) {
        return Unit.INSTANCE;
    }

    public static Unit c(Throwable t) {
        return Unit.INSTANCE;
    }

    public static Unit g(Throwable t) {
        return Unit.INSTANCE;
    }

    public static Unit k(Throwable t) {
        return Unit.INSTANCE;
    }
}
