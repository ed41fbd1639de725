/*
 * Wraps the LinearLayout root of a layout and returns it from getRoot, so generic ViewBinding code
 * can use it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DrawerAccountItemBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout rootView;

    /**
     * The first LinearLayout becomes the root; the last parameter shares that type, so callers
     * must keep the order.
     */
    private DrawerAccountItemBinding(LinearLayout rootView, ImageView imageView, TextView textView1,
            TextView textView2, LinearLayout linearLayout)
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
