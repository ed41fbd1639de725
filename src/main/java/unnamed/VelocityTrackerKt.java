/*
 * Pointer velocity helpers. addPointerInputChange feeds a pointer change and its historical
 * samples into two one-dimensional trackers, resetting them on some events and after a time gap.
 * leastSquares fits a polynomial of degree at most 2 with a Gram-Schmidt QR decomposition and back
 * substitution, writing the coefficients into a caller array. dotProduct serves as its inner loop.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.HistoricalChange;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

public abstract class VelocityTrackerKt {
    public static final void addPointerInputChange(VelocityTracker velocityTracker, PointerInputChange event, long newOffset) {
        VelocityTracker1D tracker2 = velocityTracker.b;
        VelocityTracker1D xTracker = velocityTracker.a;
        boolean first = androidx.compose.ui.input.pointer.b.a(event);
        long timeMilliseconds = event.b;
        // When b.a is true for the event, both trackers and the stored time c are reset before any
        // sample is added.
        if (first) {
            ArraysKt.r(null, xTracker.d);
            xTracker.e = 0;
            ArraysKt.r(null, tracker2.d);
            tracker2.e = 0;
            velocityTracker.c = 0L;
        }
        // Samples are added only when b.c is false for the event.
        if (!androidx.compose.ui.input.pointer.b.c(event)) {
            List list = event.k;
            if (list == null) {
                list = EmptyList.a;
            }
            int size = list.size();
            // Each historical sample is added with its own time, in list order, before the current
            // position.
            for (int i = 0; i < size; i++) {
                HistoricalChange historicalEvent = (HistoricalChange) list.get(i);
                long noOffset = historicalEvent.a;
                // The result of Offset.j is split by halves: the high 32-bit float goes to
                // xTracker and the low float to tracker2.
                long previousToCurrent = Offset.j(historicalEvent.c, newOffset);
                xTracker.a(Float.intBitsToFloat((int) (previousToCurrent >> 32)), noOffset);
                tracker2.a(Float.intBitsToFloat((int) (previousToCurrent & 4294967295L)), noOffset);
            }
            long currentToCurrent = Offset.j(event.l, newOffset);
            xTracker.a(Float.intBitsToFloat((int) (currentToCurrent >> 32)), timeMilliseconds);
            tracker2.a(Float.intBitsToFloat((int) (currentToCurrent & 4294967295L)), timeMilliseconds);
        }
        // Example: with c at 100 and the event time at 150, the gap is 50, which is over 40, so
        // both trackers are reset.
        if (androidx.compose.ui.input.pointer.b.c(event) && timeMilliseconds - velocityTracker.c > 40) {
            ArraysKt.r(null, xTracker.d);
            xTracker.e = 0;
            ArraysKt.r(null, tracker2.d);
            tracker2.e = 0;
            velocityTracker.c = 0L;
        }
        // This runs last on every call, so the zero written by either reset is replaced by the
        // current event time.
        velocityTracker.c = timeMilliseconds;
    }

    /**
     * Loops over the length of first; second must be at least as long or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int lengthFirst = first.length;
        float result = 0.0f;
        for (int k = 0; k < lengthFirst; k++) {
            result += first[k] * second[k];
        }
        return result;
    }

    // Fits a polynomial of degree at most 2 by least squares, using a QR decomposition of the design matrix.
    public static final void leastSquares(float[] x, float[] y, int n, float[] outParameters) {
        // For n of 0 the error is reported. If report returns, degree is -1 and rows 0, so no loop
        // runs and outParameters is left unchanged.
        if (n == 0) {
            ErrorReporter.report("At least one point must be provided");
        }
        // The degree is capped at 2 and at n-1: one point gives a constant, two a line, three or
        // more a quadratic.
        int degree = Math.min(3 - 1, n - 1);
        int rows = degree + 1;
        float[][] design = new float[rows][];
        for (int k = 0; k < rows; k++) {
            design[k] = new float[n];
        }
        // Row j of design holds x to the power j; for x = 3 the column is 1, 3, 9.
        for (int i = 0; i < n; i++) {
            design[0][i] = 1.0f;
            for (int j = 1; j < rows; j++) {
                design[j][i] = design[j - 1][i] * x[i];
            }
        }
        float[][] basis = new float[rows][];
        for (int k = 0; k < rows; k++) {
            basis[k] = new float[n];
        }
        float[][] ortho = new float[rows][];
        for (int k = 0; k < rows; k++) {
            ortho[k] = new float[rows];
        }
        // Each design row is copied, has its projection on every earlier basis row removed, and is
        // scaled to unit length. Row i of ortho then gets the upper-triangular entries, with zeros
        // left of i.
        for (int i = 0; i < rows; i++) {
            float[] basisTemp = basis[i];
            float[] vector = design[i];
            System.arraycopy(vector, 0, basisTemp, 0, n);
            for (int k = 0; k < i; k++) {
                float d = dotProduct(basisTemp, basis[k]);
                for (int k2 = 0; k2 < n; k2++) {
                    basisTemp[k2] = basisTemp[k2] - (d * basis[k][k2]);
                }
            }
            float normOrder = (float) Math.sqrt(dotProduct(basisTemp, basisTemp));
            // The floor of 1e-6 keeps the division finite when a row is dependent on earlier ones,
            // for example when all x values are equal.
            if (normOrder < 1.0E-6f) {
                normOrder = 1.0E-6f;
            }
            float w2 = 1.0f / normOrder;
            for (int k3 = 0; k3 < n; k3++) {
                basisTemp[k3] = basisTemp[k3] * w2;
            }
            float[] orthoTemp = ortho[i];
            for (int k4 = 0; k4 < rows; k4++) {
                orthoTemp[k4] = k4 < i ? 0.0f : dotProduct(basisTemp, design[k4]);
            }
        }
        // Back substitution from the highest coefficient down. Each step subtracts the known
        // higher coefficients before dividing by the diagonal, so outParameters must hold rows
        // entries, with index 0 the constant term.
        for (int component = rows - 1; -1 < component; component--) {
            float prediction = dotProduct(basis[component], y);
            float[] orthoTemp2 = ortho[component];
            for (int k5 = rows - 1; k5 >= component + 1; k5--) {
                prediction -= orthoTemp2[k5] * outParameters[k5];
            }
            outParameters[component] = prediction / orthoTemp2[component];
        }
    }
}
