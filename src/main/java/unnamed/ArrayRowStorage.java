/*
 * Sets the storage contract for one row of the ConstraintLayout solver: per-SolverVariable float
 * coefficients, read by variable or by index, plus scaling, clearing and summing with another
 * ArrayRow.
 */
package unnamed;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;

public interface ArrayRowStorage {
    void addVariable(SolverVariable solverVariable, float f, boolean z2);

    void clear();

    float getCoefficient(SolverVariable solverVariable);

    SolverVariable getVariable(int i);

    float getValueAt(int i);

    float getVariableValue(SolverVariable solverVariable, boolean z);

    boolean hasVariable(SolverVariable solverVariable);

    void invalidate();

    void putVariable(SolverVariable solverVariable, float f);

    void scale(float f);

    int size();

    float sumWithRow(ArrayRow arrayRow, boolean z);
}
