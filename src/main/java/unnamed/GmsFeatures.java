/*
 * Declares one Google Play services Feature, CLIENT_TELEMETRY at version 1, and exposes it as the
 * only element of features.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class GmsFeatures {
   public static final Feature clientTelemetry;
   public static final Feature[] features;

   static {
      Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
      clientTelemetry = feature;
      features = new Feature[]{feature};
   }
}
