/*
 * Drives the profile header: the avatar image, the name and subtitle views, and the avatar action
 * dialog. photoManager builds that dialog, adding watch and delete entries while avatarUrl is
 * non-empty; delete asks for confirmation, and watch passes the URL to an AvatarViewer.
 * PhotoSelectedUpload reacts to a saved upload by storing the URL, redrawing the avatar, patching
 * a pending rubric_params bundle and persisting the URL. requestToDeleteAvatar clears the avatar
 * through the delete use case. avatarUrl is the shared state that these paths read and write.
 */
package ru.zentevia.presentation.fragment.profile.handler

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.FragmentActivity
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.addphoto.AddPhotoDialogItemList
import ru.zentevia.core.utils.addphoto.AddPhotoManager
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.domain.usecase.settings.DeleteProfileAvatarUseCase
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.profile.UploadProfileAvatar
import unnamed.AvatarViewer
import unnamed.DialogAction
import com.squareup.picasso.Callback
import unnamed.ProfileBlockClickListener
import unnamed.MultiplexedCallback2
import unnamed.ProfileRouter
import unnamed.ProfileUiHandlerProvider
import unnamed.hide
import unnamed.show

/**
 * The class is open so subclasses can override onAvatarUriSelected, which receives each photo that
 * the picker returns.
 */
