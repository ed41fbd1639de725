/*
 * Holds the CompilationItemView that CompilationAdapter creates and binds, and exposes it as a
 * field so the adapter can set data without lookups.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CompilationItemViewHolder extends RecyclerView.ViewHolder{
    public static final int viewType = 0;
    public final CompilationItemView compilationItemView;

    public CompilationItemViewHolder(@NonNull CompilationItemView compilationItemView) {
        super(compilationItemView);
        this.compilationItemView = compilationItemView;
    }
}
