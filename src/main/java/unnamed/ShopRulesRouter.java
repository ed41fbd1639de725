package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the shop-rules screen's router (ShopRulesFragmentRouter implements it). Its
 * actions take it as a ScreenRouter; showCustomText is the member the implementer overrides.
 */
public interface ShopRulesRouter extends ScreenRouter {
    void showCustomText(String title, String content, ArrayList descriptionItems, boolean showAdminButton);
}
