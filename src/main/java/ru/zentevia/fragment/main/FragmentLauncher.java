/*
 * Runs the fragment transactions for the main activity's content container and names back stack
 * entries so that screens can be found and restored later. Each open method first asks the
 * Listener whether transitions are enabled. Then, under a shared lock, it builds a transaction
 * that usually hides the current fragment, adds or replaces the new one and pushes an entry named
 * after the class, with a "_force" suffix for forced opens. A per-class time window kept in
 * lastTransaction drops quick repeated opens of the same screen. The delayed variants post the
 * same calls through a Handler, and a back stack listener reports every change together with the
 * fragment now in the container.
 */
package ru.zentevia.fragment.main;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import errorsender.AppLog;

import ru.zentevia.R;
import ru.zentevia.fragment.collage.CollageFragment;

/**
 * This class works with fragments transactions in the content container.
 * Look at {@link Listener} interface: while it reports a disabled transition state,
 * transactions are skipped.
 */
class FragmentLauncher implements FragmentLauncherCallback {
    private static final int FRAGMENT_STACK_LIMIT = 6;
    /**
     * Delay in ms used by openFragmentWithDelay, openFragmentWithDelayPopAllStack and
     * openDialogFragmentWithDelay.
     */
    private static final int FRAGMENT_OPEN_THRESHOLD = 250;
    private static final int MIN_TRANSACTION_THRESHOLD = 500;

    private final FragmentManager fragmentManager;
    private final Listener listener;

    /**
     * Serializes transaction building and container lookups across the launcher's methods and the
     * back stack listener.
     */
    private final Object lock = new Object();

    /**
     * Every transaction and lookup targets this single container id.
     */
    private final int container = R.id.content_container;

    /**
     * Fragment last passed to replaceLinkFragmentAndSave; isCurrentFragmentLinked compares the
     * container's fragment against it by reference.
     */
    private Fragment linkFragment;

    /**
     * Class and time of the last accepted open, shared by the threshold check. It starts with no
     * class and a time of 0, so the first open of any class always passes.
     */
    private Transaction lastTransaction = new Transaction();

    /**
     * Supplies the gate checked before most transitions, and receives the current screen's
     * callback whenever the stack changes.
     */
    interface Listener {
        TransactionState requestTransitionState();

        void onNewScreenOpened(NamedFragmentCallback fragmentCallback);
    }

    /**
     * Delayed opens run on the looper of the thread that creates the launcher.
     */
    private final Handler handler = new Handler();

    FragmentLauncher(MainActivity activity, Bundle savedInstanceState, Listener listener) {
        fragmentManager = activity.getSupportFragmentManager();
        this.listener = listener;

        // Every back stack change, pops included, tells the listener which screen now sits in the
        // container.
        fragmentManager.addOnBackStackChangedListener(() -> {
            synchronized (lock) {
                listener.onNewScreenOpened(getCurrentFragmentCallback());
            }
        });
        // Runs after listener is assigned, because both branches can call into it.
        tryRestoreState(savedInstanceState);
    }

