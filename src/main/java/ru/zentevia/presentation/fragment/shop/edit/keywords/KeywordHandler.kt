/*
 * Runs an Android screen where the user builds a list of keywords, either tags or materials
 * depending on the FieldOpeningHandler.Keywords value in the arguments bundle. The constructor
 * sets the description and hint text and registers a pre-draw listener on the tag container.
 * setupListeners wires the input field, the suggestion adapter and KeywordsHandler, the editor,
 * text and button listeners, and then replays saved keywords through addKeyword. Each keyword
 * becomes an inflated chip kept in keywordViews, with its full text in the view tag, which
 * getKeywords reads back. input, suggestAdapter and keywordsHandler are lateinit and are assigned
 * only in setupListeners, so code that reads them must run after it.
 */
package ru.zentevia.presentation.fragment.shop.edit.keywords

import android.animation.LayoutTransition
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import java.util.Locale

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.networking.entities.keywords.EntityKeywordSuggest
import ru.zentevia.core.networking.entities.workforedit.EntityTags
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler
import ru.zentevia.presentation.view.StackLayout

import unnamed.KeywordCallback
import unnamed.KeywordsWatcherListener
import unnamed.RemoteConfigFetchTask

/**
 * Bundle key for the FieldOpeningHandler.Keywords mode. Every check compares against TAGS, so a
 * missing or mistyped value falls into the materials branch.
 */
const val KEYWORDS_TYPE = "keywords_type"
/**
 * Bundle key for the saved keyword list; setupListeners casts each element to EntityTags, so any
 * other element type throws ClassCastException.
 */
const val KEYWORDS = "keywords"

