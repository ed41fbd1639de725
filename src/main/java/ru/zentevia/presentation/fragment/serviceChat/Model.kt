/*
 * Loads service-chat messages through an injected use case and turns each domain message into the
 * Contract.Model types the screen uses. The caller supplies the coroutine scope, so the load lasts
 * only as long as that scope. The result comes back only through the two callbacks.
 */
package ru.zentevia.presentation.fragment.serviceChat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.contacts.GetSpecialUserMessagesUseCase
import unnamed.ChatRepository as ServiceChatModelContract
import unnamed.intOrZero

internal class Model(
    internal val scope: CoroutineScope
) : ServiceChatModelContract {
    /**
     * Resolved from Koin the first time value is read, so the lookup happens inside the launched
     * coroutine rather than when Model is built.
     */
    private val useCase: Lazy<GetSpecialUserMessagesUseCase> =
        KoinJavaComponent.inject(GetSpecialUserMessagesUseCase::class.java)

    fun loadServiceChat(
        onSuccess: (List<Contract.Model.MessageEntityResponse>) -> Unit,
        onError: () -> Unit
    ) {
        scope.launch {
            // The use case returns a Result. On failure the exception is dropped and only onError
            // runs. On success each message maps one to one, in order, and items stays null when
            // the source has none.
            useCase.value.invoke().fold(
                onSuccess = { users ->
                    onSuccess(users.map { message -> Contract.Model.MessageEntityResponse(
                        meta = Contract.Model.MessageMetaInfo(
                            dateSend = message.meta.dateSend,
                            textPreview = message.meta.textPreview,
                            default_collapsed = message.meta.defaultCollapsed,
                            avatarUrl = message.meta.avatarUrl
                        ),
                        content = message.content.map { content -> Contract.Model.Template(
                            templateId = content.templateId,
                            params = content.params,
                            action = Contract.Model.Action(content.action?.actionId.intOrZero()),
                            items = content.items?.map { item -> Contract.Model.TemplateItem(
                                params = item.params,
                                action = Contract.Model.Action(item.action?.actionId.intOrZero())
                            )}
                        ) }
                    ) })
                },
                onFailure = { onError() }
            )
        }
    }
}
