/*
 * Implements three two-argument callbacks for the look page view, picked by the index fixed at
 * construction. Index 0 opens a work page tagged with its source, index 1 records a shown work id
 * for statistics, and any other index adds an item to the cart and shows a toast. Each branch
 * reads the view's handlers when it runs and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookPageView;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

import server.ResponseType;

public final class LookPageActionLambda implements Function2 {
    public final int index;
    public final LookPageView view;

    public LookPageActionLambda(LookPageView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        LookPageView view = this.view;
        switch (index) {
            case 0:
                {
                    IndexingInfo info = (IndexingInfo) first;
                    WorkActionHandler workActionHandler = view.actionHandler;
                    Bundle bundle = new Bundle();
                    // These two keys tell the opened page which screen and which block the tap
                    // came from.
                    bundle.putString("from_screen", "main_screen");
                    bundle.putString("from_block", "perfect_match");
                    workActionHandler.openWorkPage(info, bundle);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WorksAdapter adapter = (WorksAdapter) first;
                    // Unboxing the second argument throws NullPointerException if it is null.
                    long workId = (Long) second;
                    view.statisticHandler.addWorkId(workId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    EntityNew entity = (EntityNew) first;
                    ResponseType type = (ResponseType) second;
                    CartHandler cartHandler = view.cartHandler;
                    // Once the fragment is no longer added, both the cart update and the toast are
                    // skipped. A late callback therefore leaves the count alone and never asks a
                    // detached screen's view for a context.
                    if (view.fragment.isAdded()) {
                        // The count is incremented before updateCartCount receives the entity and
                        // the response type.
                        cartHandler.incrementCartCount();
                        cartHandler.updateCartCount(entity, type);
                        View root = view.binding.getRoot();
                        Toast.makeText(root.getContext(), root.getContext().getString(2131953848), Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
