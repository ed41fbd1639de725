/*
 * Builds a share dialog whose grid lists the apps that accept plain-text ACTION_SEND intents, plus
 * a pseudo target for the clipboard. The constructor collects and orders the targets once.
 * onItemClick reads shareText, shareUrl and authorName at tap time, so callers set them before
 * showing shareDialog. A tap goes to the Pinterest helper, the clipboard, or a send intent for the
 * chosen app, and then closes the dialog.
 */
package ru.zentevia.presentation.fragment.mastershop.handler

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.GridView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.zentevia.R
import ru.zentevia.presentation.fragment.workpage.adapter.ShareGridAdapter

import unnamed.AppUiUtils

/**
 * Share dialog with a grid of the installed share targets, `PREFERRED_PACKAGES`
 * first, plus an entry that copies the text to the clipboard.
 */
class ShareShopHandler(private val activity: Activity) :
    AdapterView.OnItemClickListener {

    private val dialog: AlertDialog
    /** The share dialog, for the screens that open it from their menu. */
    val shareDialog: AlertDialog get() = dialog
    private val shareTargets: ArrayList<ResolveInfo>

    var shareText = ""
    var shareUrl = ""
    var authorName = ""

    var sharing = false

    init {
        val packageManager = activity.packageManager
        val baseIntent = Intent()
        baseIntent.setAction(Intent.ACTION_SEND)
        baseIntent.setType("text/plain")
        val infos = packageManager.queryIntentActivities(baseIntent, 0)
        // Pseudo target for copying to the clipboard.
        val copyInfo = ResolveInfo()
        // The pseudo target carries only a package name, which onItemClick matches to pick the
        // clipboard branch.
        copyInfo.activityInfo = ActivityInfo()
        copyInfo.activityInfo.packageName = "ru.zentevia.copy"
        infos.add(copyInfo)
        val resolvedInfos = ArrayList<ResolveInfo>()
        // Preferred apps come first, in PREFERRED_PACKAGES order and one activity each, and the
        // rest follow in query order. For example, query results gmail, telegram, whatsapp, copy
        // become whatsapp, copy, telegram, gmail.
        for (packageName in PREFERRED_PACKAGES) {
            for (info in infos) {
                if (info.activityInfo.packageName == packageName) {
                    resolvedInfos.add(info)
                    break
                }
            }
        }
        // Only the exact objects already placed are skipped, so a second activity of a preferred
        // package is still appended here in query order.
        for (info in infos) {
            if (!resolvedInfos.contains(info)) {
                resolvedInfos.add(info)
            }
        }
        shareTargets = resolvedInfos
        // A three-column grid with 12dp vertical padding is the dialog's whole content, and this
        // class handles its taps.
        dialog = MaterialAlertDialogBuilder(this.activity).create()
        dialog.setTitle(R.string.share)
        dialog.setCanceledOnTouchOutside(true)
        val context: Context = activity
        val gridView = GridView(context)
        gridView.setPadding(
            0,
            context.resources.getDimensionPixelOffset(R.dimen.dp_12),
            0,
            context.resources.getDimensionPixelOffset(R.dimen.dp_12),
        )
        gridView.setGravity(Gravity.CENTER)
        gridView.setNumColumns(3)
        val adapter = ShareGridAdapter(context)
        adapter.addAll(shareTargets)
        gridView.setAdapter(adapter)
        gridView.setOnItemClickListener(this@ShareShopHandler)
        dialog.setView(gridView)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // position indexes shareTargets, which the grid adapter received in the same order. A null
        // package closes the dialog without sharing.
        val packageName = shareTargets[position].activityInfo?.packageName
        if (packageName != null) {
            // Any package containing com.pinterest uses the Pinterest helper, the only branch that
            // passes shareUrl.
            if (packageName.contains("com.pinterest", false)) {
                AppUiUtils.shareToPinterest(
                    this.activity,
                    shareText,
                    shareUrl,
                    String.format(
                        activity.getString(R.string.share_shop_format),
                        authorName,
                        shareText,
                    ),
                )
            } else if (packageName == "ru.zentevia.copy") {
                // Only shareText is copied, without the author format the other branches use.
                val str = shareText
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", str)
                clipboard.setPrimaryClip(clip)
                AppUiUtils.showShortToastRes(activity, R.string.place_in_cb)
            } else {
                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    String.format(
                        activity.getString(R.string.share_shop_format),
                        authorName,
                        shareText,
                    ),
                )
                AppUiUtils.startIntentSafely(activity, intent, shareTargets[position])
            }
        }
        // Runs after every branch, so any tap closes the dialog.
        dialog.dismiss()
    }

    companion object {
        /**
         * Includes the clipboard pseudo package, so the copy entry is ranked among the preferred
         * apps.
         */
        private val PREFERRED_PACKAGES = arrayOf(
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
            "com.google.android.gm",
        )
    }

}
