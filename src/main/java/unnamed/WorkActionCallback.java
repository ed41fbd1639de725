package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class WorkActionCallback implements NoArgAction2 {
    public final int kind;
    public final WorkActionHandler handler;

    public WorkActionCallback(WorkActionHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Kind 0 shows a short toast; any other kind only clears buyRequested.
        switch (this.kind) {
            case 0: {
                // The handler's activity serves as the context, so it must be set before kind 0
                // runs.
                Context context = this.handler.activity;
                Toast.makeText(context, context.getString(2131952327), 0).show();
                return Unit.INSTANCE;
            }
            default:
                this.handler.buyRequested = false;
                return Unit.INSTANCE;
        }
    }

}
