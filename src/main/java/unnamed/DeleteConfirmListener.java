package unnamed;

import android.content.DialogInterface;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.messages.get.EntityMessage;
import ru.zentevia.core.utils.blockContent.BlockContentAction;
import ru.zentevia.presentation.fragment.chat.adapter.ChatDialogs;
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment;
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopRequestController;

/**
 * Written from its callers: the confirm button of two dialogs; kind picks the owner.
 * 2: MasterShopFragment, data is the shop owner's id: takes the owner off the blacklist, then
 * reloads the shop. 4: ChatDialogs, data is the message to delete.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
   public final Object owner;
   public final Object data;
   public final int kind;

   public DeleteConfirmListener(Object owner, Object data, int kind) {
      this.owner = owner;
      this.data = data;
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (kind) {
         case 2:
            final MasterShopFragment fragment = (MasterShopFragment) owner;
            final MasterShopRequestController controller = fragment.getRequestController();
            if (controller != null) {
               controller.performBlockUserRequest(((Number) data).longValue(), BlockContentAction.RESTORE, () -> {
                  if (fragment.getFilterPanelHandler() != null) {
                     controller.loadMasterShopItems(fragment.getFilterPanelHandler().buildFilterBundle());
                  }
                  return Unit.INSTANCE;
               }, () -> Unit.INSTANCE);
            }
            break;
         default:
            ((ChatDialogs) owner).listener.onDeleteMessageClicked((EntityMessage) data);
            break;
      }
   }
}
