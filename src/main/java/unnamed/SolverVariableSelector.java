package unnamed;

import androidx.constraintlayout.core.SolverVariable;

/**
 * Declares a choice of one ConstraintLayout solver variable from a boolean flag array.
 */
public interface SolverVariableSelector {
    SolverVariable select(boolean[] flags);
}
