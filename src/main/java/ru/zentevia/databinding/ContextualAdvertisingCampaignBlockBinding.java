/*
 * Holds the ConstraintLayout root of a layout and returns it from getRoot, meeting the ViewBinding
 * contract so generic code can attach or inspect the view tree.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContextualAdvertisingCampaignBlockBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    private ContextualAdvertisingCampaignBlockBinding(ConstraintLayout rootView, Button button,
            CardView cardView, TextView textView1, LinearLayout linearLayout1, LinearLayout linearLayout2,
            TextView textView2, TextView textView3, ImageView imageView, TextView textView4,
            TextView textView5)
    {
        // Assigned exactly once; later calls to getRoot return this same ConstraintLayout.
        this.rootView = rootView;
    }

    /**
     * The interface declares View here, even though the stored root is a ConstraintLayout.
     */
    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
