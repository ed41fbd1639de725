/*
 * Recycler adapter for the draft list that always adds one row after the last draft. That row is a
 * progress spinner while more drafts load and a bottom padding row otherwise. DraftItemBuilder
 * fills the draft rows and also pauses or resumes their image loading, and row clicks go to the
 * DraftItemActionListener. The adapter keeps its own list, which changes only through addAll,
 * removeItem, removeItemByPosition and clear; each of these notifies the view.
 */
package ru.zentevia.fragment.shop.draft;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.ui.view.list.ViewHolderBottomEnd;
import ru.zentevia.ui.view.list.ViewHolderProgress;

class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface DraftItemActionListener {
        void onItemClick(View view, int position);
        void onItemControlClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    /**
     * View type ids: 0 is the progress footer, 1 is a draft, and -1 is the padding footer. Both
     * footers only ever appear at the last position.
     */
    private static final int DRAFT_ITEM_PROGRESSBAR_ID = 0;
    private static final int DRAFT_ITEM = 1;
    private static final int DRAFT_ITEM_BOTTOM_END_ID = -1;

    private boolean canShowProgress;
    private List<EntityItem> draftList;
    private LayoutInflater inflater;
    private DraftItemBuilder draftItemBuilder;
    private DraftItemActionListener listener;

    /**
     * The itemList passed in goes only to DraftItemBuilder. The displayed list starts empty and
     * fills through addAll.
     */
    protected DraftAdapter(Activity activity, List<EntityItem> itemList, DraftItemActionListener listener) {
        inflater = activity.getLayoutInflater();
        draftList = new ArrayList<>();
        draftItemBuilder = new DraftItemBuilder(activity, itemList);
        this.listener = listener;
    }

    protected void setPauseLoadingImages() {
        draftItemBuilder.setPauseLoadingImages();
    }

    protected void setResumeLoadingImages() {
        draftItemBuilder.setResumeLoadingImages();
    }

    /**
     * Refreshes the whole list so the footer row is rebuilt with its new type.
     */
    protected void showBottomProgress(boolean show) {
        canShowProgress = show;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Positions 0 to size-1 are drafts and the one extra position is the footer. With 3
        // drafts, position 3 is the footer, and it shows progress only while canShowProgress is
        // set.
        if(position <= draftList.size() - 1)
            type = DRAFT_ITEM;
        else
            type = canShowProgress ? DRAFT_ITEM_PROGRESSBAR_ID : DRAFT_ITEM_BOTTOM_END_ID;

        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        // Any type other than 1 or 0, including -1, falls through to the padding footer.
        if(viewType == DRAFT_ITEM) {
            itemView = inflater.inflate(R.layout.item_draft, parent, false);
            return new ViewHolderDraftItem(itemView, listener);
        }
        else if(viewType == DRAFT_ITEM_PROGRESSBAR_ID) {
            itemView = inflater.inflate(R.layout.recyclerview_footer_gray_progress, parent, false);
            return new ViewHolderProgress(itemView);
        }
        else {
            itemView = inflater.inflate(R.layout.floating_action_button_bottom_padding, parent, false);
            return new ViewHolderBottomEnd(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Footers hold no data, so only draft rows are bound.
        if(holder instanceof ViewHolderDraftItem)
            draftItemBuilder.buildDraftItem(draftList.get(position), (ViewHolderDraftItem) holder);
    }

    @Override
    public int getItemCount() {
        // One more than the number of drafts, for the footer, so an empty list still shows one
        // row.
        return draftList.size() + 1;
    }

    /**
     * Number of drafts, not counting the footer.
     */
    public int getCount(){
        return draftList.size();
    }

    protected void addAll(List<EntityItem> itemList) {
        draftList.addAll(itemList);
        notifyDataSetChanged();
    }

    protected void removeItem(EntityItem itemToRemove) {
        // The position is looked up before removal so the removal animation targets the row that
        // held the item.
        int itemPosition = draftList.indexOf(itemToRemove);
        draftList.remove(itemToRemove);
        notifyItemRemoved(itemPosition);
    }

    protected void removeItemByPosition(int position) {
        draftList.remove(position);
        notifyItemRemoved(position);
    }

    protected EntityItem getItemByPosition(int position) {
        return draftList.get(position);
    }

    protected void clear() {
        draftList.clear();
        notifyDataSetChanged();
    }

    protected boolean isEmpty() {
        return draftList.isEmpty();
    }
}
