package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import unnamed.RootViewHolder;

public final class NoConnectionBinding implements RootViewHolder {
    @NonNull
    public final View rootView;

    private NoConnectionBinding(@NonNull View rootView, @NonNull Guideline endBorder,
            @NonNull Guideline startBorder, @NonNull ImageView icon,
            @NonNull TextView message) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
