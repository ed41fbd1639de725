package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.presentation.fragment.profile.handler.ProfileRequestController;

import server.ResponseType;

/**
 * Written from its caller in ProfileFragment: the changeCircleState callback. Kind 5 hands the
 * counters to the controller's listener, then the new circle state (a response of 1 means in the
 * circle).
 */
public final class RequestControllerAction implements Function2<Integer, EntityNew, Unit> {
   public final ProfileRequestController controller;
   public final int kind;

   public RequestControllerAction(ProfileRequestController controller, int kind) {
      this.controller = controller;
      this.kind = kind;
   }

   @Override
   public final Unit invoke(Integer response, EntityNew entityNew) {
      ProfileRequestListener listener = controller.getView();
      if (listener != null) {
         listener.onResponse(entityNew, ResponseType.NETWORK);
         listener.onCircleStateChanged(response != null && response == 1);
      }
      return Unit.INSTANCE;
   }
}
