/*
 * Concrete conversions block configuration that adds nothing and only forwards the block to its
 * base.
 */
package ru.zentevia.core.configuration.profile;

import ru.zentevia.presentation.view.ConversionsBlock;

public class RuConversionsBlockConfiguration extends ConversionsBlockConfiguration {

    public RuConversionsBlockConfiguration(ConversionsBlock block) {
        super(block);
    }
}
