/*
 * Binds one collapsible information row of the shop list. bind casts the adapter item to its block
 * data, fills the two text views, sets the icon and text visibility through updateStatus, and then
 * installs the tap handler. updateStatus is public and works on the stored binding, so it can be
 * called again later on the same views.
 */
package ru.zentevia.presentation.fragment.shop.upPriceBlock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.databinding.OwnShopInformationBlockBinding;
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopInformationBlockData;

import unnamed.ViewClickDispatcher;
import unnamed.ViewUtils2;

public final class InformationBlockViewHolder extends RecyclerView.ViewHolder {
    public final OwnShopInformationBlockBinding binding;

    public InformationBlockViewHolder(OwnShopInformationBlockBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Shows the block's title and text; titleText is the view updateStatus folds, so it holds the
     * text, which a collapsed block hides.
     */
    public void bind(OwnAdapterData data) {
        // Throws ClassCastException for any other OwnAdapterData subtype, so only
        // information-block rows may use this holder.
        OwnShopInformationBlockData block = (OwnShopInformationBlockData) data;
        binding.textView.setText(block.getTitle());
        binding.titleText.setText(block.getText());
        updateStatus(block.getText().isEmpty(), block.getCollapsed());
        // a tap expands or collapses the block (ViewClickDispatcher kind 0)
        binding.card.setOnClickListener(new ViewClickDispatcher(this, 0));
    }

    /**
     * When isEmpty and isDisplayed are both true, the text is hidden at once without animation and
     * the icon is left unchanged; otherwise isDisplayed alone picks the icon and whether the text
     * is animated out or in.
     */
    public final void updateStatus(boolean isEmpty, boolean isDisplayed) {
        if (isEmpty && isDisplayed) {
            binding.titleText.setVisibility(View.GONE);
        } else if (isDisplayed) {
            binding.avatarImage.setImageResource(R.drawable.shop_profile_info_opened);
            ViewUtils2.animateGone(binding.titleText);
        } else {
            binding.avatarImage.setImageResource(R.drawable.shop_profile_info_closed);
            ViewUtils2.animateVisible(binding.titleText);
        }
    }
}
