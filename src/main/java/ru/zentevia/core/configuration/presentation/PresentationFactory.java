/*
 * Chooses the configuration by the EcosystemUtils.isRu() check and builds a new instance on every
 * call, so no configuration is shared between callers.
 */
package ru.zentevia.core.configuration.presentation;

import ru.zentevia.utils.EcosystemUtils;

public class PresentationFactory {

    public static PresentationConfiguration newConfiguration() {

        if (EcosystemUtils.isRu()) {
            return new PresentationForRu();
        } else {
            return new PresentationForCom();
        }
    }
}
