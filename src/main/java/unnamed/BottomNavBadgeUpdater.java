/*
 * Pushes unread or item counts into the three badge indicators of a BottomNavHandler, with the
 * constructor's mode choosing where the count comes from. Modes 0, 1 and 2 take an Integer and
 * update only the profile, cart or message badge. Any other mode takes an EntityNew and refreshes
 * all three badges at once. A null argument or a badge that is still null is skipped, so calls
 * made before the badges exist change nothing. Every branch returns Unit.
 */
package unnamed;

import errorsender.AppLog;

import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.core.bottomNav.BottomNavHandler;
import ru.zentevia.core.bottomNav.bottomNavigation.BadgeIndicator;

public final class BottomNavBadgeUpdater implements ValueFunction {
    /**
     * Fixed at construction and read on every invoke to pick the switch branch, so one class can
     * serve several separate subscriptions.
     */
    public final int mode;
    public final BottomNavHandler handler;

    public BottomNavBadgeUpdater(BottomNavHandler bottomNavHandler, int i) {
        this.mode = i;
        this.handler = bottomNavHandler;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                Integer count = (Integer) p0;
                int index = BottomNavHandler.defaultIndex;
                if (count != null) {
                    int intValue = count.intValue();
                    BadgeIndicator badgeIndicator = this.handler.profileBadge;
                    if (badgeIndicator != null) {
                        badgeIndicator.updateCount(intValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer count = (Integer) p0;
                int index = BottomNavHandler.defaultIndex;
                if (count != null) {
                    int intValue = count.intValue();
                    BadgeIndicator badgeIndicator = this.handler.cartBadge;
                    if (badgeIndicator != null) {
                        badgeIndicator.updateCount(intValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Integer count = (Integer) p0;
                int index = BottomNavHandler.defaultIndex;
                if (count != null) {
                    int intValue = count.intValue();
                    BadgeIndicator badgeIndicator = this.handler.messageBadge;
                    if (badgeIndicator != null) {
                        badgeIndicator.updateCount(intValue);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                EntityNew entityNew = (EntityNew) p0;
                int index = BottomNavHandler.defaultIndex;
                if (entityNew != null) {
                    BottomNavHandler bottomNavHandler = this.handler;
                    // Any exception from the entity getters or the badge updates is logged rather
                    // than rethrown, which can leave earlier badges updated and later ones
                    // unchanged.
                    try {
                        int messagesCount = entityNew.getMessagesCount();
                        // The profile badge shows purchases, messages and sales added together,
                        // while the message badge shows messages alone. For example, 2 purchases,
                        // 3 messages and 1 sale put 6 on the profile badge and 3 on the message
                        // badge.
                        int totalCount = entityNew.getPurchasesCount() + messagesCount + entityNew.getSalesCount();
                        BadgeIndicator profileBadge = bottomNavHandler.profileBadge;
                        if (profileBadge != null) {
                            profileBadge.updateCount(totalCount);
                        }
                        BadgeIndicator messageBadge = bottomNavHandler.messageBadge;
                        if (messageBadge != null) {
                            messageBadge.updateCount(messagesCount);
                        }
                        int cartCount = entityNew.getCartCount();
                        BadgeIndicator cartBadge = bottomNavHandler.cartBadge;
                        if (cartBadge != null) {
                            cartBadge.updateCount(cartCount);
                        }
                    } catch (Exception e) {
                        AppLog.logException(e);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
