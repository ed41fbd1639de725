/*
 * WorkFieldsHost that gives WorkFieldsHandler a back-reference to the fragment, through which
 * onBundleDelivered clears adding mode.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import unnamed.WorkFieldsHost;

class WorkEditFragment$2 implements WorkFieldsHost {
    public final WorkEditFragment fragment;

    public WorkEditFragment$2(WorkEditFragment fragment) {
        this.fragment = fragment;
    }
}
