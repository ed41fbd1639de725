/*
 * Holds a conversions block and appends items to it. Each addItem inflates the item layout, gives
 * it the caller's id and adds it as a full-width, wrap-content child.
 */
package ru.zentevia.core.configuration.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.zentevia.R;
import ru.zentevia.presentation.view.ConversionsBlock;
import ru.zentevia.presentation.view.ConversionsBlockItem;

public abstract class ConversionsBlockConfiguration {

    public final ConversionsBlock block;

    public ConversionsBlockConfiguration(ConversionsBlock block) {
        this.block = block;
    }

    /**
     * Returns the added item so the caller can chain setters on it, as setText is chained in the
     * factory.
     */
    public final ConversionsBlockItem addItem(int id) {

        // Passing the block as parent with attachToRoot false resolves layout attributes without
        // attaching. The cast throws ClassCastException if the layout root is not a
        // ConversionsBlockItem.
        ConversionsBlockItem item = (ConversionsBlockItem) LayoutInflater.from(block.getContext()).inflate(R.layout.profile_conversion_block_item, block, false);
        // The id is set before the view is added, and duplicate ids are not checked.
        item.setId(id);
        // These explicit LinearLayout params replace those created during inflation.
        block.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return item;
    }
}
