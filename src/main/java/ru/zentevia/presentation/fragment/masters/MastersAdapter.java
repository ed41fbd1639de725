/*
 * Shows masters in a RecyclerView as one header row, one row per loaded master and one footer row
 * that shows progress while showProgress is set and an end marker otherwise. Callers fill items
 * and set totalCount and showProgress; the header text comes from totalCount, not from the size of
 * items. Each master row is a ViewHolderMasterItem, which passes the clicked master's user id to
 * listener.
 */
package ru.zentevia.presentation.fragment.masters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.masters.SearchMasterUiModel;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd;
import ru.zentevia.presentation.view.list.ViewHolderProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Адаптер списка мастеров: заголовок, мастера и в конце прогресс или конец списка
 */
class MastersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose elements onBindViewHolder and the row holder cast to SearchMasterUiModel, so
     * only those may be stored; adapter positions are one higher than list indexes.
     */
    public final ArrayList items;
    public final Function1<Long, Unit> listener;
    public final MasterItemHeaderBuilder headerBuilder;
    public final MasterItemBuilder itemBuilder;
    public final LayoutInflater inflater;

    /**
     * Read only when the footer's view type is chosen: true gives the progress row, false the end
     * row.
     */
    public boolean showProgress;
    /**
     * Count shown in the header, separate from items.size(): 50 total with 20 loaded shows 50.
     */
    public int totalCount;


    public MastersAdapter(Activity context, Function1<Long, Unit> listener) {
        this.inflater = context.getLayoutInflater();
        this.items = new ArrayList();
        this.itemBuilder = new MasterItemBuilder();
        this.headerBuilder = new MasterItemHeaderBuilder(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Two extra rows, the header at 0 and the footer at items.size() + 1; an empty list still
        // gives 2 rows.
        return items.size() + 2;
    }

    // 2 - заголовок, 1 - мастер, 0 - прогресс, -1 - конец списка
    @Override
    public int getItemViewType(int position) {
        // With 3 items, position 0 is the header, 1 to 3 are masters and 4 is the footer.
        if (position == 0) {
            return 2;
        } else if (position <= items.size()) {
            return 1;
        } else {
            if (showProgress) {
                return 0;
            }
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderMasterItem) {

            // Position 1 maps to items index 0, because the header takes position 0.
            SearchMasterUiModel masterItem = (SearchMasterUiModel) items.get(position - 1);
            ViewHolderMasterItem viewHolderMasterItem = ((ViewHolderMasterItem) holder);
            viewHolderMasterItem.nameView.setText(masterItem.getName());
            viewHolderMasterItem.addressView.setText(masterItem.getAddress());
            viewHolderMasterItem.itemCountView.setText(viewHolderMasterItem.itemView.getContext()
                    .getString(R.string.master_items_count, masterItem.getItemCount()));
            PhotoUtils.loadCircleImage(viewHolderMasterItem.avatarView, 2131165567, R.drawable.background_master_logo_light,
                    R.drawable.image_no_photo_master_avatar_fix_thin, masterItem.getAvatar());

        } else if (holder instanceof ViewHolderMasterItemHeader) {

            // count is passed twice: once to choose the plural form and once as the format
            // argument.
            int count = totalCount;
            ViewHolderMasterItemHeader viewHolderMasterItemHeader = ((ViewHolderMasterItemHeader) holder);
            String mastersCount = headerBuilder.activity.getResources().
                    getQuantityString(R.plurals.masters_count, count, count);
            ((TextView) viewHolderMasterItemHeader.titleView.get()).setText(mastersCount);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only -1 from getItemViewType reaches default, which gives the end-of-list row.
        switch (viewType) {
            case 1:
                return new ViewHolderMasterItem(inflater.inflate(R.layout.item_master, parent, false), listener);
            case 2:
                return new ViewHolderMasterItemHeader(inflater.inflate(R.layout.item_master_header, parent, false));
            case 0:
                return new ViewHolderProgress(inflater.inflate(R.layout.item_progress_light, parent, false));
            default:
                return new ViewHolderBottomEnd(inflater.inflate(R.layout.item_end, parent, false));
        }
    }

}
