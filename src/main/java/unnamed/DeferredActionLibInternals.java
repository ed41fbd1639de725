// Moved out of DeferredAction.java unchanged: the constructors (OAuth, OAuthListWidgetAnalytics, boolean) and
// (VKIDUser, boolean, String), and the cases they select (1 and the default), that nothing in the app calls or builds
// (VK ID multibranding/one-tap analytics internals; UpdateCollectionAction builds kind 0 only); kept out of the build.
// The text below is kept exactly as it stood in DeferredAction.
package unnamed;

import com.vk.id.OAuth;
import com.vk.id.VKIDUser;
import com.vk.id.multibranding.OAuthListWidgetAnalytics;
import com.vk.id.onetap.compose.onetap.OneTapAnalytics;

final class DeferredActionLibInternals {
}
/*
   public DeferredAction(OAuth oAuth, OAuthListWidgetAnalytics analytics, boolean flag) {
      this.$kind = 1;
      this.first = oAuth;
      this.second = analytics;
      this.isForStaticFeeds = flag;
   }

   public DeferredAction(VKIDUser user, boolean flag, String value) {
      this.$kind = 2;
      this.first = user;
      this.isForStaticFeeds = flag;
      this.second = value;
   }

         case 1:
            // Kinds 1 and 2 return the delegate's result rather than Unit.
            return OAuthListWidgetAnalytics.i((OAuth) first, (OAuthListWidgetAnalytics) second, isForStaticFeeds);
         default:
            return OneTapAnalytics.n((VKIDUser) first, isForStaticFeeds, (String) second);
*/
