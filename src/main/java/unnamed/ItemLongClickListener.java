/*
 * Handles long presses on RecyclerView rows for two screens by casting the stored holder to the
 * type its mode expects, so pairing a mode with the wrong holder throws ClassCastException on the
 * first long press. onLongClick returns true when it consumed the press and false only when the
 * debug row has no adapter position. The delete itself is not done here: the dialog receives a
 * DeleteItemClickListener carrying the adapter and position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.debug.DeleteItemClickListener;
import ru.zentevia.presentation.fragment.debug.DebugAdapter;
import ru.zentevia.presentation.fragment.debug.model.RequestUIModel;
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem;

/**
 * Long-click listener whose action depends on mode. Modes 0 and 1 (ViewHolderWorkItem's two card
 * areas) report the long click to the holder's listener. Every other value opens the debug delete dialog.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(RecyclerView.ViewHolder viewHolder, int i) {
        this.mode = i;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                ViewHolderWorkItem viewHolderWorkItem = (ViewHolderWorkItem) this.holder;
                // getBindingAdapterPosition is the row's index within the adapter that bound this
                // holder; mode 1 below does exactly the same.
                viewHolderWorkItem.indexingListener.onIndexingProgress(viewHolderWorkItem.getBindingAdapterPosition());
                return true;
            case 1:
                ViewHolderWorkItem viewHolderWorkItem2 = (ViewHolderWorkItem) this.holder;
                viewHolderWorkItem2.indexingListener.onIndexingProgress(viewHolderWorkItem2.getBindingAdapterPosition());
                return true;
            default:
                DebugAdapter.ViewHolder viewHolder = (DebugAdapter.ViewHolder) this.holder;
                int adapterPosition = viewHolder.getAdapterPosition();
                // A holder being removed or not yet laid out reports NO_POSITION (-1); returning
                // false leaves the press unconsumed and keeps -1 from being used as a list index.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return false;
                }
                // The holder's adapter is the DebugAdapter that bound it.
                DebugAdapter adapter = (DebugAdapter) viewHolder.getBindingAdapter();
                // The item's id is only shown in the confirmation text; what the delete listener
                // receives is the position.
                long j = adapter.getCurrentList().get(adapterPosition).id;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                Context context = viewHolder.itemView.getContext();
                context.getClass();
                // The string resource is formatted with the id as its argument, for example an
                // item with id 42 gets 42 inserted into the message.
                String string = context.getString(2131952278, Long.valueOf(j));
                string.getClass();
                // Button labels come from the platform's android.R.string.yes and no resources
                // rather than app strings.
                String obj = context.getResources().getText(android.R.string.yes).toString();
                String obj2 = context.getResources().getText(android.R.string.no).toString();
                dialogUtils.getClass();
                DialogUtils.showTwoButtonDialog(context, "", string, obj, obj2, new DeleteItemClickListener(adapter, adapterPosition), new DialogAction(3), true);
                return true;
        }
    }
}
