package unnamed;

import android.content.DialogInterface;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.utils.Navigation;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shop.ImprovingClubCardFragment;
import ru.zentevia.presentation.fragment.shop.ShopUtils;

/**
 * Dialog button listener. When openClubCard is false, a click does nothing here beyond the
 * dialog's own handling.
 */
public final class ImprovingClubCardClickListener implements DialogInterface.OnClickListener {
   public final boolean openClubCard;

   public ImprovingClubCardClickListener(boolean openClubCard) {
      this.openClubCard = openClubCard;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ShopUtils shopUtils = ShopUtils.instance;
      if(this.openClubCard) {
         NavigationEvent navigationEvent = NavigationEvent.instance;
         RxBus rxBus = RxBus.instance;
         navigationEvent.getClass();
         String eventKey = NavigationEvent.INSTANCE.getNAVIGATION_EVENT_FORCE();
         Navigation navigation = new Navigation(ImprovingClubCardFragment.class, null);
         rxBus.getClass();
         // The club card screen opens only for subscribers of NAVIGATION_EVENT_FORCE, and it
         // gets no arguments because the Navigation carries null.
         RxBus.postEvent(navigation, eventKey);
      }

   }
}
