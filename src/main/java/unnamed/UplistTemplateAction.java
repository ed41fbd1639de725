/*
 * A Function0 that runs the action named by an uplist template. It looks up a handler by the
 * template's action id in the provider and passes it the template's params. Each kind value runs
 * the same lookup and call, so kind does not alter behavior.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;

public final class UplistTemplateAction implements Function0 {

    public final UplistFragmentActionProvider actionProvider;

    public final UplistFragmentContract.Model.Template template;

    public final int kind;

    @Override
    public final Object invoke() {
        UplistFragmentContract.Model.Template template = this.template;
        UplistFragmentActionProvider actionProvider = this.actionProvider;
        switch (this.kind) {
            case 0: {
                // When getAction returns null, nothing runs. The two trailing arguments are null
                // in every branch, and Unit is returned either way.
                MapTransformer action = actionProvider.getAction(template.getAction().getId());
                if (action != null) {
                    action.accept(template.getParams(), null, null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MapTransformer action = actionProvider.getAction(template.getAction().getId());
                if (action != null) {
                    action.accept(template.getParams(), null, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                MapTransformer action = actionProvider.getAction(template.getAction().getId());
                if (action != null) {
                    action.accept(template.getParams(), null, null);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public UplistTemplateAction(UplistFragmentActionProvider actionProvider, UplistFragmentContract.Model.Template template, int i) {
        this.kind = i;
        this.actionProvider = actionProvider;
        this.template = template;
    }
}
