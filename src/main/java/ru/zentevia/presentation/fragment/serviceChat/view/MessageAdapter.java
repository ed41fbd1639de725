/*
 * Shows the items of one chat message. getItemViewType returns each item's type id, and
 * onCreateViewHolder maps that id back to a view built in code and the matching holder.
 * onBindViewHolder then passes the item to the holder's bind. Any unknown id fails while the
 * holder is being created.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.presentation.fragment.serviceChat.Contract;
import ru.zentevia.presentation.view.PicassoImageView;

import unnamed.GenericHelper;
import unnamed.ServiceChatItem;

final class MessageAdapter extends RecyclerView.Adapter<MessageAbstractViewHolder> {

    /**
     * Kept as given, not copied, so the caller must notify the adapter after changing it.
     */
    public final List items;

    public MessageAdapter(List<? extends ServiceChatItem> items) {
        super();
        this.items = items;
    }

    @Override
    public final MessageAbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Finds the enum constant whose id equals viewType by a linear scan. If no id matches,
        // itemType stays null.
        Contract.View.ItemType itemType = null;
        for (Contract.View.ItemType candidate : Contract.View.ItemType.values()) {
            if (candidate.getId() == viewType) {
                itemType = candidate;
                break;
            }
        }

        if (itemType != null) {
            View view;
            switch (itemType) {
                case LINK:
                    // Views are built in code. MATCH_PARENT fills the parent's width and WRAP_CONTENT wraps
                    // their height.
                    view = new ButtonView(Objects.requireNonNull(parent.getContext()));
                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    return new LinkViewHolder(view);

                case IMAGE:
                    // CENTER_INSIDE with adjustViewBounds lets the view's height follow the
                    // image's aspect ratio within the full width. The placeholder shows while
                    // loading and the error image shows on failure.
                    PicassoImageView imageView = new PicassoImageView(Objects.requireNonNull(parent.getContext()));
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    imageView.setPlaceholder(2131231514);
                    imageView.setErrorImage(2131231666);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    imageView.setAdjustViewBounds(true);
                    return new ImageViewHolder(imageView);

                case TEXT:
                    view = new MultiTextViewWithTitle(Objects.requireNonNull(parent.getContext()));
                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    return new TextViewHolder(view);

                // Reached only by an enum constant with no case above, and thrown as an undeclared
                // checked Exception.
                default:
                    throw sneakyThrow(new Exception("undefined type!"));
            }
        }

        // Reached when no constant matched viewType. The return of null happens only if
        // thr_runtime returns.
        GenericHelper.thr_runtime("FragmentAdapter viewType parse failed! viewType must be equal to one of Contract.View.ItemType.id ids ");
        return null;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns the item's type id, which onCreateViewHolder then maps back to a view.
        return ((ServiceChatItem) items.get(position)).getType().getId();
    }

    @Override
    public final void onBindViewHolder(MessageAbstractViewHolder holder, int position) {
        holder.bind((ServiceChatItem) items.get(position));
    }

    @Override
    public final void onViewRecycled(MessageAbstractViewHolder holder) {
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // At the throw site T is inferred as RuntimeException. The cast is erased at runtime, so
        // the original Exception is thrown unchanged and no throws clause is needed.
        throw (T) throwable;
    }
}
