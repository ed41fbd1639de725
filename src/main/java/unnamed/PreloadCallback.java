/*
 * Each call returns Unit.INSTANCE whatever the kind. The branches differ only in which static
 * member they read before returning: kinds 0 to 3 read the work-page companion, kind 5 reads the
 * works-items default value, kind 6 and above read the delivery flag, and kind 4 reads nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.brand.view.WorksItemsView;
import ru.zentevia.presentation.fragment.cart.delivery.map.YandexMap;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

public final class PreloadCallback implements Function0 {

    /**
     * Fixed at construction; negative values and values above 6 take the default branch, which
     * behaves like kind 6.
     */
    public final int kind;

    public PreloadCallback(
            int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                break;
            }
            case 1: {
                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                break;
            }
            case 2: {
                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                break;
            }
            case 3: {
                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                break;
            }
            case 4: {
                // Kind 4 returns at once, with the same result that the other branches reach at
                // the end.
                return Unit.INSTANCE;
            }
            case 5: {
                int defaultValue = WorksItemsView.DEFAULT_VALUE;
                break;
            }
            case 6: {
                int deliveryFlag = YandexMap.DEFAULT_DELIVERY_FLAG;
                break;
            }
            default: {
                int deliveryFlag = YandexMap.DEFAULT_DELIVERY_FLAG;
            }
        }
        return Unit.INSTANCE;
    }
}
