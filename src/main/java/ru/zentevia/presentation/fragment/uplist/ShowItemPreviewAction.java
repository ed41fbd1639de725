/*
 * Handles an uplist action by only checking that the map is non-null; it starts no navigation and
 * calls neither callback.
 */
package ru.zentevia.presentation.fragment.uplist;

import java.util.Map;

import unnamed.DefaultCallbackLambda;
import unnamed.FragmentRouter;
import unnamed.MapTransformer;

public final class ShowItemPreviewAction implements MapTransformer {
    public ShowItemPreviewAction(FragmentRouter router) {
    }

    @Override
    public final void accept(Map data, DefaultCallbackLambda onSuccess, DefaultCallbackLambda onError) {
        data.getClass();
    }
}
