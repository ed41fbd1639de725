/*
 * Forwards each value a java.util.function.Consumer receives to ComposedSource.onProfilingResult
 * after casting it to ProfilingResult, so any other type throws ClassCastException. andThen keeps
 * the interface default.
 */
package unnamed;

import android.os.ProfilingResult;


import java.util.function.Consumer;

public final class ProfilingResultConsumer implements Consumer {
  public final ComposedSource target;
  
  public ProfilingResultConsumer(ComposedSource paramComposedSource) {
    this.target = paramComposedSource;
  }
  
  @Override
  public final void accept(Object paramObject) {
    ProfilingResult result = (ProfilingResult)paramObject;
    this.target.onProfilingResult(result);
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