open class MasterBlockHandler(
    @JvmField internal val fragment: ProfileFragment,
    view: View,
    photoPickerLauncher: ActivityResultLauncher<Intent>,
    photoPickerJellybeanLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    @JvmField internal val avatarOwner: ProfileRouter
) {
    @JvmField internal val activity: FragmentActivity = fragment.requireActivity()

    internal val avatarView: ImageView = view.findViewById(R.id.image_avatar)
    internal val nameView: TextView = view.findViewById(R.id.text_user_name)
    private val avatarPlaceholder: View = view.findViewById(R.id.group_avatar)
    internal val subtitleView: TextView = view.findViewById(R.id.text_user_status)
    internal val subtitleContainer: View = view.findViewById(R.id.button_subscribe)
    @JvmField internal val detailView: TextView = view.findViewById(R.id.text_user_description)

    private val deleteButton: Button = view.findViewById(R.id.action_delete_avatar)
    internal val deleteContainer: View = view.findViewById(R.id.progress_bar)
    private val deleteUseCaseLazy: Lazy<DeleteProfileAvatarUseCase> =
        KoinJavaComponent.inject(DeleteProfileAvatarUseCase::class.java)
    internal val deleteClickListener = ProfileBlockClickListener(this, placeholderCode)

    /**
     * Null or empty means there is no avatar: buildDialogItems then leaves out watch and delete,
     * and OPEN_AVATAR returns early. PhotoSelectedUpload sets it and requestToDeleteAvatar clears
     * it.
     */
    @JvmField internal var avatarUrl: String? = null
    @JvmField internal var avatarUploader: UploadProfileAvatar? = null

    init {
        // With no arguments, or with arguments lacking user_id, the action_delete_avatar button is
        // shown with a click listener built from the SET_AVATAR code; otherwise its visibility
        // stays as the layout set it.
        if (fragment.arguments == null || !fragment.requireArguments().containsKey("user_id")) {
            deleteButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(ProfileBlockClickListener(this@MasterBlockHandler, SET_AVATAR))
            }
        }
    }

    /**
     * Declared after the init block, so Kotlin creates it after that block runs; the anonymous
     * subclass reads avatarUrl when it is called, not when it is constructed.
     */
    @JvmField internal val photoManager: AddPhotoManager = object : AddPhotoManager(
        fragment,
        photoPickerLauncher,
        photoPickerJellybeanLauncher
    ) {
        // Example with an avatar set and base items [A, B, C]: watch goes to index 0, giving
        // [watch, A, B, C]. Delete then goes to index size - 1 = 3, giving [watch, A, B, delete,
        // C], just before the last base item. With an empty base list the result is [delete,
        // watch].
        override fun buildDialogItems(): ArrayList<AddPhotoDialogItemList> {
            val items = ArrayList(super.buildDialogItems())

            if (!avatarUrl.isNullOrEmpty()) {
                items.add(0, createDialogItem(R.string.label_watch, OPEN_AVATAR))
                items.add(items.size - 1, createDialogItem(R.string.label_delete, DELETE_AVATAR))
            }

            return items
        }

        // Only DELETE_AVATAR and OPEN_AVATAR are handled here; every other id goes to the
        // superclass.
        override fun handleSourceSelected(dialogId: Int) {
            when (dialogId) {
                DELETE_AVATAR -> {
                    // Nothing is deleted at this point; the confirmation dialog is given a
                    // DeleteAvatarDialogListener that holds this handler.
                    DialogUtils.showTwoButtonDialog(
                        activity,
                        null,
                        activity.getString(R.string.description_delete_photo),
                        activity.getString(R.string.action_delete_photo),
                        activity.getString(R.string.action_cancel),
                        DeleteAvatarDialogListener(this@MasterBlockHandler),
                        DialogAction(18),
                        true
                    )
                }

                // Rechecked because the URL can be cleared between building the dialog and the
                // choice. The casts throw ClassCastException unless avatarOwner is a
                // MultiplexedCallback2 whose target is an AvatarViewer.
                OPEN_AVATAR -> {
                    if (avatarUrl.isNullOrEmpty()) return
                    ((avatarOwner as MultiplexedCallback2).target as AvatarViewer).showAvatar(avatarUrl!!)
                }

                else -> super.handleSourceSelected(dialogId)
            }
        }

        // Each picked photo is forwarded to onAvatarUriSelected, which does nothing in this class.
        override fun onPhotoPicked(uri: Uri) = onAvatarUriSelected(uri)
    }

    internal fun displayAvatar(avatar: String) {
        // The view stays hidden until a branch below shows it. Input that is blank after trimming
        // characters up to the space character, such as "  ", gets default_off_avatar at once with
        // no load.
        avatarView.visibility = View.INVISIBLE
        if (avatar.trim { it <= ' ' }.isEmpty()) {
            avatarView.visibility = View.VISIBLE
            hide(avatarPlaceholder)
            avatarView.setImageResource(R.drawable.default_off_avatar)
        } else {
            PhotoUtils.loadImage(
                avatarView,
                R.drawable.default_avatar,
                R.drawable.default_avatar,
                avatar,
                false,
                object : Callback {
                    // Both success and error show the view and hide the placeholder group; only
                    // the error path replaces default_avatar with default_off_avatar.
                    override fun onSuccess() {
                        show(avatarView)
                        hide(avatarPlaceholder)
                    }

                    override fun onError(e: Exception?) {
                        show(avatarView)
                        hide(avatarPlaceholder)
                        avatarView.setImageResource(R.drawable.default_off_avatar)
                    }
                })
        }
    }

    /**
     * Runs after an upload is saved; when uiHandlerSource is null, only the handler state and the
     * persisted value change.
     */
    internal class PhotoSelectedUpload(
        private val masterBlock: MasterBlockHandler,
        private val uiHandlerSource: MultiplexedCallback2?,
        fragment: ProfileFragment
    ) : UploadProfileAvatar(fragment) {
        override fun onAvatarSaved(avatarUrl: String) {
            masterBlock.avatarUrl = avatarUrl
            masterBlock.displayAvatar(avatarUrl ?: "")

            if (uiHandlerSource != null) {
                // The cast throws ClassCastException if the target is not a ProfileUiHandler. When
                // a pending bundle holds RubricParams with additionalParams, userAvatar is set to
                // the new URL and the params are put back under rubric_params; any null along that
                // chain skips the update.
                val conversionsBlock =
                    (uiHandlerSource.target as ProfileUiHandler).conversionsBlock
                if (conversionsBlock != null && conversionsBlock.pendingBundle != null) {
                    val params =
                        conversionsBlock.pendingBundle!!.getSerializable("rubric_params") as RubricParams?
                    if (params != null) {
                        val additionalParams = params.additionalParams
                        if (additionalParams != null) {
                            additionalParams.userAvatar = avatarUrl
                            conversionsBlock.pendingBundle!!.putSerializable(
                                "rubric_params",
                                params
                            )
                        }
                    }
                }
            }

            UserPersisted.persisted.putString("user_avatar", avatarUrl)
        }
    }

    // Удаляет аватар профиля
    suspend fun requestToDeleteAvatar(progressDialog: ProgressDialog) {
        // The dialog is dismissed in each fold branch and again in finally, so it also closes if
        // the call throws or the coroutine is cancelled. On success avatarUrl becomes null, which
        // drops watch and delete from the next dialog, and an empty string is stored under
        // user_avatar.
        val deleteUseCase = deleteUseCaseLazy.value
        try {
            deleteUseCase.deleteProfileAvatar().fold(onSuccess = {
                avatarUrl = null
                avatarView.setImageResource(R.drawable.ic_avatar_placeholder)
                UserPersisted.persisted.putString("user_avatar", "")

                progressDialog.dismiss()
            }, onFailure = { progressDialog.dismiss() })
        } finally {
            progressDialog.dismiss()
        }
    }

    open fun onAvatarUriSelected(uri: Uri?) {}

    companion object {
        /**
         * These are dialog ids checked in handleSourceSelected, plus SET_AVATAR for the delete
         * button's click listener. An id equal to DELETE_AVATAR or OPEN_AVATAR never reaches the
         * superclass handler.
         */
        private const val SET_AVATAR = 1
        private const val DELETE_AVATAR = 3
        private const val OPEN_AVATAR = 4
        internal const val placeholderCode = 0
    }
}
