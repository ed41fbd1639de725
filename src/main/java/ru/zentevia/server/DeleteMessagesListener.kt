package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.messages.remove.EntityRemoveMassageData
import ru.zentevia.server.listeners.OnServerApiResponseListener

/**
 * Обработка после запроса удаления сообщения с сервера
 */
class DeleteMessagesListener(
    private val fragment: Fragment,
    listenerFragment: Fragment
) : OnServerApiResponseListener<EntityRemoveMassageData>(listenerFragment)
