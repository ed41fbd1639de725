// Stands in for the page indicator view PageIndicatorView (no source in the tree), written from its callers
// (BannerOnMainViewHolder, LookSoldWorkObserver, DispatchingBinaryLambda): a row of dots whose selected dot
// slides toward the page being swiped to. It ties the internals of this package: IndicatorManager holds the
// state (Indicator) and the swap animation, whose frames come back through AnimatorUpdateDispatcher.
package ru.zentevia.presentation.view.pageIndicatorView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import ru.zentevia.presentation.view.pageIndicatorView.animation.controller.AnimationController;
import ru.zentevia.presentation.view.pageIndicatorView.data.SwapAnimationValue;
import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;
import ru.zentevia.presentation.view.pageIndicatorView.utils.CoordinatesUtils;

import unnamed.IndicatorConfig;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, IndicatorConfig {

    private final IndicatorManager manager = new IndicatorManager(this);
    private final Indicator indicator = manager.drawManager.indicator;
    // Positions whose dots trade places while a swap runs.
    private int swapFrom = -1;
    private int swapTo = -1;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        indicator.radius = (int) (3 * density);
        indicator.spacing = (int) (6 * density);
        indicator.selectedColor = 0xFFFFFFFF;
        indicator.unselectedColor = 0x33FFFFFF;
    }

    public void setCount(int count) {
        indicator.count = Math.max(count, 0);
        if (indicator.selectedPosition >= indicator.count) {
            indicator.selectedPosition = 0;
        }
        endSwap();
        requestLayout();
    }

    /**
     * Swipe progress from the looping pager: 0..1 of the way from the selected dot to selectingPosition;
     * at 1 the dot settles there.
     */
    public void onPageScrolled(float progress, int selectingPosition) {
        if (selectingPosition < 0 || selectingPosition >= indicator.count) {
            return;
        }
        if (progress >= 1f || selectingPosition == indicator.selectedPosition) {
            if (selectingPosition != indicator.selectedPosition) {
                indicator.lastSelectedPosition = indicator.selectedPosition;
                indicator.selectedPosition = selectingPosition;
            }
            endSwap();
            return;
        }
        indicator.selectingPosition = selectingPosition;
        indicator.interactiveAnimation = true;
        AnimationController controller = manager.animationManager.controller;
        controller.interactiveAnimation = true;
        controller.lastProgress = Math.max(progress, 0f);
        swapFrom = indicator.selectedPosition;
        swapTo = selectingPosition;
        controller.updateAnimation();
    }

    private void endSwap() {
        manager.drawManager.drawController.swapValue = null;
        swapFrom = -1;
        swapTo = -1;
        invalidate();
    }

    // The looping pager reports item positions through onPageScrolled(progress, position) above; its raw
    // adapter positions, seen here, include the looping copies, so they are not used.
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = indicator.count;
        int diameter = indicator.radius * 2;
        int width = getPaddingLeft() + getPaddingRight()
                + (count > 0 ? count * diameter + (count - 1) * indicator.spacing : 0);
        int height = getPaddingTop() + getPaddingBottom() + diameter;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = manager.drawManager.drawController.drawer.basicDrawer.paint;
        SwapAnimationValue swap = manager.drawManager.drawController.swapValue;
        int left = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - (getMeasuredWidthOfDots())) / 2);
        float y = getHeight() / 2f;
        float radius = indicator.radius;
        for (int i = 0; i < indicator.count; i++) {
            if (swap != null && (i == swapFrom || i == swapTo)) {
                continue;
            }
            paint.setColor(i == indicator.selectedPosition ? indicator.selectedColor : indicator.unselectedColor);
            canvas.drawCircle(left + CoordinatesUtils.getCoordinate(indicator, i), y, radius, paint);
        }
        if (swap != null) {
            paint.setColor(indicator.unselectedColor);
            canvas.drawCircle(left + swap.toCoordinate, y, radius, paint);
            paint.setColor(indicator.selectedColor);
            canvas.drawCircle(left + swap.fromCoordinate, y, radius, paint);
        }
    }

    private int getMeasuredWidthOfDots() {
        int count = indicator.count;
        return count > 0 ? count * indicator.radius * 2 + (count - 1) * indicator.spacing : 0;
    }
}
