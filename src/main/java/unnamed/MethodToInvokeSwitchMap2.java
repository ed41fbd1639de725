/*
 * Builds a table once, at class load, that turns each GeneratedMessageLite.MethodToInvoke ordinal
 * into a fixed case number. The numbers run from 1 for NEW_MUTABLE_INSTANCE to 7 for
 * SET_MEMOIZED_IS_INITIALIZED. Code switching on MethodToInvoke can index this table by ordinal()
 * and branch on these numbers.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class MethodToInvokeSwitchMap2 {
  public static final int[] $SwitchMap$com$google$crypto$tink$shaded$protobuf$GeneratedMessageLite$MethodToInvoke;
  
  static {
    // Slots for constants not listed below stay 0.
    int[] arrayOfInt = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    // A NoSuchFieldError from a constant absent at runtime is swallowed, leaving that slot at 0
    // while the rest still fill.
    try {
      arrayOfInt[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {}
    $SwitchMap$com$google$crypto$tink$shaded$protobuf$GeneratedMessageLite$MethodToInvoke = arrayOfInt;
  }
}
