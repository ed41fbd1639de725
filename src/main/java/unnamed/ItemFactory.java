/*
 * Contract that pairs a target class with a factory turning values into ItemWrapper objects.
 */
package unnamed;

public interface ItemFactory {
   Class getTargetClass();

   ItemWrapper createItem(Object value);
}
