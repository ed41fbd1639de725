/*
 * Maps the TemplateAction constants EDIT, COPY and DELETE to case numbers 1, 2 and 3 for switches
 * over that enum. The table is filled in a local array, with each try tolerating a constant
 * missing at runtime, and is assigned to the field only after all three.
 */
package unnamed;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateAction;

public abstract class TemplateActionSwitchMap2 {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$shopsettings$deliverybyagreement$templateslist$view$TemplateAction;

    static {
        int[] is = new int[TemplateAction.values().length];
        try {
            is[TemplateAction.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemplateAction.COPY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemplateAction.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$shopsettings$deliverybyagreement$templateslist$view$TemplateAction = is;
    }
}
