/*
 * Binds CertificatesViewData to a CertificatesView. It replaces the view's items in place,
 * notifies the adapter to redraw all rows and sets the section title.
 */
package ru.zentevia.presentation.fragment.brand.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

import unnamed.AppUtilsKt;

final class CertificatesViewHolder extends MainBrandFragmentViewHolder {
    public final CertificatesView certificatesView;

    public CertificatesViewHolder(CertificatesView certificatesView) {
        super(certificatesView);
        this.certificatesView = certificatesView;
    }

    @Override
    public final void bind(MainBrandFragmentContract.View.ViewData viewData) {
        MainBrandFragmentContract.View.CertificatesViewData it;
        if (viewData instanceof MainBrandFragmentContract.View.CertificatesViewData) {
            it = (MainBrandFragmentContract.View.CertificatesViewData)viewData;
        } else {
            // A wrong type stops bind through throwCastError, followed by the NullPointerException
            // from throw null if that call returns.
            AppUtilsKt.throwCastError(viewData.getClass(), MainBrandFragmentContract.View.CertificatesViewData.class);
            // stop here on a wrong view data type
            throw null;
        }

        List certificates = it.getItems();
        // The list is refilled rather than replaced, keeping the same object that the certificate
        // click handler reads.
        certificatesView.items.clear();
        certificatesView.items.addAll(certificates);
        RecyclerView.Adapter<?> adapter = certificatesView.recyclerView.getAdapter();
        // getClass throws NullPointerException when the RecyclerView has no adapter, so
        // notifyDataSetChanged is never called on null.
        adapter.getClass();
        adapter.notifyDataSetChanged();
        // The title is set after the rows are refreshed and comes from the same view data.
        certificatesView.setTitle(it.getTitle());
    }

}
