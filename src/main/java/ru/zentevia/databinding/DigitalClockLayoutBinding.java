/*
 * Wraps the ConstraintLayout root of a layout and returns it from getRoot. The constructor takes
 * six TabDigit views from the app's digitclock package, so this class depends on that type.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.view.digitclock.TabDigit;

import androidx.viewbinding.ViewBinding;

public final class DigitalClockLayoutBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Six TabDigit parameters in a row share one type, so the compiler cannot check their order.
     */
    private DigitalClockLayoutBinding(ConstraintLayout rootView, TabDigit digit1, TabDigit digit2,
            TabDigit digit3, TabDigit digit4, TabDigit digit5, TabDigit digit6, FrameLayout frameLayout1,
            FrameLayout frameLayout2, TextView textView1, TextView textView2, TextView textView3)
    {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
