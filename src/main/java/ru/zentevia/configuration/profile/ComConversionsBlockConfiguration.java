/*
 * Com profile block: adds the master shop, feedback and rules items, in that order, with no blog
 * item.
 */
package ru.zentevia.configuration.profile;

import ru.zentevia.presentation.view.ConversionsBlock;

public class ComConversionsBlockConfiguration extends ConversionsBlockConfiguration {
  public ComConversionsBlockConfiguration(ConversionsBlock conversionsBlock) {
    super(conversionsBlock);
  }

  @Override public void buildConversionsBlock() {
    masterShop();
    feedback();
    rules();
  }
}
