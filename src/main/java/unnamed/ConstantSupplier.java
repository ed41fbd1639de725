package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.time.AbstractLongTimeSource;


/**
 * A zero-argument action whose result depends only on kind. Kind 0 yields 0L and every other kind
 * yields Unit.INSTANCE.
 */
public final class ConstantSupplier implements Function0 {
    public final int kind;

    /**
     * Always sets kind 0, whatever source is passed, so invoke returns 0L.
     */
    public ConstantSupplier(AbstractLongTimeSource source) {
        this.kind = 0;
    }

    /**
     * Any int is accepted. Values above 28 take the default branch and return Unit like the other
     * non-zero kinds.
     */
    public ConstantSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 returns early. Every other kind, including unknown values, falls through to
        // Unit.INSTANCE, even where a static field is read first. (Kinds 4, 16, 19-22 and 25 read unused
        // view constants that no view declares, and kinds 23-24 unused reads of AuthUtils.INSTANCE;
        // those reads are left out.)
        switch (this.kind) {
            case 0:
                return 0L;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            case 20:
                break;
            case 21:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                break;
            case 25:
                break;
            case 26:
                break;
            case 27:
                break;
            case 28:
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
