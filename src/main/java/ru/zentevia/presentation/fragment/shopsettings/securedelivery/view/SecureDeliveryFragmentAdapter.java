/*
 * Feeds the secure delivery list, where each item's type id decides which custom view and holder
 * class is created. getItemViewType returns ItemType ids, and onCreateViewHolder maps such an id
 * back to an ItemType and builds the matching view and holder. onBindViewHolder then hands the
 * item at a position to that holder's bind, which copies the data into the view. The caller
 * supplies the item list, the host fragment and a callback for radio rows, and the adapter keeps
 * them as given.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model.TemplatesListModel;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

import kotlin.jvm.functions.Function2;
import unnamed.GenericHelper;
import unnamed.ViewAnimationHelpers;

public final class SecureDeliveryFragmentAdapter extends RecyclerView.Adapter<SecureDeliveryFragmentViewHolder> {
    public final Fragment fragment;
    /**
     * This is the same list object the caller passed, and it is read by position on every count,
     * type and bind request; the adapter never changes it.
     */
    public final List items;
    /**
     * Handed only to radio button row holders.
     */
    public final Function2 callback;

    public SecureDeliveryFragmentAdapter(Fragment fragment, List<? extends SecureDeliveryFragmentContract.View.ViewData> items, Function2 callback) {
        this.fragment = fragment;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(SecureDeliveryFragmentViewHolder holder, int position) {
        // The holder was created for this position's type id, so its bind receives data of the
        // class it checks for.
        holder.bind((SecureDeliveryFragmentContract.View.ViewData) this.items.get(position));
    }

    @Override
    public final SecureDeliveryFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, an item whose type is RADIO_BTN_ROW reports that type's id from
        // getItemViewType. The loop below finds RADIO_BTN_ROW again, and a RadioBtnView holder
        // with the callback is built. If two types shared an id, the first in declaration order
        // would win.
        SecureDeliveryFragmentContract.View.ItemType[] types = SecureDeliveryFragmentContract.View.ItemType.values();
        // first item type whose id equals viewType, or null
        SecureDeliveryFragmentContract.View.ItemType itemType = null;
        for (SecureDeliveryFragmentContract.View.ItemType type : types) {
            if (type.getId() == viewType) {
                itemType = type;
                break;
            }
        }

        // A null itemType means no ItemType has this id, and the code falls through to the failure
        // below.
        if (itemType != null) {
            switch (itemType) {
                case DELIVERY_BY_AGREEMENT: {
                    DeliveryByAgreementView view = new DeliveryByAgreementView(parent.getContext());
                    // Each row fills the list's
                    // width and sizes its own height.
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The model gets the host fragment and is made once per holder, not once per
                    // bind.
                    TemplatesListModel templatesListModel = new TemplatesListModel(this.fragment);
                    return new DeliveryByAgreementViewHolder(view, templatesListModel);
                }
                case DELIVERY_PROVIDER_BLOCK: {
                    DeliveryProviderBlockView view = new DeliveryProviderBlockView(parent.getContext());
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // A provider block row is held by DeliveryDividerBlockViewHolder, which checks
                    // for DeliveryProviderBlockViewData.
                    return new DeliveryDividerBlockViewHolder(view);
                }
                case RADIO_BTN_ROW: {
                    RadioBtnView view = new RadioBtnView(parent.getContext());
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new RadioBtnViewHolder(view, this.callback);
                }
                case SAFE_DEAL_SERVICE_OFF: {
                    SafeDealServiceOffView view = new SafeDealServiceOffView(parent.getContext());
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Safe-deal-off, divider and service rows all start with the same fixed gray
                    // background; of these, only the safe-deal-off holder sets a color again on
                    // bind.
                    view.setBackgroundColor(Color.parseColor("#8B8B8B"));
                    return new SafeDealServiceOffViewHolder(view);
                }
                case SECURE_DELIVERY_DIVIDER: {
                    DividerView view = new DividerView(parent.getContext());
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    view.setBackgroundColor(Color.parseColor("#8B8B8B"));
                    return new SecureDeliveryDividerViewHolder(view);
                }
                case SECURE_DELIVERY_SERVICE: {
                    SecureDeliveryServiceView view = new SecureDeliveryServiceView(parent.getContext());
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    view.setBackgroundColor(Color.parseColor("#8B8B8B"));
                    return new SecureDeliveryServiceViewHolder(view);
                }
                case TEXT: {
                    GrayTextView view = new GrayTextView(parent.getContext());
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new TextViewHolder(view);
                }
                default:
                    // Reached only for an ItemType value that has no case above.
                    ViewAnimationHelpers.throwNoWhenBranch();
                    return null;
            }
        }

        // Reached when no ItemType id equals viewType; the failure goes to
        // GenericHelper.thr_runtime with a message naming the expected ids.
        GenericHelper.thr_runtime("SecureDeliveryFragmentAdapter viewType parse failed! viewType must be equal to one of SecureDeliveryFragmentContract.View.ItemType.id ids ");
        return null;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns the id of the item's type, which onCreateViewHolder turns back into an ItemType,
        // so the ids here must match ItemType.getId values.
        return ((SecureDeliveryFragmentContract.View.ViewData) this.items.get(position)).getType().getId();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onViewRecycled(SecureDeliveryFragmentViewHolder holder) {
    }
}
