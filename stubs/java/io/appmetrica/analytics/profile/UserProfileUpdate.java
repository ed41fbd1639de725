// Stand-in for io.appmetrica.analytics.profile.UserProfileUpdate (AppMetrica SDK, not served
// here): one attribute set to one value.
package io.appmetrica.analytics.profile;

public final class UserProfileUpdate {
    public final String key;
    public final String value;

    UserProfileUpdate(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
