/*
 * Holds one ReviewPhoto thumbnail, its remove callback and its current delete action. The
 * constructor installs a default delete action and wires the view's delete press to a SwitchTask
 * built with this holder. onBindViewHolder replaces deleteAction on each bind, because holders are
 * reused for different photos.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import unnamed.IndexedLambdaFunction;
import kotlin.jvm.functions.Function0;
import unnamed.SwitchTask;
import unnamed.ValueFunction;

public final class ReviewImageUriViewHolder extends RecyclerView.ViewHolder {
    public final ValueFunction onRemoveClick;
    @NotNull
    public final ReviewPhoto photo;
    @NotNull
    public Function0 deleteAction;

    public ReviewImageUriViewHolder(@NotNull ValueFunction onRemoveClick, @NotNull ReviewPhoto photo) {
        super(photo);
        onRemoveClick.getClass();
        photo.getClass();
        this.onRemoveClick = onRemoveClick;
        this.photo = photo;
        // A placeholder action until the first bind assigns the item's own deleteAction.
        deleteAction = new IndexedLambdaFunction(7);

        photo.setDeletePressed((Function0) new SwitchTask(this, 22));
    }

    public static final int STABLE = 0;

}
