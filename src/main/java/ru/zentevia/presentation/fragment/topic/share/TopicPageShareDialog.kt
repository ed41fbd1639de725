/*
 * Shows a dialog with a three-column grid of apps that accept plain-text ACTION_SEND, plus a
 * copy-to-clipboard entry, and shares a topic link through the tapped entry. The dialog is built
 * during construction. Building its grid reads shareTargets, which queries the package manager,
 * adds the copy pseudo target and orders the result by sharePackages. A tap either copies
 * shareText to the clipboard or sends it to the chosen package, and the dialog is dismissed in
 * both cases.
 */
package ru.zentevia.presentation.fragment.topic.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.Gravity
import android.widget.GridView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import ru.zentevia.R
import ru.zentevia.presentation.fragment.topic.model.GetTopicData
import ru.zentevia.presentation.fragment.workpage.adapter.ShareGridAdapter

class TopicPageShareDialog(
    internal val context: Context,
    private val topicInfo: GetTopicData.TopicData.TopicInfo?,
) {

    val dialog = MaterialAlertDialogBuilder(context).create().apply {
        setTitle(R.string.share_)
        setCanceledOnTouchOutside(true)
        // The outer qualifier is needed because inside the dialog's apply block a plain context
        // would resolve to the dialog's own context.
        val gridView = GridView(this@TopicPageShareDialog.context).apply {
            setPadding(
                0, context.resources.getDimensionPixelOffset(R.dimen.default_padding_medium),
                0, context.resources.getDimensionPixelOffset(R.dimen.default_padding_medium)
            )
            gravity = Gravity.CENTER
            numColumns = 3
            val gridAdapter = ShareGridAdapter(context)
            gridAdapter.addAll(shareTargets)
            adapter = gridAdapter
            // The tapped entry is told apart by package name. The copy pseudo target is recognised
            // by its fixed package string, and every other entry gets an ACTION_SEND intent
            // restricted to that package with setPackage.
            setOnItemClickListener { parent, _, position, _ ->
                val resolveInfo = gridAdapter.getItem(position) as ResolveInfo
                val packageName = resolveInfo.activityInfo.packageName
                if (packageName == "ru.zentevia.copy") {
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText("share",shareText)
                    )
                    // The confirmation is anchored to the grid view the tap came from.
                    Snackbar.make(
                        parent,
                        R.string.text_copied_to_device, Snackbar.LENGTH_LONG
                    ).show()
                }
                else{
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    shareIntent.setPackage(packageName)
                    context.startActivity(shareIntent)
                }
                dismiss()
            }
        }
        setView(gridView)
    }


    private var cachedShareTargets: ArrayList<ResolveInfo>? = null

    /**
     * Builds the ordered target list whenever cachedShareTargets is null and stores it there. Each
     * name in sharePackages contributes its first matching entry, in array order, and all
     * remaining entries follow in query order. Example: if the query returns
     * com.google.android.gm, an unlisted app X and com.whatsapp, the list becomes com.whatsapp,
     * the copy entry, com.google.android.gm, X.
     */
    val shareTargets: List<ResolveInfo>
        get() {
            if (cachedShareTargets == null) {
                val packageManager = context.packageManager
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                val resInfos = packageManager.queryIntentActivities(
                    shareIntent,
                    0
                )

                // pseudo target that copies the text to the clipboard
                val clipBoardResolveInfo = ResolveInfo().apply {
                    activityInfo = ActivityInfo().apply {
                        packageName = "ru.zentevia.copy"
                    }
                }
                // Appending the copy entry to the query result lets it go through the same
                // ordering as the real apps.
                resInfos.add(clipBoardResolveInfo)
                val loadedShareTargets: ArrayList<ResolveInfo> = ArrayList()
                for (provider in sharePackages) {
                    for (ri in resInfos) {
                        if (ri.activityInfo.packageName == provider) {
                            loadedShareTargets.add(ri)
                            // Only the first entry per listed package is taken here; other
                            // activities of that package are appended in the second pass.
                            break
                        }
                    }
                }
                for (otherTypeShares in resInfos) {
                    // Entries already placed in the priority pass are skipped, so no target
                    // appears twice.
                    if (!loadedShareTargets.contains(otherTypeShares)) {
                        loadedShareTargets.add(otherTypeShares)
                    }
                }
                cachedShareTargets = loadedShareTargets
            }
            return cachedShareTargets!!
        }

    /**
     * Recomputed on every read by filling the share_topic_link template with the topic name, user
     * name and URL name in that order; when topicInfo is null, all three arguments are null.
     */
    val shareText: String
        get() {
            val shareStringTemplate = context.getString(R.string.share_topic_link)
            return String.format(
                shareStringTemplate,
                topicInfo?.topicName, topicInfo?.userName, topicInfo?.urlName
            )
        }

    companion object {
        /**
         * "ru.zentevia.copy" must stay equal to the package name set on the copy target and
         * checked on click.
         */
        private val sharePackages = arrayOf(
            "com.whatsapp",
            "com.vkontakte.android",
            "com.viber.voip",
            "ru.zentevia.copy",
            "com.pinterest",
            "com.facebook.katana",
            "ru.ok.android",
            "com.twitter.android",
            "com.facebook.orca",
            "org.telegram.messenger",
            "com.google.android.gm"
        )
    }
}
