/*
 * Picks the presentation set by ecosystem. isRu selects the Ru set, and any other case gets the
 * Com set.
 */
package ru.zentevia.configuration.presentation;

import ru.zentevia.utils.EcosystemUtils;

public class PresentationFactory {
  /**
   * Each call builds a new configuration instance.
   */
  public static PresentationConfiguration newConfiguration() {
    if (EcosystemUtils.isRu()) {
      return new PresentationForRu();
    }
    return new PresentationForCom();
  }
}
