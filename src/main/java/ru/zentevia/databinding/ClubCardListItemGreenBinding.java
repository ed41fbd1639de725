/*
 * Wraps the LinearLayout at the top of a layout and returns it through the ViewBinding contract,
 * so generic binding code can reach the view tree without knowing this type.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ClubCardListItemGreenBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout rootView;

    private ClubCardListItemGreenBinding(LinearLayout rootView, RelativeLayout relativeLayout,
            FrameLayout frameLayout, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, AppCompatImageView imageView)
    {
        // The root is fixed here; because the field is final, getRoot returns this same view for
        // the binding's lifetime.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
