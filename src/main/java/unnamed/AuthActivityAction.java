/*
 * Deferred call into AuthActivity that holds a bundle and an activity; the constructor overload
 * used decides which static method runs.
 */
package unnamed;

import android.os.Bundle;

import com.vk.id.internal.auth.AuthActivity;

public final class AuthActivityAction implements Function0 {
   public final int kind;
   public final Bundle bundle;
   public final AuthActivity activity;

    /**
     * Activity-first overload sets kind 0, so invoke calls AuthActivity.m.
     */
    public AuthActivityAction(AuthActivity activity, Bundle bundle) {
        this.kind = 0;
        this.activity = activity;
        this.bundle = bundle;
    }

    /**
     * Bundle-first overload sets kind 1, which invoke routes to AuthActivity.a; both calls receive
     * the bundle first and the activity second.
     */
    public AuthActivityAction(Bundle bundle, AuthActivity target) {
        this.kind = 1;
        this.bundle = bundle;
        this.activity = target;
    }

    @Override
    public final Object invoke() {
        int kindValue = kind;
        AuthActivity authActivity = activity;
        Bundle savedBundle = bundle;
        switch (kindValue)
        {
        case 0:
            return AuthActivity.m(savedBundle, authActivity);

        default:
            return AuthActivity.a(savedBundle, authActivity);
        }
    }
}
