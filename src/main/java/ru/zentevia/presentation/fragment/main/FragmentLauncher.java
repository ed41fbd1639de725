/*
 * Runs every fragment change in the main activity's content container through the support
 * FragmentManager and keeps the back stack in step with it. Most opens add the fragment with its
 * canonical class name as tag and push a back-stack entry named by its class name, with a "_force"
 * suffix when opened through forceShowFragment, so the pop methods can find the entry again by
 * either name. Gated methods act only while the activity's transaction state is ENABLED, run under
 * the shared lock and send exceptions to AppLog rather than throwing them. prepareTransaction and
 * lastTransaction together drop a repeat open of the same class within 500 ms.
 */
package ru.zentevia.presentation.fragment.main;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import errorsender.AppLog;

import ru.zentevia.MainActivity;
import ru.zentevia.MainActivityFragmentListener;
import ru.zentevia.R;
import ru.zentevia.presentation.fragment.newmain.CollageFragment;

import unnamed.ToolbarHost;
import unnamed.BackStackChangeListener;
import unnamed.FragmentChangeCallback;
import androidx.fragment.app.FragmentManager.BackStackEntry;

public class FragmentLauncher {

    /** Время, в течении которого игнорируется повторное открытие фрагмента */
    private static final int SUCCESSIVE_OPEN_FRAGMENT_TIMEOUT = 500;

    public final FragmentManager fragmentManager;
    public final Handler handler = new Handler();

    /**
     * Class and time of the last open that passed prepareTransaction, shared by every open and
     * read by the next one to detect a fast repeat.
     */
    public final Transaction lastTransaction = new Transaction();
    /**
     * Monitor held around the transaction and back-stack code of most methods here;
     * prepareTransaction takes no lock itself, and its callers call it while holding this one.
     */
    public final Object lock = new Object();

    public final int containerId = R.id.content_frame;
    /**
     * isTransactionEnabled casts this to MainActivityFragmentListener to read the activity's
     * transaction state, so a non-null callback must be of that type.
     */
    public final FragmentChangeCallback callback;

    /**
     * Registers the back-stack listener before any transaction, so it also sees the first one. On
     * a fresh start it adds CollageFragment as the bottom back-stack entry. After recreation the
     * manager has restored its own fragments, and only when no CollageFragment is found by tag
     * does it pop to the collage entry and report the fragment in the container.
     */
    public FragmentLauncher(MainActivity activity, Bundle savedInstanceState, FragmentChangeCallback callback) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.callback = callback;

        fragmentManager.addOnBackStackChangedListener(new BackStackChangeListener(this, callback)::onBackStackChanged);

