/*
 * Acts as a five-argument payment callback chosen by mode. Modes 0 and 1 cast each argument and
 * return Unit.INSTANCE with no other effect, and other modes return null.
 */
package unnamed;



import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;

public final class ShareTextHandler implements PaymentCallback {
    /**
     * Fixed at construction; only 0 and 1 produce a Unit result.
     */
    public final int mode;

    public ShareTextHandler(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.mode) {
            // Casts run in argument order. obj2 must be a non-null Integer because null fails in
            // getClass, and a wrong type in any slot throws ClassCastException.
            case 0:
                String str = (String) obj;
                ((Integer) obj2).getClass();
                List items = (List) obj3;
                EntityPurchase entityPurchase = (EntityPurchase) obj4;
                Boolean bool = (Boolean) obj5;
                return Unit.INSTANCE;
            case 1:
                String url = (String) obj;
                ((Integer) obj2).getClass();
                List headers = (List) obj3;
                EntityPurchase entityPurchase2 = (EntityPurchase) obj4;
                Boolean bool2 = (Boolean) obj5;
                return Unit.INSTANCE;
            // The old default body (compose text context menu PROCESS_TEXT; no app file builds it: AddReviewPurchaseView and
            // AddReviewSaleView build modes 0 and 1) moved unchanged to ShareTextHandlerLibInternals.java.
            default:
                return null;
        }
    }
}
