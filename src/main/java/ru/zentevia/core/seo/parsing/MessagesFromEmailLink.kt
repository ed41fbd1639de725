/*
 * Recognises mail tracking links that redirect to a contact page and opens a chat with that
 * contact. validate parses the link and stores its three ids in fields. pick later reads them,
 * loads the contact and hands a ChatFragment to the callback, so validate must succeed before
 * pick.
 */
package ru.zentevia.core.seo.parsing

import android.os.Bundle
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.domain.usecase.contacts.GetContactInfoByIdUseCase
import ru.zentevia.presentation.fragment.chat.ChatFragment
import unnamed.LambdaDispatcher
import unnamed.SearchSuggestionListener

class MessagesFromEmailLink(private val scope: CoroutineScope): SearchSuggestionListener{

    /**
     * Each id starts at 1 and keeps its last value until a later matching validate overwrites it.
     */
    private var mid = 1
    private var lsbuId = 1
    private var contactId = 1
    private val getContactInfoUseCase: GetContactInfoByIdUseCase by KoinJavaComponent.inject(
        GetContactInfoByIdUseCase::class.java)

    override fun validate(url: String): Boolean{
        // Take text with mailsystemstatistics/gotolinkmail, then mid=5&lsbu_id=7&redirect=, then
        // contacts/show/42 after more characters. Its groups give mid 5, lsbuId 7 and contactId
        // 42, and find allows text around the match.
        val pattern = Pattern.compile(
            ".+mailsystemstatistics\\/gotolinkmail.+mid=(\\d+)&lsbu_id=(\\d+)&redirect=.+contacts\\/show\\/(\\d+)"
        )
        return pattern.matcher(url).run {
            if (find()){
                mid = ConvertUtils.toInt(group(1))
                lsbuId = ConvertUtils.toInt(group(2))
                contactId = ConvertUtils.toInt(group(3))
                return@run true
            }
            // This is a non-local return from validate, so when nothing matches the fields keep
            // their earlier values.
            return false
        }
    }

    override fun pick(callback: LambdaDispatcher) {
        scope.launch {
            // If the lookup fails or yields null, nothing is opened and the callback is never
            // called.
            getContactInfoUseCase(contactId).getOrNull()?.let {
                val arg = Bundle().apply {
                    putLong("contact_id", contactId.toLong())
                    putLong("user_id", it.userId)
                    putString("person_name", it.name)
                    putInt("LSBU_ID", lsbuId)
                    putInt("MID", mid)
                }
                callback(ChatFragment.newInstance(arg))
            }
        }
    }
}
