package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher {

  /**
   * Results arrive through the callback; the method itself returns nothing.
   */
  void loadData(Priority priority, DataCallback callback);

  void cleanup();

  void cancel();

  Class getDataClass();

  DataSource getDataSource();
}
