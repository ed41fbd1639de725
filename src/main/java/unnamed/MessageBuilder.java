/*
 * Message source that can be cloned and exposes its builder factory.
 */
package unnamed;

public interface MessageBuilder extends MessageSource, Cloneable {
  MessageBuilderFactory getHandle();
}
