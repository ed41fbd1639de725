/*
 * Runs a secure delivery template's action when invoked as a Function0. It asks the provider for a
 * dispatcher keyed by the template's action id and, if one exists, dispatches the template's
 * params to it. Every branch, the default included, does these same steps, so kind does not change
 * the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;

public final class SecureDeliveryActionRunner implements Function0 {
   /**
    * Taken from the last constructor argument; values 0 to 4 have their own cases and every other
    * value uses default, with the same result.
    */
   public final int kind;
   public final SecureDeliveryFragmentActionProvider provider;
   /**
    * Supplies both the action id used for the lookup and the params that are sent to the
    * dispatcher.
    */
   public final SecureDeliveryFragmentContract.Model.Template template;

   public SecureDeliveryActionRunner(SecureDeliveryFragmentActionProvider provider, SecureDeliveryFragmentContract.Model.Template template, int kind) {
      this.kind = kind;
      this.provider = provider;
      this.template = template;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch(this.kind) {
      case 0: {
         result = Unit.INSTANCE;
         MapDispatcher dispatcher = this.provider.getProvider(this.template.getAction().getId());
         // A null dispatcher is skipped, so nothing is dispatched and the call still returns Unit.
         if (dispatcher != null) {
            // The second argument is passed as null and the callback only returns Unit, so nothing
            // further happens whenever the dispatcher calls it.
            dispatcher.dispatch(this.template.getParams(), null, () -> Unit.INSTANCE);
         }
         break;
      }
      case 1: {
         result = Unit.INSTANCE;
         MapDispatcher dispatcher = this.provider.getProvider(this.template.getAction().getId());
         if (dispatcher != null) {
            dispatcher.dispatch(this.template.getParams(), null, () -> Unit.INSTANCE);
         }
         break;
      }
      case 2: {
         result = Unit.INSTANCE;
         MapDispatcher dispatcher = this.provider.getProvider(this.template.getAction().getId());
         if (dispatcher != null) {
            dispatcher.dispatch(this.template.getParams(), null, () -> Unit.INSTANCE);
         }
         break;
      }
      case 3: {
         result = Unit.INSTANCE;
         MapDispatcher dispatcher = this.provider.getProvider(this.template.getAction().getId());
         if (dispatcher != null) {
            dispatcher.dispatch(this.template.getParams(), null, () -> Unit.INSTANCE);
         }
         break;
      }
      case 4: {
         result = Unit.INSTANCE;
         MapDispatcher dispatcher = this.provider.getProvider(this.template.getAction().getId());
         if (dispatcher != null) {
            dispatcher.dispatch(this.template.getParams(), null, () -> Unit.INSTANCE);
         }
         break;
      }
      default: {
         result = Unit.INSTANCE;
         MapDispatcher dispatcher = this.provider.getProvider(this.template.getAction().getId());
         if (dispatcher != null) {
            dispatcher.dispatch(this.template.getParams(), null, () -> Unit.INSTANCE);
         }
      }
      }

      // Every branch assigns result before leaving the switch, so this always returns
      // Unit.INSTANCE.
      return result;
   }
}
