// Moved out of DispatchingFunction2.java unchanged: the cases 1, 9, 11-28 and the default (kind 29 and above). No file of the tree builds a DispatchingFunction2 of those kinds (the tree builds 2, 3, 6, 8 and 10), and they cannot compile: Compose text/ui saver internals under shrunk names.
// Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class DispatchingFunction2LibInternals {
}
// import androidx.compose.ui.geometry.Offset;
// import androidx.compose.ui.graphics.Color;
// import androidx.compose.ui.graphics.Shadow;
// import androidx.compose.ui.text.AnnotatedString;
// import androidx.compose.ui.text.LinkAnnotation;
// import androidx.compose.ui.text.TextRange;
// import androidx.compose.ui.text.UrlAnnotation;
// import androidx.compose.ui.text.VerbatimTtsAnnotation;
// import androidx.compose.ui.text.font.FontWeight;
// import androidx.compose.ui.text.intl.Locale;
// import androidx.compose.ui.text.intl.LocaleList;
// import androidx.compose.ui.text.style.BaselineShift;
// import androidx.compose.ui.text.style.Hyphens;
// import androidx.compose.ui.text.style.LineBreak;
// import androidx.compose.ui.text.style.LineHeightStyle;
// import androidx.compose.ui.text.style.TextAlign;
// import androidx.compose.ui.text.style.TextDecoration;
// import androidx.compose.ui.text.style.TextDirection;
// import androidx.compose.ui.text.style.TextGeometricTransform;
// import androidx.compose.ui.text.style.TextIndent;
// import androidx.compose.ui.unit.TextUnit;
// import androidx.compose.ui.unit.TextUnitType;
// import java.util.ArrayList;
// import kotlin.collections.CollectionsKt;
// import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.RadioBtnView;
//
//       case 1: {
//          ((Boolean)second).booleanValue();
//          int defaultState = RadioBtnView.DEFAULT_STATE;
//          ((String)first).getClass();
//          break;
//       }
//       case 9: {
//          int value = (Integer)first;
//          ContextElement element = (ContextElement)second;
//          // The element is not used, so 3 gives 4. A null first argument throws when it is unboxed.
//          return value + 1;
//       }
//       case 11: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          AnnotatedString string = (AnnotatedString)second;
//          return CollectionsKt.j(string.b, androidx.compose.ui.text.g.a(string.a_4, androidx.compose.ui.text.g.b, scope));
//       }
//       case 12: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          TextDecoration decoration = (TextDecoration)second;
//          return decoration.a;
//       }
//       case 13: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          TextGeometricTransform transform = (TextGeometricTransform)second;
//          return CollectionsKt.j(new Float[]{transform.a, transform.b});
//       }
//       case 14: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          TextIndent indent = (TextIndent)second;
//          return CollectionsKt.j(androidx.compose.ui.text.g.a(TextUnit.a(indent.a), androidx.compose.ui.text.g.s, scope), androidx.compose.ui.text.g.a(TextUnit.a(indent.b), androidx.compose.ui.text.g.s, scope));
//       }
//       case 15: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          FontWeight weight = (FontWeight)second;
//          return weight.a;
//       }
//       case 16: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          LinkAnnotation.Url url = (LinkAnnotation.Url)second;
//          return CollectionsKt.j(url.a, androidx.compose.ui.text.g.a(url.b, androidx.compose.ui.text.g.j, scope));
//       }
//       case 17: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          BaselineShift shift = (BaselineShift)second;
//          return shift.a;
//       }
//       case 18: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          List ranges = (List)second;
//          int size = ranges.size();
//          ArrayList saved = new ArrayList(size);
//
//          // This saves one entry per range in input order, so an empty list gives an empty list.
//          for(int i = 0; i < size; i++) {
//             saved.add(androidx.compose.ui.text.g.a((AnnotatedString.Range)ranges.get(i), androidx.compose.ui.text.g.c, scope));
//          }
//
//          return saved;
//       }
//       case 19: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          // For example, a range with start 2 and end 5 is saved as the list [2, 5].
//          TextRange range = (TextRange)second;
//          // start is kept in the high 32 bits, end in the low 32 bits
//          return CollectionsKt.j(new Integer[]{(int)(range.a >> 32), (int)(range.a & 4294967295L)});
//       }
//       case 20: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          Shadow shadow = (Shadow)second;
//          return CollectionsKt.j(androidx.compose.ui.text.g.a(Color.a(shadow.a), androidx.compose.ui.text.g.r, scope), androidx.compose.ui.text.g.a(Offset.a(shadow.b), androidx.compose.ui.text.g.t, scope), shadow.c);
//       }
//       case 21: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          TextUnit unit = (TextUnit)second;
//          long unspecifiedValue = TextUnit.d;
//          boolean unspecified = unit == null ? false : TextUnit.b(unit.a, unspecifiedValue);
//          // An unspecified unit is saved as Boolean.FALSE instead of a list, so a reader must test
//          // for that marker first. Otherwise the value and its unit type are saved in that order.
//          return unspecified ? Boolean.FALSE : CollectionsKt.j(Float.valueOf(TextUnit.d(unit.a)), TextUnitType.a(TextUnit.c(unit.a)));
//       }
//       case 22: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          Offset offset = (Offset)second;
//          long unspecifiedValue = Offset.d;
//          // As with TextUnit, an unspecified offset becomes Boolean.FALSE. intBitsToFloat
//          // reinterprets each half's raw bits, whereas a numeric cast would produce a different
//          // float.
//          boolean unspecified = offset == null ? false : Offset.d(offset.a, unspecifiedValue);
//          // x is kept in the high 32 bits, y in the low 32 bits
//          return unspecified ? Boolean.FALSE : CollectionsKt.j(new Float[]{Float.intBitsToFloat((int)(offset.a >> 32)), Float.intBitsToFloat((int)(offset.a & 4294967295L))});
//       }
//       case 23: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          List locales = ((LocaleList)second).a;
//          int size = locales.size();
//          ArrayList saved = new ArrayList(size);
//
//          // This saves one entry per locale and keeps the list order.
//          for(int i = 0; i < size; i++) {
//             Locale locale = (Locale)locales.get(i);
//             Locale.Companion companion = Locale.Companion;
//             saved.add(androidx.compose.ui.text.g.a(locale, androidx.compose.ui.text.g.v, scope));
//          }
//
//          return saved;
//       }
//       case 24: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          Locale locale = (Locale)second;
//          // The locale is stored as its language tag, for example en-US.
//          return locale.a.toLanguageTag();
//       }
//       case 25: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          LineHeightStyle style = (LineHeightStyle)second;
//          return CollectionsKt.j(LineHeightStyle.Alignment.a(style.a), LineHeightStyle.Trim.a(style.b), LineHeightStyle.Mode.a(style.c));
//       }
//       case 26: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          LinkAnnotation.Clickable clickable = (LinkAnnotation.Clickable)second;
//          return CollectionsKt.j(clickable.a, androidx.compose.ui.text.g.a(clickable.b, androidx.compose.ui.text.g.j, scope));
//       }
//       case 27: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          VerbatimTtsAnnotation annotation = (VerbatimTtsAnnotation)second;
//          return annotation.a;
//       }
//       case 28: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          UrlAnnotation annotation = (UrlAnnotation)second;
//          return annotation.a;
//       }
//       // The style is saved as nine positional entries. Their order is the layout of the saved
//       // list, so inserting or reordering one shifts what every later index holds.
//       default: {
//          ItemIdHolder scope = (ItemIdHolder)first;
//          ParagraphStyle style = (ParagraphStyle)second;
//          return CollectionsKt.j(TextAlign.a(style.a), TextDirection.a(style.b), androidx.compose.ui.text.g.a(TextUnit.a(style.c_2), androidx.compose.ui.text.g.s, scope), androidx.compose.ui.text.g.a(style.d, androidx.compose.ui.text.g.m, scope), androidx.compose.ui.text.g.a(style.e, androidx.compose.ui.text.h.a, scope), androidx.compose.ui.text.g.a(style.f, androidx.compose.ui.text.g.w, scope), androidx.compose.ui.text.g.a(LineBreak.a(style.g), androidx.compose.ui.text.h.b, scope), Hyphens.a(style.h), androidx.compose.ui.text.g.a(style.i, androidx.compose.ui.text.h.c, scope));
//       }
