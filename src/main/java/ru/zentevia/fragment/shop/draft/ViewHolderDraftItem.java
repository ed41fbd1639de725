/*
 * Holds the views of one draft row and forwards taps and long presses to a
 * DraftAdapter.DraftItemActionListener, together with the row's current adapter position. Both the
 * whole row and its control button use this holder as their click listener. onClick then tells
 * them apart by view id.
 */
package ru.zentevia.fragment.shop.draft;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

class ViewHolderDraftItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{


    protected ImageView picture;
    protected TextView txtTitle;
    protected TextView txtItemType;
    protected View draftItem;
    protected View draftControl;
    private DraftAdapter.DraftItemActionListener listener;

    public ViewHolderDraftItem(View v, DraftAdapter.DraftItemActionListener listener) {
        super(v);
        this.listener = listener;
        picture =  v.findViewById(R.id.contact_avatar);
        txtTitle =  v.findViewById(R.id.text_title);
        txtItemType = v.findViewById(R.id.text_item_type);
        draftControl = v.findViewById(R.id.draft_control);
        draftItem = v;
        draftItem.setOnClickListener(this);
        draftItem.setOnLongClickListener(this);
        draftControl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION occurs while the row is removed or not yet laid out; such events are
        // dropped.
        int position = getAdapterPosition();
        if(position == RecyclerView.NO_POSITION){
            return;
        }

        switch (v.getId()) {
            // Row taps reach onItemClick only if the root view's id is draft_item; otherwise they
            // match no case and are ignored.
            case R.id.draft_item:
                listener.onItemClick(v, position);
                break;
            case R.id.draft_control:
                listener.onItemControlClick(v, position);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        if(position == RecyclerView.NO_POSITION){
            return false;
        }

        listener.onItemLongClick(v, position);
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }
}
