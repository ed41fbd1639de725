package unnamed

import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract
import ru.zentevia.presentation.fragment.uplist.model.UplistWork

/**
 * Stands in for the uplist screen's model (UplistModel implements it); the members are the ones
 * it overrides.
 */
interface UplistModelContract {
    val work: UplistWork
    var showProgress: (Boolean) -> Unit
    fun loadUplistFragment(
        work: UplistWork,
        onSuccess: (List<UplistFragmentContract.Model.Template>) -> Unit,
        onError: () -> Unit
    )
    fun getPaymentInfo(type: String, id: String?, onSuccess: (EntityPayLinkData) -> Unit, onError: () -> Unit)
}
