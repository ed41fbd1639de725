package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.debug.DeleteItemClickListener;
import ru.zentevia.presentation.fragment.debug.DebugAdapter;
import ru.zentevia.presentation.fragment.debug.DebugAdapter$onCreateViewHolder$1;
import ru.zentevia.presentation.fragment.debug.DebugListHandler;
import ru.zentevia.presentation.fragment.debug.DebugListHandler$adapter$1;
import ru.zentevia.presentation.fragment.debug.ItemClickListener;
import ru.zentevia.presentation.fragment.debug.model.RequestUIModel;
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem;

/**
 * Long-click listener whose action depends on mode. Modes 0 and 1 are identical. Every other value
 * opens the debug delete dialog.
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
                viewHolderWorkItem.listener.onItemLongClick(viewHolderWorkItem.g());
                // Returning true marks the long click as consumed.
                return true;
            case 1:
                ViewHolderWorkItem viewHolderWorkItem2 = (ViewHolderWorkItem) this.holder;
                viewHolderWorkItem2.listener.onItemLongClick(viewHolderWorkItem2.g());
                return true;
            default:
                DebugAdapter.ViewHolder viewHolder = (DebugAdapter.ViewHolder) this.holder;
                ItemClickListener itemClickListener = viewHolder.clickListener;
                // The position is read once. It is used both for the id lookup and for
                // DeleteItemClickListener.
                int adapterPosition = viewHolder.f();
                // These casts assume these exact listener classes. Any other implementation throws
                // ClassCastException.
                DebugAdapter$onCreateViewHolder$1 viewHolderListener = (DebugAdapter$onCreateViewHolder$1) itemClickListener;
                DebugAdapter adapter = viewHolderListener.adapter;
                OnDeleteListener onDeleteItemListener = adapter.onDeleteItemListener;
                long j = ((RequestUIModel) adapter.E(adapterPosition)).id;
                DebugListHandler$adapter$1 adapterListener = (DebugListHandler$adapter$1) onDeleteItemListener;
                adapterListener.getClass();
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                DebugListHandler handler = adapterListener.this$0;
                Context context = handler.fragment.requireContext();
                context.getClass();
                Fragment fragment = handler.fragment;
                // The request id is formatted into the message as a Long argument.
                String string = fragment.getString(2131952278, Long.valueOf(j));
                string.getClass();
                // The yes and no labels come from the platform's android resources.
                String obj = fragment.getResources().getText(android.R.string.yes).toString();
                String obj2 = fragment.getResources().getText(android.R.string.no).toString();
                dialogUtils.getClass();
                // Shows the dialog with an empty title.
                DialogUtils.showTwoButtonDialog(context, "", string, obj, obj2, new DeleteItemClickListener(handler, adapterPosition), new DialogAction(3), true);
                return true;
        }
    }
}
