/*
 * Adapts a stored Kotlin function to ResultCallback4, with kind choosing the function type the
 * callback is cast to and how the result is passed. Kinds 0 and 1 ignore the result, and kinds 2,
 * 3 and 5 cast it to a pick-point model or a Long. Kind 4 and any other kind pass the result only
 * when it is a String.
 */
package unnamed;

import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint;

public final class ResultCallbackAdapter implements ResultCallback4 {
    public final int kind;
    public final kotlin.Function callback;

    public ResultCallbackAdapter(kotlin.Function baseFunction, int i) {
        this.kind = i;
        this.callback = baseFunction;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                ((PaymentResultListener) callback).invoke();
                break;
            case 1:
                ((PaymentResultListener) callback).invoke();
                break;
            case 2:
                ((SecondStepBasketLambda) callback).invoke((SelectedDeliveryModelPickPoint) obj);
                break;
            case 3:
                ((SwitchingLambda) callback).invoke((Long) obj);
                break;
            case 4:
                ((FistStepBasketCallback) callback).invoke(obj instanceof String ? (String) obj : null);
                break;
            case 5:
                ((LongCallback) callback).invoke((Long) obj);
                break;
            default:
                ((FistStepBasketCallback) callback).invoke(obj instanceof String ? (String) obj : null);
        }

    }
}
