/*
 * Color transfer function as a DoubleUnaryOperator, picked by kind over one TransferParameters set
 * (a gamma, b scale, c offset, d slope, e threshold, f and g extra offsets). Kinds 2 and 3 map
 * forward with a power segment at or above the threshold and a linear one below it. Kind 6 and the
 * default undo those two. Kinds 0, 1, 4 and 5 go to ColorSpaces helpers instead.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleUnaryOperator {
    public final int kind;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, int i) {
        this.kind = i;
        this.parameters = transferParameters;
    }

    @Override
    public final double applyDouble(double d) {
        switch (this.kind) {
            case 0:
                ColorSpaces.a.getClass();
                return ColorSpaces.a(this.parameters, d);
            case 1:
                ColorSpaces.a.getClass();
                return ColorSpaces.c(this.parameters, d);
            case 2: {
                TransferParameters p = this.parameters;
                double scale = p.getB();
                double offset = p.getC();
                double slope = p.getD();
                double threshold = p.getE();
                double gamma = p.getA();
                // Example with a=2, b=1, c=0, d=0.5, e=0.2: input 0.5 gives 0.5 squared, 0.25, and
                // input 0.1 gives 0.05 on the linear part.
                return d >= threshold ? Math.pow((scale * d) + offset, gamma) : slope * d;
            }
            case 3: {
                TransferParameters p = this.parameters;
                double scale = p.getB();
                double offset = p.getC();
                double slope = p.getD();
                double threshold = p.getE();
                double powerOffset = p.getF();
                double linearOffset = p.g;
                double gamma = p.getA();
                // Kind 2 with f added to the power part and g added to the linear part.
                return d >= threshold ? Math.pow((scale * d) + offset, gamma) + powerOffset : (slope * d) + linearOffset;
            }
            case 4:
                ColorSpaces.a.getClass();
                return ColorSpaces.b(this.parameters, d);
            case 5:
                ColorSpaces.a.getClass();
                return ColorSpaces.d(this.parameters, d);
            case 6: {
                // Inverse of case 2
                TransferParameters p = this.parameters;
                double scale = p.getB();
                double offset = p.getC();
                double slope = p.getD();
                double threshold = p.getE();
                double gamma = p.getA();
                // The switch point is e times d, the linear output at e. With the example values,
                // 0.25 passes 0.1 and its square root 0.5 comes back, while 0.05 falls below and
                // gives 0.1. A negative base under a non-integer 1/a gives NaN.
                return d >= threshold * slope ? (Math.pow(d, 1.0d / gamma) - offset) / scale : d / slope;
            }
            default: {
                // Inverse of case 3
                TransferParameters p = this.parameters;
                double scale = p.getB();
                double offset = p.getC();
                double slope = p.getD();
                double threshold = p.getE();
                double powerOffset = p.getF();
                double linearOffset = p.g;
                double gamma = p.getA();
                // Removes f or g first, then undoes the matching segment; a d of zero makes the
                // linear branch divide by zero, giving infinity or NaN.
                return d >= threshold * slope ? (Math.pow(d - powerOffset, 1.0d / gamma) - offset) / scale : (d - linearOffset) / slope;
            }
        }
    }
}
