/*
 * Holder for one advanced-services section: a title, a nested RecyclerView for its rows and a
 * footer text view, all looked up once in the constructor.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public final class AdvancedServicesViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor does not set this; it stays null until it is assigned from outside.
     */
    public AdvancedServicesObjectsAdapter adapter;
    public final TextView footerView;
    public final RecyclerView recyclerView;
    public final View root;
    public final TextView titleView;

    public AdvancedServicesViewHolder(View view) {
        super(view);
        this.root = view;
        View viewById = view.findViewById(R.id.title);
        this.titleView = (TextView) viewById;
        View viewById2 = view.findViewById(R.id.advanced_services_objects);
        this.recyclerView = (RecyclerView) viewById2;
        View viewById3 = view.findViewById(R.id.footer);
        this.footerView = (TextView) viewById3;
    }
}