    /**
     * A fresh start opens the collage screen as the root. After recreation the fragment manager
     * has already rebuilt its fragments, so nothing happens if the collage fragment is found by
     * its tag. Otherwise the stack is popped back to the collage entry and the listener is told
     * the current screen right away.
     */
    private void tryRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            openCollageFragment();
        } else {
            //fragmentManager already saves fragments
            if (fragmentManager.findFragmentByTag(getFragmentTag(CollageFragment.class)) != null) {
                return;
            }
            resumeToCollageFragment();
            listener.onNewScreenOpened(getCurrentFragmentCallback());
        }
    }

    /**
     * Casts whatever sits in the container, so every fragment placed there must implement
     * NamedFragmentCallback. It returns null when the container is empty.
     */
    private NamedFragmentCallback getCurrentFragmentCallback() {
        synchronized (lock) {
            return (NamedFragmentCallback) fragmentManager.findFragmentById(container);
        }
    }

    /**
     * Adds the root screen under an entry named after its class name, the same name that
     * resumeToCollageFragment pops back to. No threshold check is made here.
     */
    private void openCollageFragment() {
        if (!transitionAllowed()) {
            return;
        }
        synchronized (lock) {
            try {
                Fragment fragment = CollageFragment.Companion.newInstance();
                String backStateName = fragment.getClass().getName();

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(container, fragment, getFragmentTag(fragment));
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(backStateName);
                transaction.commit();
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    @Override
    public void showFragmentForce(Fragment fragment) {
        String backStateName = fragment.getClass().getName();

        // When popping back to a plain or forced entry of this class removes anything, that screen
        // is shown again and nothing is added. Otherwise the top entry is popped and the fragment
        // is added as a forced open, with the threshold applied.
        boolean canRestore = canRestoreFragment(backStateName);
        if (!canRestore) {
            popBackStackImmediate();
            openFragmentForce(fragment, false);
        }
    }

    /**
     * Tries the plain name first, then the "_force" name. Flags 0 keep the matched entry on top
     * and pop only the entries above it.
     */
    private boolean canRestoreFragment(String backStateName) {
        return popBackStackImmediate(backStateName, 0)
                || popBackStackImmediate(backStateName.concat("_force"), 0);
    }

    private boolean popBackStackImmediate() {
        return fragmentManager.popBackStackImmediate();
    }

    private static boolean popBackStackImmediate(FragmentManager fm, String name, int flags) {
        return fm.popBackStackImmediate(name, flags);
    }

    private static boolean popBackStackImmediate(FragmentManager fm, int id, int flags) {
        return fm.popBackStackImmediate(id, flags);
    }

    private boolean popBackStackImmediate(String name, int flags) {
        return popBackStackImmediate(fragmentManager, name, flags);
    }


    @Override
    public void openFragmentWithDelay(Fragment fragment) {
        // Runs openFragment after 250 ms; the transition gate and the threshold are checked when
        // the task fires, not when it is posted.
        handler.postDelayed(() -> openFragment(fragment), FRAGMENT_OPEN_THRESHOLD);
    }

    public void openFragmentWithDelayPopAllStack(Fragment fragment) {
        // Same as openFragmentWithDelay, but the stack is cut down to its first entry before the
        // add.
        handler.postDelayed(() -> openFragment(fragment, true), FRAGMENT_OPEN_THRESHOLD);
    }

    @Override
    public void openFragmentForceWithDelay(Fragment fragment, int threshold) {
        // The caller picks the delay in ms; the forced open still applies the threshold.
        handler.postDelayed(() -> openFragmentForce(fragment), threshold);
    }

    @Override
    public void openDialogFragmentWithDelay(DialogFragment fragment) {
        handler.postDelayed(() -> openDialogFragment(fragment), FRAGMENT_OPEN_THRESHOLD);
    }

    @Override
    public void openFragment(Fragment fragment) {
        openFragment(fragment, false);
    }

    /**
     * Pops every entry above the bottom one. With flags 0 the first entry stays, so the root
     * screen remains, and an empty stack is left as it is.
     */
    private static void popWholeBackStack(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(0);
            if (backStackEntry != null) {
                popBackStackImmediate(fragmentManager, backStackEntry.getId(), 0);
            }
        }
    }

    /**
     * With popWholeBackStack, the stack is cut to its first entry and the fragment is always
     * added. Otherwise, if popping back to an entry with the same class name removes anything,
     * that screen is reused and the passed fragment is dropped. A fresh add hides the current
     * fragment and may be rejected by the threshold check.
     */
    public void openFragment(Fragment fragment, boolean popWholeBackStack) {
        if (!transitionAllowed()) {
            return;
        }
        synchronized (lock) {
            try {
                // Begun before any pop, but none of its changes apply until the commit at the end.
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                String backStateName = fragment.getClass().getName();

                boolean canRestore = false;
                if (popWholeBackStack) {
                    popWholeBackStack(fragmentManager);
                } else {
                    canRestore = popBackStackImmediate(backStateName, 0);
                }

                if (!canRestore) {
                    boolean isTransactionAvailable = handleTransactionReturnResultAvailability(fragment, transaction, false);
                    if (!isTransactionAvailable) {
                        return;
                    }
                    transaction.add(container, fragment, getFragmentTag(fragment));
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(backStateName);
                    transaction.commit();
                }
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    @Override
    public void openFragmentForce(Fragment fragment) {
        openFragmentForce(fragment, false);
    }

    @Override
    public void openFragmentForceIgnoreThreshold(Fragment fragment) {
        openFragmentForce(fragment, true);
    }

    /**
     * Always adds a new instance, even when the class is already on the stack. The "_force" entry
     * name keeps it apart from plain opens, and ignoreThreshold lets quick repeats of the same
     * class through.
     */
    private void openFragmentForce(Fragment fragment, boolean ignoreThreshold) {
        if (!transitionAllowed()) {
            return;
        }
        synchronized (lock) {
            if (fragment == null) {
                return;
            }

            try {
                String backStateName = fragment.getClass().getName();
                backStateName = backStateName.concat("_force");

                FragmentTransaction transaction = fragmentManager.beginTransaction();

                boolean isTransactionAvailable = handleTransactionReturnResultAvailability(fragment, transaction, ignoreThreshold);

                if (!isTransactionAvailable) {
                    return;
                }

                transaction.add(container, fragment, getFragmentTag(fragment));
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(backStateName);
                transaction.commit();
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * The canonical class name serves as the fragment tag, while entry names use getName; the two
     * differ for nested classes.
     */
    private <T extends Fragment> String getFragmentTag(Class<T> clazz) {
        return clazz.getCanonicalName();
    }

    private String getFragmentTag(Fragment fragment) {
        return getFragmentTag(fragment.getClass());
    }

    @Override
    public void resumeToCollageFragment() {
        resumeToFragment(CollageFragment.class.getName(), false);
    }

    /**
     * Pops asynchronously down to the most recent entry with this name and keeps that entry on
     * top; force targets the "_force" entry instead. Unlike the open methods, it does not consult
     * the transition gate.
     */
    @Override
    public void resumeToFragment(String targetFragmentName, boolean force) {
        synchronized (lock) {
            try {
                if (force) {
                    targetFragmentName = targetFragmentName.concat("_force");
                }
                fragmentManager.popBackStack(targetFragmentName, 0);
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    /**
     * Adds on top with no tag and without hiding the current fragment, which stays shown beneath.
     * There is no threshold check, and lastTransaction stays unchanged.
     */
    @Override
    public void openFragmentForceWithoutHidingPrev(Fragment fragment) {
        if (!transitionAllowed()) {
            return;
        }
        synchronized (lock) {
            if (fragment == null) {
                return;
            }

            try {
                String backStateName = fragment.getClass().getName();

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(container, fragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(backStateName);
                transaction.commit();
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    @Override
    public void popBackStack() {
        // Queues an asynchronous pop of the top entry; it is skipped while transitions are
        // disabled.
        if (!transitionAllowed()) {
            return;
        }
        synchronized (lock) {
            try {
                fragmentManager.popBackStack();
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    @Override
    public void popBackStackByTargetFragment(Fragment fragment) {
        if (!transitionAllowed()) {
            return;
        }
        synchronized (lock) {
            if (fragment == null) {
                return;
            }

            try {
                // Both pops are queued, the plain name first and then the forced one; a name with
                // no matching entry pops nothing.
                fragmentManager.popBackStack(fragment.getClass().getName(), 0);
                fragmentManager.popBackStack(fragment.getClass().getName().concat("_force"), 0);
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    @Override
    public boolean isCurrentFragmentLinked() {
        synchronized (lock) {
            try {
                // Compares the fragment currently in the container with the saved link fragment.
                // An empty stack counts as linked.
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    return true;
                }
                return fragmentManager.findFragmentById(container) == linkFragment;
            } catch (IndexOutOfBoundsException e) {
                return true;
            }
        }
    }

    @Override
    public void replaceLinkFragmentAndSave(Fragment fragment) {
        // Stored before the gate is checked, so the saved reference changes even when the replace
        // is skipped.
        this.linkFragment = fragment;
        replaceFragment(fragment);
    }

    /**
     * Replaces instead of adding, so the fragments in the container are removed rather than kept
     * hidden. The pushed entry lets a back press bring them back, and the threshold check still
     * applies.
     */
    private void replaceFragment(Fragment fragment) {
        if (!transitionAllowed()) {
            return;
        }
        synchronized (lock) {
            if (fragment == null) {
                return;
            }

            try {
                String backStateName = fragment.getClass().getName();

                FragmentTransaction transaction = fragmentManager.beginTransaction();

                boolean isTransactionAvailable = handleTransactionReturnResultAvailability(fragment, transaction, false);
                if (!isTransactionAvailable) {
                    return;
                }

                transaction.replace(container, fragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(backStateName);
                transaction.commit();
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    @Override
    public void openDialogFragment(DialogFragment fragment) {
        if (!transitionAllowed()) {
            return;
        }
        synchronized (lock) {
            try {
                // The dialog uses its class name as its tag and is shown through its own
                // transaction, not as a container entry.
                fragment.show(fragmentManager, fragment.getClass().getName());
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    @Override
    public boolean stackIsNull() {
        synchronized (lock) {
            // True for zero or one entries, meaning only the root screen is left or nothing is.
            return fragmentManager.getBackStackEntryCount() <= 1;
        }
    }

    @Override
    public boolean currentFragmentHaveNotEndedActions() {
        synchronized (lock) {
            // Delegates to the screen in the container; LinkFragment, for example, answers with
            // whether its web view can go back.
            return getCurrentFragmentCallback().hasNotEndedActions();
        }
    }

    @Override
    public void notifyBackPressed() {
        if (!transitionAllowed()) {
            return;
        }
        synchronized (lock) {
            try {
                // Forwards the back press to the current screen; any exception it throws is
                // logged, not rethrown.
                getCurrentFragmentCallback().notifyBackPressed();
            } catch (Exception e) {
                AppLog.error(e);
            }
        }
    }

    private boolean transitionAllowed() {
        // A missing listener counts as disabled, so nothing gated opens or pops without one.
        return listener != null && listener.requestTransitionState() == TransactionState.ENABLED;
    }

    /**
     * Returns false only when the threshold is not ignored, the fragment being opened is of the
     * last recorded class, and under 500 ms have passed since. E.g. if A opened at t=1000, opening
     * A again at t=1300 is dropped but at t=1600 goes through. An empty container is always
     * accepted and nothing is hidden.
     */
    private boolean handleTransactionReturnResultAvailability(@Nullable Fragment fragment, FragmentTransaction transaction, boolean ignoreThreshold) {
        if (fragmentManager.findFragmentById(container) != null) {

            Fragment currentFragment = fragmentManager.findFragmentById(container);

            // True means the last accepted open was less than 500 ms ago.
            boolean isTimeEnough = System.currentTimeMillis() - lastTransaction.getTime() < MIN_TRANSACTION_THRESHOLD;

            // True when the last recorded class is exactly this fragment's class.
            boolean isClassChanged = fragment != null && lastTransaction.getClazz() == fragment.getClass();
            if (ignoreThreshold || !isClassChanged || !isTimeEnough) {
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                saveLastTransaction(fragment);
                return true;
            } else {
                return false;
            }
        } else {
            saveLastTransaction(fragment);
            return true;
        }
    }

    private void saveLastTransaction(@Nullable Fragment fragment) {
        // A null fragment leaves the record unchanged.
        if (fragment == null) {
            return;
        }

        lastTransaction.setClazz(fragment.getClass());
        lastTransaction.setTime(System.currentTimeMillis());
    }

    /**
     * Mutable record of the last accepted open; a single instance is reused for the launcher's
     * whole lifetime.
     */
    private class Transaction {
        private Class<?> clazz;
        private long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        Class<?> getClazz() {
            return clazz;
        }

        void setClazz(Class<?> clazz) {
            this.clazz = clazz;
        }
    }
}
