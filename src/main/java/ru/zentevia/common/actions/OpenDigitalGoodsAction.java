/*
 * Opens a fixed collage: builds an EntityCollage with a hard-coded id and a name from a string
 * resource, then passes it to CollageHandler with the router's Context.
 */
package ru.zentevia.common.actions;

import android.content.Context;

import java.util.Map;

import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.networking.entities.collage.EntityCollage;
import ru.zentevia.presentation.fragment.collage.CollageHandler;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenDigitalGoodsAction
implements ConfigApplier {
    public final ActionSource router;

    public OpenDigitalGoodsAction(ActionSource router) {
        this.router = router;
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        EntityCollage collage = new EntityCollage();
        collage.setId(1228L);
        // The cast assumes the router is a CommonRouterImpl, and any other ActionSource throws
        // ClassCastException here.
        Context context = ((CommonRouterImpl)this.router).context;
        collage.setName(context.getString(2131952091));
        CollageHandler.Companion.openCollageWorks(context, collage, true, "");
    }
}
