/*
 * Declares the navigation operations of a fragment launcher. Fragments and dialog fragments open
 * in several variants: forced, delayed, without hiding the previous one, or ignoring a threshold.
 * The back stack can be popped or resumed to a tag or to the collage screen. Queries report on the
 * current fragment and whether the stack is null.
 */
package ru.zentevia.presentation.fragment.main;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

interface FragmentLauncherCallback
{

    void popBackStackByTargetFragment(Fragment targetFragment);

    void openFragment(Fragment fragment);

    void openFragmentForce(Fragment fragment);

    void openFragmentForceWithoutHidingPrev(Fragment fragment);

    void openFragmentForceIgnoreThreshold(Fragment fragment);

    void openFragmentForceWithDelay(Fragment fragment, int delay);

    void openFragmentWithDelay(Fragment fragment);

    void replaceLinkFragmentAndSave(Fragment fragment);

    void openDialogFragment(DialogFragment dialogFragment);

    void openDialogFragmentWithDelay(DialogFragment dialogFragment);

    void popBackStack();

    void resumeToCollageFragment();

    void resumeToFragment(String fragmentTag, boolean needPop);

    void notifyBackPressed();

    void resumeCollageIfNoAlternative();

    boolean isCurrentFragmentLinked();

    boolean currentFragmentHaveNotEndedActions();

    void showFragmentForce(Fragment fragment);

    boolean stackIsNull();

}
