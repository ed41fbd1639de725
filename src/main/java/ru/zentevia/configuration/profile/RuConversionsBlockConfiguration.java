/*
 * Ru profile block: adds the master shop, feedback, blog and rules items, with blog placed before
 * rules.
 */
package ru.zentevia.configuration.profile;

import ru.zentevia.presentation.view.ConversionsBlock;

public class RuConversionsBlockConfiguration extends ConversionsBlockConfiguration {
  public RuConversionsBlockConfiguration(ConversionsBlock conversionsBlock) {
    super(conversionsBlock);
  }

  @Override public void buildConversionsBlock() {
    masterShop();
    feedback();
    blog();
    rules();
  }
}
