/*
 * Declares the contract for a visibility state backed by a boolean transition state, with
 * prioritized suspend mutation, dismissal and disposal.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.MutatePriority

public interface AnimatedVisibilityState {
  public fun getTransitionState(): MutableTransitionState<Boolean>

  public suspend fun mutate(mutatePriority: MutatePriority)

  public fun dismiss()

  public fun isVisible(): Boolean

  public fun onDispose()
}
