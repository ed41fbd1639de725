/*
 * Controls a progress panel found once in the parent view: it can be hidden, or shown over the
 * content with a translucent background.
 */
package ru.zentevia.fragment.settings;

import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.R;

public class ProgressHandler {

    private final View progressPanel;

    ProgressHandler(@NonNull View parent) {
        progressPanel = parent.findViewById(R.id.progress_panel);
    }

    protected void hideProgress() {
        progressPanel.setVisibility(View.GONE);
    }

    protected void showTranslucentProgress() {
        progressPanel.setBackgroundResource(R.color.transparent_white);
        progressPanel.setVisibility(View.VISIBLE);
    }

    protected void hideProgressOnError() {
        //чтобы все элементы были видны
        progressPanel.findViewById(R.id.progress_empty_screen).setVisibility(View.GONE);
    }
}
