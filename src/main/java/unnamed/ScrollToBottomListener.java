/*
 * Fires a load-more action when a NestedScrollView has been scrolled exactly to its bottom. The
 * variant picks how the target is read: 2 means an EmptyView, 3 a MasterProfileView, any other
 * value an UnauthorizedProfileView, and the cast throws ClassCastException if the target does not
 * match. Each case also needs its view's own has-more flag before acting.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import ru.zentevia.presentation.fragment.myprofile.view.screenview.MasterProfileView;
import ru.zentevia.presentation.fragment.myprofile.view.screenview.UnauthorizedProfileView;
import ru.zentevia.presentation.view.emptyView.EmptyView;

public final class ScrollToBottomListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int variant;
    public final Object target;

    public ScrollToBottomListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            // Cases 0, 1 moved unchanged to ScrollToBottomListenerLibInternals.java (no app file builds them: EmptyView.kt builds kind 2, MasterProfileView.kt kind 3).
            case 2:
                EmptyView emptyView = (EmptyView) obj;
                NestedScrollView emptyScrollView = emptyView.scrollView;
                // The last child must exist: with no children getChildAt returns null and the
                // getClass call below throws NullPointerException.
                View emptyLastChild = emptyScrollView.getChildAt(emptyScrollView.getChildCount() - 1);
                emptyLastChild.getClass();
                // The test is childBottom - viewportHeight - scrollY == 0; for example bottom
                // 2400, height 1800 and scrollY 600 give 0 and fire, while scrollY 599 gives 1 and
                // does nothing. The bottom != 0 check stops an empty or unmeasured child, where
                // all three values are 0, from passing.
                if (((emptyLastChild.getBottom() - emptyScrollView.getHeight()) - emptyScrollView.getScrollY() == 0) && emptyLastChild.getBottom() != 0 && emptyView.getCanLoadMore()) {
                    // onBuyClick runs on every scroll change that lands at the bottom while
                    // getCanLoadMore stays true.
                    emptyView.onBuyClick.invoke();
                    return;
                }
                return;
            case 3:
                MasterProfileView masterProfileView = (MasterProfileView) obj;
                NestedScrollView masterScrollView = masterProfileView.scrollView;
                View masterLastChild = masterScrollView.getChildAt(masterScrollView.getChildCount() - 1);
                masterLastChild.getClass();
                // Same bottom test; hasMoreWorks must be true and a listener attached before uploadViewedBlock is
                // called.
                if (((masterLastChild.getBottom() - masterScrollView.getHeight()) - masterScrollView.getScrollY() == 0) && masterLastChild.getBottom() != 0 && masterProfileView.hasMoreWorks) {
                    MyProfileListener masterListener = masterProfileView.listener;
                    if (masterListener != null) {
                        masterListener.uploadViewedBlock();
                        return;
                    }
                    return;
                }
                return;
            default:
                UnauthorizedProfileView unauthorizedProfileView = (UnauthorizedProfileView) obj;
                NestedScrollView guestScrollView = unauthorizedProfileView.scrollView;
                View guestLastChild = guestScrollView.getChildAt(guestScrollView.getChildCount() - 1);
                guestLastChild.getClass();
                if (((guestLastChild.getBottom() - guestScrollView.getHeight()) - guestScrollView.getScrollY() == 0) && guestLastChild.getBottom() != 0 && unauthorizedProfileView.hasMore) {
                    // A null listener makes the event a no-op; this listener never clears hasMore
                    // itself.
                    MyProfileListener guestListener = unauthorizedProfileView.listener;
                    if (guestListener != null) {
                        guestListener.uploadViewedBlock();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
