package unnamed

import android.app.Dialog
import android.content.res.TypedArray
import kotlin.jvm.internal.Ref
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.BankCardActionsProvider
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.BankCardFragmentView
import ru.zentevia.presentation.fragment.shopsettings.bankcard.viewmodel.BankCardFragmentViewModel

/**
 * Stands in for a one-argument callback whose behaviour is chosen by kind. Only the kinds whose
 * call sites show what they do are rebuilt:
 * 16 - CollageView: reads the styled ratio attribute into the FloatRef (first), keeping the old
 *      value when the attribute is absent;
 * 25 - DialogUtils.showSearchInListDialog: hands the picked item to the SelectionCallback (first)
 *      and closes the dialog (second);
 * 6  - BankCardFragmentViewModel.load: shows the loaded templates, each as its type's parser builds
 *      it with the actions provider (second), in place of the progress of the view model (first).
 */
class SwitchCallback(val kind: Int, val first: Any?, val second: Any?) : ValueFunction {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            16 -> {
                val ratioRef = first as Ref.FloatRef
                ratioRef.element = (obj as TypedArray).getFloat(R.styleable.CollageView_collageViewAttr0, ratioRef.element)
            }
            6 -> {
                val model = first as BankCardFragmentViewModel
                val view = model.view as BankCardFragmentView
                view.items.clear()
                (obj as List<*>).mapNotNullTo(view.items) { template ->
                    template as BankCardFragmentContract.Model.Template
                    (model.parserFactory.parsers[template.templateId] as BankCardViewFactory?)?.createActionsView(template, second as BankCardActionsProvider)
                }
                view.binding.recyclerView.adapter?.notifyDataSetChanged()
                model.setLoading(false)
            }
            25 -> {
                (first as SelectionCallback).onSelected(obj)
                (second as Dialog).dismiss()
            }
            else -> throw UnsupportedOperationException("SwitchCallback kind $kind is not rebuilt")
        }
        return Unit
    }
}
