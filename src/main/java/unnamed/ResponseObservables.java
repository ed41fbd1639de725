/*
 * Bridges server responses into RxJava. subscribeResponse subscribes an Observable through a
 * Consumer built from content and doOnError, and returns the LambdaObserver so the caller can
 * dispose of it. emitResponse turns a listener ResponseBundle into a Response that carries the
 * data, an ErrorBundle of exception and message, and the response type, then pushes it to the
 * emitter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.errors.ErrorBundle;
import ru.zentevia.core.utils.ext.Response;

import server.ResponseType;
import server.ServerApiException;

public abstract class ResponseObservables {
    public static final LambdaObserver subscribeResponse(Observable observable, final Function2 content, ValueFunction doOnError) {
        // getClass() throws NullPointerException for a null observable before anything is built.
        observable.getClass();
        LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(19, content, doOnError);
        // Only an onNext Consumer is passed, so subscribe returns a LambdaObserver, which the cast
        // relies on.
        LambdaObserver observer = (LambdaObserver) observable.subscribe((io.reactivex.functions.Consumer) new MultiplexedCallback2(lambdaDispatcher2, 27));
        return observer;
    }

    public static final void emitResponse(OnServerApiResponseListener.ResponseBundle response, ReadinessCheck emitter) {
        EntityDefaultData entity = response.getData();
        ResponseType responseType = response.getResponseType();
        ServerApiException error = response.getException();
        String message = response.getErrorMessage();
        emitter.onNext(new Response(entity, new ErrorBundle(error, message), responseType));
        // The emitter completes only when data is non-null; a response without data is emitted
        // once and leaves the stream open for later items.
        if (entity != null) {
            emitter.onComplete();
        }
    }
}
