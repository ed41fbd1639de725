// Moved out of ActionDispatcher2.java unchanged: the cases 7, 8, 9 (VK ID SilentAuthInfoUtils/SilentAuthServicesProvider internals), 18 (support use-case module with compiler-made factoryOf classes), 19 (Compose semantics internals), 21, 22 (coil SvgDecoder internals) and 23 (SwipeableState internals). No file of the tree builds an ActionDispatcher2 of those kinds (the tree builds 0, 2, 4, 5, 6, 12-17 and 25-28), and they cannot compile.
// Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class ActionDispatcher2LibInternals {
}
// import android.content.Context;
// import androidx.compose.material.SwipeableState;
// import coil3.svg.SvgDecoder;
// import com.vk.id.internal.auth.app.SilentAuthInfoUtils;
// import com.vk.id.internal.auth.app.SilentAuthServicesProvider;
// import com.vk.id.internal.auth.app.VkAuthProviderInfo;
// import ru.zentevia.core.di.usecases.support.SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$1;
// import ru.zentevia.core.di.usecases.support.SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$2;
// import ru.zentevia.core.di.usecases.support.SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$3;
// import ru.zentevia.domain.usecase.support.GetLinkForReportUseCase;
// import ru.zentevia.domain.usecase.support.GetRubricsUseCase;
// import ru.zentevia.domain.usecase.support.SendTicketUseCase;
//
//             // p1 must be a byte array. The helper's result is returned unchanged.
//             case 7:
//                 return SilentAuthInfoUtils.b((byte[]) p1);
//             // This has the same shape as case 7 but calls the other helper, so the two indices are
//             // not interchangeable.
//             case 8:
//                 return SilentAuthInfoUtils.a((byte[]) p1);
//             // p1 must be a VkAuthProviderInfo. The helper's result is returned as it is.
//             case 9:
//                 return SilentAuthServicesProvider.a((VkAuthProviderInfo) p1);
//             // This branch registers the three support use cases as factories, each found only by
//             // its own class.
//             case 18:
//                 Module module5 = (Module) p1;
//                 SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$1 definition122 = new SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$1();
//                 ScopeRegistry.Companion.getClass();
//                 StringQualifier qualifier6 = ScopeRegistry.Companion.getRootScopeQualifier();
//                 Kind kind6 = Kind.Factory;
//                 EmptyList secondary6 = EmptyList.INSTANCE;
//                 BeanDefinition beanDefinition61 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(GetLinkForReportUseCase.class), null, definition122, kind6, secondary6);
//                 new KoinDefinition(module5, ComposeUtils2.createFactory(beanDefinition61, module5));
//                 SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$2 definition124 = new SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$2();
//                 BeanDefinition beanDefinition62 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(GetRubricsUseCase.class), null, definition124, kind6, secondary6);
//                 new KoinDefinition(module5, ComposeUtils2.createFactory(beanDefinition62, module5));
//                 SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$3 definition126 = new SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$3();
//                 BeanDefinition beanDefinition63 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(SendTicketUseCase.class), null, definition126, kind6, secondary6);
//                 new KoinDefinition(module5, ComposeUtils2.createFactory(beanDefinition63, module5));
//                 return Unit.INSTANCE;
//             // p1 must be a SemanticsScope. It is passed on to the helper, and the branch returns
//             // Unit.
//             case 19:
//                 SemanticsScope semanticsScope = (SemanticsScope) p1;
//                 androidx.compose.ui.semantics.c.j(semanticsScope);
//                 return Unit.INSTANCE;
//             case 21:
//                 Context context0 = (Context) p1;
//                 ActionDispatcher2 densityAction0 = SvgDecoder.g;
//                 // This returns a fixed scale of 1.0 for any context, so sizes computed from it are
//                 // not scaled to the screen. The context is cast but never read.
//                 return 1.0F;
//             case 22:
//                 Context context1 = (Context) p1;
//                 ActionDispatcher2 densityAction1 = SvgDecoder.g;
//                 // This returns the real screen density from the context's display metrics, for
//                 // example 2.0 on a 320 dpi screen, where 160 dpi gives 1.0. A null context throws
//                 // here.
//                 return context1.getResources().getDisplayMetrics().density;
//             // This branch has no cast, so it accepts any argument, null included, and always
//             // answers true. The static value read below does not affect the result.
//             case 23:
//                 int swipeableStable = SwipeableState.q;
//                 return Boolean.TRUE;
