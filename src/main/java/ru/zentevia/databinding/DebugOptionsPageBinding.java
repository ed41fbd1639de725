/*
 * Wraps the ConstraintLayout root of a layout and hands it out through ViewBinding.getRoot. The
 * constructor's long parameter list mixes EditText, TextView, CardView, Button, a spinner and a
 * ScrollView. Many neighbouring parameters share a type, so the compiler cannot catch arguments
 * given in the wrong order.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DebugOptionsPageBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    private DebugOptionsPageBinding(ConstraintLayout rootView, EditText editText1, EditText editText2,
            CardView cardView1, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            CardView cardView2, EditText editText3, TextView textView5, AppCompatSpinner spinner, Button button1,
            CardView cardView3, TextView textView6, EditText editText4, EditText editText5, TextView textView7,
            Button button2, TextView textView8, EditText editText6, TextView textView9, TextView textView10,
            EditText editText7, TextView textView11, TextView textView12, ScrollView scrollView,
            TextView textView13, TextView textView14, TextView textView15, TextView textView16,
            TextView textView17, TextView textView18, TextView textView19, TextView textView20,
            TextView textView21, TextView textView22)
    {
        // Fixes the root for the binding's lifetime; getRoot returns it unchanged.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        // Returned as View, as the interface contract requires.
        return rootView;
    }
}
