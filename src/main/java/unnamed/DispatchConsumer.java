package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.profile.ProfileFragment;

/**
 * Written from its caller in ProfileFragment: a bus value callback; kind 10 passes the received
 * contact id ("contact_id_received") on to the profile's UI handler.
 */
public final class DispatchConsumer implements ValueFunction {
   public final ProfileFragment fragment;
   public final int kind;

   public DispatchConsumer(ProfileFragment fragment, int kind) {
      this.fragment = fragment;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object obj) {
      if (kind == 10) {
         fragment.uiHandler.updateContactId(((Number) obj).longValue());
      }
      return Unit.INSTANCE;
   }
}
