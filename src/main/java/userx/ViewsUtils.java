/*
 * Inspects the live view hierarchy to find which view a touch hit and to describe it. getRootViews
 * reads the window manager's root and layout-param lists by reflection and caches them on the
 * current activity record. It returns each shown root view with its screen frame, shifted to start
 * at zero, and moves base application windows ahead of activity-owned application windows.
 * getViewInfoAt tries those roots from last to first, findViewAt descends to the deepest shown
 * view under the point, and buildViewInfo turns that hit into a class path, index, bounds and text
 * or resource name. getWindowRootsHash reduces the root list to one number for change detection.
 */
package userx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import pro.userx.Bounds;
import pro.userx.server.model.request.DeviceScreenType;

import unnamed.AppUtils3;
import unnamed.DeviceScreenObserver;
import unnamed.ReflectionUtils2;
import unnamed.UserXLog;

public abstract class ViewsUtils {
  /**
   * buildViewInfo marks a hit as a list item when the fully qualified class name of any ancestor
   * is in this list.
   */
  public static final List containerClassNames = new ListViewClassNames();

  /**
   * Appends the hash code of every root in the window manager's mRoots list and hashes the
   * resulting string, so the value changes when roots are added, removed or replaced. Example:
   * roots hashing to 12 and 345 give "12345".hashCode(). The result is 0 when there is no activity
   * or window manager.
   */
  public static long getWindowRootsHash(Activity activity) {
    if (activity != null && activity.getWindowManager() != null) {
      Object global = ReflectionUtils2.getFieldValue(activity.getWindowManager(), "mGlobal");
      Object mRoots = ReflectionUtils2.getFieldValue(global,"mRoots");
      Object[] roots = ((List) mRoots).toArray();
      StringBuilder sb = new StringBuilder();

      for(Object root : roots){
        sb.append(root.hashCode());
      }

      return sb.toString().hashCode();
    }
    return 0;
  }

  /**
   * Returns the deepest shown view whose global visible rectangle contains (x, y). It returns null
   * when the parent is hidden or no view matches. Only the first matching child is searched
   * further; siblings after it are never tried.
   */
  public static View findViewAt(View parent, int x, int y) {
    boolean isDrawerLayout = false;
    if (parent.isShown()) {
      if (!(parent instanceof ViewGroup)) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // A leaf matches only if its own visible rectangle contains the point.
        return rect.contains(x, y) ? parent : null;
      }

      ViewGroup group = (ViewGroup) parent;

      // an open drawer is searched from its last child only
      if (parent.getClass().getName().equals("androidx.drawerlayout.widget.DrawerLayout")) {
        // The drawer counts as open only when the tracked current screen is a drawer layout.
        if (DeviceScreenObserver.currentScreen != null && DeviceScreenType.DRAWER_LAYOUT == DeviceScreenObserver.currentScreen.type) {
          isDrawerLayout = true;
        }
      }
      // RelativeLayout children are scanned from the last one, so a later overlapping sibling is
      // tried before an earlier one.
      if (parent instanceof RelativeLayout) {
        for (int index = group.getChildCount() - 1; index >= 0; --index) {
          View child = group.getChildAt(index);
          if (child.isShown()) {
            Rect rect = new Rect();
            child.getGlobalVisibleRect(rect);
            if (rect.contains(x, y)) {
              View found = findViewAt(child, x, y);
              if (found != null && found.isShown()) {
                return found;
              }

              // The child contains the point but no shown view below it does, so the child itself
              // is the hit.
              return child;
            }
          }
        }
      } else {
        // Other groups are scanned from the first child. For an open drawer the start index is the
        // last child, so only that child is checked.
        for (int index = isDrawerLayout ? group.getChildCount() - 1 : 0; index < group.getChildCount(); ++index) {
          View child = group.getChildAt(index);
          if (child.isShown()) {
            Rect rect = new Rect();
            child.getGlobalVisibleRect(rect);
            if (rect.contains(x, y)) {
              View found = findViewAt(child, x, y);
              if (found != null && found.isShown()) {
                return found;
              }

              return child;
            }
          }
        }
      }
    }

