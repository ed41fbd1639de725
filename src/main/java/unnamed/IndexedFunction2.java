/*
 * A two-argument Kotlin function whose behavior is fixed by an index given at construction, so one
 * class can stand in for many lambdas. Cases that take a Koin Scope and ParametersHolder build and
 * return objects, resolving their dependencies from the scope. The other cases are callbacks that
 * act on or ignore their arguments and return Unit. Each case casts its arguments to the types it
 * expects, so wrong argument types throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.vk.id.AccessToken;
import com.vk.id.onetap.common.OneTapOAuth;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.common.sdUI.mapper.SDUIModelMapper;
import ru.zentevia.common.utils.CommonDownloadUtils;
import ru.zentevia.core.logger.Logger;
import ru.zentevia.core.networking.HtmlImagesRequest;
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.domain.usecase.settings.GetEmailNotificationsUseCase;
import ru.zentevia.domain.usecase.settings.UpdateEmailNotificationsUseCase;
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel;
import ru.zentevia.presentation.fragment.landing.model.WorkInfo;
import ru.zentevia.presentation.fragment.landing.view.WorkCollageView;
import ru.zentevia.presentation.fragment.uplist.view.ServiceView;

import server.ResponseType;

public final class IndexedFunction2 implements Function2 {
    /**
     * Read only by the switch in invoke. Any value without its own case falls through to the
     * default branch.
     */
    public final int caseIndex;

    public IndexedFunction2(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            // Cases 0-5, 7, 8 and 14-23 moved unchanged to IndexedFunction2LibInternals.java: no file builds those kinds.
            case 6:
                OneTapOAuth oAuth = (OneTapOAuth) obj;
                AccessToken auth = (AccessToken) obj2;
                return Unit.INSTANCE;
            case 9:
                Scope single2 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                // Builds an HtmlImagesRequest bound to the Android context held by the scope and
                // ignores the parameters.
                return new HtmlImagesRequest(CommonUtils2.getAndroidContext(single2));
            case 10:
                String changedText = (String) obj;
                String newOrderNumber = (String) obj2;
                int serviceFlags = ServiceView.DEFAULT_FLAGS;
                return Unit.INSTANCE;
            case 11:
                EntityOwnProfileData ownProfileData = (EntityOwnProfileData) obj;
                ResponseType it8 = (ResponseType) obj2;
                // Persists the received profile without looking at the response type.
                UserPersisted.saveProfileData(ownProfileData);
                return Unit.INSTANCE;
            case 12:
                OneTapOAuth oAuth2 = (OneTapOAuth) obj;
                AccessToken token = (AccessToken) obj2;
                return Unit.INSTANCE;
            case 13:
                Scope viewModel = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                // The Bundle parameter is optional. getOrNull yields null when no bundle was
                // passed, and the flag below is then false.
                BaseBundle baseBundle = (Bundle) it9.getOrNull(Reflection.getOrCreateKotlinClass(Bundle.class));
                // Resolves four dependencies from the scope. The final flag is true only when a
                // bundle exists and its pop_up_navigate entry is true, because getBoolean falls
                // back to false.
                return new EmailNotificationViewModel((UpdateEmailNotificationsUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(UpdateEmailNotificationsUseCase.class), null, null), (GetEmailNotificationsUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(GetEmailNotificationsUseCase.class), null, null), (SDUIModelMapper) viewModel.get(Reflection.getOrCreateKotlinClass(SDUIModelMapper.class), null, null), (EmailNotificationCoordinator) viewModel.get(Reflection.getOrCreateKotlinClass(EmailNotificationCoordinator.class), null, null), baseBundle != null && baseBundle.getBoolean("pop_up_navigate", false));
            case 24:
                Scope single3 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Context context = CommonUtils2.getAndroidContext(single3);
                // Passes a fixed version string along with the context and ignores the parameters.
                return new CommonDownloadUtils("3.15.0", context);
            case 25:
                Scope provideContextScope = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Logger logger = (Logger) provideContextScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null);
                // A SupervisorJob keeps one failed child coroutine from cancelling the scope or
                // its sibling coroutines.
                CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
                DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
                CoroutineContext context2 = Dispatchers.getIO().plus(job);
                CoroutineExceptionHandler.Key coroutineExceptionHandler$Key = CoroutineErrorHandler.Key;
                // The scope runs on the IO dispatcher. Uncaught exceptions from its children go to
                // the logger, which is resolved once above and captured by the handler.
                return CoroutineScopeKt.CoroutineScope(context2.plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((handlerContext, throwable) -> {
                    logger.exceptionLog(throwable);
                    return Unit.INSTANCE;
                })));
            case 26:
                WorkInfo info = (WorkInfo) obj;
                ((Boolean) obj2).booleanValue();
                return Unit.INSTANCE;
            default:
                WorkInfo info2 = (WorkInfo) obj;
                ((Boolean) obj2).booleanValue();
                int collageFlags = WorkCollageView.DEFAULT_FLAGS;
                return Unit.INSTANCE;
        }
    }
}
