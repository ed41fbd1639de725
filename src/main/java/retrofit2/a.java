/*
 * Delivers one call outcome to a RetrofitCallback on whatever thread runs it. Field a picks the
 * branch, b.b supplies the call that is passed to the callback, and d holds either a Response or a
 * Throwable.
 */
package retrofit2;

import java.io.IOException;

import unnamed.RetrofitCallback;

public final class a implements Runnable {


    public final int a;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;
    public final RetrofitCallback c;
    public final Object d;

    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 ecc, RetrofitCallback callback, Object obj, int i) {
        this.a = i;
        this.b = ecc;
        this.c = callback;
        this.d = obj;
    }

    @Override
    public final void run() {
        // 0 delivers a response, any other kind delivers a failure
        switch (this.a) {
            case 0: {
                Response response = (Response) this.d;
                DefaultCallAdapterFactory.ExecutorCallbackCall call = this.b.b;
                // A response that arrives after the call was canceled is reported as an
                // IOException failure, so the callback never gets a success for a canceled call.
                if (call.delegate.isCanceled()) {
                    this.c.onFailure(call, new IOException("Canceled"));
                } else {
                    this.c.onResponse(call, response);
                }
                return;
            }
            default: {
                // For any other value of a, d must hold a Throwable, or this cast throws
                // ClassCastException.
                Throwable obj2 = (Throwable) this.d;
                this.c.onFailure(this.b.b, obj2);
            }
        }
    }
}
