// Moved out of ScrollToBottomListener.java unchanged: cases 0, 1 of its switch, that no app file builds (case 0: compose AndroidComposeView internals; case 1: BuyerProfileView, which exists nowhere); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in ScrollToBottomListener.onScrollChanged.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.widget.NestedScrollView;
import ru.zentevia.presentation.fragment.myprofile.view.screenview.BuyerProfileView;
import ru.zentevia.presentation.fragment.myprofile.view.screenview.MasterProfileView;
import ru.zentevia.presentation.fragment.myprofile.view.screenview.UnauthorizedProfileView;
import ru.zentevia.presentation.view.emptyView.EmptyView;

final class ScrollToBottomListenerLibInternals {
}
/*
    // case 0
                case 0:
                    AndroidComposeView.Companion companion = AndroidComposeView.Companion;
                    ((AndroidComposeView) obj).R();
                    return;

    // case 1
                case 1:
                    BuyerProfileView buyerProfileView = (BuyerProfileView) obj;
                    NestedScrollView nestedScrollView = buyerProfileView.scrollView;
                    // getChildAt returns null when the scroll view has no children, and the getClass
                    // call below then throws NullPointerException.
                    View childAt = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                    childAt.getClass();
                    // The distance left equals child bottom minus viewport height minus scrollY: 2000
                    // - 800 - 1200 = 0 fires, and any other value does not. A bottom of 0 excludes a
                    // child that has not been laid out.
                    if (((childAt.getBottom() - nestedScrollView.getHeight()) - nestedScrollView.getScrollY() == 0) && childAt.getBottom() != 0 && buyerProfileView.hasMoreWorks) {
                        BuyerProfileListener buyerProfileListener = buyerProfileView.listener;
                        // With no listener attached, reaching the bottom does nothing.
                        if (buyerProfileListener != null) {
                            buyerProfileListener.p();
                            return;
                        }
                        return;
                    }
                    return;
*/