class KeywordHandler(private val fragment: Fragment,
                     private val arguments: Bundle,
                     private val rootView: View,
                     @JvmField internal val callback: KeywordCallback) {

    /**
     * Nullable because the fragment may be detached; the many activity!! uses below require the
     * fragment to be attached when they run.
     */
    private val activity = fragment.activity as MainActivity?
    @JvmField internal val keywordViews = ArrayList<View>()
    internal lateinit var suggestAdapter: KeywordSuggestAdapter
    internal lateinit var keywordsHandler: KeywordsHandler
    internal lateinit var input: AutoCompleteTextView

    //-------------------------------------
    //     Views
    //-------------------------------------

    @JvmField internal val clearButton: ImageView = rootView.findViewById(R.id.input_clear_button)
    private val scrollView: ScrollView = rootView.findViewById(R.id.scroll_keywords)
    @JvmField internal val doneButton: Button = rootView.findViewById(R.id.done_button)
    @JvmField internal val tagContainer: StackLayout = rootView.findViewById(R.id.tag_root_container)

    init {
        val addAttributes: LinearLayout = rootView.findViewById(R.id.add_attributes_container)
        val deleteAttributes: LinearLayout = rootView.findViewById(R.id.delete_attributes_container)
        val changeAttributes: LinearLayout = rootView.findViewById(R.id.change_attributes_container)
        // One transition object shared by tagContainer here and by the three attribute containers
        // in setupListeners.
        val layoutTransition = LayoutTransition()
        tagContainer.layoutTransition = layoutTransition
        // API 33 and up uses the typed getSerializable; older versions cast with as?, which yields
        // null on a type mismatch instead of throwing.
        val type = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KEYWORDS_TYPE, FieldOpeningHandler.Keywords::class.java)
        } else {
            arguments.getSerializable(KEYWORDS_TYPE) as? FieldOpeningHandler.Keywords
        }
        if (type == FieldOpeningHandler.Keywords.TAGS) {
            rootView.findViewById<TextView>(R.id.keywords_description).setText(R.string.keywords_instructions_tags)
            rootView.findViewById<AutoCompleteTextView>(R.id.tag_input).setHint(R.string.keywords_choose_tags)
        } else {
            rootView.findViewById<TextView>(R.id.keywords_description).setText(R.string.keywords_instructions_materials)
            rootView.findViewById<AutoCompleteTextView>(R.id.tag_input).setHint(R.string.keywords_choose_materials)
        }
        // The listener gets the same three containers, transition and handler that setupListeners
        // takes as parameters.
        tagContainer.registerPreDrawListener(
                RemoteConfigFetchTask(
                        addAttributes,
                        layoutTransition,
                        deleteAttributes,
                        changeAttributes,
                        this
                )
        )
    }

    /**
     * Strips every character with code 32 or below from both ends, then lowercases with the
     * default locale; for example "  Кот\n" becomes "кот". An empty or all-whitespace input
     * returns "", because startIndex2 runs past endIndex2 and the substring is empty.
     */
    fun getInputText(): String {
        var text = input.text.toString()
        var startIndex: Int
        var endIndex: Int
        var startFound = false
        var startIndex2 = 0
        var endIndex2 = text.length - 1
        // Trims characters up to ' ' from both ends
        while (startIndex2 <= endIndex2) {
            // Scans the front until the first visible character is found, then scans back from the
            // end.
            startIndex = if (!startFound) startIndex2 else endIndex2
            endIndex = text[startIndex].code
            val b = endIndex <= 32
            if (!startFound) {
                if (b.not()) startFound = true else startIndex2++
            } else {
                if (b.not()) break else endIndex2--
            }
        }
        endIndex = endIndex2 + 1
        text = text.substring(startIndex2, endIndex).lowercase(Locale.getDefault())
        return text
    }

    fun isTagsMode(): Boolean {
        val type = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KEYWORDS_TYPE, FieldOpeningHandler.Keywords::class.java)
        } else {
            arguments.getSerializable(KEYWORDS_TYPE) as? FieldOpeningHandler.Keywords
        }
        return type == FieldOpeningHandler.Keywords.TAGS
    }

    /**
     * The minimum number of chips that enables the done button and sets limitReached: 2 for tags,
     * 1 for materials.
     */
    fun getMaxKeywords(): Int {
        val type = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KEYWORDS_TYPE, FieldOpeningHandler.Keywords::class.java)
        } else {
            arguments.getSerializable(KEYWORDS_TYPE) as? FieldOpeningHandler.Keywords
        }
        return if (type == FieldOpeningHandler.Keywords.TAGS) 2 else 1
    }

    /**
     * Получение слов(добавленных) с попаданием их в результирующий список
     * в оригинальном виде(в том числе, с учётом регистра)
     * @return Result list of added keywords
     */
    fun getKeywords(): ArrayList<String> {
        // Returns the full keyword stored in each view tag, not the possibly shortened text shown
        // on the chip.
        val result = ArrayList<String>()
        for (item in keywordViews) {
            result.add(item.tag as String)
        }
        return result
    }

    /**
     * Метод добавления слов(добавленных) в представление слов
     * с учётом содержимого и ввода тег/материал
     * @param keyword Keyword string to add to view
     */
    fun addKeyword(keyword: String) {
        // Empty strings are dropped silently. addKeyword does not call isValidKeyword, so keywords
        // replayed from the bundle skip that check.
        if (keyword.isEmpty()) return
        val type = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KEYWORDS_TYPE, FieldOpeningHandler.Keywords::class.java)
        } else {
            arguments.getSerializable(KEYWORDS_TYPE) as? FieldOpeningHandler.Keywords
        }
        // Hard cap on chips (20 tags, 10 materials), separate from the minimum that getMaxKeywords
        // returns.
        val maxTagCount = if (type == FieldOpeningHandler.Keywords.TAGS) 20 else 10

        // At the cap, the typed text is cleared, the keyword is discarded and a mode-specific
        // message is shown.
        if (keywordViews.size >= maxTagCount) {
            input.setText("")

            if (isTagsMode())
            {
                val messageTag = activity!!.getString(R.string.remove_old_tags_please)
                DialogUtils.showMessage(messageTag, activity)
            }
            else
            {
                val messageMat = activity!!.getString(R.string.remove_old_materials_please)
                DialogUtils.showMessage(messageMat, activity)
            }
        } else {
            // Splitting both sides on single spaces and comparing the lists gives the same result
            // as exact, case-sensitive string equality.
            val keywordParts = keyword.split(" ").toList()
            val addedTag = keywordViews.firstOrNull {
                it.tag.toString().split(" ").toList() == keywordParts
            }
            if (addedTag != null) {
                val addedTagText = addedTag.tag.toString()
                // The placeholder is always replaced, because addedTag itself matches; the last
                // matching view is used, scrolled into view and blinked instead of adding a
                // duplicate.
                var finalItem = View(activity)
                for (item in keywordViews) {
                    if (item.tag == addedTagText) {
                        finalItem = item
                    }
                }
                scrollView.smoothScrollTo(0, finalItem.bottom)
                finalItem.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.blink))
                return
            }

            val inflater = activity!!.layoutInflater
            val child = inflater.inflate(R.layout.item_tag, tagContainer, false)
            val tvTag = child.findViewById<TextView>(R.id.tag_text)
            tvTag.text = keyword
			// Measuring with zero specs (UNSPECIFIED) gives the chip's natural width for the full
			// keyword.
			child.measure(0, 0)
			val w = child.measuredWidth
			val h = child.measuredHeight
			val viewSize = Point()
			viewSize.x = w
			viewSize.y = h
			child.measure(viewSize.x, viewSize.y)
			// A chip at least as wide as the container's lastWidth shows only the first five
			// characters plus "..."; the tag set below still holds the full keyword.
			if (viewSize.x >= tagContainer.lastWidth) {
				val t = keyword.substring(0, 5) + "..."
				tvTag.text = t
			}
            child.tag = keyword
            keywordViews.add(child)
            // Example: in tags mode the done button stays disabled with one chip and becomes
            // enabled when the second chip is added.
            doneButton.isEnabled = keywordViews.size >= getMaxKeywords()
            val deleteButton = child.findViewById<View>(R.id.delete_tag_button)
            // Deleting refreshes the done button, but limitReached is updated only when the
            // callback is a FragmentKeywordCallback.
            deleteButton.setOnClickListener {
				tagContainer.removeView(child)
				keywordViews.remove(child)
				doneButton.isEnabled = keywordViews.size >= getMaxKeywords()
				if (this@KeywordHandler.callback is FragmentKeywordCallback) {
					this@KeywordHandler.callback.fragment.limitReached =
						tagContainer.childCount >= getMaxKeywords()
				}
			}
            tagContainer.addView(child)
        }
    }

    companion object {
        /**
         * Must run before getInputText, or before the over-cap path of addKeyword, because those
         * read input, which is assigned here.
         */
        fun setupListeners(
                addAttributes: LinearLayout,
                layoutTransition: LayoutTransition,
                deleteAttributes: LinearLayout,
                changeAttributes: LinearLayout,
                handler: KeywordHandler
        ) {


            addAttributes.layoutTransition = layoutTransition
            deleteAttributes.layoutTransition = layoutTransition
            changeAttributes.layoutTransition = layoutTransition

            handler.input = handler.rootView.findViewById(R.id.tag_input)

            handler.suggestAdapter = KeywordSuggestAdapter(handler.activity!!, handler.arguments, R.layout.item_keyword_hint)
            handler.input.setAdapter(handler.suggestAdapter)
            handler.keywordsHandler = KeywordsHandler(
                    handler.fragment,
                    handler.arguments,
                    object : KeywordsHandler.KeywordsAppenderListener {
                        // Each result replaces the adapter contents instead of appending to them.
                        override fun onDataReceived(keywords: List<EntityKeywordSuggest>) {
                            handler.suggestAdapter.clear()
                            handler.suggestAdapter.addAll(keywords)
                        }

                        // With no result, the dropdown closes and old suggestions are cleared so
                        // that stale ones do not reappear.
                        override fun onResultNotFound() {
                            handler.input.dismissDropDown()
                            handler.suggestAdapter.clear()
                        }
                    }
            )

            handler.input.onItemClickListener = KeywordSuggestClickListener(handler)

            handler.input.inputType = InputType.TYPE_CLASS_TEXT
            // On an editor action with valid text, the normalized text is added and the field is
            // cleared. Returning false for invalid text leaves the action to default handling. The
            // as cast requires the callback to be a FragmentKeywordCallback.
            handler.input.setOnEditorActionListener { _, _, _ ->
                if (isValidKeyword(handler.getInputText())) {
                    handler.addKeyword(handler.getInputText())
                    handler.input.setText("")
                    val keywordsFragment = (handler.callback as FragmentKeywordCallback).fragment
                    keywordsFragment.limitReached =
                            keywordsFragment.keywordHandler.tagContainer.childCount >=
                                    keywordsFragment.keywordHandler.getMaxKeywords()
                } else return@setOnEditorActionListener false
                true
            }

            handler.input.addTextChangedListener(KeywordsWatcher(object: KeywordsWatcherListener { override fun getKeywordHandler(): Any = handler }))

            handler.clearButton.setOnClickListener(KeywordClickListener(handler, 0))
            handler.doneButton.setOnClickListener(KeywordClickListener(handler, 1))

            // Saved keywords go through addKeyword, so they are subject to the cap, deduplication
            // and done-button updates like typed ones.
            val entityKeywordList = if (Build.VERSION.SDK_INT >= 33) {
                handler.arguments.getSerializable(KEYWORDS, ArrayList::class.java)
            } else {
                handler.arguments.getSerializable(KEYWORDS) as? ArrayList<*>
            }

            if (entityKeywordList != null) {

                if (entityKeywordList.isNotEmpty()) {
                    for (keyword in entityKeywordList) {
                        val entityTags = keyword as EntityTags
                        val type = if (Build.VERSION.SDK_INT >= 33) {
                            handler.arguments.getSerializable(KEYWORDS_TYPE, FieldOpeningHandler.Keywords::class.java)
                        } else {
                            handler.arguments.getSerializable(KEYWORDS_TYPE) as? FieldOpeningHandler.Keywords
                        }
                        // Tags mode takes each EntityTags.tag; any other mode takes
                        // EntityTags.material.
                        if (type == FieldOpeningHandler.Keywords.TAGS) {
                            handler.addKeyword(entityTags.tag)
                        } else {
                            handler.addKeyword(entityTags.material)
                        }
                    }
                }
            }
        }

        /**
         * Valid means non-empty, no match for LATIN_REGEX anywhere, and at least one match for
         * CYRILLIC_REGEX.
         */
        fun isValidKeyword(keyword: String): Boolean {
            return keyword.isNotEmpty() && !StringUtils.LATIN_REGEX.matcher(keyword).find() &&
                    StringUtils.CYRILLIC_REGEX.matcher(keyword).find()
        }
    }



}
