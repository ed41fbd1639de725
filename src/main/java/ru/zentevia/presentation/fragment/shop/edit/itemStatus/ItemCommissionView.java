/*
 * Wraps an inflated commission-block layout in a RelativeLayout so it can be placed in XML or
 * created in code, and exposes the binding so callers can reach its child views. Each of the four
 * constructors first runs the matching RelativeLayout constructor and then inflates the layout
 * with this view as parent.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import ru.zentevia.databinding.LayoutItemCommissionBlockBinding;

public final class ItemCommissionView extends RelativeLayout {

    /**
     * Set once per instance by whichever constructor runs; callers read child views through it
     * rather than looking them up by id.
     */
    public final LayoutItemCommissionBlockBinding binding;

    public ItemCommissionView(Context context) {
        super(context);
        binding = LayoutItemCommissionBlockBinding.inflate(LayoutInflater.from(getContext()),
                                                           this);
    }

    public ItemCommissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutItemCommissionBlockBinding.inflate(LayoutInflater.from(getContext()),
                                                           this);
    }

    public ItemCommissionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutItemCommissionBlockBinding.inflate(LayoutInflater.from(getContext()),
                                                           this);
    }

    public ItemCommissionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutItemCommissionBlockBinding.inflate(LayoutInflater.from(getContext()),
                                                           this);
    }
}
