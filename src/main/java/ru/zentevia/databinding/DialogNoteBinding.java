/*
 * Keeps the RelativeLayout root of a layout and returns it from getRoot, as the ViewBinding
 * interface requires.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DialogNoteBinding implements ViewBinding
{
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The first RelativeLayout is the root; two more RelativeLayout parameters follow, so argument
     * order decides which one is stored.
     */
    private DialogNoteBinding(RelativeLayout rootView, ImageView imageView, EditText editText,
            TextView textView, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, Button button)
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
