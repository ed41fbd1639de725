package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import unnamed.WorkFieldsCallback;

/**
 * Lets field handlers reach this fragment, e.g. to clear isWorkAdding.
 */
class WorkEditFragment$2 implements WorkFieldsCallback {
    public final WorkEditFragment fragment;

    public WorkEditFragment$2(WorkEditFragment fragment) {
        this.fragment = fragment;
    }
}
