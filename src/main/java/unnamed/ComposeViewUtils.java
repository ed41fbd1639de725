/*
 * Helpers that link Compose content to Android views. haveSameParent walks up otherView's
 * ancestors looking for view's parent. focusedRectOnScreen gives the bounds of the node that has
 * Compose focus, relative to otherView's position on screen. interopViewOf finds the Android view
 * hosted for a modifier node.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public abstract class ComposeViewUtils {
    public static final boolean haveSameParent(View view, View otherView) {
        ViewParent parent = otherView.getParent();
        // The walk starts at otherView's direct parent, so a sibling of view matches at once and
        // so does any deeper descendant of view's parent. If view has no parent, nothing can match
        // and the result is false.
        while (parent != null) {
            if (parent == view.getParent()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    public static final Rect focusedRectOnScreen(lq0 focusOwner, View view, View otherView) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int[] otherLocation = new int[2];
        otherView.getLocationOnScreen(otherLocation);
        // focusOwner must be a FocusOwnerImpl or the cast throws; when there is no focused node or
        // no bounds, the method returns null.
        FocusTargetNode focusedNode = androidx.compose.ui.focus.k.a(((FocusOwnerImpl) focusOwner).c_2);
        androidx.compose.ui.geometry.Rect focusedRect = focusedNode != null ? androidx.compose.ui.focus.k.b(focusedNode) : null;
        if (focusedRect == null) {
            return null;
        }
        // Each rect edge is shifted by view's screen position minus otherView's, and float bounds
        // are truncated to int. Example: view at (100, 200), otherView at (40, 50) and a focused
        // left of 10 and top of 20 give a left of 70 and a top of 170.
        int x = location[0];
        int otherX = otherLocation[0];
        int left = (int) focusedRect.a;
        int top = (int) focusedRect.b;
        int y = location[1];
        int otherY = otherLocation[1];
        return new Rect(
                (x - otherX) + left,
                (y - otherY) + top,
                (x - otherX) + ((int) focusedRect.c),
                (y - otherY) + ((int) focusedRect.d)
        );
    }

    public static final View interopViewOf(Modifier.Node node) {
        View interopView;
        AndroidViewHolder androidViewHolder = NodeLookup.layoutNodeOf(node.a_4).p;
        if (androidViewHolder == null || (interopView = androidViewHolder.getInteropView()) == null) {
            // Null is returned only if GenericHelper.throwIllegalState comes back instead of
            // throwing.
            GenericHelper.throwIllegalState("Could not fetch interop view");
            return null;
        }
        return interopView;
    }
}
