/*
 * Holds the owning WorkEditFragment and its inflated root view, so that WorkAddingHandler can
 * reach both through the WorkLoadListener it receives from onCreateView.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;

import unnamed.WorkLoadListener;

class WorkEditFragment$1 implements WorkLoadListener {
    public final WorkEditFragment fragment;
    public final View rootView;

    public WorkEditFragment$1(WorkEditFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }
}
