package ru.zentevia.presentation.fragment.shop;

import ru.zentevia.MainActivity;

import unnamed.LifecycleExtensions;
import unnamed.TaskSuccessListener;

public final class ShopUtils {
    public static final ShopUtils instance = new ShopUtils();

    private ShopUtils() {
    }

    /**
     * Binding waits until the activity is resumed. A null activity throws at the check below.
     */
    public static void bindShopEvents(final MainActivity activity) {
        activity.getClass();
        LifecycleExtensions.runWhenResumed(activity, new TaskSuccessListener(activity, 2));
    }
}
