// Stand-in for SwipeOpenItemTouchHelper (com.github.alex-townsend:SwipeOpenItemTouchHelper, not
// served here): lets BaseSwipeOpenViewHolder rows of a RecyclerView be swiped open in the allowed
// directions. A released row settles open when dragged past half its hidden width, else closed;
// one row is open at a time.
package atownsend.swipeopenhelper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeOpenItemTouchHelper {
    public static final int LEFT = ItemTouchHelper.LEFT;
    public static final int RIGHT = ItemTouchHelper.RIGHT;
    public static final int START = ItemTouchHelper.START;
    public static final int END = ItemTouchHelper.END;

    /**
     * In this stub SimpleCallback only stores the swipe directions, and clamp reads them through
     * getSwipeDirs; in the library it is a Callback whose methods, such as getMovementFlags, a
     * program can override to change how rows swipe, and the stub has no such methods.
     */
    public static class SimpleCallback {
        private final int swipeDirs;

        public SimpleCallback(int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        public int getSwipeDirs() {
            return swipeDirs;
        }
    }

    private final SimpleCallback callback;
    private RecyclerView recyclerView;
    private BaseSwipeOpenViewHolder touched;
    private BaseSwipeOpenViewHolder opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;
    private int touchSlop;

    public SwipeOpenItemTouchHelper(SimpleCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnItemTouchListener(touchListener);
            this.recyclerView.removeOnChildAttachStateChangeListener(attachListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addOnItemTouchListener(touchListener);
            recyclerView.addOnChildAttachStateChangeListener(attachListener);
        }
    }

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                    if (holder instanceof BaseSwipeOpenViewHolder) {
                        ((BaseSwipeOpenViewHolder) holder).getSwipeView().setTranslationX(0f);
                        if (holder == opened) {
                            opened = null;
                        }
                    }
                }
            };

    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    downX = e.getX();
                    downY = e.getY();
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                    touched = holder instanceof BaseSwipeOpenViewHolder ? (BaseSwipeOpenViewHolder) holder : null;
                    if (opened != null && opened != touched) {
                        settle(opened, 0f);
                        opened = null;
                    }
                    if (touched != null) {
                        startTranslation = touched.getSwipeView().getTranslationX();
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    if (touched != null && !dragging && Math.abs(dx) > touchSlop
                            && Math.abs(dx) > Math.abs(e.getY() - downY)
                            && clamp(touched, startTranslation + dx) != startTranslation) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return dragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touched = null;
                    return false;
                default:
                    return dragging;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (touched == null) {
                return;
            }
            View swipeView = touched.getSwipeView();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    swipeView.setTranslationX(clamp(touched, startTranslation + e.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float translation = swipeView.getTranslationX();
                    float min = clamp(touched, -Float.MAX_VALUE);
                    float max = clamp(touched, Float.MAX_VALUE);
                    float target = 0f;
                    if (min < 0f && translation < min / 2f) {
                        target = min;
                    } else if (max > 0f && translation > max / 2f) {
                        target = max;
                    }
                    settle(touched, target);
                    opened = target == 0f ? null : touched;
                    touched = null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }
    };

    /** Limits a translation to what the allowed directions and the hidden views' widths permit. */
    private float clamp(BaseSwipeOpenViewHolder holder, float translation) {
        int dirs = callback.getSwipeDirs();
        boolean rtl = recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        boolean canLeft = (dirs & LEFT) != 0 || (dirs & (rtl ? END : START)) != 0;
        boolean canRight = (dirs & RIGHT) != 0 || (dirs & (rtl ? START : END)) != 0;
        // swiping left shows what lies at the right edge, which is the end edge in left-to-right
        float leftReveal = rtl ? holder.getStartHiddenViewSize() : holder.getEndHiddenViewSize();
        float rightReveal = rtl ? holder.getEndHiddenViewSize() : holder.getStartHiddenViewSize();
        float min = canLeft ? -leftReveal : 0f;
        float max = canRight ? rightReveal : 0f;
        return Math.max(min, Math.min(max, translation));
    }

    private static void settle(BaseSwipeOpenViewHolder holder, float translation) {
        holder.getSwipeView().animate().translationX(translation).setDuration(200L).start();
    }
}
