package unnamed;

import kotlin.Unit;

/**
 * Callback whose every kind does the same thing: it hands the stored pending state to
 * MessageFormatHelper.process and returns Unit.
 */
public final class DismissCloseAction implements ValueFunction {
    public final int kind;
    public final PendingState action;

    public DismissCloseAction(PendingState action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        // A null or wrongly typed argument fails at the cast or getClass() before any state is
        // processed.
        DialogTarget dialog = (DialogTarget) p0;
        switch (kind) {
            case 0:
                dialog.getClass();
                MessageFormatHelper.process(this.action);
                return Unit.INSTANCE;
            case 1:
                dialog.getClass();
                MessageFormatHelper.process(this.action);
                return Unit.INSTANCE;
            case 2:
                dialog.getClass();
                MessageFormatHelper.process(this.action);
                return Unit.INSTANCE;
            case 3:
                dialog.getClass();
                MessageFormatHelper.process(this.action);
                return Unit.INSTANCE;
            default:
                dialog.getClass();
                MessageFormatHelper.process(this.action);
                return Unit.INSTANCE;
        }
    }
}
