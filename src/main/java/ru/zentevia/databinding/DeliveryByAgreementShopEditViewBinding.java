/*
 * Wraps the CardView root of a layout and returns it from getRoot for generic ViewBinding callers.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DeliveryByAgreementShopEditViewBinding implements ViewBinding
{
    @NonNull
    public final CardView rootView;

    /**
     * Parameter order matters to callers: the second argument is a Button, the third a plain View,
     * and the first CardView is the one stored as root.
     */
    private DeliveryByAgreementShopEditViewBinding(CardView rootView, Button button, View view,
            LinearLayout linearLayout, RadioButton radioButton, RecyclerView recyclerView, ImageView imageView,
            TextView textView)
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
