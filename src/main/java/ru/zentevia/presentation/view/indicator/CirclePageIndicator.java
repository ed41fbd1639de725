// Stands in for the circle page indicator CirclePageIndicator (no source in the tree), written from its
// callers (PresentationDialog, the after-shop-creating screen): one dot per page of a ViewPager, the current
// one filled, and the presentation title under it following the page.
package ru.zentevia.presentation.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements PageIndicator {

    /**
     * fillPaint draws the current-page dot; pagePaint draws the dot for every page beneath it.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4 dp converted to pixels once, at construction.
     */
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float pageOffset;
    /**
     * Resource ids, indexed by page position.
     */
    private int[] presentationTitles;
    private TextView title;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        fillPaint.setColor(0xFF333333);
        pagePaint.setColor(0x40333333);
    }

    /** String resources of the titles, one a page. */
    public void setPresentationTitles(int[] presentationTitles) {
        this.presentationTitles = presentationTitles;
    }

    /** The title view shows the current page's title; newLabel is kept as the caller laid it out. */
    public void addPresentation(TextView newLabel, TextView title) {
        this.title = title;
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager returns early, so the indicator is not registered as its
        // listener twice.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // The initial page is read from the pager, since no scroll callback has arrived yet.
        currentPage = viewPager.getCurrentItem();
        showTitle(currentPage);
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // Binds first, because setCurrentItem throws until a pager is bound.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        // Set directly so the dot jumps at once, without waiting for scroll callbacks.
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator is the pager's listener itself, so the caller's listener only hears events
        // forwarded here. When swiping back from page 2 to 1, position is 1 and the offset runs
        // from 1 down to 0.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        showTitle(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When scrolling settles, the page is taken from the pager and any fractional offset is
        // dropped, so the dot rests exactly on a page.
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
            currentPage = viewPager.getCurrentItem();
            pageOffset = 0;
            invalidate();
        }
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private void showTitle(int position) {
        // The bounds check keeps a titles array shorter than the page count from throwing; such
        // pages keep the old title.
        if (title != null && presentationTitles != null && position >= 0 && position < presentationTitles.length) {
            title.setText(presentationTitles[position]);
        }
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // Each dot is 2r wide with a 2r gap between dots. For 3 pages at r = 8 px that gives 3 *
        // 16 + 2 * 16 = 80 px plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + (count - 1) * radius * 2);
        // Tall enough for one dot plus padding.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        // The step between centres is one diameter plus one gap, 4r.
        float step = radius * 4;
        // Centres the row of dots: with 80 px of content and a step of 32, the first centre is at
        // (80 - 64) / 2 = 8 px, one radius in.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - (count - 1) * step) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, radius, pagePaint);
        }
        // The filled dot slides with the swipe.
        canvas.drawCircle(left + (currentPage + pageOffset) * step, cy, radius, fillPaint);
    }
}
