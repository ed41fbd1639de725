/*
 * View contract that only carries the listener for campaign name edits.
 */
package ru.zentevia.presentation.fragment.advertising.editName

interface EditNameCampaignView {

    var listener: Listener

}
