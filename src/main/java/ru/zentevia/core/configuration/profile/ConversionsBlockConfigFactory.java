/*
 * Fills a conversions block with four items using a Ru configuration. It adds the profile_practic,
 * profile_marketing, profile_artshop and profile_personal item ids in that order, and sets text
 * only on the personal item.
 */
package ru.zentevia.core.configuration.profile;

import ru.zentevia.R;
import ru.zentevia.presentation.view.ConversionsBlock;

public class ConversionsBlockConfigFactory {

    public static void configure(ConversionsBlock block) {

        // Always uses the Ru variant; ComConversionsBlockConfiguration is not chosen here.
        ConversionsBlockConfiguration configuration = new RuConversionsBlockConfiguration(block);

        // Each addItem appends a child, so the order of these calls is the order of the items in
        // the block.
        configuration
                .addItem(R.id.profile_practic_item);

        configuration
                .addItem(R.id.profile_marketing_item);

        configuration
                .addItem(R.id.profile_artshop_item);

        configuration
                .addItem(R.id.profile_personal_item)
                .setText(R.string.profile_personal_text);

    }

}
