/*
 * Holds the RelativeLayout root of a layout and returns it from getRoot, so code that works with
 * any ViewBinding can show or inspect its views.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DialogFeedSettingsBinding implements ViewBinding
{
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The root is the first RelativeLayout argument; several later parameters share that type, so
     * argument order decides which view becomes the root.
     */
    private DialogFeedSettingsBinding(RelativeLayout rootView, CheckBox checkBox1, ImageView imageView,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
            TextView textView1, TextView textView2, RelativeLayout relativeLayout4,
            RelativeLayout relativeLayout5, CheckBox checkBox2, CheckBox checkBox3, Button button,
            CheckBox checkBox4)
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
