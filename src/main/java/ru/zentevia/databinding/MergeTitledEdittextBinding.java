package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.RootViewHolder;

public final class MergeTitledEdittextBinding implements RootViewHolder {
    @NonNull
    public final View rootView;

    private MergeTitledEdittextBinding(@NonNull View rootView, @NonNull TextView errorMessage,
            @NonNull TextView hintView, @NonNull TextView titleView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
