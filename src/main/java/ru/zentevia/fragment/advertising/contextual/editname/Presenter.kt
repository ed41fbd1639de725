/*
 * viewIsReady gives the view a listener, and that listener sends each submitted name with the
 * current campaignId to model.setCampaignName.
 */
package ru.zentevia.fragment.advertising.contextual.editname

import ru.zentevia.fragment.advertising.contextual.list.CampaignListModel

class Presenter(
    private val model: CampaignListModel,
    private val view: EditNameCampaignView,
    private val router: Router)
{
    //region Fields
    var campaignId: Int = 0
    //endregion

    fun viewIsReady() {
        view.listener = object : Listener {
            override fun onUpdateName(name: String) {
                model.setCampaignName(name, campaignId, {

                }, {

                })
            }
        }
    }
}
