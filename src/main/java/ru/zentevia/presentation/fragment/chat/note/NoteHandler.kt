/*
 * Saves a contact note through the injected update use case and reports the result to its
 * NoteSaveListener. On success it first posts the new text to RxBus under "note_changed" and only
 * then notifies the listener. On failure only the listener is told.
 */
package ru.zentevia.presentation.fragment.chat.note

import org.koin.java.KoinJavaComponent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.domain.usecase.contacts.UpdateContactNoteUseCase
import unnamed.NoteSaveListener

class NoteHandler(val saveListener: NoteSaveListener) {
    /**
     * Koin resolves this lazily, on the first saveNote call.
     */
    private val updateContactNoteUseCase: UpdateContactNoteUseCase by KoinJavaComponent.inject(UpdateContactNoteUseCase::class.java)

    suspend fun saveNote(newNoteId: Long, newNoteText: String) {
        updateContactNoteUseCase.invoke(newNoteId, newNoteText)
            .onSuccess {
                RxBus.postEvent(newNoteText, "note_changed")
                saveListener.onNoteSaved()
            }.onFailure {
                saveListener.onNoteSaveFailed()
            }
    }
}
