package unnamed;

import com.bumptech.glide.util.pool.StateVerifier;

/**
 * Supplies the Glide StateVerifier used to check an object's state.
 */
public interface StateVerifierProvider {
    StateVerifier getStateVerifier();
}
