/*
 * Callback that opens a URL string through ContextExt, using the work fields handler's activity as
 * the context.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.common.ext.ContextExt;

import unnamed.LinkHandler;
import unnamed.StringConsumer;

public final class WorkFieldsHandlerCallbacks implements LinkHandler, StringConsumer {

    /**
     * The activity is read from this handler each time a link opens, not captured at construction.
     */
    public final WorkFieldsHandler handler;

    public WorkFieldsHandlerCallbacks(WorkFieldsHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept2(String url) {
        ContextExt.instance.openUrlFromContext(handler.activity, url);
    }

}
