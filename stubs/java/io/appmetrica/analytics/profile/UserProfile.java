// Stand-in for io.appmetrica.analytics.profile.UserProfile (AppMetrica SDK, not served here): a
// list of attribute updates built for AppMetrica.reportUserProfile.
package io.appmetrica.analytics.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserProfile {
    private final List<UserProfileUpdate> updates;

    private UserProfile(List<UserProfileUpdate> updates) {
        this.updates = Collections.unmodifiableList(new ArrayList<>(updates));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<UserProfileUpdate> updates = new ArrayList<>();

        Builder() {
        }

        public Builder apply(UserProfileUpdate update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(updates);
        }
    }
}
