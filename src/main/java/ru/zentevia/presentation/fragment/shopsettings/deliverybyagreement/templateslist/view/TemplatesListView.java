/*
 * Shows the delivery templates in a RecyclerView and routes actions from each row. The adapter is
 * built once over the items list that this view owns. setTemplates refills that same list and
 * tells the adapter to redraw all of it. The edit, remove and copy callbacks start as default
 * dispatchers and are replaced through the three setters.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.databinding.FragmentDeliveryByAgreementListBinding;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem;

import unnamed.ActionDispatcher2;
import unnamed.ClickRouter;
import unnamed.DispatchFunction;
import unnamed.SwitchLambda3;
import unnamed.TemplateActionsView;
import unnamed.ValueFunction;

public final class TemplatesListView implements TemplateActionsView {

    @NonNull
    public final FragmentDeliveryByAgreementListBinding binding;
    public ValueFunction onEditClick;
    public ValueFunction onRemoveClick;
    public ValueFunction onCopyClick;
    @NonNull
    public final ArrayList items;
    public final DeliveryByAgreementListAdapter adapter;

    public TemplatesListView(
            @NonNull FragmentDeliveryByAgreementListBinding binding
    ) {
        this.binding = binding;
        this.onEditClick = new ActionDispatcher2(26);
        this.onRemoveClick = new ActionDispatcher2(27);
        this.onCopyClick = new ActionDispatcher2(28);
        this.items = new ArrayList();
        // The adapter starts with empty text, and setAdditionText updates it later.
        this.adapter = new DeliveryByAgreementListAdapter(this.items, "", DeliveryByAgreementListAdapter.ViewTypeTemplates.TEMPLATE_LIST,
                (kotlin.jvm.functions.Function1) new DispatchFunction(this, 27), (kotlin.jvm.functions.Function2) new SwitchLambda3(this, 29));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.addressFragmentAddAddressButton.setOnClickListener(new ClickRouter(this, 7));
    }

    @Override
    public final void setTemplates(String additionalText, ArrayList templates) {
        items.clear();
        items.addAll(templates);
        // A blank item with zero values always goes after the templates, so there are
        // templates.size() + 1 rows: 3 templates give 4 rows, and an empty input still gives 1.
        items.add(new DeliveryByAgreementAdapterItem("", 0, 0L, false, ""));
        // The whole list was replaced, so every row is redrawn.
        adapter.notifyDataSetChanged();
    }


    @Override
    public final void setControlsVisible(boolean isProgressVisible, boolean isButtonVisible) {
        // The first flag controls contentLayout and the second the add button. A false value uses
        // GONE, so the hidden view takes no space.
        this.binding.contentLayout.setVisibility(isProgressVisible ? View.VISIBLE : View.GONE);
        this.binding.addressFragmentAddAddressButton.setVisibility(isButtonVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setAdditionText(String text) {
        adapter.setText(text);
    }

    @Override
    public final void setCopyTemplatePressed(ValueFunction callback) {
        this.onCopyClick = callback;
    }

    @Override
    public final void setEditTemplatePressed(ValueFunction callback) {
        this.onEditClick = callback;
    }

    @Override
    public final void setRemoveTemplatePressed(ValueFunction callback) {
        this.onRemoveClick = callback;
    }
}
