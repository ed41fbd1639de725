/*
 * Watches one card's review text field. The card index is fixed when the watcher is built in
 * instantiateItem. Only onTextChanged acts: it sends the full current text, never just the changed
 * span, to the adapter's onDescriptionChanged with that index.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes the edited review text of a card to the adapter's description callback.
 */
public final class ItemPurchaseCardAdapter$instantiateItem$$inlined$doOnTextChanged$1 implements TextWatcher {

    public final ItemPurchaseCardAdapter adapter;
    public final int position;

    public ItemPurchaseCardAdapter$instantiateItem$$inlined$doOnTextChanged$1(ItemPurchaseCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        int itemPosition = this.position;
        ItemPurchaseCardAdapter cardAdapter = this.adapter;
        // A null or empty sequence falls through and sends "". The inner length check always holds
        // once the outer one passes, so any non-empty text is sent as a String.
        if (charSequence != null && charSequence.length() != 0) {
            if (charSequence.length() > 0) {
                cardAdapter.onDescriptionChanged.invoke(itemPosition, charSequence.toString());
                return;
            }
        }
        cardAdapter.onDescriptionChanged.invoke(itemPosition, "");
    }

}
