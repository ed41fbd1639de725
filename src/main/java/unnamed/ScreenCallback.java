package unnamed;

/**
 * Stands in for a screen marker type that EditNameCampaignFragment and WorkEditFragment implement.
 * The app's code neither calls nor overrides a member of it beyond ToolbarHost's.
 */
public interface ScreenCallback {
}
