/*
 * Function bound to a ClubCardFragment that handles one observed value by mode: mode 0 takes a
 * Boolean and toggles the fragment's no-connection holder, any other mode takes ResponseMetaData
 * and refreshes the cart count. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.main.ResponseMetaData;
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment;
import ru.zentevia.presentation.view.NoConnectionHolder;

public final class ClubCardCallbacks implements ValueFunction {
    public final int mode;
    public final ClubCardFragment fragment;

    public ClubCardCallbacks(ClubCardFragment clubCardFragment, int i) {
        this.mode = i;
        this.fragment = clubCardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ClubCardFragment clubCardFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                String str = ClubCardFragment.SWITCH_TO_NEW_TAB_ACTION;
                // True calls updateVisibility on the holder, false calls hideHolder.
                if (bool.booleanValue()) {
                    NoConnectionHolder.updateVisibility(clubCardFragment.noConnectionHolder);
                } else {
                    NoConnectionHolder.hideHolder(clubCardFragment.noConnectionHolder);
                }
                return Unit.INSTANCE;
            default:
                ResponseMetaData metaData = (ResponseMetaData) obj;
                String str2 = ClubCardFragment.SWITCH_TO_NEW_TAB_ACTION;
                // Both entityNew and responseType of the metadata are forwarded to the cart
                // handler.
                clubCardFragment.cartHandler.updateCartCount(metaData.getEntityNew(), metaData.getResponseType());
                return Unit.INSTANCE;
        }
    }
}
