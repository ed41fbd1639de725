// Moved out of OneTapAnalyticsAction.java unchanged: the default branch of its switch, that only library internals build
// (ZenteviaButtons builds kind 0 only); kept out of the build.
// The branch below is kept as text, exactly as it stood in OneTapAnalyticsAction.invoke.
package unnamed;

import com.vk.id.onetap.compose.onetap.OneTapAnalytics;

final class OneTapAnalyticsActionLibInternals {
}
/*
            default:
                return OneTapAnalytics.l(this.primary, this.secondary);
*/
