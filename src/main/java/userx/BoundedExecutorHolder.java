/*
 * Holds a thread pool with exactly limit threads over an unbounded queue, so extra tasks wait
 * rather than add threads.
 */
package userx;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BoundedExecutorHolder {
  public final ThreadPoolExecutor executor;

  public BoundedExecutorHolder(int limit) {
    LinkedBlockingQueue queue = new LinkedBlockingQueue();
    this.executor = new ThreadPoolExecutor(limit, limit, 5L, TimeUnit.SECONDS, queue);
  }
}
