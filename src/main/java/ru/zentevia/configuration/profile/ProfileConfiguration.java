/*
 * Profile feature flags: status editing and the own shop are both enabled only in the Ru
 * ecosystem.
 */
package ru.zentevia.configuration.profile;

import ru.zentevia.utils.EcosystemUtils;

public class ProfileConfiguration {
  public static boolean isStatusEditingEnabled() {
    return EcosystemUtils.isRu();
  }

  public static boolean isOwnShopAvailable() {
    return EcosystemUtils.isRu();
  }
}
