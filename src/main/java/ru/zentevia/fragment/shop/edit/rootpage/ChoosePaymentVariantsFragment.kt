/*
 * Shows a checklist of payment methods, restores earlier choices from PaymentVariantsDatabase, and
 * hands the selection to the adapter when the screen pauses or next is pressed. Next sends the
 * selected ids to lmService and, on success, opens the delivery step with this fragment as its
 * target, so a close from that step comes back through onCloseWithBundle. The more button's menu
 * publishes a save-to-drafts event on RxBus and leaves the screen.
 */
package ru.zentevia.fragment.shop.edit.rootpage

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.dao.PaymentVariant
import ru.zentevia.dao.PaymentVariantsDatabase
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shop.edit.delivery.CreateWorkDeliveryStepFragment
import ru.zentevia.fragment.shop.edit.delivery.router.CloseListener
import ru.zentevia.server.lmService
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.consume

class ChoosePaymentVariantsFragment : Fragment(), NamedFragmentCallback, CloseListener {

    private var progressBar: View? = null
    private var adapter: ChoosePaymentAdapter? = null

    /**
     * Leaves this screen first, then passes the bundle on to this fragment's own target if that
     * target is a CloseListener, so the result travels back up the edit flow.
     */
    override fun onCloseWithBundle(bundle: Bundle) {
        activity?.onBackPressed()
        val target = targetFragment
        if (target != null && target is CloseListener) {
            target.onCloseWithBundle(bundle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_choose_payment_variants, container, false)
        progressBar = view.findViewById(R.id.progress_bar)
        // Eight fixed variants, listed in display order rather than id order, all unselected until
        // the saved state arrives below.
        val variants = mutableListOf(
                PaymentVariant(2, getString(R.string.payment_method_cash), false),
                PaymentVariant(4, getString(R.string.payment_method_post), false),
                PaymentVariant(6, getString(R.string.payment_method_electronic_systems), false),
                PaymentVariant(8, getString(R.string.payment_method_phone), false),
                PaymentVariant(3, getString(R.string.payment_method_bank_account_transfer), false),
                PaymentVariant(5, getString(R.string.payment_method_to_card_transfer), false),
                PaymentVariant(7, getString(R.string.payment_method_money_transfer_system), false),
                PaymentVariant(9, getString(R.string.payment_method_cash_on_delivery), false)
        )

        val recycler = view.findViewById<RecyclerView>(R.id.recycler_view)

        adapter = ChoosePaymentAdapter(
                variants.map { ChoosePaymentAdapterItem(it) }.toMutableList(),
                {
                    adapter?.saveVariants()
                    adapter?.let {
                        progressBar(true)

                        // Sends the selected ids as one comma-separated string; for example, ids 2
                        // and 5 give "2,5", and an empty selection gives an empty string.
                        lmService
                                .setPreferredPaymentMethods(it.selectedVariants().map { it.id }.joinToString(","))
                                .consume({ result, type ->
                                    CreateWorkDeliveryStepFragment().also {
                                        // Making this fragment the target is what lets the
                                        // delivery step reach onCloseWithBundle here.
                                        it.setTargetFragment(this@ChoosePaymentVariantsFragment, 123)
                                        val activity = (activity as? MainActivity)
                                        activity?.openFragmentForce(it)
                                        progressBar(false)
                                    }
                                }, {
                                    // On failure only the spinner is hidden, and the user stays on
                                    // this screen.
                                    progressBar(false)
                                })
                    }
                },
                { button ->
                    val wrapper = ContextThemeWrapper(context, R.style.PopupMenu)
                    val popup = PopupMenu(wrapper, button)
                    // The listener does not check which item was tapped, so every item saves to
                    // drafts and closes; returning false leaves the click unconsumed.
                    popup.setOnMenuItemClickListener {
                        RxBus.publish(SavingHandler.SAVE_TO_DRAFTS)
                        (activity as? MainActivity)?.onBackPressed()
                        false
                    }
                    popup.inflate(R.menu.menu_work_edit_more)
                    popup.show()
                }
        )

        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter

        // Restore the selection state of each variant from the saved ones
        PaymentVariantsDatabase.list { saved ->
            val items = variants.map {
                    // Matches are made by id; a variant with no saved entry becomes unselected.
                    val inSaved = saved.find { v -> v.id == it.id }
                    it.isSelected = inSaved?.isSelected ?: false
                    it
                }
                .map { ChoosePaymentAdapterItem(it) }

            // View.post runs the adapter update on the UI thread, from the recycler's message
            // queue.
            recycler.post {
                adapter?.update(items)
            }
        }

        return view
    }

    /**
     * Does nothing while progressBar is null, that is, before onCreateView has run.
     */
    fun progressBar(show: Boolean) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Hands over the selection whenever the screen is left, not only when next is pressed.
        adapter?.saveVariants()
    }

    override fun getAnalyticFragmentName(context: Context): String {
        // The same fixed title is used for analytics and for display.
        return "Способы оплаты"
    }

    override fun getFragmentName(context: Context): String {
        return "Способы оплаты"
    }

    override fun notifyBackPressed() {
        
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun onResumeFragment() {

    }

    override fun canShowToolbarShadow(): Boolean {
        return false
    }
}