        if (savedInstanceState == null) {
            if (isTransactionEnabled()) {
                synchronized (lock) {
                    try {
                        CollageFragment collageFragment = new CollageFragment();
                        String currentTag = CollageFragment.class.getName();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(containerId, collageFragment, CollageFragment.class.getCanonicalName());
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        // The entry is named with getName while the tag uses getCanonicalName;
                        // popToCollage finds the entry by this name.
                        fragmentTransaction.addToBackStack(currentTag);
                        fragmentTransaction.commit();
                    } catch (Exception e) {
                        AppLog.c(e);
                    }
                }
            }
        } else if (fragmentManager.findFragmentByTag(CollageFragment.class.getCanonicalName()) == null) {
            popToCollage();
            ToolbarHost fragment = findCurrentFragment();
            callback.onFragmentChanged(fragment);
        }
    }

    /**
     * @return Текущий фрагмент в контейнере
     */
    public final ToolbarHost findCurrentFragment() {
        // Returns the fragment found in the container by id, cast to ToolbarHost, or null when the
        // container is empty.
        synchronized (lock) {
            return (ToolbarHost) fragmentManager.findFragmentById(containerId);
        }
    }

    /**
     * Проверяет, не открывается ли тот же фрагмент повторно слишком быстро, и готовит транзакцию.
     *
     * @param fragment Открываемый фрагмент
     * @param ft Транзакция
     * @param isForce Открыть, даже если тот же фрагмент только что был открыт
     * @return <code>false</code>, если открытие нужно пропустить
     */
    public final boolean prepareTransaction(Fragment fragment, FragmentTransaction ft, boolean isForce) {
        // Must run before ft.add, because it hides the fragment now in the container within the
        // same transaction. It returns false only when the container is not empty, the class
        // matches lastTransaction, fewer than 500 ms have passed and isForce is false. Every
        // accepted open records its class and time, so the window restarts from each one.
        if (fragmentManager.findFragmentById(containerId) != null) {
            Fragment currentFragment = fragmentManager.findFragmentById(containerId);

            // With startTime 10000 and a current time of 10300, 300 < 500 makes this a successive
            // open; startTime is 0 before the first open, so the difference is huge and the check
            // is false.
            boolean successiveOpen = (System.currentTimeMillis() - lastTransaction.startTime < SUCCESSIVE_OPEN_FRAGMENT_TIMEOUT);
            // Compares the recorded class with the class being opened.
            boolean sameFragment = (fragment != null && lastTransaction.lastFragmentClass == fragment.getClass());

            if (!isForce && sameFragment && successiveOpen) {
                return false;
            }

            if (currentFragment != null) {
                // Hidden rather than removed, so it keeps its state and shows again when this
                // entry is popped.
                ft.hide(currentFragment);
            }
            if (fragment != null) {
                lastTransaction.lastFragmentClass = fragment.getClass();
                lastTransaction.startTime = System.currentTimeMillis();
            }
            return true;
        }
        else if (fragment != null) {
            lastTransaction.lastFragmentClass = fragment.getClass();
            lastTransaction.startTime = System.currentTimeMillis();
        }

        return true;
    }

    /**
     * Takes the fragment at index (back-stack count - 1) in the manager's fragment list, pairing
     * the two by position; with no entries the index is -1, the exception is caught and the result
     * is true.
     */
    public final boolean isTopFragmentMissing() {
        synchronized (lock) {
            final Fragment fragment;
            try {
                fragment = fragmentManager.getFragments()
                        .get(fragmentManager.getBackStackEntryCount() - 1);
            } catch (IndexOutOfBoundsException e) {
                return true;
            }
            return fragment == null;
        }
    }

    /**
     * An empty container makes resetToolbar throw on null; the exception is logged and the call
     * does nothing else.
     */
    public final void notifyCurrentFragment() {
        if (isTransactionEnabled()) {
            synchronized (lock) {
                try {
                    ToolbarHost fragment = findCurrentFragment();
                    fragment.resetToolbar();
                } catch (Exception e) {
                    AppLog.c(e);
                }
            }
        }
    }

    /**
     * Uses the dialog's class name as tag and is gated and locked like the other transactions.
     */
    public final void showDialog(DialogFragment fragment) {
        if (isTransactionEnabled()) {
            synchronized (lock) {
                try {
                    fragment.show(fragmentManager, fragment.getClass().getName());
                } catch (Exception e) {
                    AppLog.c(e);
                }
            }
        }
    }

    /**
     * With wasFirst it pops at once down to the first entry, keeping it, and then adds the
     * fragment on top if prepareTransaction allows. Without wasFirst, an existing entry named by
     * the class is brought back and nothing is added. The plain name is used, so entries with
     * "_force" are not matched here.
     */
    public final void replaceFragment(Fragment fragment, boolean wasFirst) {
        if (isTransactionEnabled()) {
            synchronized (lock) {
                try {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    final String currentTag = fragment.getClass().getName();

                    // Либо возврат к первой записи стека, либо к уже открытому экземпляру фрагмента
                    boolean completed;
                    if (wasFirst) {
                        if (fragmentManager.getBackStackEntryCount() > 0) {
                            BackStackEntry entry = fragmentManager.getBackStackEntryAt(0);
                            if (entry != null) {
                                // Flags 0 keep the first entry itself; only the entries above it
                                // are popped.
                                fragmentManager.popBackStackImmediate(entry.getId(), 0);
                            }
                        }
                        completed = false;
                    } else {
                        // True only when something was popped; if the named entry is already on
                        // top nothing pops, so the code goes on to prepareTransaction and may add
                        // a second instance.
                        completed = fragmentManager.popBackStackImmediate(currentTag, 0);
                    }
                    if (completed) {
                        return;
                    }
                    if (!prepareTransaction(fragment, ft, false)) {
                        return;
                    }

                    // Added, not replaced: the previous fragment stays in the container, hidden by
                    // prepareTransaction.
                    ft.add(containerId, fragment, fragment.getClass().getCanonicalName());

                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    ft.addToBackStack(currentTag);
                    ft.commit();
                } catch (Exception e) {
                    AppLog.c(e);
                }
            }
        }
    }

    /**
     * Always adds a new instance and never pops to an existing one. allowReOpening goes to
     * prepareTransaction as isForce, so true lets the same class open again within 500 ms. The
     * "_force" entry name is what popBackStackTo with isTagForced and showFragmentForce look for.
     */
    public final void forceShowFragment(Fragment fragment, boolean allowReOpening) {
        if (isTransactionEnabled()) {
            synchronized (lock) {
                if (fragment == null) {
                    return;
                }

                try {
                    String currentTag = fragment.getClass().getName() + "_force";

                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    if (!prepareTransaction(fragment, ft, allowReOpening)) {
                        return;
                    }

                    ft.add(containerId, fragment, fragment.getClass().getCanonicalName());
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    ft.addToBackStack(currentTag);
                    ft.commit();
                } catch (Exception e) {
                    AppLog.c(e);
                }
            }
        }
    }

    /**
     * Queued pop to the entry added in the constructor; flags 0 keep that entry on top.
     */
    public final void popToCollage() {
        popBackStackTo(CollageFragment.class.getName(), false);
    }

    /** The legacy screens' and navigation actions' calls (ru.zentevia.fragment.main): threshold is the delay in ms. */
    public final void openFragmentForceWithDelay(Fragment fragment, int threshold) {
        // The transaction-state check inside forceShowFragment runs when the delayed task fires,
        // not at this call.
        handler.postDelayed(() -> forceShowFragment(fragment, false), threshold);
    }

    public final void openFragmentWithDelayPopAllStack(Fragment fragment) {
        // After a fixed 250 ms it clears the stack down to its first entry and adds the fragment.
        handler.postDelayed(() -> replaceFragment(fragment, true), 250);
    }

    /** Brings back an entry of the fragment's class (plain or forced); else pops the top one and adds the fragment. */
    public final void showFragmentForce(Fragment fragment) {
        // Has no state check or lock of its own. Each pop is immediate, so the forced name is
        // tried only when the plain one popped nothing, and the fallback pop removes the top entry
        // whatever it is.
        String name = fragment.getClass().getName();
        if (!fragmentManager.popBackStackImmediate(name, 0) && !fragmentManager.popBackStackImmediate(name + "_force", 0)) {
            fragmentManager.popBackStackImmediate();
            forceShowFragment(fragment, false);
        }
    }

    /** Adds over the current fragment without hiding it and without a tag. */
    public final void openFragmentForceWithoutHidingPrev(Fragment fragment) {
        // prepareTransaction is not called, so there is no 500 ms check and lastTransaction is
        // left unchanged. findFragmentByTag cannot find this fragment, but its entry still carries
        // the class name for popping.
        if (isTransactionEnabled() && fragment != null) {
            synchronized (lock) {
                try {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.add(containerId, fragment);
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    ft.addToBackStack(fragment.getClass().getName());
                    ft.commit();
                } catch (Exception e) {
                    AppLog.c(e);
                }
            }
        }
    }

    /** Pops to the fragment's entry, opened plain or forced. */
    public final void popBackStackByTargetFragment(Fragment fragment) {
        // Both pops are queued, the plain name first, and each keeps its target entry.
        if (isTransactionEnabled() && fragment != null) {
            popBackStackTo(fragment.getClass().getName(), false);
            popBackStackTo(fragment.getClass().getName(), true);
        }
    }

    /**
     * popBackStack only queues the pop, so the stack changes after this method returns.
     */
    public final void popBackStackTo(String fragmentTag, boolean isTagForced) {
        synchronized (lock) {
            try {
                final String tag = isTagForced ? fragmentTag + "_force" : fragmentTag;
                fragmentManager.popBackStack(tag, 0);
            } catch (Exception e) {
                AppLog.c(e);
            }
        }
    }

    /**
     * True for zero or one entry.
     */
    public final boolean isSingleFragmentInBackStack() {
        synchronized (lock) {
            return fragmentManager.getBackStackEntryCount() <= 1;
        }
    }

    public final boolean isTransactionEnabled() {
        // With no callback this is false, so each method that checks it does nothing.
        return callback != null
                && ((MainActivityFragmentListener) callback).activity.transactionState == TransactionState.ENABLED;
    }

    /**
     * Mutable debounce state, one instance per launcher; startTime starts at 0 and
     * lastFragmentClass at null, so the first open never counts as a repeat.
     */
    public class Transaction {
        public long startTime;
        public Class lastFragmentClass;
    }

}
