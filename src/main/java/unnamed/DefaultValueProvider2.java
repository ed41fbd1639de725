/*
 * A no-argument function whose kind picks a fixed result. Kinds 0, 5 to 11, 16, 17, 20 and 21
 * return Unit.INSTANCE. Kinds 1, 25 and 26 and every unlisted kind return null. Some Unit cases
 * first read a static field of a view or fragment class, and that value does not change the
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;




import kotlin.Unit;

import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;
import ru.zentevia.presentation.fragment.newmain.view.SpecialOfferView;
import ru.zentevia.presentation.fragment.newmain.view.services.ServicesAdvertisingView;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.ServicesView;

public final class DefaultValueProvider2 implements Function0 {
    public final int kind;

    public DefaultValueProvider2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // For example, kind 6 returns Unit.INSTANCE, kind 25 returns null, and kind 3 falls to
        // default and also returns null. A caller therefore cannot tell an unlisted kind from kind
        // 1 by the result.
        switch (this.kind) {
            case 0:
                SelectServiceFragment.Companion companion = SelectServiceFragment.Companion;
                return Unit.INSTANCE;
            case 1:
                return null;
            case 5:
                int i2 = ServicesAdvertisingView.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 6:
                int i3 = ServicesView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 7:
                int i4 = ServicesView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 8:
                int i5 = ServicesView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 25:
                return null;
            case 26:
                return null;
            // Cases 2-4, 12-15, 18, 19, 22-24, 28 and the old default (only library internals build them) moved unchanged
            // to DefaultValueProvider2LibInternals.java, and case 27 (built by no file; it reads the library-internal
            // TextStyleDefaults) too.
            default:
                // Negative kinds and any number not matched above land here.
                return null;
        }
    }
}
