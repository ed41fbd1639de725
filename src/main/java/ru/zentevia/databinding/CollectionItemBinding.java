/*
 * Wraps a layout whose root is a CardView and returns that root from getRoot, as the ViewBinding
 * interface requires.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CollectionItemBinding implements ViewBinding
{
    @NonNull
    public final CardView rootView;

    private CollectionItemBinding(CardView rootView, RelativeLayout relativeLayout, CardView cardView,
            TextView textView1, TextView textView2, ImageView imageView)
    {
        // The CardView root is fixed here for the binding's lifetime because the field is final.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
