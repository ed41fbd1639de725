/*
 * Static table that turns each PushType ordinal into a fixed case number, from 1 for
 * ACTION_PURCHASE_TYPE through 7 for ACTION_LONG_TIME_DID_NOT_COME, filled once when the class
 * loads. Code switching on PushType can index it with ordinal(). Unlisted constants keep 0, as
 * does any constant whose lookup raises NoSuchFieldError, which is caught per entry so the
 * remaining entries still fill.
 */
package unnamed;

import ru.zentevia.core.push.PushType;

public abstract class PushTypeSwitchMap {
  public static final int[] $SwitchMap$ru$zentevia$core$push$PushType;
  
  static {
    int[] arrayOfInt = new int[PushType.values().length];
    try {
      arrayOfInt[PushType.ACTION_PURCHASE_TYPE.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[PushType.ACTION_SALE_TYPE.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[PushType.ACTION_COMMENT_REPLY.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[PushType.ACTION_NEW_COMMENT.ordinal()] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[PushType.ACTION_ADDING_CIRCLE.ordinal()] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[PushType.ACTION_END_CLUB_CARD.ordinal()] = 6;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[PushType.ACTION_LONG_TIME_DID_NOT_COME.ordinal()] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {}
    $SwitchMap$ru$zentevia$core$push$PushType = arrayOfInt;
  }
}
