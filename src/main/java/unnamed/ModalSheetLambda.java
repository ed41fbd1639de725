/*
 * Two-argument lambda with two uses, fixed by which constructor built it. The SheetState
 * constructor sets kind 0, where invoke redraws ModalSheets.ModalSheet from the stored sheet parts
 * and the Composer passed in. The Router constructor sets kind 1, where invoke receives two lists
 * and either navigates forward through the router or goes back. The Object fields subject,
 * argument and content are cast per kind, so each kind works only with the types its own
 * constructor stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.advertising.list.Router;

public final class ModalSheetLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object subject;
    public final Object argument;
    public final Function0 onAction;
    public final kotlin.Function content;
    /**
     * Kind 0 uses it as the base of the changed flags; kind 1 passes it to router.navigate.
     */
    public final int code;

    public ModalSheetLambda(boolean flag, Function0 onAction, Router subject, int code, ValueFunction argument, Function0 content) {
        this.kind = 1;
        this.flag = flag;
        this.onAction = onAction;
        this.subject = subject;
        this.code = code;
        this.argument = argument;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        kotlin.Function content = this.content;
        Object argument = this.argument;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    SheetState state = (SheetState) subject;
                    Modifier modifier = (Modifier) argument;
                    ComposableLambdaImpl sheetContent = (ComposableLambdaImpl) content;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Sets the lowest bit before ChangedFlags.update: a code of 6 is passed as 7,
                    // and an odd code is passed unchanged.
                    int changed = ChangedFlags.update(code | 1);
                    ModalSheets.ModalSheet(this.flag, state, modifier, this.onAction, sheetContent, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Router router = (Router) subject;
                    ValueFunction callback = (ValueFunction) argument;
                    Function0 action = (Function0) content;
                    List firstList = (List) first;
                    List secondList = (List) second;
                    // Both lists must be non-null; getClass throws NullPointerException otherwise.
                    firstList.getClass();
                    secondList.getClass();
                    boolean flag = this.flag;
                    // When flag is false, onAction runs first, then navigate gets the code, false
                    // twice, and the callback and action wrapped in lambdas.
                    if (!flag) {
                        this.onAction.invoke();
                        ValueCallbackLambda valueCallback = new ValueCallbackLambda(callback, 4);
                        ActionLambda actionCallback = new ActionLambda(action, 10);
                        router.navigate(code, flag, false, valueCallback, actionCallback);
                    } else {
                        // When flag is true, navigation goes back from the router's fragment and
                        // the callback receives false; onAction and the stored action do not run.
                        NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                        Fragment fragment = router.fragment;
                        navigationEvent.getClass();
                        NavigationEvent.navigateBack(fragment);
                        callback.invoke(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ModalSheetLambda(boolean flag, SheetState subject, Modifier argument, Function0 onAction, ComposableLambdaImpl content, int code) {
        this.kind = 0;
        this.flag = flag;
        this.subject = subject;
        this.argument = argument;
        this.onAction = onAction;
        this.content = content;
        this.code = code;
    }
}
