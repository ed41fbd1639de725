// Stand-in for LoopingViewPager (com.asksira.android:loopingviewpager, not served here): a
// ViewPager that, with an infinite LoopingPagerAdapter, passes from the last page to the first and
// back, and reports the page and swipe progress in item (indicator) positions.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoopingViewPager extends ViewPager {

    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }

    /** Height is width / aspectRatio when greater than 0. */
    protected float aspectRatio;
    private int interval = 5000;
    private IndicatorPageChangeListener indicatorPageChangeListener;
    private Function2<? super Integer, ? super Float, Unit> onIndicatorProgress;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            moveOffLoopingCopy(true);
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    /**
     * The library's own XML attributes (aspect ratio, auto-scroll, interval) are not read here:
     * attrs go only to ViewPager, so aspectRatio stays 0 and interval stays 5000 unless code sets
     * them.
     */
    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (offset == 0f) {
                    reportProgress(position, 1f);
                } else if (position < getCurrentItem()) {
                    reportProgress(position, 1f - offset);
                } else {
                    reportProgress(position + 1, offset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorPageChangeListener != null) {
                    indicatorPageChangeListener.onIndicatorPageChange(indicatorPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    moveOffLoopingCopy(false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
            moveOffLoopingCopy(true);
        }
    }

    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        indicatorPageChangeListener = listener;
    }

    public void setOnIndicatorProgress(Function2<? super Integer, ? super Float, Unit> onIndicatorProgress) {
        this.onIndicatorProgress = onIndicatorProgress;
    }

    public int getInterval() {
        return interval;
    }

    /** The auto-scroll interval in milliseconds. */
    public void setInterval(int interval) {
        // The value is only stored, because this stub never auto-scrolls, whereas LoopingViewPager
        // pages forward on this interval when auto-scroll is on.
        this.interval = interval;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width / aspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int indicatorPosition(int position) {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListPosition(position);
        }
        return position;
    }

    private void reportProgress(int position, float progress) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        int selecting = indicatorPosition(position);
        if (indicatorPageChangeListener != null) {
            indicatorPageChangeListener.onIndicatorProgress(selecting, progress);
        }
        if (onIndicatorProgress != null) {
            onIndicatorProgress.invoke(selecting, progress);
        }
    }

    /**
     * Standing on a looping copy, jumps without animation to the real page it shows, or with
     * toFirst (new adapter or data) to the first item.
     */
    private void moveOffLoopingCopy(boolean toFirst) {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof LoopingPagerAdapter) || !((LoopingPagerAdapter<?>) adapter).loops()) {
            return;
        }
        int count = adapter.getCount();
        int current = getCurrentItem();
        if (current == 0) {
            setCurrentItem(toFirst ? 1 : count - 2, false);
        } else if (current >= count - 1) {
            setCurrentItem(1, false);
        }
    }
}
