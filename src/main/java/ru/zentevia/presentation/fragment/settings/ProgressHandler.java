/*
 * Looks up the settings screen's progress view from the root view and keeps it in a public field.
 */
package ru.zentevia.presentation.fragment.settings;

import android.view.View;

import ru.zentevia.R;

public class ProgressHandler {

    public ProgressHandler(View rootView) {
        progressView = rootView.findViewById(R.id.settings_progress_view);
    }

    public final View progressView;
}
