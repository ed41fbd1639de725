/*
 * Holds the FrameLayout root of a layout and returns it from getRoot, so generic ViewBinding code
 * can use it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogLayoutCheckListBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout rootView;

    /**
     * Two Button parameters sit next to each other, so every call must pass them in the matching
     * order.
     */
    private DialogLayoutCheckListBinding(FrameLayout rootView, LinearLayout linearLayout, Button button1,
            Button button2, RecyclerView recyclerView, TextView textView)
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
