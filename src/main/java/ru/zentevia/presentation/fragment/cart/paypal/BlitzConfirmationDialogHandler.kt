/*
 * Builds and shows the payment-status dialog for a payment result, and sends the user's clicks
 * back through Listener. On success it builds the message text from the master name and the
 * shipment date, may add a gift line, and lets forcedText replace the whole text. The master name
 * becomes a clickable span that opens the profile. On failure it parses errorMessage as HTML and
 * turns each anchor into a span that runs the success callback and publishes a redirect event. The
 * result goes to PaymentStatusDialog, which is opened through MainActivity, so mActivity must be a
 * MainActivity.
 */
package ru.zentevia.presentation.fragment.cart.paypal

import android.app.Activity
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import org.xml.sax.XMLReader
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.utils.TimeUtils
import ru.zentevia.core.networking.entities.cart.paypal.EntityBlitzPaymentResult
import ru.zentevia.core.utils.MaskIdsUtils
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialogParams

private const val APP_DATE_FORMAT = "dd.MM.yyyy HH:mm"
/**
 * shipmentDate is parsed with this pattern and rewritten in APP_DATE_FORMAT, so "yyyy-MM-dd
 * HH:mm:ss" input comes out as "dd.MM.yyyy HH:mm".
 */
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

/**
 * Needed for the pre-N branch, which calls the older Html.fromHtml overload that takes no flags.
 */
@Suppress("DEPRECATION")
class BlitzConfirmationDialogHandler(
    private val mActivity: Activity,
    private val listener: Listener,
) {
    fun showPaymentResultDialog(result: EntityBlitzPaymentResult) {

        val isSuccessful = result.isSuccess

        val message = if (isSuccessful) {
            // A null, empty or all-zero shipment date selects the text without a date, so the date
            // conversion runs only on a real value.
            var successMessage =
                if (result.shipmentDate == null || result.shipmentDate == "" || result.shipmentDate == "0000-00-00 00:00:00") {
                    mActivity.getString(
                        R.string.payment_legal_success_body,
                        result.masterName
                    )
                } else {
                    mActivity.getString(
                        R.string.payment_success_body,
                        result.masterName,
                        TimeUtils.convertDateFromTo(
                            result.shipmentDate,
                            SERVER_DATE_FORMAT,
                            APP_DATE_FORMAT
                        )
                    )
                }

            // The gift line is added after a newline, below the success text.
            if (result.isGift) {
                successMessage =
                    successMessage.plus("\n${mActivity.getString(R.string.payment_success_gift_body)}")
            }

            // A non-empty forcedText replaces the whole message, and the gift line goes with it.
            if (!(result.forcedText.isNullOrEmpty())) {
                successMessage = result.forcedText
            }

            // The name is made clickable only when it appears in the final text, so a forced text
            // without the name gives a plain SpannableString. The span's click passes masterId to
            // onNeedOpenProfile.
            if (successMessage.contains(result.masterName.toString())) {
                StringUtils.getClickableSpannable(
                    successMessage,
                    result.masterName,
                    ContextCompat.getColor(mActivity, R.color.orange_primary),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener.onNeedOpenProfile(result.masterId)
                        }
                    }
                )
            } else {
                SpannableString(successMessage)
            }

        } else {
            // Both branches parse the same markup with the same tag handler; only the fromHtml
            // overload differs by API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Anchors are renamed to custom_link so that Html sees an unknown tag and hands it
                // to the TagHandler below. The href is dropped, and every link does the same
                // thing. On failure errorMessage must be non-null, because the !! throws
                // otherwise.
                SpannableString(
                    Html.fromHtml(
                        result.errorMessage?.replace("<a ".toRegex(), "<custom_link ")!!
                            .replace("/a>".toRegex(), "/custom_link>"),
                        Html.FROM_HTML_MODE_LEGACY,
                        null,
                        object : Html.TagHandler {
                            // Holds the text offset where the last opening custom_link began;
                            // there is one field, so a nested opening tag overwrites it.
                            private var startPos = 0

                            override fun handleTag(
                                opening: Boolean,
                                tag: String,
                                output: Editable,
                                xmlReader: XMLReader,
                            ) {
                                // для работы с кастомными тэгами
                                if (tag == "custom_link" && opening) {
                                    // At the opening tag the output length marks where the link
                                    // text will start.
                                    startPos = output.length
                                } else if (tag == "custom_link") {
                                    // At the closing tag the span covers everything appended since
                                    // startPos, which is exactly the link text.
                                    output.setSpan(object : ClickableSpan() {
                                        override fun onClick(view: View) {
                                            // A link click acts like the success button and then
                                            // asks, over RxBus, for a redirect to the master's
                                            // shop.
                                            listener.onButtonSuccessClick()
                                            RxBus.publish("redirect_master_shop", true)
                                        }
                                    }, startPos, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                    )
                )
            } else {
                SpannableString(
                    Html.fromHtml(
                        result.errorMessage?.replace("<a ".toRegex(), "<custom_link ")!!
                            .replace("/a>".toRegex(), "/custom_link>"),
                        null,
                        object : Html.TagHandler {
                            private var startPos = 0

                            override fun handleTag(
                                opening: Boolean,
                                tag: String,
                                output: Editable,
                                xmlReader: XMLReader,
                            ) {
                                // для работы с кастомными тэгами
                                if (tag == "custom_link" && opening) {
                                    startPos = output.length
                                } else if (tag == "custom_link") {
                                    output.setSpan(object : ClickableSpan() {
                                        override fun onClick(view: View) {
                                            listener.onButtonSuccessClick()
                                            RxBus.publish("redirect_master_shop", true)
                                        }
                                    }, startPos, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                    )
                )
            }
        }

        // The styled message is built from forcedText, not from message, and only when mask ids
        // are present; otherwise it is null.
        val messageSpanable = if (!(result.forcedTextMaskIds.isNullOrEmpty())) {
            MaskIdsUtils().bindActionsProvider(result.forcedText, result.forcedTextMaskIds, mActivity.applicationContext)
        } else {
            null
        }

        val title =
            if (isSuccessful) mActivity.getString(R.string.payment_success) else mActivity.getString(
                R.string.payment_failed_new
            )

        val txtButton =
            if (isSuccessful) mActivity.resources.getString(R.string.continue_purchases) else mActivity.resources.getString(
                R.string.pay_again
            )

        (mActivity as MainActivity).openFragmentForce(
            PaymentStatusDialog.newInstance(
                PaymentStatusDialogParams().apply {
                    this.description = title
                    // The dialog can be dismissed by cancelling only after a successful payment.
                    // Note that description holds the title string and title holds the button
                    // text.
                    this.cancelable = result.isSuccess
                    this.isShowEco = result.isShowEco
                    this.title = txtButton
                    this.messageText = message
                    this.styledMessage = messageSpanable
                },
                primaryClickHandler = {
                    if (isSuccessful) {
                        // The primary button's handler picks the callback from the same success
                        // flag that chose the button label.
                        listener.onButtonSuccessClick()
                    } else {
                        listener.onButtonErrorClick()
                    }
                },
                secondaryClickHandler = {
                    listener.onCloseClick()
                }
            )
        )
    }

    interface Listener {
        fun onCloseClick()

        fun onButtonSuccessClick()

        fun onButtonEcoClickConfirm()

        fun onButtonEcoClickMore()

        fun onButtonErrorClick()

        /**
         * Here it receives result.masterId from the clickable master name.
         */
        fun onNeedOpenProfile(shopId: Long)
    }
}
