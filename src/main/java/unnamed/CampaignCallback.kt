/*
 * Callback of the advertising-campaign screens, one object per outcome by `kind` (callers: ClickHandler,
 * CampaignResultHandler, ActionThunk); CampaignListModel's outcome parameters are plain `() -> Unit`, which this is.
 * Kind 2 (item updated) reloads the campaign's items; kinds 3 and 5 (request failed) stop the loading state;
 * other kinds (no presenter) have nothing to do.
 */
package unnamed

import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter

class CampaignCallback(@JvmField val presenter: Presenter?, @JvmField val kind: Int) : () -> Unit {

    constructor(kind: Int) : this(null, kind)

    override fun invoke() {
        val presenter = presenter ?: return
        when (kind) {
            2 -> presenter.loadCampaignStatistics()
            3, 5 -> presenter.view.setLoading(false)
        }
    }
}
