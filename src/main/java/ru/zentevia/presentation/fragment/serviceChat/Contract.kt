/*
 * Defines the view, model and view-model contracts for the service chat screen. The model decodes
 * a JSON response whose data.messages holds messages, each pairing meta info with a list of
 * Template blocks. A TemplateParser turns each Template into ViewData. The view then receives
 * MessageEntity objects, which carry the same MessageMetaInfo type alongside that rendered
 * content. ItemType ids tag each ViewData kind as image, text or link.
 */
package ru.zentevia.presentation.fragment.serviceChat

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.ServiceChatItem

interface Contract {

    interface View {

        enum class ItemType(val id: Int) {
            IMAGE(1), TEXT(2), LINK(3);

            companion object {
                /**
                 * Linear scan over the three constants; an id that matches none of them, such as
                 * 4, yields null rather than throwing.
                 */
                fun itemTypeById(id: Int): ItemType? {
                    for (type in values()) {
                        if (type.id == id)
                            return type
                    }
                    return null
                }
            }
        }

        /**
         * One chat message ready for display: meta info of the model's MessageMetaInfo type plus
         * its rendered ViewData items.
         */
        class MessageEntity(
            var meta: Model.MessageMetaInfo,
            var content: List<ViewData>
        ) : Serializable

        /**
         * Each implementation below fixes type to one ItemType constant, which gives consumers a
         * tag to branch on.
         */
        interface ViewData : ServiceChatItem {
            override val type: ItemType
        }

        /**
         * pressed defaults to a no-op, so an item without an action can still be invoked.
         */
        class TextItem(val text: String, val pressed: () -> (Unit) = {})

        class TextViewData(
            val items: List<TextItem>,
            val title: String,
        ) : ViewData {
            override val type = ItemType.TEXT
        }

        /**
         * link, color and textColor may be null; pressed defaults to a no-op, like TextItem's.
         */
        class LinkViewData(
            val text: String, val link: String?,
            val color: String?, val textColor: String?,
            val pressed: () -> (Unit) = {}
        ) : ViewData {
            override val type = ItemType.LINK
        }

        class ImageViewData(
            val imageUrl: String,
        ) : ViewData {
            override val type = ItemType.IMAGE
        }

        fun showLoadPageError(trueOrFalse: Boolean)
        fun progressBar(isShown: Boolean)
        fun updateItems(viewData: List<MessageEntity>)
    }


    interface Model {
        /**
         * Top-level response body; data stays null when the JSON has no data field.
         */
        class Response : EntityDefaultData() {
            @SerializedName("data")
            var data: ResponseMessages? = null
        }

        class ResponseMessages : Serializable {
            /**
             * The JSON key messages maps to templates, which is null when that key is absent.
             */
            @SerializedName("messages")
            var templates: List<MessageEntityResponse>? = null
        }

        fun needReload(): Boolean

        /**
         * Shared by the model response and the view's MessageEntity; the false default for
         * default_collapsed applies when Kotlin code constructs it directly.
         */
        class MessageMetaInfo(
            @SerializedName("date_send")
            var dateSend: String,
            @SerializedName("collapsed_text_preview")
            var textPreview: String,
            @SerializedName("collapsed_default")
            var default_collapsed: Boolean = false,
            @SerializedName("avatar_url")
            var avatarUrl: String
        ) : Serializable

        data class Action(
            @SerializedName("id")
            val id: Int,
        )

        /**
         * One content block whose template id and free-form model parameters are left untyped
         * here; items may be null and carry nested parameter sets, each with its own action.
         */
        data class Template(
            @SerializedName("template")
            val templateId: Int,
            @SerializedName("model")
            val params: Map<String, Any>,
            @SerializedName("action")
            val action: Action,
            @SerializedName("items")
            val items: List<TemplateItem>?
        )

        data class TemplateItem(
            @SerializedName("model")
            val params: Map<String, Any>,
            @SerializedName("action")
            val action: Action

        )

        /**
         * A message as decoded: it has the same meta type as the view's MessageEntity, but its
         * content is still unparsed Template objects.
         */
        class MessageEntityResponse(
            var meta: MessageMetaInfo,
            var content: List<Template>
        ) : Serializable

        /**
         * Callback-based fetch: success receives the decoded message list, and error receives no
         * details.
         */
        fun loadServiceChat(success: (List<MessageEntityResponse>) -> Unit, error: () -> (Unit))

    }

    interface ViewModel {
        /**
         * forced defaults to false, so calling load() with no argument makes the non-forced call.
         */
        fun load(forced: Boolean = false)
    }
}
