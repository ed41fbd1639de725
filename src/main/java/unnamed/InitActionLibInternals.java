// Moved out of InitAction.java unchanged: cases 0, 1, 4-6 and 11-20, that only library internals build; kept out of the build.
// The case bodies below are kept as text, exactly as they stood in InitAction.
package unnamed;

final class InitActionLibInternals {
}
/*
    // (app and compose files build InitAction 2 (HeaderParser), 8 (DefaultLocals), 10 (CompositionLocals3), 23/24 (DialogComposables),
    //  27 (DateInputFieldKt) and 29 (PhoneNumberInputs); 19/20 only from cases 17/18. These cases read VK ID group-subscription
    //  internals (import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;), ImageBannerView/ItemRecyclerView.defaultValue, the private Dispatchers.Default, SharedDependencies,
    //  the private kotlinx-serialization descriptors and static Koin calls, none of which compile against the served libraries)
      case 0:
         return GroupSubscriptionSheetKt.B();
      case 1:
         return GroupSubscriptionSheetKt.k();
      case 4: {
         int defaultValue = ImageBannerView.defaultValue;
         return Unit.INSTANCE;
      }
      case 5: {
         DefaultScheduler scheduler = Dispatchers.Default;
         // Returns the immediate variant of the main dispatcher. The Dispatchers.Default read
         // before it does not affect the result.
         return MainDispatcherLoader.dispatcher.getImmediate();
      }
      case 6:
         return (SharedDependency) SharedDependencies.lazyInstance.getValue();
      case 11: {
         int defaultValue = ItemRecyclerView.defaultValue;
         return Unit.INSTANCE;
      }
      case 12: {
         int defaultValue = ItemRecyclerView.defaultValue;
         return Unit.INSTANCE;
      }
      case 13: {
         // Cases 13 to 16 each return the descriptor of one JSON element kind: primitive, null,
         // object and array.
         JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
         JsonPrimitiveSerializer.INSTANCE.getClass();
         return JsonPrimitiveSerializer.descriptor;
      }
      case 14: {
         JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
         JsonNullSerializer.INSTANCE.getClass();
         return JsonNullSerializer.descriptor;
      }
      case 15: {
         JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
         JsonObjectSerializer.INSTANCE.getClass();
         return JsonObjectSerializer.descriptor;
      }
      case 16: {
         JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
         JsonArraySerializer.INSTANCE.getClass();
         return JsonArraySerializer.descriptor;
      }
      case 17: {
         KoinPlatform.INSTANCE.getClass();
         // Cases 17 and 18 pair a Koin value with an action of type 20 or 19, which reads the same
         // value again from KoinPlatform.
         Koin koin = KoinPlatform.getKoin();
         InitAction koinAction = new InitAction(20);
         return new ComposeContextWrapper<>(koin, koinAction);
      }
      case 18: {
         KoinPlatform.INSTANCE.getClass();
         Scope rootScope = KoinPlatform.getKoin().getScopeRegistry().getRootScope();
         InitAction scopeAction = new InitAction(19);
         return new ComposeContextWrapper<>(rootScope, scopeAction);
      }
      case 19:
         KoinPlatform.INSTANCE.getClass();
         return KoinPlatform.getKoin().getScopeRegistry().getRootScope();
      case 20:
         KoinPlatform.INSTANCE.getClass();
         return KoinPlatform.getKoin();
*/
