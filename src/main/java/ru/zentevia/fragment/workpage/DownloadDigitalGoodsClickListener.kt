/*
 * Handles a click by checking external storage, then showing the progress view and requesting
 * download links for the fragment's item.
 */
package ru.zentevia.fragment.workpage

import android.view.View
import ru.zentevia.server.lmService
import ru.zentevia.utils.PermissionUtils
import ru.zentevia.utils.ext.consume

/**
 * Запрос ссылок на скачивание цифрового товара
 */
internal class DownloadDigitalGoodsClickListener(
        private val fragment: WorkPageFragment,
        private val progress: View
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both fragment.owner here and fragment.ms below must be non-null at click time, since !!
        // throws otherwise. A failed storage check does nothing.
        if (PermissionUtils.isExternalStorageAvailable(fragment, fragment.owner!!)) {
            progress.visibility = View.VISIBLE
            lmService.getDownloadLinks(fragment.ms!!.itemId).consume(
                    DownloadLinksSuccessHandler(this),
                    DownloadLinksErrorHandler(this)
            )
        }
    }

}
