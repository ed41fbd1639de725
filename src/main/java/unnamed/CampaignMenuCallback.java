package unnamed;

/**
 * Stands in for the CampaignMenuCallback type of the object that ContextualAdvertisingPageFragment (given to CampaignListMenuAdapter) builds with an empty body, where a
 * CampaignMenuListener is taken; so it is one, and adds no members.
 */
public interface CampaignMenuCallback extends CampaignMenuListener {
}
