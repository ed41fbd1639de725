/*
 * Callbacks a Glide data fetcher uses to report loaded data or a failure, each with its source key
 * and DataSource, or to ask to be rescheduled.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface FetcherCallback {
	void onDataFetcherFailed(CacheKey sourceKey, Exception exception, FetcherHandle fetcher, DataSource dataSource);

	void onDataFetcherReady(CacheKey sourceKey, Object obj, FetcherHandle fetcher, DataSource dataSource, CacheKey attemptedKey);

	void reschedule();
}
