package unnamed;

import java.util.List;

/**
 * View contract for a titled list with a progress indicator.
 */
public interface ProgressListScreen {
    void setProgressBarVisible(boolean isVisible);

    void setTitle(String title);

    void setListener(LandingListener listener);

    void setData(List list);

    List getData();

}
