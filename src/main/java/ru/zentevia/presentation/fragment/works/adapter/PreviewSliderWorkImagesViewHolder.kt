/*
 * Holder for one slider image; it keeps the root view, which the adapter reads for display
 * metrics, plus the blur flag and click callback.
 */
package ru.zentevia.presentation.fragment.works.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import unnamed.NoArgAction2

class PreviewSliderWorkImagesViewHolder(
    val rootView: View,
    val blurEnabled : Boolean,
    val callback: NoArgAction2
) : RecyclerView.ViewHolder(rootView)
