/*
 * Tracks which app screen is in front and reports each change as a screen event. detectScreen is
 * the entry point: it collects the activity's root views, lets detectPopups record a dialog or
 * popup menu, restores the underlying screen once such an overlay closes, and otherwise looks for
 * an open navigation drawer, a navigation destination or a visible fragment, all read through
 * reflection. Each detected screen becomes the shared static currentScreen. updateScreen,
 * detectPopups and reportManualScreen set it and call notifyScreenChanged, and isSameScreen
 * computes the replaceWithPrevious flag on each new holder.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import pro.userx.server.model.request.DeviceScreenType;
import pro.userx.streaming.events.ScreenStreamEvent;

import userx.DeviceScreenHolder;
import userx.ObserverState;
import userx.RecordingManager;
import userx.TouchTarget;
import userx.ViewsUtils;

public abstract class DeviceScreenObserver {
    /**
     * Last screen set; a dialog or menu holder keeps the screen beneath it in backgroundScreen,
     * which is restored when the overlay goes away.
     */
    public static DeviceScreenHolder currentScreen;
    /**
     * Simple class names for which no fragment or navigation screen is reported, consulted through
     * isIgnored; wrapped with synchronizedSet, so each single add or contains call is
     * synchronized.
     */
    public static final Set ignoredClassNames = Collections.synchronizedSet(new HashSet<>());
    /**
     * Wall-clock time a popup window was first seen; reset to null only when one root view or none
     * remains.
     */
    public static AtomicLong popupTimestamp = null;
    /**
     * Last ignored name that was logged, so a run of repeated checks for one name logs it once.
     */
    public static String lastIgnoredScreen = null;
    /**
     * Off by default; while false, detectScreen skips popup detection and isModalOrMenuShown
     * returns false.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * On by default; gates the drawer and fragment stages of detectScreen.
     */
    public static final AtomicBoolean fragmentDetection = new AtomicBoolean(true);
    public static String lastScreenName = null;
    public static ObserverState observerState = null;

    /**
     * Runs one detection pass and fills tracer with the root views as a side effect; does nothing
     * when recording is not allowed.
     */
    public static void detectScreen(Activity activity, ArrayList tracer) {
        if (!RecordingManager.isRecordingAllowed()) {
            return;
        }
        List rootViews = ViewsUtils.getRootViews(activity);
        tracer.addAll(rootViews);
        // Sampled before detectPopups so that a dialog or menu closing during this pass can be
        // noticed below.
        boolean wasModalOrMenuShown = isModalOrMenuShown();
        DeviceScreenHolder screenHolder = currentScreen;
        String label = null;
        Object visibleFragment = null;
        // Captured now because detectPopups may already swap currentScreen for this background
        // without sending a notification.
        DeviceScreenHolder backgroundScreen = screenHolder == null ? null : screenHolder.backgroundScreen;
        if (enabled.get()) {
            // Exceptions from the reflective popup scan are swallowed so the rest of the pass
            // still runs.
            try {
                detectPopups(rootViews);
            } catch (Exception unused) {
            }
        }
        boolean modalOrMenuShown = isModalOrMenuShown();
        // When the overlay has gone, detectPopups has only swapped currentScreen silently, so this
        // branch is where the return is reported, using a fresh holder with a new tick built from
        // the saved background.
        if (wasModalOrMenuShown && !modalOrMenuShown && backgroundScreen != null) {
            // The modal or menu has been closed: go back to the screen below it
            DeviceScreenHolder restoredScreen = new DeviceScreenHolder(backgroundScreen.identifier, backgroundScreen.title, backgroundScreen.className, backgroundScreen.type, SystemClock.elapsedRealtime());
            currentScreen = restoredScreen;
            notifyScreenChanged(restoredScreen);
            return;
        }
        // While a dialog or menu stays on top, the drawer and fragment stages are skipped so they
        // cannot replace it.
        if (modalOrMenuShown) {
            return;
        }
        if (fragmentDetection.get() && !rootViews.isEmpty()) {
            // The drawer stage runs only when this lookup by name returns a class.
            Class cls = ReflectionUtils.classForName("androidx.drawerlayout.widget.DrawerLayout");
            if (cls != null) {
                // Only the first root view is searched for a drawer.
                View findViewByClass = ViewsUtils.findViewByClass(((TouchTarget) rootViews.get(0)).view, cls);
                if (findViewByClass != null) {
                    Object hasVisibleDrawer = ReflectionUtils.invokeMethod(findViewByClass, "hasVisibleDrawer");
                    if (hasVisibleDrawer != null && (Boolean) hasVisibleDrawer) {
                        String simpleName = cls.getSimpleName();
                        // Identifier is the class's simple name, an underscore and the view id;
                        // for example, id 42 gives DrawerLayout_42.
                        String sb = StringBuilderUtils.create(simpleName, "_").append(findViewByClass.getId()).toString();
                        DeviceScreenHolder previousScreen = currentScreen;
                        DeviceScreenHolder drawerScreen;
                        if (previousScreen == null) {
                            drawerScreen = new DeviceScreenHolder(sb, null, simpleName, DeviceScreenType.DRAWER_LAYOUT, SystemClock.elapsedRealtime());
                        } else {
                            // A drawer that is already the current screen leaves everything
                            // unchanged and sends no second event.
                            if (previousScreen.identifier.equals(sb)) {
                                return;
                            }
                            drawerScreen = new DeviceScreenHolder(sb, null, simpleName, DeviceScreenType.DRAWER_LAYOUT, SystemClock.elapsedRealtime());
                            drawerScreen.replaceWithPrevious = isSameScreen(currentScreen, drawerScreen);
                        }
                        currentScreen = drawerScreen;
                        notifyScreenChanged(drawerScreen);
                        return;
                    }
                }
            }
        }
        if (!fragmentDetection.get()) {
            return;
        }
        // The fragment manager comes from a static cache; without one, no fragment screen can be
        // detected.
        Object fragmentManager = FragmentManagerHolder.fragmentsCache;
        if (fragmentManager == null) {
            return;
        }
        Object fragmentsResult = ReflectionUtils.invokeMethod(fragmentManager, "getFragments");
        if (!(fragmentsResult instanceof List)) {
            return;
        }
        List list = (List) fragmentsResult;
        if (list.isEmpty()) {
            return;
        }
        boolean pagerChecked = true;
        // Candidate fragment taken with ListUtils.getAt(1, list); its fields decide between the
        // navigation, pager and visibility paths below.
        Object fragment2 = ListUtils.getAt(1, list);
        // A non-null mNavController field marks a navigation host, whose current destination names
        // the screen.
        Object navController = ReflectionUtils.getFieldValue(fragment2, "mNavController");
        if (navController != null) {
            Object destination = ReflectionUtils.invokeMethod(navController, "getCurrentDestination");
            if (destination != null) {
                Object destinationClassName = ReflectionUtils.getFieldValue(destination, "mClassName");
                if (destinationClassName != null) {
                    String str4 = (String) destinationClassName;
                    // Keeps the text after the last dot, where 46 is the code of '.'; for example,
                    // com.example.HomeFragment becomes HomeFragment.
                    String substring = str4.contains(".") ? str4.substring(str4.lastIndexOf(46) + 1) : str4;
                    // An ignored destination falls through to the pager and visibility checks
                    // instead of returning.
                    if (!isIgnored(substring)) {
                        Object destinationId = ReflectionUtils.getFieldValue(destination, "mId");
                        Object destinationLabel = ReflectionUtils.getFieldValue(destination, "mLabel");
                        // There is no separator before the id: HomeFragment with mId 7 gives
                        // NavHostFragment_HomeFragment7, and a null mId gives
                        // NavHostFragment_HomeFragment.
                        String sb2 = StringBuilderUtils.create("NavHostFragment_", substring)
                                .append(destinationId == null ? "" : (Object) (Integer) destinationId).toString();
                        if (destinationLabel != null) {
                            label = (String) destinationLabel;
                        }
                        updateScreen(new DeviceScreenHolder(sb2, label, substring, DeviceScreenType.FRAGMENT, SystemClock.elapsedRealtime()));
                        return;
                    }
                }
            }
        }
        Object container = ReflectionUtils.getFieldValue(fragment2, "mContainer");
        Object currentItem;
        // A container with an mCurItem field is treated as a pager, and the page whose position
        // equals mCurItem supplies the fragment. If that page's object is null, visibleFragment
        // stays null and nothing is reported.
        if (container != null && (currentItem = ReflectionUtils.getFieldValue(container, "mCurItem")) != null) {
            int intValue = (Integer) currentItem;
            Object items = ReflectionUtils.getFieldValue(container, "mItems");
            if (items != null && items instanceof List) {
                for (Object next : (List) items) {
                    Object position = ReflectionUtils.getFieldValue(next, "position");
                    if (position != null && intValue == ((Integer) position).intValue()) {
                        Object pageObject = ReflectionUtils.getFieldValue(next, "object");
                        if (pageObject != null) {
                            visibleFragment = pageObject;
                        }
                        break;
                    }
                }
            }
        } else {
            // Without a pager the candidate is only a fallback; the scan below replaces it with
            // the first fragment whose isVisible returns true.
            visibleFragment = fragment2;
            pagerChecked = false;
        }
        // Runs only on the non-pager path; the first visible fragment in list order wins.
        if (!pagerChecked && list.size() > 0) {
            for (Object candidate : list) {
                Object visible = ReflectionUtils.invokeMethod(candidate, "isVisible");
                if (visible != null && (Boolean) visible) {
                    visibleFragment = candidate;
                    break;
                }
            }
        }
        if (visibleFragment != null && !isIgnored(visibleFragment.getClass().getSimpleName())) {
            // The identifier comes from the fragment's toString, and the class name from its
            // simple name.
            updateScreen(new DeviceScreenHolder(visibleFragment.toString(), null, visibleFragment.getClass().getSimpleName(), DeviceScreenType.FRAGMENT, SystemClock.elapsedRealtime()));
        }
    }

    /**
     * Reports deviceScreen only when its identifier differs from the current one, and always when
     * there is no current screen. deviceScreen.identifier must be non-null.
     */
    public static void updateScreen(DeviceScreenHolder deviceScreen) {
        if (!deviceScreen.identifier.equals(currentScreen != null ? currentScreen.identifier : null)) {
            deviceScreen.replaceWithPrevious = isSameScreen(currentScreen, deviceScreen);
            currentScreen = deviceScreen;
            notifyScreenChanged(deviceScreen);
        }
    }

    /**
     * Computes replaceWithPrevious; a null previous screen gives false. When the previous screen
     * is automatic and the ticks are at most 500 ms apart, the result is whether both or neither
     * are overlays (drawer, menu or modal); otherwise it is whether the class names are equal. For
     * example, an automatic FRAGMENT at tick 1000 followed by a MODAL at 1300 gives false, a
     * FRAGMENT at 1300 gives true whatever its class, and a FRAGMENT at 1600 compares class names.
     */
    public static boolean isSameScreen(DeviceScreenHolder deviceScreenInfo, DeviceScreenHolder deviceScreenHolder) {
        if (deviceScreenInfo == null) {
            return false;
        }
        boolean manual = deviceScreenInfo.manual;
        // The two conditions leave the time rule to an automatic previous screen only; a manual
        // previous screen always falls through to the class-name test.
        if (!manual || deviceScreenHolder.manual) {
            boolean z2 = deviceScreenHolder.manual;
            if ((manual != z2 || (!manual && !z2)) && Math.abs(deviceScreenHolder.systemTick - deviceScreenInfo.systemTick) <= 500L) {
                DeviceScreenType deviceScreenType = deviceScreenInfo.type;
                boolean z3 = DeviceScreenType.DRAWER_LAYOUT == deviceScreenType || DeviceScreenType.MENU == deviceScreenType || DeviceScreenType.MODAL == deviceScreenType;
                DeviceScreenType deviceScreenType2 = deviceScreenHolder.type;
                return z3 == (DeviceScreenType.DRAWER_LAYOUT == deviceScreenType2 || DeviceScreenType.MENU == deviceScreenType2 || DeviceScreenType.MODAL == deviceScreenType2);
            }
        }
        return DeviceUtils.objectsEqual(deviceScreenInfo.className, deviceScreenHolder.className);
    }

    /**
     * With more than one root view, looks for a dialog or popup menu and records it over the
     * current screen. With one root view or none, falls back to the saved background.
     */
    public static void detectPopups(List list) {
        int size = list.size();
        DeviceScreenType deviceScreenType = null;
        String title = null;
        AtomicInteger atomicInteger = null;
        if (size > 1) {
            for (Object item : list) {
                TouchTarget touchTarget = (TouchTarget) item;
                Rect rect = touchTarget.bounds;
                // Views whose left or top is at or below 0 are skipped, so only windows offset on
                // both axes are examined.
                if (rect.left <= 0 || rect.top <= 0) {
                    continue;
                }
                View view = touchTarget.view;
                List list2 = ViewsUtils.containerClassNames;
                // A view whose class name lacks PopupWindow (case-insensitive) counts as a dialog
                // if its window's decor view holds a TextView; that TextView's text becomes the
                // title.
                if (!view.getClass().getName().toLowerCase().contains("PopupWindow".toLowerCase())) {
                    Object window = ReflectionUtils.getFieldValue(view, "mWindow");
                    if (window != null) {
                        View decorView = ((Window) window).getDecorView();
                        if (decorView != null) {
                            View textView = ViewsUtils.findViewByClass(decorView, TextView.class);
                            if (textView != null) {
                                deviceScreenType = DeviceScreenType.MODAL;
                                title = ((TextView) textView).getText().toString();
                                atomicInteger = new AtomicInteger(0);
                                // The counter filled here becomes the number in the identifier; if
                                // it stays 0, the pass stops after the loop.
                                ViewsUtils.hashTextContent(decorView, atomicInteger);
                                break;
                            }
                        }
                    }
                    continue;
                }
                long currentTimeMillis = System.currentTimeMillis();
                AtomicLong atomicLong = popupTimestamp;
                // A popup window becomes a menu only on a later pass more than 100 ms after it was
                // first seen; the first sighting just stores the time. For example, first seen at
                // 5000, a pass at 5080 reports nothing and a pass at 5150 reports it.
                if (atomicLong == null) {
                    popupTimestamp = new AtomicLong(currentTimeMillis);
                } else if (currentTimeMillis - atomicLong.get() > 100L) {
                    deviceScreenType = DeviceScreenType.MENU;
                    atomicInteger = new AtomicInteger(0);
                    ViewsUtils.hashTextContent(view, atomicInteger);
                    title = "PopupMenu";
                    break;
                }
                // A popup window that is not shown long enough yet ends the search
                break;
            }
            // When nothing is found, title stays null; a zero counter is rejected as well.
            if ((atomicInteger != null && atomicInteger.get() == 0) || title == null) {
                return;
            }
            // Identifier and class name are AlertDialog_ or Popup_ followed by the counter; for
            // example, a dialog with counter 12345 gives AlertDialog_12345.
            String string = new StringBuilder(DeviceScreenType.MODAL == deviceScreenType ? "AlertDialog" : "Popup").append("_")
                    .append(atomicInteger.get()).toString();
            DeviceScreenHolder deviceScreenHolder = currentScreen;
            if (deviceScreenHolder == null) {
                DeviceScreenHolder deviceScreenHolder2 = new DeviceScreenHolder(string, title, string, deviceScreenType, SystemClock.elapsedRealtime());
                currentScreen = deviceScreenHolder2;
                notifyScreenChanged(deviceScreenHolder2);
                return;
            }
            // The same identifier again changes nothing.
            if (!deviceScreenHolder.identifier.equals(string)) {
                DeviceScreenHolder previousScreen = currentScreen;
                // Reuses the previous screen's own background when it has one, so a popup over a
                // popup still points at the screen beneath both.
                DeviceScreenHolder deviceScreenHolder3 = previousScreen.backgroundScreen != null ? previousScreen.backgroundScreen : previousScreen;
                DeviceScreenHolder deviceScreenHolder4 = new DeviceScreenHolder(string, title, string, deviceScreenType, deviceScreenHolder3, SystemClock.elapsedRealtime());
                deviceScreenHolder4.replaceWithPrevious = isSameScreen(currentScreen, deviceScreenHolder4);
                currentScreen = deviceScreenHolder4;
                notifyScreenChanged(deviceScreenHolder4);
            }
            return;
        }
        // With no overlay possible, the popup timer resets and currentScreen silently becomes its
        // background, with a missing type defaulting to ACTIVITY. detectScreen reports the change
        // when the replaced screen was a dialog or menu.
        popupTimestamp = null;
        DeviceScreenHolder deviceScreenHolder5 = currentScreen;
        if (deviceScreenHolder5 == null || deviceScreenHolder5.backgroundScreen == null) {
            return;
        }
        DeviceScreenHolder background = deviceScreenHolder5.backgroundScreen;
        currentScreen = new DeviceScreenHolder(background.identifier, background.title, background.className, background.type == null ? DeviceScreenType.ACTIVITY : background.type, SystemClock.elapsedRealtime());
    }

    /**
     * Logs the change and pushes a streaming event carrying the class name, title, type and manual
     * flag; the identifier is not sent.
     */
    public static void notifyScreenChanged(DeviceScreenHolder deviceScreenInfo) {
        UserXLog.logDebugInfo("DeviceScreenObserverService", "screen changed: ".concat(deviceScreenInfo.toString()));
        StreamingService.pushEvent(new ScreenStreamEvent(deviceScreenInfo.className, deviceScreenInfo.title, deviceScreenInfo.type, deviceScreenInfo.manual));
    }

    /**
     * Returns whether str is ignored, logging only when the name differs from the last one logged;
     * checks for A, A, B log A once and then B.
     */
    public static boolean isIgnored(String str) {
        boolean contains = ignoredClassNames.contains(str);
        if (contains && !DeviceUtils.objectsEqual(lastIgnoredScreen, str)) {
            lastIgnoredScreen = str;
            UserXLog.logDebugInfo("DeviceScreenObserverService", "Ignore screen with class: ".concat(str));
        }
        return contains;
    }

    /**
     * Reports a screen named by the app. title serves as identifier, title and class name; type
     * and background are kept from the current screen (ACTIVITY when there is none), and manual is
     * set. Unlike updateScreen there is no identifier check, so reporting the same title twice
     * sends two events.
     */
    public static void reportManualScreen(String title2) {
        if (!RecordingManager.isRecordingAllowed()) {
            return;
        }
        if (title2 != null && !title2.isEmpty()) {
            DeviceScreenHolder deviceScreenHolder = currentScreen;
            DeviceScreenHolder deviceScreenHolder2 = deviceScreenHolder == null ? new DeviceScreenHolder(title2, title2, title2, DeviceScreenType.ACTIVITY, SystemClock.elapsedRealtime()) : new DeviceScreenHolder(title2, title2, title2, deviceScreenHolder.type, deviceScreenHolder.backgroundScreen, SystemClock.elapsedRealtime());
            deviceScreenHolder2.manual = true;
            deviceScreenHolder2.replaceWithPrevious = isSameScreen(currentScreen, deviceScreenHolder2);
            currentScreen = deviceScreenHolder2;
            notifyScreenChanged(deviceScreenHolder2);
            return;
        }
        UserXLog.logDebugInfo("DeviceScreenObserverService", "ignore manual screen, title is empty");
    }

    /**
     * True only while enabled and the current screen is a MODAL or MENU; an open drawer does not
     * count.
     */
    public static boolean isModalOrMenuShown() {
        if (!enabled.get()) {
            return false;
        }
        if (currentScreen != null) {
            DeviceScreenType deviceScreenType = currentScreen.type;
            return DeviceScreenType.MODAL == deviceScreenType || DeviceScreenType.MENU == deviceScreenType;
        }
        return false;
    }
}
