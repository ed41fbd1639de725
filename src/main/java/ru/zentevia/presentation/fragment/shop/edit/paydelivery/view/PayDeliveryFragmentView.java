/*
 * Keeps what the screen's view layer needs: the activity, the screen's view binding, the
 * RecyclerView read from that binding, and a list of items that starts empty. The constructor only
 * stores these and attaches no adapter.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.databinding.FragmentPayDeliveryBinding;

import unnamed.PayDeliveryView;

public final class PayDeliveryFragmentView implements PayDeliveryView {
    public final FragmentPayDeliveryBinding binding;
    public final MainActivity mainActivity;
    public final RecyclerView recyclerView;
    public final ArrayList<Object> items = new ArrayList<>();

    public PayDeliveryFragmentView(MainActivity activity, FragmentPayDeliveryBinding binding) {
        this.binding = binding;
        // The RecyclerView is read from the binding once, so it is the binding's view at
        // construction time.
        RecyclerView recyclerView = binding.recyclerView;
        this.recyclerView = recyclerView;
        this.mainActivity = activity;
    }
}
