/*
 * Adapts an ActionsFooterHandler to a two-argument Kotlin function that receives an EntityNew and
 * a ResponseType and passes them to one of the handler's listeners. The handler's isPrimary flag
 * picks actionListener when true and secondaryListener when false. If the chosen listener is null,
 * the result is dropped without error.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler;

import server.ResponseType;

public final class ActionsFooterCallback implements Function2 {
    /**
     * Chooses the switch branch in invoke. Both branches forward in the same way, so every kind
     * value behaves alike.
     */
    public final int kind;
    public final ActionsFooterHandler handler;

    public ActionsFooterCallback(ActionsFooterHandler actionsFooterHandler, int i) {
        this.kind = i;
        this.handler = actionsFooterHandler;
    }

    /**
     * Casts the arguments to EntityNew and ResponseType, so arguments of other types throw
     * ClassCastException. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ActionsFooterHandler actionsFooterHandler = this.handler;
        EntityNew entityNew = (EntityNew) obj;
        ResponseType responseType = (ResponseType) obj2;
        switch (i) {
            case 0:
                // isPrimary is read on each call, so flipping it on the handler reroutes later
                // results without building a new callback.
                if (actionsFooterHandler.isPrimary) {
                    EntityResponseCallbacks entityResponseCallbacks = actionsFooterHandler.actionListener;
                    if (entityResponseCallbacks != null) {
                        entityResponseCallbacks.onEntityResult(entityNew, responseType);
                    }
                } else {
                    ResponseCallback responseCallback = actionsFooterHandler.secondaryListener;
                    if (responseCallback != null) {
                        responseCallback.onEntityResult(entityNew, responseType);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (actionsFooterHandler.isPrimary) {
                    EntityResponseCallbacks entityResponseCallbacks = actionsFooterHandler.actionListener;
                    if (entityResponseCallbacks != null) {
                        entityResponseCallbacks.onEntityResult(entityNew, responseType);
                    }
                } else {
                    ResponseCallback responseCallback = actionsFooterHandler.secondaryListener;
                    if (responseCallback != null) {
                        responseCallback.onEntityResult(entityNew, responseType);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
