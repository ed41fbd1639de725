/*
 * Handles the result of a change to a master's "in circle" state on a MasterShopFragment. The
 * handler receives a status integer and an EntityNew. It marks the feed-news cache for clearing
 * and refreshes the fragment's cart count. It then sets the profile's in-circle flag and announces
 * the new state on RxBus for the profile, work-page and circle-button listeners.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.profileEntity.EntityProfile;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;
import ru.zentevia.presentation.fragment.workpage.view.InCircleChangedEvent;

import server.ResponseType;

public final class InCircleChangeHandler implements Function2
{
    public final MasterShopFragment fragment;
    /**
     * Work id carried in the InCircleChangedEvent, so that listeners can tell which work the
     * change belongs to.
     */
    public final long workId;
    public InCircleChangeHandler(final MasterShopFragment fragment, final long workId) {
        this.fragment = fragment;
        this.workId = workId;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // Unboxes the status, so a null first argument throws NullPointerException.
        final int n = (Integer) o;
        final EntityNew entityNew2 = (EntityNew) o1;
        // Marks the feed-news cache for clearing through this persisted setting, so later feed
        // code can read the flag.
        SettingsPersisted.persisted.putBoolean(SettingsPersisted.CLEAR_FEED_NEWS_CASH, true);
        this.fragment.cartHandler.updateCartCount(entityNew2, ResponseType.NETWORK);
        // The new state is true only for status 1. For example, status 0 or 2 gives false.
        boolean in_CIRCLE = true;
        if (n != 1) {
            in_CIRCLE = false;
        }
        final MasterShopFragment fragment = this.fragment;
        final EntityProfile profile = fragment.profile;
        // Updates the profile before it is posted below, so UPDATE_PROFILE_ACTION listeners
        // receive the new flag. If the profile is null, this step and the profile post are both
        // skipped.
        if (profile != null) {
            profile.setInCircle(in_CIRCLE);
        }
        if (this.fragment.profile != null) {
            final String update_PROFILE_ACTION = ProfileFragment.UPDATE_PROFILE_ACTION;
            EntityProfile profile2 = this.fragment.profile;
            RxBus.postEvent(profile2, update_PROFILE_ACTION);
        }
        final String inCircleChangedAction = WorkPageFragment.IN_CIRCLE_CHANGED_ACTION;
        final InCircleChangedEvent inCircleChangedEvent = new InCircleChangedEvent(this.workId, in_CIRCLE);
        RxBus.postEvent(inCircleChangedEvent, inCircleChangedAction);
        // Passes the fragment's arguments Bundle, which may be null, together with the new state.
        ProfileFragment.notifyCircleChanged(this.fragment.getArguments(), in_CIRCLE);
        final String update_CIRCLE_BUTTONS_ACTION = ProfileFragment.UPDATE_CIRCLE_BUTTONS_ACTION;
        // Posts the boolean itself, boxed, as the event for circle-button listeners.
        RxBus.postEvent(in_CIRCLE, update_CIRCLE_BUTTONS_ACTION);
        return Unit.INSTANCE;
    }
}
