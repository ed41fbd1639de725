/*
 * Single callback class whose index, fixed at construction, picks one of thirty bodies. Indexes 0
 * to 10 and 17 to 26 cast the argument to String. Indexes 11 to 16, 27, 28 and every other value
 * cast it to Boolean and unbox it. Each body then only reads a static field of one composable
 * singleton holder and returns Unit.a, so the argument never affects the result.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.ComposableSingletons$ZenteviaSwitchKt;
import ru.zentevia.core.compose_design_system.components.chip.ComposableSingletons$ZenteviaRowChipKt;
import ru.zentevia.core.compose_design_system.components.input.ComposableSingletons$ZenteviaInputPhoneNumberKt;
import ru.zentevia.core.compose_design_system.components.input.ComposableSingletons$ZenteviaInputTextKt;
import ru.zentevia.core.compose_design_system.components.search.ComposableSingletons$ZenteviaSearchKt;

public final class ZenteviaLambdaInvoker implements ValueCallback2 {
    /**
     * Stays fixed for the life of the instance, so every invoke on the same object runs the same
     * body.
     */
    public final int index;

    /**
     * The index is stored without a range check; values outside 0 to 28, including negatives,
     * reach the default Boolean branch.
     */
    public ZenteviaLambdaInvoker(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type throws ClassCastException. A null passes the String casts but
        // throws NullPointerException when a Boolean is unboxed.
        switch (this.index) {
            // Indexes 0 and 1 read the phone-number input holder's int field; their bodies are
            // identical.
            case 0:
                String it = (String) obj;
                int i = ComposableSingletons$ZenteviaInputPhoneNumberKt.a;
                return Unit.a;
            case 1:
                String it2 = (String) obj;
                int i2 = ComposableSingletons$ZenteviaInputPhoneNumberKt.a;
                return Unit.a;
            // Indexes 2 through 10 share one body reading the text input holder's int field.
            case 2:
                String it3 = (String) obj;
                int i3 = ComposableSingletons$ZenteviaInputTextKt.a;
                return Unit.a;
            case 3:
                String it4 = (String) obj;
                int i4 = ComposableSingletons$ZenteviaInputTextKt.a;
                return Unit.a;
            case 4:
                String it5 = (String) obj;
                int i5 = ComposableSingletons$ZenteviaInputTextKt.a;
                return Unit.a;
            case 5:
                String it6 = (String) obj;
                int i6 = ComposableSingletons$ZenteviaInputTextKt.a;
                return Unit.a;
            case 6:
                String it7 = (String) obj;
                int i7 = ComposableSingletons$ZenteviaInputTextKt.a;
                return Unit.a;
            case 7:
                String it8 = (String) obj;
                int i8 = ComposableSingletons$ZenteviaInputTextKt.a;
                return Unit.a;
            case 8:
                String it9 = (String) obj;
                int i9 = ComposableSingletons$ZenteviaInputTextKt.a;
                return Unit.a;
            case 9:
                String it10 = (String) obj;
                int i10 = ComposableSingletons$ZenteviaInputTextKt.a;
                return Unit.a;
            case 10:
                String it11 = (String) obj;
                int i11 = ComposableSingletons$ZenteviaInputTextKt.a;
                return Unit.a;
            // Indexes 11 through 16 unbox the Boolean before reading the chip holder's field, so a
            // null argument fails here even though the value is discarded.
            case 11:
                ((Boolean) obj).booleanValue();
                int i12 = ComposableSingletons$ZenteviaRowChipKt.a;
                return Unit.a;
            case 12:
                ((Boolean) obj).booleanValue();
                int i13 = ComposableSingletons$ZenteviaRowChipKt.a;
                return Unit.a;
            case 13:
                ((Boolean) obj).booleanValue();
                int i14 = ComposableSingletons$ZenteviaRowChipKt.a;
                return Unit.a;
            case 14:
                ((Boolean) obj).booleanValue();
                int i15 = ComposableSingletons$ZenteviaRowChipKt.a;
                return Unit.a;
            case 15:
                ((Boolean) obj).booleanValue();
                int i16 = ComposableSingletons$ZenteviaRowChipKt.a;
                return Unit.a;
            case 16:
                ((Boolean) obj).booleanValue();
                int i17 = ComposableSingletons$ZenteviaRowChipKt.a;
                return Unit.a;
            // Indexes 17 through 26 read the search holder's field a, which is typed as the holder
            // class itself rather than an int.
            case 17:
                String it12 = (String) obj;
                // Reading this non-constant static field initialises the holder class on its first
                // access, so the first call for these indexes may run its static initialiser.
                ComposableSingletons$ZenteviaSearchKt s1 = ComposableSingletons$ZenteviaSearchKt.a;
                return Unit.a;
            case 18:
                String it13 = (String) obj;
                ComposableSingletons$ZenteviaSearchKt s2 = ComposableSingletons$ZenteviaSearchKt.a;
                return Unit.a;
            case 19:
                String it14 = (String) obj;
                ComposableSingletons$ZenteviaSearchKt s3 = ComposableSingletons$ZenteviaSearchKt.a;
                return Unit.a;
            case 20:
                String it15 = (String) obj;
                ComposableSingletons$ZenteviaSearchKt s4 = ComposableSingletons$ZenteviaSearchKt.a;
                return Unit.a;
            case 21:
                String it16 = (String) obj;
                ComposableSingletons$ZenteviaSearchKt s5 = ComposableSingletons$ZenteviaSearchKt.a;
                return Unit.a;
            case 22:
                String it17 = (String) obj;
                ComposableSingletons$ZenteviaSearchKt s6 = ComposableSingletons$ZenteviaSearchKt.a;
                return Unit.a;
            case 23:
                String it18 = (String) obj;
                ComposableSingletons$ZenteviaSearchKt s7 = ComposableSingletons$ZenteviaSearchKt.a;
                return Unit.a;
            case 24:
                String it19 = (String) obj;
                ComposableSingletons$ZenteviaSearchKt s8 = ComposableSingletons$ZenteviaSearchKt.a;
                return Unit.a;
            case 25:
                String it20 = (String) obj;
                ComposableSingletons$ZenteviaSearchKt s9 = ComposableSingletons$ZenteviaSearchKt.a;
                return Unit.a;
            case 26:
                String it21 = (String) obj;
                ComposableSingletons$ZenteviaSearchKt s10 = ComposableSingletons$ZenteviaSearchKt.a;
                return Unit.a;
            // Indexes 27 and 28 and the default read the switch holder's int field after unboxing.
            case 27:
                ((Boolean) obj).booleanValue();
                int i18 = ComposableSingletons$ZenteviaSwitchKt.a;
                return Unit.a;
            case 28:
                ((Boolean) obj).booleanValue();
                int i19 = ComposableSingletons$ZenteviaSwitchKt.a;
                return Unit.a;
            default:
                ((Boolean) obj).booleanValue();
                int i20 = ComposableSingletons$ZenteviaSwitchKt.a;
                return Unit.a;
        }
    }
}
