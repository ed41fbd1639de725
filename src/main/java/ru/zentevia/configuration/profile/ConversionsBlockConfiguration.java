/*
 * Fills a ConversionsBlock view with item rows. Subclasses choose the rows by calling the
 * protected helpers inside buildConversionsBlock, and the rows appear in call order. Each helper
 * inflates one item, gives it a fixed view id and appends it. Running a build twice therefore adds
 * a second set of rows with repeated ids.
 */
package ru.zentevia.configuration.profile;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ru.zentevia.R;
import ru.zentevia.ui.view.ConversionsBlockItem;
import ru.zentevia.presentation.view.ConversionsBlock;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public abstract class ConversionsBlockConfiguration {
  private final ConversionsBlock mConversionsBlock;

  public ConversionsBlockConfiguration(ConversionsBlock conversionsBlock) {
    mConversionsBlock = conversionsBlock;
  }

  private ConversionsBlockItem addBlockItem(int id) {
    // Inflating against the block with attachToRoot false lets the block supply the layout context
    // without attaching the item. The cast requires the layout's root to be a
    // ConversionsBlockItem.
    ConversionsBlockItem conversionsBlockItem =
          (ConversionsBlockItem) LayoutInflater.from(mConversionsBlock.getContext())
                .inflate(R.layout.layout_conversion_block_item, mConversionsBlock, false);
    conversionsBlockItem.setId(id);
    // Each row spans the block's full width and takes the height of its content.
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
    mConversionsBlock.addView(conversionsBlockItem, lp);
    return conversionsBlockItem;
  }

  protected void masterShop() {
    addBlockItem(R.id.shop_master_in_profile);
  }

  protected void feedback() {
    addBlockItem(R.id.feedback_in_profile);
  }

  protected void blog() {
    addBlockItem(R.id.blog_button_profile);
  }

  protected void rules() {
    // Only the rules row gets its text set here; the other rows keep whatever the inflated layout
    // gives them.
    addBlockItem(R.id.shop_rules_button_profile).setText(R.string.shop_rules);
  }

  public abstract void buildConversionsBlock();
}
