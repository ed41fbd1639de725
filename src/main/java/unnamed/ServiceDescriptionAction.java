package unnamed;

// Written from its callers ServiceParser and SpinnerParser (no source in the tree): the press
// handler of one description entry of an uplist template.

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;

/**
 * Runs the action whose id the description entry's "action" map names, passing it the template's
 * params. An entry without an action id, or an id with no registered action, does nothing.
 */
public final class ServiceDescriptionAction implements Function0 {

    public final Object item;

    public final UplistFragmentActionProvider actionProvider;

    public final UplistFragmentContract.Model.Template template;

    public final int kind;

    public ServiceDescriptionAction(Object item, UplistFragmentActionProvider actionProvider, UplistFragmentContract.Model.Template template, int kind) {
        this.item = item;
        this.actionProvider = actionProvider;
        this.template = template;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object action = ((Map) item).get("action");
        Object id = action instanceof Map ? ((Map) action).get("id") : null;
        if (id instanceof Number) {
            MapTransformer transformer = actionProvider.getAction(((Number) id).intValue());
            if (transformer != null) {
                transformer.accept(template.getParams(), null, null);
            }
        }
        return Unit.INSTANCE;
    }
}
