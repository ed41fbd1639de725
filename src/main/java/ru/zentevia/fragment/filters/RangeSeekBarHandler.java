/*
 * Builds a two-thumb price range bar between min and max and adds it to range_seek_bar_container
 * in the given view. Both ends are reported as a display label and a number through
 * onMinPriceChanged and onMaxPriceChanged. The labels are sent once during construction and again
 * on every value change, including while dragging.
 */
package ru.zentevia.fragment.filters;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.ui.view.RangeSeekBar;
import ru.zentevia.utils.PriceUtils;
import ru.zentevia.utils.ext.ContextExtKt;

abstract class RangeSeekBarHandler implements RangeSeekBar.OnRangeSeekBarChangeListener<Integer> {

    private Fragment fragment;
    private String currency;
    private int min;
    private int max;
    private int setMax;
    private int setMin;

    public RangeSeekBarHandler(Fragment fragment, View view, int min, int max, int setMin, int setMax, String currency) {
        this.fragment = fragment;
        this.min = min;
        this.max = max;
        this.setMin = setMin;
        this.setMax = setMax;
        this.currency = currency;
        // init calls the abstract price callbacks from this constructor, so a subclass's overrides
        // run before that subclass's own fields and constructor body are set up.
        init(view);
    }

    private void init(View view) {

        RangeSeekBar<Integer> rangeSeekBar = new RangeSeekBar<>(min, max, fragment.getContext());
        rangeSeekBar.setOnTouchListener((view1, motionEvent) -> {
            ContextExtKt.hideKeyBoard(view1.getContext(), view1);
            return false;
        });

        rangeSeekBar.setSelectedMinValue(setMin);
        // A setMax of zero or below means no upper limit was chosen, so the thumb starts at max.
        rangeSeekBar.setSelectedMaxValue((setMax <= 0) ? this.max : setMax);
        updateMinPrice(rangeSeekBar.getSelectedMinValue());
        updateMaxPrice(rangeSeekBar.getSelectedMaxValue());
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(this);

        ViewGroup seekBarContainer = view.findViewById(R.id.range_seek_bar_container);
        seekBarContainer.addView(rangeSeekBar);
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
        updateMinPrice(minValue);
        updateMaxPrice(maxValue);
    }


    public abstract void onMinPriceChanged(String minPriceStr, int minPrice);

    public abstract void onMaxPriceChanged(String maxPriceStr, int maxPrice);

    private void updateMaxPrice(int maxPrice) {
        String maxPriceStr;
        // An end sitting on its bound shows a generic label instead of a number: with max 100000,
        // a value of 100000 gives max_price, while 50000 is formatted with price_scale, the spaced
        // price and the currency.
        if (max == maxPrice) {
            maxPriceStr = fragment.getString(R.string.max_price);
        } else {
            String price = String.format(fragment.getResources().getString(R.string.price_scale), PriceUtils.priceWithSpace(maxPrice), currency);
            maxPriceStr = price;
        }

        onMaxPriceChanged(maxPriceStr, maxPrice);
    }

    private void updateMinPrice(int minPrice) {

        String minPriceStr;
        if (min == minPrice) {

            minPriceStr = fragment.getString(R.string.min_price);
        } else {
            String price = String.format(fragment.getResources().getString(R.string.price_scale), PriceUtils.priceWithSpace(minPrice), currency);
            minPriceStr = price;
        }
        onMinPriceChanged(minPriceStr, minPrice);
    }
}
