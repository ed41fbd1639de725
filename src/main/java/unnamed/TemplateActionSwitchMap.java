/*
 * Maps TemplateAction constants to case numbers: EDIT to 1, COPY to 2, DELETE to 3, and every
 * other ordinal to 0. The table is filled in a local array and published only afterwards. Each
 * store catches NoSuchFieldError, so a missing constant leaves only its own slot at 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateAction;

public abstract class TemplateActionSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$shopsettings$deliverybyagreement$templateslist$view$TemplateAction;

    static {
        int[] ordinals = new int[TemplateAction.values().length];
        try {
            ordinals[TemplateAction.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateAction.COPY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateAction.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$shopsettings$deliverybyagreement$templateslist$view$TemplateAction = ordinals;
    }
}
