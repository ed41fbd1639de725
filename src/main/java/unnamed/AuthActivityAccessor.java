/*
 * Function0 that, when invoked, hands its stored AuthActivity to one of four static AuthActivity
 * methods and returns that method's result. The case index fixed at construction decides which
 * method is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.vk.id.internal.auth.AuthActivity;

/**
 * Just a static AuthActivity dispatcher lambda
 */
public final class AuthActivityAccessor implements Function0 {

   public final int caseIndex;
   public final AuthActivity activity;

   public AuthActivityAccessor(AuthActivity activity, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Indices 0, 1 and 2 each select their own call; any other value, negative ones included,
      // falls to the default call.
      switch (this.caseIndex) {
         case 0: {
            return AuthActivity.f(this.activity);
         }

         case 1: {
            return AuthActivity.b(this.activity);
         }

         case 2: {
            return AuthActivity.g(this.activity);
         }

         default: {
            return AuthActivity.h(this.activity);
         }
      }
   }
}
