/*
 * Gives the package that owns one fixed resource id, or the context's own package name when that
 * resource is missing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public abstract class PackageNameResolver {
   public static String resolvePackageName(Context context) {
      try {
         return context.getResources().getResourcePackageName(2131952141);
      } catch (Resources.NotFoundException e) {
         return context.getPackageName();
      }
   }
}
