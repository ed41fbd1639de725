/*
 * Base view holder for campaign list rows, which binds an untyped entry. Subclasses have to check
 * the entry's type themselves.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

abstract class CampaignHolder extends RecyclerView.ViewHolder {
    public CampaignHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public abstract void bind(Object input);
}
