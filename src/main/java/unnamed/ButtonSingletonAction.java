package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.button.ComposableSingletons$ZenteviaButtonKt;

/**
 * Every type, including any outside 0 to 28, does the same thing: it reads one static field and
 * returns Unit. The type therefore never changes the result, and the class works only as a fixed
 * no-argument callback that returns no data.
 */
public final class ButtonSingletonAction implements Function0 {
   public final int type;

   public ButtonSingletonAction(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      // Each branch is identical, and the read of stable only makes sure
      // ComposableSingletons$ZenteviaButtonKt is loaded. A new type needs no new case, because
      // the default branch already gives the same behaviour.
      switch(this.type) {
      case 0: {
         // The local stable is never used after it is read.
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 1: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 2: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 3: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 4: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 5: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 6: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 7: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 8: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 9: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 10: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 11: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 12: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 13: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 14: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 15: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 16: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 17: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 18: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 19: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 20: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 21: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 22: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 23: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 24: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 25: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 26: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 27: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      case 28: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      default: {
         int stable = ComposableSingletons$ZenteviaButtonKt.stable;
         return Unit.INSTANCE;
      }
      }
   }
}
