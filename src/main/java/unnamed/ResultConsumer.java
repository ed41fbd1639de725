package unnamed;

/**
 * Single-method callback that receives one element as an Object.
 */
public interface ResultConsumer
{
    void accept(Object element);
}
