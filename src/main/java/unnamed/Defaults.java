package unnamed;

public abstract class Defaults {
   /**
    * Always 0, assigned in the static initialiser.
    */
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // Reading the field makes sure CoilEventsHolder is initialised.
      MultiPurposeHandler handler = CoilEventsHolder.eventListenerFactory;
   }
}
