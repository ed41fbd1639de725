/*
 * Maps each ContentType ordinal to a switch case number: VIEWS to 1, CLICKS to 2, and any other
 * constant to the default 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.advertising.viewCampaign.ContentType;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$advertising$viewCampaign$ContentType;

    static {
        int[] mapping = new int[ContentType.values().length];
        // A missing enum constant leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[ContentType.VIEWS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContentType.CLICKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$advertising$viewCampaign$ContentType = mapping;
    }
}
