package unnamed;

import kotlin.Unit;

import ru.zentevia.MainActivity;

/**
 * Stands in for MainActivity's handler of the app-store update info. App-store updates are not
 * rebuilt, so no update is ever offered and the info is ignored.
 */
public final class UpdateInfoCallback implements ValueFunction {
    public final MainActivity activity;
    public final int kind;

    public UpdateInfoCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object updateInfo) {
        return Unit.INSTANCE;
    }
}
