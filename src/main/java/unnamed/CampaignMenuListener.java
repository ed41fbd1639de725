package unnamed;

/**
 * Stands in for the CampaignMenuListener type that CampaignListMenuAdapter and its holders use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CampaignMenuListener {
}
