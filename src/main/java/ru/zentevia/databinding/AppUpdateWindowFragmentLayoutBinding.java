/*
 * Binding for the app update window layout that keeps only its FrameLayout root. The private
 * constructor is its only way of construction, and nothing in the class calls it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;

import androidx.viewbinding.ViewBinding;

public final class AppUpdateWindowFragmentLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * The buttons, progress indicator, label and progress views are received but dropped, so they
     * can only be reached from the root.
     */
    private AppUpdateWindowFragmentLayoutBinding(
            FrameLayout rootView,
            View buttonSeparator,
            TextView buttonCancel,
            LinearLayout buttonLayout,
            LinearProgressIndicator updateProgress,
            TextView progressLabel,
            LmProgressView progressView,
            LmProgressViewLayout progressViewLayout,
            TextView buttonOk
    ) {
        this.rootView = rootView;
    }

    @Override
        public final View getRoot() {
        return this.rootView;
    }
}
