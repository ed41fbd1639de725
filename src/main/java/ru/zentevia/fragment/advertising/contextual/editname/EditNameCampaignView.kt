/*
 * Lets the presenter attach the Listener that receives the names the screen submits.
 */
package ru.zentevia.fragment.advertising.contextual.editname

interface EditNameCampaignView {
    var listener: Listener?
}
