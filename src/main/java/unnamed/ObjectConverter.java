/*
 * Converter contract: turns a spec object into a ConversionResult, on top of the methods it
 * inherits from ItemMapper2.
 */
package unnamed;

public interface ObjectConverter extends ItemMapper2 {
    ConversionResult transform(ub3 spec);
}
