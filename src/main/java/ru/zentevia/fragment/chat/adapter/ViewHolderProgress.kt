/*
 * RecyclerView holder that only wraps its row view and looks up no child views.
 */
package ru.zentevia.fragment.chat.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ViewHolderProgress (view: View): RecyclerView.ViewHolder(view)
