/*
 * Position accessors, plus moveTo, which returns a PagedCursor for a given position.
 */
package unnamed;

public interface PagedCursor
{
    int getSize();

    int getIndex();

    PagedCursor moveTo(int pos);

    String getLabel();

    int getPosition();

    int getLimit();

    int getOffset();
}
