/*
 * Holds the data of one digital work being bought and runs the checkout calls for it.
 * digitalPurchaseInfo hands display fields to the caller at once. appendDigitalPurchase and
 * getDownloadLinks send requests through getLmService and report through callbacks. downloadFiles
 * passes the resulting links to DownloadUtils.
 */
package ru.zentevia.fragment.digital_goods.model

import android.content.Context
import android.widget.Toast
import ru.zentevia.persisted.User
import ru.zentevia.server.getLmService
import ru.zentevia.fragment.cart.third.ConfirmationUtils
import ru.zentevia.utils.DownloadUtils
import ru.zentevia.utils.ext.consume

class CheckoutDigitalPurchaseModel(
    private val context: Context,
    private val timeShow: Long,
    private val masterId: Long,
    private val objectId: Long,
    private val masterName: String,
    private val name: String,
    private val address: String,
    private val price: String,
    private val fileFormat: String,
    private val imageUrl: String,
    private val priceNumber: Float
) {
    /**
     * Calls onSuccess immediately on the calling thread; no request is made.
     */
    fun digitalPurchaseInfo(onSuccess: (DigitalPurchaseInfo) -> Unit) {
        val digitalPurchaseInfo = DigitalPurchaseInfo(
            masterName = masterName,
            name = name,
            price = price,
            address = address,
            fileFormat = fileFormat,
            imageUrl = imageUrl
        )
        onSuccess.invoke(digitalPurchaseInfo)
    }

    fun appendDigitalPurchase(
        email: String,
        phone: String,
        success: (String, String) -> Unit,
        errorBlock: (String) -> Unit
    ) {
        val entity = getLmService().appendDigitalPurchase(email, phone, objectId, priceNumber, timeShow)
        // On a delivered response, isSuccess picks the branch: true yields the link plus the post
        // params flattened to a string, false yields the server message. A failed request yields a
        // fixed error text.
        entity.consume({ data, _ ->
            if (data.data.isSuccess)
                success(data.data.link, ConfirmationUtils.convertPostParamsToString(data.data.postParams))
            else
                errorBlock(data.data.message)
        }, { _ ->
            errorBlock("Ошибка")
        })
    }

    fun isUserAuthorized() = User.hasUserId()

    fun masterId() = masterId

    fun workId() = objectId

    fun getDownloadLinks(
        success: (Array<DownloadLink>) -> Unit,
        error: () -> Unit
    ) {
        getLmService().getDownloadLinks(objectId).consume({ data, _ ->
            success(data.data?.data ?: emptyArray())
        }, { _ ->
            error()
        })
    }

    fun downloadFiles(links: Array<DownloadLink>) {
        DownloadUtils.downloadFiles(context, links) {
            Toast.makeText(context, "Скачивание началось", Toast.LENGTH_SHORT).show()
        }
    }
}
