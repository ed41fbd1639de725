/*
 * Returns a collection repository bound to objectId when isCollection is set, otherwise a journal
 * repository.
 */
package ru.zentevia.fragment.comments

class CommentsFactory {
    fun getRepository(isCollection: Boolean, objectId: Long): CommentsRepository =
        when {
            isCollection -> CommentsCollectionRepository(objectId)
            else -> CommentsJournalRepository()
        }
}
