/*
 * Turns a link's parameter pairs into the Bundle or Intent that opens the linked screen. Each
 * params item is read as a pair: the key is at index 0 and the value at index 1. Each builder
 * picks the keys it needs and converts values to Long or Int, so a non-numeric value throws
 * NumberFormatException. The rubric and work-search builders wrap their values in a RubricParams
 * stored under "rubric_params".
 */
package ru.zentevia.linkhandler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity
import ru.zentevia.server.entities.items.EntityItemSection
import ru.zentevia.server.entities.links.EntityLinkType
import ru.zentevia.utils.ext.utf8

object LinkBundleBuilder {

    /**
     * Read as the rubric "from" key; it is public, unlike the other key constants.
     */
    val FROM_KEY = "from"
    private const val KEY_INDEX = 0
    private const val VALUE_INDEX = 1

    private const val TOPIC_ID_KEY = "topic_id"
    private const val TOPIC_PAGE_TYPE_KEY = "content_type"

    private const val RUBRIC_TITLE_NAME_KEY = "title_name"
    private const val RUBRIC_ID_KEY = "parent_id"

    fun buildProfileBundle(linkType: EntityLinkType): Bundle = buildBundle(linkType, "user_id")
    fun buildFeedbackBundle(linkType: EntityLinkType): Bundle = buildBundle(linkType, "user_id")
    fun buildBlogBundle(linkType: EntityLinkType): Bundle = buildBundle(linkType, "user_id")
    fun buildShopRulesBundle(linkType: EntityLinkType): Bundle = buildBundle(linkType, "user_id")

    fun buildMasterShopBundle(linkType: EntityLinkType): Bundle {
        return buildProfileBundle(linkType).apply {
            putBoolean("master_shop_section_proxy", true)
        }
    }

    /**
     * Copies only pairs whose key equals id, storing the value as a Long under that same key. With
     * several matches the last one wins, and with none the Bundle stays empty.
     */
    private fun buildBundle(linkType: EntityLinkType, id: String): Bundle {
        return Bundle().apply {
            linkType.params.forEach { item ->
                if (item[KEY_INDEX] == id) {
                    putLong(id, item[VALUE_INDEX].toLong())
                }
            }
        }
    }

    /**
     * "topic_id" keeps its name, while "content_type" is stored as an Int under "topic_page_type".
     * All other pairs are dropped.
     */
    fun buildTopicPageBundle(linkType: EntityLinkType) = Bundle().apply {
        linkType.params.forEach { item ->
            when (item[KEY_INDEX]) {
                TOPIC_ID_KEY -> putLong("topic_id", item[VALUE_INDEX].toLong())
                TOPIC_PAGE_TYPE_KEY -> putInt("topic_page_type", item[VALUE_INDEX].toInt())
                else -> Unit
            }
        }
    }

    /**
     * Every pair is copied as a String under its own key, so a repeated key keeps its last value.
     */
    fun buildWorkPageBundle(linkType: EntityLinkType) = Bundle().apply {
        linkType.params.forEach { item ->
            putString(item[KEY_INDEX], item[VALUE_INDEX])
        }
    }

    /**
     * Missing keys leave the defaults: empty name, id 0 and from 0. For example, the pairs
     * title_name=Shoes, parent_id=12 and from=3 give RubricParams with parentId 12, categoryName
     * "Shoes" and from 3.
     */
    fun buildRubricBundle(linkType: EntityLinkType): Bundle {
        var categoryName = ""
        var rubricId: Long = 0
        var from = 0

        linkType.params.forEach { item ->
            when (item[KEY_INDEX]) {
                RUBRIC_TITLE_NAME_KEY -> categoryName = item[VALUE_INDEX]
                RUBRIC_ID_KEY -> rubricId = item[VALUE_INDEX].toLong()
            }
            if (item[KEY_INDEX] == FROM_KEY) {
                from = item[VALUE_INDEX].toInt()
            }
        }

        return createBundleByCategory(rubricId, categoryName, from)
    }

    private fun createBundleByCategory(rubricId: Long, categoryName: String, from: Int): Bundle {
        val rubricParams = RubricParams().apply {
            this.from = from
            parentId = rubricId
            this.categoryName = categoryName
            breadCrumbs = createBreadCrumbs(rubricId)
        }

        return Bundle().apply {
            putSerializable("rubric_params", rubricParams)
        }
    }

    /**
     * The list holds one section, the rubric itself, marked as a bread crumb and not colorable.
     */
    private fun createBreadCrumbs(rubricId: Long): ArrayList<EntityItemSection> {
        val section = EntityItemSection().apply {
            colorable = false
            id = rubricId
            breadCrumb = true
        }

        return ArrayList<EntityItemSection>().apply { add(section) }
    }

    /**
     * Uses the first pair's value whatever its key, so an empty params list throws
     * IndexOutOfBoundsException.
     */
    fun buildPictureIntent(context: Context, linkType: EntityLinkType): Intent {
        val uri = linkType.params[0][VALUE_INDEX]
        val intent = Intent(context, PhotoViewerActivity::class.java)

        intent.putExtra("pictures", ArrayList(listOf(uri)))

        return intent
    }

    /**
     * Only the first pair's value is used as the search name. With no pairs the RubricParams keeps
     * its defaults.
     */
    fun buildWorkSearchBundle(linkType: EntityLinkType): Bundle {
        val rubricParams = RubricParams()

        if (linkType.params.size > 0) {
            val workName = linkType.params[0][VALUE_INDEX]
            rubricParams.additionalParams.searchName = workName.utf8()
        }

        return Bundle().apply {
            putSerializable("rubric_params", rubricParams)
        }
    }

    /**
     * With no pairs an empty name still goes through utf8() and is stored under "search_name".
     */
    fun buildMasterSearchBundle(linkType: EntityLinkType): Bundle {
        var masterName = ""

        if (linkType.params.size > 0) {
            masterName = linkType.params[0][VALUE_INDEX]
        }

        return Bundle().apply {
            putString("search_name", masterName.utf8())
        }
    }

}
