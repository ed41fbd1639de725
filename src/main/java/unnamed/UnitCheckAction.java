/*
 * Function0 that reports, as a Boolean, whether a selection handle position is specified; both
 * kinds run the same test.
 */
package unnamed;

public final class UnitCheckAction implements Function0 {
    public final int kind;
    public final SelectionHandlePosition value;

    public UnitCheckAction(SelectionHandlePosition position, int kind) {
        this.kind = kind;
        this.value = position;
    }

    @Override
    public final Object invoke() {
        boolean specified;
        int kind = this.kind;
        SelectionHandlePosition position = this.value;
        // The masked value equals the packed pair of NaNs when the position is unspecified.
        switch (kind) {
            case 0:
                // The mask clears the top bit of each 32-bit half of the packed value, so a
                // difference in only those bits does not change the result.
                specified = (0x7fffffff7fffffffL & position.getPackedValue()) != 9205357640488583168L;
                return Boolean.valueOf(specified);
            default:
                specified = (0x7fffffff7fffffffL & position.getPackedValue()) != 9205357640488583168L;
                return Boolean.valueOf(specified);
        }
    }
}