    return null;
  }

  /**
   * Depth-first, pre-order search that returns the first view that is an instance of clazz,
   * starting with parent itself. It returns null if there is none.
   */
  public static View findViewByClass(View parent, Class clazz) {
    if (clazz.isInstance(parent)) {
      return parent;
    } else {
      if (parent instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) parent;
        int childCount = group.getChildCount();

        for (int i = 0; i < childCount; i++) {
          View child = findViewByClass(group.getChildAt(i), clazz);
          if (child != null) {
            return child;
          }
        }
      }

      return null;
    }
  }

  /**
   * With a parent, the offset rectangle stays zero, so the coordinates are used as given and the
   * bounds are not shifted. Without a parent, each root window's frame offset is subtracted from
   * the touch before searching, and that window's frame is passed on for the bounds. Any exception
   * is logged and gives an empty info.
   */
  public static NativeViewInfo getViewInfoAt(View parent, int x, int y, boolean shouldSkipText) {
    try {
      if (parent != null) {
        Rect rect = new Rect(0, 0, 0, 0);
        View child = ViewsUtils.findViewAt(parent, x - rect.left, y - rect.top);
        return ViewsUtils.buildViewInfo(child, rect, shouldSkipText);
      } else {
        List<TouchTarget> rootViews = ViewsUtils.getRootViews(AppUtils3.getCurrentActivity());
        // Roots are tried from the end of the list, and the first one with a hit is described.
        for (int i = rootViews.size() - 1; i >= 0; i--) {
          TouchTarget target = rootViews.get(i);
          Rect rect = target.bounds;
          View child = ViewsUtils.findViewAt(target.view, x - rect.left, y - rect.top);
          if (child != null) {
            return ViewsUtils.buildViewInfo(child, rect, shouldSkipText);
          }
        }
      }
    } catch (Exception exception) {
      UserXLog.logDebugException("ViewsUtils", exception);
    }

    return NativeViewInfo.createEmpty();
  }

  /**
   * Climbs from the hit to the root and builds two class paths: a full path of the ancestors, and
   * a clickable path. It also records the sibling index and list membership, and captures text or
   * a resource name unless exclusion or the caller forbids it. Any failure gives an empty info.
   */
  public static NativeViewInfo buildViewInfo(View view, Rect rect, boolean shouldSkipText) {
    try {
      if (view == null) {
        return NativeViewInfo.createEmpty();
      }

      StringBuilder fullPath = new StringBuilder();
      StringBuilder clickablePath = new StringBuilder();

      String simpleClassName = view.getClass().getSimpleName();
      boolean isClickable = view.isClickable();
      // A hit that is not clickable starts in full-path mode. Finding a clickable ancestor later
      // switches to the clickable path.
      boolean shouldUseFullPath = !isClickable;
      if (isClickable) {
        clickablePath.append(simpleClassName);
      }

      Rect globalRect = new Rect();
      view.getGlobalVisibleRect(globalRect);
      // Shifts the view's global rectangle by the window offset. Example: global (10, 20, 110, 70)
      // in a window at (0, 50) gives (10, 70, 110, 120).
      Bounds bounds = new Bounds(globalRect.left + rect.left, globalRect.top + rect.top, globalRect.right + rect.left, globalRect.bottom + rect.top);

      boolean shouldSkipContent = false;
      boolean isListItem = false;
      View clickableView = null;
      int clickableIndex = -1;
      int fullPathIndex = -1;
      boolean firstIteration = false;
      boolean hasListContainer = false;
      String contentHash = "";

      View current = view;
      // firstIteration is set once a parent is not a ViewGroup, and that ends the walk.
      while (!firstIteration) {
        ViewParent parent = current.getParent();
        if (!(parent instanceof ViewGroup)) {
          firstIteration = true;
          continue;
        }

        current = (ViewGroup) parent;
        // An excluded ancestor blocks the capture of text and resource names.
        if (isExcludedView(current)) {
          shouldSkipContent = true;
        }

        String parentClassName = parent.getClass().getName();
        String simpleParentClassName = parent.getClass().getSimpleName();

        // Each ancestor's simple name is prepended, so fullPath runs from the topmost group down
        // to the hit's direct parent and never contains the hit's own class.
        fullPath.insert(0, simpleParentClassName + (fullPath.length() == 0 ? "" : "."));

        if (containerClassNames.contains(parentClassName)) {
          isListItem = true;
        }

        // hasListContainer is false only on the first pass, so the index is the hit's position
        // among the children of its direct parent.
        if (!hasListContainer) {
          fullPathIndex = ((ViewGroup) current).indexOfChild(view);
          if (!shouldUseFullPath) {
            // If the hit itself is clickable, that sibling index is also the clickable index.
            clickableIndex = fullPathIndex;
          }
        }

        // The walk goes upward, so clickableView ends up as the topmost clickable ancestor.
        if (current.isClickable()) {
          clickableView = current;
          isClickable = true;
          shouldUseFullPath = false;
        }

        // From the first clickable view upward, each ancestor's name is prepended, so
        // clickablePath runs from the root down to the lowest clickable view.
        if (isClickable) {
          clickablePath.insert(0, simpleParentClassName + (clickablePath.length() == 0 ? "" : "."));

          // When the hit was not clickable, the index is the first clickable ancestor's position
          // within its own parent.
          if (clickableIndex == -1) {
            ViewParent clickableParent = current.getParent();
            if (clickableParent instanceof ViewGroup) {
              clickableIndex = ((ViewGroup) clickableParent).indexOfChild(current);
            }
          }
        }
        hasListContainer = true;
      }

      // Content is captured only when no ancestor, the hit and the topmost clickable ancestor are
      // all not excluded, and the caller did not ask to skip text.
      if (!shouldSkipContent && !isExcludedView(view) && !isExcludedView(clickableView) && !shouldSkipText) {
        String viewId = "";

        // An EditText never contributes its text, so inputs fall through to the resource-name
        // lookup.
        if (view instanceof EditText) {
          EditText editText = (EditText) view;
          editText.getInputType();
        } else if (view instanceof TextView) {
          CharSequence text = ((TextView) view).getText();
          if (text != null) {
            viewId = text.toString();
          }
        }

        // Fallback to resource entry name if viewId is empty
        if (TextUtils.isEmpty(viewId)) {
          // -1 is View.NO_ID. The hit's resource entry name is preferred, then that of the topmost
          // clickable ancestor. A lookup that throws, such as for an id with no resource entry,
          // leaves the value empty.
          if (view.getId() != -1) {
            try {
              viewId = AppUtils3.getCurrentActivity().getResources().getResourceEntryName(view.getId());
            } catch (Throwable ignoredException) {
            }
          } else {
            if (clickableView != null && clickableView.getId() != -1) {
              try {
                viewId = AppUtils3.getCurrentActivity().getResources().getResourceEntryName(clickableView.getId());
              } catch (Throwable ignoredException2) {
              }
            }
          }
        }

        contentHash = viewId;
      }

      // Full-path mode pairs fullPath with the hit's sibling index. Clickable mode pairs
      // clickablePath with clickableIndex.
      String pathToView = shouldUseFullPath ? fullPath.toString() : clickablePath.toString();
      return new NativeViewInfo(pathToView, simpleClassName,
          contentHash, shouldUseFullPath,
          isListItem, bounds,
          shouldUseFullPath ? fullPathIndex : clickableIndex);
    } catch (Exception ex) {
      UserXLog.logDebugException("ViewsUtils", ex);
      return NativeViewInfo.createEmpty();
    }
  }

  /**
   * Adds the hash codes of all non-empty TextView texts in the subtree to the accumulator. The
   * root's own text is not counted. The sum does not depend on child order, and int overflow
   * wraps.
   */
  public static void hashTextContent(View view, AtomicInteger atomicInteger) {
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      int childCount = viewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child = viewGroup.getChildAt(i);
        if (child instanceof TextView) {
          CharSequence text = ((TextView) child).getText();
          if (!TextUtils.isEmpty(text)) {
            atomicInteger.addAndGet(text.toString().hashCode());
          }
        }
        hashTextContent(child, atomicInteger);
      }
    }
  }

  /**
   * The passed activity only gates the call. The windows themselves are read from the current
   * activity record, and the result is empty when that record or its activity is missing.
   */
  public static List getRootViews(final Activity activity) {
    if (activity != null && activity.getWindowManager() != null) {
      WindowManagerState managerState = null;
      if (AppUtils3.currentActivityRecord != null && AppUtils3.currentActivityRecord.activity != null) {
        managerState = AppUtils3.currentActivityRecord.callback;
        // The reflected fields are fetched again only when the cached state lacks a piece.
        // Otherwise the cached list objects are reused.
        if (managerState == null || managerState.globalManager == null || managerState.roots == null || managerState.params == null) {
          Object global = ReflectionUtils2.getFieldValue(AppUtils3.currentActivityRecord.activity.getWindowManager(), "mGlobal");
          Object roots = ReflectionUtils2.getFieldValue(global, "mRoots");
          Object params = ReflectionUtils2.getFieldValue(global, "mParams");
          managerState = new WindowManagerState(global, roots, params);
          // cache for future reference
          AppUtils3.currentActivityRecord.callback = managerState;
        }
      }
      // The immutable empty list is used only when managerState is null, and then nothing is added
      // to it.
      List<TouchTarget> finalTargets = managerState == null ? Collections.EMPTY_LIST : new ArrayList<>();
      if (managerState != null) {
        List listRoots = (List) managerState.roots;
        Object[] roots = listRoots.toArray();
        List listParams = (List) managerState.params;
        // Roots and params are paired by the shared index i below. Skipped roots do not shift that
        // pairing.
        WindowManager.LayoutParams[] params = (WindowManager.LayoutParams[]) listParams.toArray(new WindowManager.LayoutParams[listParams.size()]);

        for (int i = 0; i < roots.length; i++) {
          Object root = roots[i];
          // Each root object's mView field is its top-level view.
          View rootView = (View) ReflectionUtils2.getFieldValue(root, "mView");
          if (rootView == null) {
            UserXLog.logDebugError("ViewsUtils", "null View stored as root in Global window manager, skipping");
            continue;
          }

          if (rootView.isShown()) {
            Object mAttachInfo = ReflectionUtils2.getFieldValue(root, "mAttachInfo");
            Object mWindowTop = ReflectionUtils2.getFieldValue(mAttachInfo, "mWindowTop");
            // The window offset comes from the root's attach info, and the view's own top and left
            // are used when it is missing.
            int windowTop = mWindowTop == null ? rootView.getTop() : ((Integer) mWindowTop);
            Object mWindowLeft = ReflectionUtils2.getFieldValue(mAttachInfo, "mWindowLeft");
            int windowLeft = mWindowLeft == null ? rootView.getLeft() : ((Integer) mWindowLeft);
            Rect mWinFrame = (Rect) ReflectionUtils2.getFieldValue(root, "mWinFrame");

            // The size comes from the window frame, or from the root view when there is no frame.
            // Example: offset (0, 63) with a 1080x1794 frame gives (0, 63, 1080, 1857).
            Rect winFrame = new Rect(windowLeft, windowTop,
                (mWinFrame == null ? rootView.getWidth() : mWinFrame.width()) + windowLeft,
                (mWinFrame == null ? rootView.getHeight() : mWinFrame.height()) + windowTop);

            if (mWindowTop == null) {
              // no window offset in the attach info: use the on-screen location instead
              int[] windowPos = new int[2];
              rootView.getLocationOnScreen(windowPos);
              winFrame = new Rect(windowPos[0], windowPos[1], windowPos[0] + rootView.getWidth(), windowPos[1] + rootView.getHeight());
            }
            WindowManager.LayoutParams layoutParams = params[i];
            finalTargets.add(new TouchTarget(rootView, winFrame, layoutParams));
          }
        }
      }

      if (finalTargets.isEmpty()) {
        return Collections.EMPTY_LIST;
      }

      // Example: frames starting at (0, 63) and (40, 200) give a minimum left of 0 and top of 63,
      // so after the offset they start at (0, 0) and (40, 137).
      int topmostBound = Integer.MAX_VALUE;
      int leftmostBound = Integer.MAX_VALUE;
      for (TouchTarget target : finalTargets) {
        Rect bounds = target.bounds;
        if (bounds.top < topmostBound) {
          topmostBound = bounds.top;
        }
        if (bounds.left < leftmostBound) {
          leftmostBound = bounds.left;
        }
      }

      // Offset all the windows so that the topmost and leftmost bounds start at zero.
      for (TouchTarget target : finalTargets) {
        target.bounds.offset(-leftmostBound, -topmostBound);
      }

      // Reorder the layers of the windows, if neccessary.
      if (finalTargets.size() > 1) {
        // Move the next TYPE_BASE_APPLICATION window to the index of each TYPE_APPLICATION window owned by an activity.
        for (int i = 0; i < finalTargets.size() - 1; i++) {
          TouchTarget target = finalTargets.get(i);
          if (target.layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION) {
            Activity wa = null;
            // Unwraps ContextWrapper base contexts, stopping at the Application, to find the
            // Activity that owns the window.
            for (Context vc = target.view.getContext(); vc != null; vc = (vc instanceof ContextWrapper && !(vc instanceof Application)) ? ((ContextWrapper) vc).getBaseContext() : null) {
              if (vc instanceof Activity) {
                wa = (Activity) vc;
                break;
              }
            }

            // Returning here also skips reordering for every later window.
            if (wa == null) {
              // the window has no owning activity: keep the current order
              return finalTargets;
            }

            for (int j = i + 1; j < finalTargets.size(); j++) {
              TouchTarget targetAbove = finalTargets.get(j);
              if (targetAbove.layoutParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                // Removing the window and adding it at i pushes the TYPE_APPLICATION window to i +
                // 1. The next iteration therefore examines that same window again and can pull
                // another base application window ahead of it.
                finalTargets.remove(targetAbove);
                finalTargets.add(i, targetAbove);
                break;
              }
            }
          }
        }
      }
      return finalTargets;
    }

    return Collections.EMPTY_LIST;
  }

  /**
   * True when the view is the same object as a referent in RecordingManager.trackedViews. Cleared
   * references never match, and a null view gives false.
   */
  public static boolean isExcludedView(View currentView) {
    if (currentView == null) return false;
    for (WeakReference weakRef : (Vector<WeakReference>) RecordingManager.trackedViews) {
      if (weakRef.get() == currentView) {
        return true;
      }
    }
    return false;
  }
}
