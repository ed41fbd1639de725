/*
 * Work page flag: the profile circle menu exists only for Ru.
 */
package ru.zentevia.configuration.workpage;

import ru.zentevia.utils.EcosystemUtils;

public class WorkPageConfiguration {
  public static boolean hasProfileCircleMenu() {
    return EcosystemUtils.isRu();
  }
}
