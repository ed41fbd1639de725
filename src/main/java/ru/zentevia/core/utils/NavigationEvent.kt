package ru.zentevia.core.utils

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.zentevia.common.rxBus.RxBus

/**
 * Navigation event tags and helpers that publish navigation requests to RxBus
 */
object NavigationEvent {

    /** The object itself, as Java callers name it. */
    @JvmField
    val instance: NavigationEvent = this

    /**
     * EventTag: open Fragment by class
     */
    val NAVIGATION_EVENT_FORCE: String = NavigationEvent::class.java.canonicalName + ".NAVIGATION_EVENT_FORCE"
    /**
     * EventTag: navigation by Fragment instance
     */
    val NAVIGATION_EVENT_BY_INSTANCE: String = NavigationEvent::class.java.canonicalName + ".NAVIGATION_EVENT_BY_INSTANCE"
    /**
     * EventTag: open DialogFragment by class
     */
    val NAVIGATION_EVENT_DIALOG: String = NavigationEvent::class.java.canonicalName + ".NAVIGATION_EVENT_DIALOG"
    /**
     * EventTag: open DialogFragment by instance
     */
    val NAVIGATION_EVENT_DIALOG_BY_INSTANCE: String = NavigationEvent::class.java.canonicalName + ".NAVIGATION_EVENT_DIALOG_BY_INSTANCE"

    /**
     * Method, called for open Fragment of type T with the given args.
     * Accept Fragment only. For DialogFragment use openDialog instead
     * @param fragmentExtras - args for fragment
     */
    inline fun <reified T: Fragment> openFragmentForce(fragmentExtras: Bundle? = null) {
        // The reified type is passed on as a Class, so the receiver creates the Fragment itself. A
        // null bundle means the fragment gets no arguments.
        RxBus.publish(NAVIGATION_EVENT_FORCE, Navigation(T::class.java, fragmentExtras))
    }

    /**
     * Open Fragment by instance
     * @param fragment - YOUR Fragment instance
     */
    @JvmStatic
    fun openFragmentForce(fragment: Fragment) {
        // All instance-based fragment events share one tag. The NavigationType value is what tells
        // a listener whether to open the fragment or pop to it.
        RxBus.publish(NAVIGATION_EVENT_BY_INSTANCE, NavigationByInstance(fragment, NavigationType.OPEN_FRAGMENT_FORCE))
    }

    /**
     * Pop BackStack to Fragment, whom targeted some Fragment
     * @param fragment - YOUR Fragment instance
     */
    @JvmStatic
    fun popBackStackByTargetFragment(fragment: Fragment) {
        // This uses the same tag as openFragmentForce(fragment). Only the NavigationType differs.
        RxBus.publish(NAVIGATION_EVENT_BY_INSTANCE, NavigationByInstance(fragment, NavigationType.POP_TO_TARGET_FRAGMENT))
    }

    /**
     * Method, called for open dialog fragment of type T.
     * Accept DialogFragment only.
     */
    inline fun <reified T: DialogFragment> openDialog() {
        // Opening a dialog by class never passes arguments.
        RxBus.publish(NAVIGATION_EVENT_DIALOG, Navigation(T::class.java, null))
    }

    /**
     * Use for open DialogFragment ONLY!!!
     * @param fragment - YOUR Fragment instance
     */
    @JvmStatic
    fun openDialog(fragment: DialogFragment) {
        // This reuses OPEN_FRAGMENT_FORCE as the type. The separate dialog tag, not the type,
        // distinguishes it from fragment events.
        RxBus.publish(NAVIGATION_EVENT_DIALOG_BY_INSTANCE, NavigationByInstance(fragment, NavigationType.OPEN_FRAGMENT_FORCE))
    }

    /**
     * The other names callers open a screen by: a DialogFragment (bottom sheets included) opens as
     * a dialog, any other Fragment as a screen.
     */
    @JvmStatic
    fun open(fragment: Fragment) {
        if (fragment is DialogFragment) openDialog(fragment) else openFragmentForce(fragment)
    }

    @JvmStatic fun navigate(fragment: Fragment) = open(fragment)
    @JvmStatic fun navigateTo(fragment: Fragment) = open(fragment)
    @JvmStatic fun openFragment(fragment: Fragment) = open(fragment)
    @JvmStatic fun push(fragment: Fragment) = open(fragment)
    @JvmStatic fun replace(fragment: Fragment) = open(fragment)
    @JvmStatic fun showFragment(fragment: Fragment) = open(fragment)
    @JvmStatic fun openModal(fragment: Fragment) = open(fragment)
    @JvmStatic fun show(fragment: Fragment) = open(fragment)
    @JvmStatic fun showDialog(fragment: Fragment) = open(fragment)
    @JvmStatic fun showBottomSheet(fragment: Fragment) = open(fragment)

    /** The other names callers pop back to a fragment's target by. */
    @JvmStatic fun navigateBack(fragment: Fragment) = popBackStackByTargetFragment(fragment)
    @JvmStatic fun popBackStack(fragment: Fragment) = popBackStackByTargetFragment(fragment)
}
