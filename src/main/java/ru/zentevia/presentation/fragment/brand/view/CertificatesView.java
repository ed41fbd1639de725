package ru.zentevia.presentation.fragment.brand.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CertificateListener;

/**
 * Brand screen certificates section: a title over a horizontal list of certificates. The view is
 * its adapter's listener, so a certificate's holder finds its item through items.
 */
final class CertificatesView extends LinearLayout implements CertificateListener {
    public final List<CertificateOnBrandStoryItemData> items = new ArrayList<>();
    public final RecyclerView recyclerView;
    private final TextView titleView;

    public CertificatesView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = BrandSectionViews.addTitle(this);
        recyclerView = BrandSectionViews.addList(this, true);
        recyclerView.setAdapter(new CertificateOnBrandStoryAdapter(context, items, this));
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }
}
