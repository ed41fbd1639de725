/*
 * Shows a centered review prompt that the user cannot cancel, with texts taken from dialogData,
 * which must be set before the view is created. Button taps go to ReviewModalClickListener with
 * this fragment and a code of 1 or 0. insertMarketReviewModalData saves the stored review state
 * and next-dialog date through the use case, then closes the dialog.
 */
package ru.zentevia.core.rateApp.newModal

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.rateApp.newModal.model.ReviewDialogDataUIModel
import ru.zentevia.domain.usecase.requestReview.SetMarketReviewModalDataUseCase

class MarketReviewModalFragment : DialogFragment() {

    companion object {}

    /**
     * Epoch seconds when this instance was built. A clock of 1,234,567 ms gives 1234, because
     * integer division drops the remainder.
     */
    val createdAtSeconds = System.currentTimeMillis() / 1000
    /**
     * The caller must assign this before the view exists, because the fragment only reads it in
     * onViewCreated.
     */
    var dialogData : ReviewDialogDataUIModel? = null
    private val setReviewModalDataUseCase: SetMarketReviewModalDataUseCase by inject()
    private val yandexAnalytics : YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_market_review_modal, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps no longer close the dialog, so it ends only through an
        // explicit dismiss.
        isCancelable = false
        dialog?.window?.setGravity(Gravity.CENTER)
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without data the dialog is dismissed, but the lines below still run and the ?: fallbacks
        // put empty strings in every text.
        if(dialogData == null) dismiss()
        val data = dialogData
        this.view?.findViewById<TextView>(R.id.market_review_modal_title)?.text = data?.title ?: ""
        this.view?.findViewById<TextView>(R.id.market_review_modal_desc)?.text = data?.description ?: ""
        this.view?.findViewById<TextView>(R.id.button_set_review)?.text = data?.buttonSetReviewText ?: ""
        this.view?.findViewById<TextView>(R.id.button_later)?.text = data?.buttonNotNowText?: ""
        // The listener gets 1 here and 0 for the other button, so the two buttons can be told
        // apart.
        view.findViewById<TextView>(R.id.button_set_review).setOnClickListener(ReviewModalClickListener(this, 1))
        view.findViewById<TextView>(R.id.button_later).setOnClickListener(ReviewModalClickListener(this, 0))
        super.onViewCreated(view, savedInstanceState)
        // This is logged after the view is set up, each time a view is created.
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.MODAL_REVIEW_SHOW)
    }

    fun insertMarketReviewModalData() {
        lifecycleScope.launch {
            val nextDate = SettingsPersisted.getNextReviewDialogDate()
            // The stored value is in seconds and Date takes milliseconds, so 90 becomes 90000.
            val updatedAt = Date(nextDate*1000)
            // The pattern uses the device's default locale and time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(updatedAt)
            // Falls back to state 1 when the key has never been saved.
            val state = SettingsPersisted.persisted.getInt("dialog_review_state", 1)
            // The dialog is closed whether saving succeeded or not
            setReviewModalDataUseCase.invoke(state, dateFormat).fold(
                onSuccess = { dismissAllowingStateLoss() },
                onFailure = { dismissAllowingStateLoss() }
            )
        }
    }
}
