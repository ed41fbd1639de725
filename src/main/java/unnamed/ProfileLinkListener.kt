package unnamed

import ru.zentevia.R
import ru.zentevia.common.ext.ContextExt
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.links.CustomMovementMethod
import ru.zentevia.presentation.fragment.profile.handler.CommonProfileInformationHandler

// Stands in for the profile status text's listener: a tapped link opens its URL, and a tap outside
// any link (own profile only) opens the status editor, which saves through StatusChangeCallback.
class ProfileLinkListener(
    private val handler: CommonProfileInformationHandler
) : StringConsumer, CustomMovementMethod.OnNoLinkListener {

    override fun accept2(str: String) {
        val activity = handler.activity ?: return
        ContextExt.instance.openUrlFromContext(activity, str)
    }

    override fun onNoLink() {
        val activity = handler.activity ?: return
        DialogUtils.showDialogWithEditText(
            activity,
            activity.getString(R.string.status),
            handler.lastStatus,
            null,
            activity.getString(R.string.save),
            true,
            null,
            CommonProfileInformationHandler.StatusChangeCallback(handler)
        )
    }
}
