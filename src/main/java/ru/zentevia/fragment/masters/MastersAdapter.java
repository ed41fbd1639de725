/*
 * Shows master search results in a RecyclerView. Position 0 is a header row, each EntityMaster
 * takes one row after it, and a single footer row follows. The footer is a progress spinner or an
 * end marker, depending on canShowProgress. Rows are bound through MasterItemBuilder, and the
 * header through MasterItemHeaderBuilder with the totalFound value set by the caller. Adapter
 * positions map to list indices shifted by one for the header.
 */
package ru.zentevia.fragment.masters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.masters.EntityMaster;
import ru.zentevia.ui.view.list.ViewHolderBottomEnd;
import ru.zentevia.ui.view.list.ViewHolderProgress;

class MastersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface MasterItemActionListener {
        void onItemClick(View view, int position);
    }

    private static final int MASTER_ITEM = 1;
    private static final int MASTER_ITEM_PROGRESSBAR_ID = 0;
    private static final int MASTER_ITEM_BOTTOM_END_ID = -1;
    private static final int MASTER_ITEM_HEADER = 2;

    private LayoutInflater inflater;
    private List<EntityMaster> masterList;
    private MasterItemBuilder masterItemBuilder;
    private MasterItemHeaderBuilder masterItemBuilderHeader;
    private MasterItemActionListener listener;
    private boolean canShowProgress;
    private int totalFound;

    protected MastersAdapter(Activity context, MasterItemActionListener listener) {
        inflater = context.getLayoutInflater();
        masterList = new ArrayList<>();

        masterItemBuilder = new MasterItemBuilder();
        masterItemBuilderHeader = new MasterItemHeaderBuilder(context);

        this.listener = listener;
    }

    /**
     * Does not notify, so the header shows the new total only when it is next bound.
     */
    protected void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }

    protected void setPauseLoadingImages() {
        masterItemBuilder.setPauseLoadingImages();
    }

    protected void setResumeLoadingImages() {
        masterItemBuilder.setResumeLoadingImages();
    }

    /**
     * Switches the footer between spinner and end marker and redraws the whole list.
     */
    protected void showBottomProgress(boolean flag) {
        canShowProgress = flag;
        notifyDataSetChanged();
    }

    /**
     * With 3 masters, position 0 is the header, positions 1 to 3 are items and position 4 is the
     * footer, matching getItemCount of 5.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return MASTER_ITEM_HEADER;
        } else if (position <= masterList.size()) {
            return MASTER_ITEM;
        } else {
            return canShowProgress ? MASTER_ITEM_PROGRESSBAR_ID : MASTER_ITEM_BOTTOM_END_ID;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // The default case covers MASTER_ITEM_BOTTOM_END_ID and any other unexpected type.
        switch (viewType) {
            case MASTER_ITEM:
                View view = inflater.inflate(R.layout.item_masters, parent, false);
                holder = new ViewHolderMasterItem(view, listener);
                break;
            case MASTER_ITEM_HEADER:
                View header = inflater.inflate(R.layout.header_view, parent, false);
                holder = new ViewHolderMasterItemHeader(header);
                break;
            case MASTER_ITEM_PROGRESSBAR_ID:
                View progress = inflater.inflate(R.layout.recyclerview_footer_gray_progress, parent, false);
                holder = new ViewHolderProgress(progress);
                break;
            default:
                View progressBarEnd = inflater.inflate(R.layout.recyclerview_end_bottom_gray_footer, parent, false);
                holder = new ViewHolderBottomEnd(progressBarEnd);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderMasterItem) {
            ViewHolderMasterItem vh = (ViewHolderMasterItem) holder;
            // The header shifts indices by one, so position 1 maps to masterList index 0. Footer
            // holders are not bound.
            EntityMaster item = masterList.get(position - 1);
            masterItemBuilder.buildMasterItem(item, vh);
        } else if (holder instanceof ViewHolderMasterItemHeader) {
            ViewHolderMasterItemHeader vh = (ViewHolderMasterItemHeader) holder;
            masterItemBuilderHeader.buildMasterItemHeader(totalFound, vh);
        }
    }

    @Override
    public int getItemCount() {
        return masterList.size() + 1 + 1;   //plus 1 means bottom progress or end; plus 1 means header
    }

    /**
     * Appends to the list and refreshes every row, including the header and footer.
     */
    protected void addAll(List<EntityMaster> list) {
        masterList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Takes an index into the master list, not an adapter position; adapter position p corresponds
     * to index p - 1.
     */
    protected EntityMaster getItemByPosition(int position) {
        return masterList.get(position);
    }

    /**
     * Does not notify; the view reflects the cleared list on the next addAll or
     * showBottomProgress.
     */
    protected void clear() {
        masterList.clear();
    }

    protected boolean isEmpty() {
        return masterList.isEmpty();
    }
}
