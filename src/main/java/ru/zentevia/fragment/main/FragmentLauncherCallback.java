/*
 * Declares the navigation operations for the main content container: plain, delayed and forced
 * opens, dialogs, pops to the top or to a named screen, the saved link screen, stack size and back
 * press handling. FragmentLauncher implements all of them, and many of its versions skip the call
 * while its listener reports transitions as disabled.
 */
package ru.zentevia.fragment.main;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

interface FragmentLauncherCallback {
    void openFragmentWithDelay(Fragment fragment);

    void openFragment(Fragment fragment);

    void openFragmentForce(Fragment fragment);

    void openFragmentForceIgnoreThreshold(Fragment fragment);

    void showFragmentForce(Fragment fragment);

    void openFragmentForceWithDelay(Fragment fragment, int threshold);

    void openFragmentForceWithoutHidingPrev(Fragment fragment);

    void resumeToCollageFragment();

    void resumeToFragment(String targetFragmentName, boolean force);

    void openDialogFragment(DialogFragment fragment);

    void openDialogFragmentWithDelay(DialogFragment fragment);

    void popBackStack();

    void popBackStackByTargetFragment(Fragment fragment);

    boolean stackIsNull();

    void replaceLinkFragmentAndSave(Fragment fragment);

    boolean isCurrentFragmentLinked();

    boolean currentFragmentHaveNotEndedActions();

    void notifyBackPressed();
}
