package ru.zentevia.presentation.fragment.newmain.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

/**
 * Base class for every main-screen holder. bind receives whatever ViewData the adapter holds
 * at that position.
 */
public abstract class MainScreenViewHolder extends RecyclerView.ViewHolder {

    public MainScreenViewHolder(View view) {
        super(view);
    }

    /**
     * The default does nothing. It is called from MainScreenAdapter.z.
     */
    public void recycle() {
    }

    public abstract void bind(ViewData item);

}
