/*
 * Joins IndexMapper2 and SerializerBase into one type and adds no members of its own.
 */
package unnamed;

public interface CombinedSerializer extends IndexMapper2, SerializerBase {
}
