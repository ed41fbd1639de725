// Stands in for the message mappers the chat screens import (moved from MapperExt.kt, so that the
// other mappers do not wait on the message entities); they hand on to AppUtils2.
package unnamed

import ru.zentevia.core.networking.entities.messages.get.EntityMessages
import ru.zentevia.core.networking.entities.messages.send.EntityAppendMessage
import ru.zentevia.domain.entity.contacts.AppendMessageDataEntity
import ru.zentevia.domain.entity.contacts.MessagesDataEntity

fun MessagesDataEntity.toEntityMessages(): EntityMessages = AppUtils2.toEntityMessages(this)

fun AppendMessageDataEntity.toEntityAppendMessage(): EntityAppendMessage = AppUtils2.toEntityAppendMessage(this)
