/*
 * Compares WorkInfo items for list diffing: identity by id, and content by the cart and favourite
 * flags only.
 */
package ru.zentevia.presentation.fragment.landing.view;

import androidx.recyclerview.widget.DiffUtil;

import ru.zentevia.presentation.fragment.landing.model.WorkInfo;

public final class WorkInfoDiffCallback extends DiffUtil.ItemCallback<WorkInfo> {
    @Override
    public boolean areContentsTheSame(WorkInfo workInfo, WorkInfo workInfo2) {
        WorkInfo oldItem = workInfo;
        WorkInfo newItem = workInfo2;
        // Other fields are ignored, so a change in them alone does not mark the item as changed.
        return oldItem.inCart == newItem.inCart && oldItem.inFavorites == newItem.inFavorites;
    }

    @Override
    public boolean areItemsTheSame(WorkInfo workInfo, WorkInfo workInfo2) {
        WorkInfo oldItem = workInfo;
        WorkInfo newItem = workInfo2;
        return oldItem.id == newItem.id;
    }

    @Override
    public Object getChangePayload(WorkInfo workInfo, WorkInfo workInfo2) {
        WorkInfo oldItem = workInfo;
        WorkInfo newItem = workInfo2;
        // DiffUtil asks for a payload only after the items match and their contents differ, so
        // this returns TRUE there; a non-null payload lets the adapter rebind partially.
        return (oldItem.inCart == newItem.inCart && oldItem.inFavorites == newItem.inFavorites) ? null : Boolean.TRUE;
    }
}
