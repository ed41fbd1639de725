/*
 * Binds one draft row and routes its clicks to the draft screen handler reached through the
 * callback. A click from the view with id selectItemDraft opens the draft outside selection mode.
 * Inside selection mode it toggles the item in the selection set, swaps the background and updates
 * the count, and an emptied set ends selection. A long click starts selection mode with only this
 * item selected. The menu icon opens a popup whose item clicks go to the handler's popup
 * controller, which first receives the row position.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

import unnamed.AppUtils3;
import unnamed.CommonUtils;
import unnamed.NullSafeNumbers;
import unnamed.DraftAdapterCallback;

class ViewHolderDraftItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public final DraftAdapterCallback clickHandler;
    public final ImageView imageView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View rootView;

    public ViewHolderDraftItem(View inflate, DraftAdapterCallback clickHandler) {
        super(inflate);
        this.clickHandler = clickHandler;

        this.imageView = inflate.findViewById(R.id.image);
        this.primaryText = inflate.findViewById(R.id.primary_text);
        this.secondaryText = inflate.findViewById(R.id.secondary_text);
        View menuItem = inflate.findViewById(R.id.controlDraftImageView);
        rootView = inflate;

        inflate.setOnClickListener(this);
        inflate.setOnLongClickListener(this);
        menuItem.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Position is read at click time; NO_POSITION, which RecyclerView gives for a row being
        // removed or not yet laid out, is ignored so getItem never receives -1.
        int position = getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            int i = v.getId();
            // The listener is cast to DraftAdapterListener, so any other
            // DraftAdapterCallback type fails with ClassCastException.
            DraftAdapterCallback clickHandler2 = this.clickHandler;
            if (i == R.id.selectItemDraft) {
                DraftHandler ic = ((DraftAdapterListener) clickHandler2).handler;
                DraftAdapter adapter = ic.adapter;
                if (ic.actionMode == null) {
                    // Outside of selection mode a click opens the draft
                    Long itemId = null;
                    // itemId stays null when there is no adapter or no item at this position, and
                    // is passed on as null.
                    if (adapter != null) {
                        EntityItem item = adapter.getItem(position);
                        if (item != null) {
                            itemId = item.getItemId();
                        }
                    }
                    ic.onItemAction(false, itemId);
                    return;
                }
                EntityItem adapterDraft = adapter == null ? null : adapter.getItem(position);
                Boolean contains = ic.actions == null ? null : ic.actions.selectedItems.contains(adapterDraft);
                // orFalse turns a missing holder into false, so in that case this branch runs and
                // only the background changes.
                if (!CommonUtils.orFalse(contains)) {
                    if (ic.actions != null)
                        ic.actions.selectedItems.add(adapterDraft);
                    v.setBackgroundResource(R.drawable.selected_item_photo_bg);
                } else {
                    if (ic.actions != null)
                        ic.actions.selectedItems.remove(adapterDraft);
                    v.setBackgroundResource(R.drawable.unselected_item_photo_bg);
                }
                // The displayed count follows the set size, and is zero when there is no holder.
                ic.setSelectedCount(NullSafeNumbers.intOrZero(ic.actions == null ? null : ic.actions.selectedItems.size()));
                // Deselecting the last item leaves selection mode.
                if (AppUtils3.isTrue(ic.actions == null ? null : ic.actions.selectedItems.isEmpty()))
                    ic.clearSelection();

            } else if (i == R.id.controlDraftImageView) {
                DraftControlHandler popupMenu = ((DraftAdapterListener) clickHandler2).handler.popupMenu;
                if (popupMenu != null) {
                    // Stores the row position on the controller, which is also the menu's item
                    // click listener, before the menu is shown.
                    popupMenu.selectedId = position;
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(popupMenu.activity, 2132017548);
                    PopupMenu menu = new PopupMenu(wrapper, v);
                    menu.setOnMenuItemClickListener(popupMenu);
                    menu.inflate(2131689492);
                    menu.show();
                }
            }
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        int position = getBindingAdapterPosition();
        if(position != RecyclerView.NO_POSITION){
            DraftHandler ic = ((DraftAdapterListener) clickHandler).handler;
            // Already in selection mode: the long click is consumed without changing the
            // selection.
            if (ic.actionMode != null) {
                return true;
            }
            // A long click starts the selection mode with this item selected
            ic.actionMode = ic.actions != null ? ic.activity.startSupportActionMode(ic.actions) : null;
            if (ic.actions != null) {
                // Clearing first makes the long-pressed item the only selection.
                ic.actions.selectedItems.clear();
            }
            if (ic.actions != null) {
                DraftAdapter adapter = ic.adapter;
                EntityItem item = adapter != null ? adapter.getItem(position) : null;
                ic.actions.selectedItems.add(item);
            }
            v.setBackgroundResource(R.drawable.selected_item_photo_bg);
            ic.setSelectedCount(1);
            // Returning true consumes the event, so no plain click follows the long press.
            return true;
        }else{
            // A row without a position leaves the long click unconsumed.
            return false;
        }
    }
}
