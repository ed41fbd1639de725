/*
 * Picks a conversions block builder by ecosystem and runs it at once on the given view.
 */
package ru.zentevia.configuration.profile;

import ru.zentevia.presentation.view.ConversionsBlock;
import ru.zentevia.utils.EcosystemUtils;

public class ConversionsBlockConfigFactory {
  private static ConversionsBlockConfiguration getConversionsBlockConfiguration(ConversionsBlock conversionsBlock) {
    // Only isCom selects the Com builder, and any other ecosystem falls back to Ru.
    // PresentationFactory, by contrast, falls back to Com.
    if (EcosystemUtils.isCom()) {
      return new ComConversionsBlockConfiguration(conversionsBlock);
    }

    return new RuConversionsBlockConfiguration(conversionsBlock);
  }

  public static void buildConversionsBlock(ConversionsBlock conversionsBlock) {
    getConversionsBlockConfiguration(conversionsBlock).buildConversionsBlock();
  }
}
