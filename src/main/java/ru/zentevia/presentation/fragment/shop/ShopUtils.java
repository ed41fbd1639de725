/*
 * Shows the work-adding limit dialog once the main activity is resumed. It reads the stored card
 * limit and picks the message and button texts for either the with-card or the no-card case. It
 * then hands that same choice to both button listeners.
 */
package ru.zentevia.presentation.fragment.shop;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.DialogClickListener2;
import unnamed.ImprovingClubCardClickListener;
import unnamed.LifecycleExtensions;

public final class ShopUtils {
    /**
     * Single shared instance; the constructor is private and bindShopEvents is static.
     */
    public static final ShopUtils instance = new ShopUtils();

    private ShopUtils() {
    }

    public static void bindShopEvents(final MainActivity activity) {
        // Throws NullPointerException for a null activity before anything is scheduled.
        activity.getClass();
        LifecycleExtensions.runWhenResumed(activity, owner -> {
            // The card-limit dialog: a limit of zero or below is treated as having no card.
            boolean hasCard = UserPersisted.persisted.getInt("card_limit", 0) > 0;
            DialogUtils.INSTANCE.showTwoButtonDialog(activity, null,
                    activity.getString(hasCard ? R.string.work_adding_limit_error_message : R.string.work_adding_no_card_error_message),
                    activity.getString(hasCard ? R.string.work_adding_positive_title : R.string.work_adding_no_card_positive_title),
                    activity.getString(hasCard ? R.string.work_adding_negative_title : R.string.work_adding_no_card_negative_title),
                    new DialogClickListener2(hasCard, activity), new ImprovingClubCardClickListener(hasCard));
            return Unit.INSTANCE;
        });
    }
}
