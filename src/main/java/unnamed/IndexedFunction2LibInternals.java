// Moved out of IndexedFunction2.java unchanged: the cases 0-5, 7, 8 and 14-23. No file of the tree builds an IndexedFunction2 of those kinds (the tree builds 6, 11, 12, 13, 24 and 25), and they cannot compile: library internals under shrunk names (Compose, androidx, firebase, appmetrica) and stale reads.
// Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class IndexedFunction2LibInternals {
}
// import androidx.compose.foundation.ScrollState;
// import androidx.compose.foundation.gestures.Orientation;
// import androidx.compose.foundation.text.TextFieldScrollerPosition;
// import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
// import androidx.compose.material.SwipeableState;
// import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
// import androidx.compose.runtime.SnapshotMutableIntStateImpl;
// import androidx.compose.runtime.SnapshotMutableStateImpl;
// import androidx.compose.runtime.saveable.SaverKt$Saver$1;
// import androidx.compose.ui.graphics.Color;
// import androidx.compose.ui.text.EmojiSupportMatch;
// import androidx.compose.ui.text.PlatformParagraphStyle;
// import androidx.compose.ui.text.SaversKt$NonNullValueClassSaver$1;
// import androidx.compose.ui.text.SpanStyle;
// import androidx.compose.ui.text.TextLinkStyles;
// import androidx.compose.ui.text.TextRange;
// import androidx.compose.ui.text.g;
// import androidx.compose.ui.text.input.TextFieldValue;
// import androidx.compose.ui.text.style.LineBreak;
// import androidx.compose.ui.text.style.TextMotion;
// import androidx.compose.ui.unit.TextUnit;
// import com.google.gson.GsonBuilder;
// import com.google.gson.Strictness;
// import java.util.Objects;
// import java.text.SimpleDateFormat;
// import kotlin.collections.CollectionsKt;
// import okhttp3.OkHttpClient;
// import retrofit2.Retrofit;
// import retrofit2.converter.gson.GsonConverterFactory;
// import ru.zentevia.common.sdUI.responseModel.ElementSD;
// import ru.zentevia.core.di.network.qualifier.InterceptorQualifier;
// import ru.zentevia.core.di.network.sduiDeserializer.SDUIElementDeserializer;
// import ru.zentevia.core.networking.ZenteviaErrorsInterceptor;
// import ru.zentevia.core.networking.ZenteviaHeadersInterceptor;
// import ru.zentevia.presentation.fragment.shopsettings.shoprules.view.ShopRulesCurrencyView;
//
//             case 0:
//                 ItemIdHolder listSaverScope = (ItemIdHolder) obj;
//                 SpanStyle it = (SpanStyle) obj2;
//                 SaversKt$NonNullValueClassSaver$1 nonNullValueClassSaver$1 = g.r;
//                 // The list is positional, so the entry order must match whatever restores it. The
//                 // sixth entry is always the constant -1 rather than a field of the style.
//                 return CollectionsKt.j(g.a(Color.a(it.a.a()), nonNullValueClassSaver$1, listSaverScope), g.a(TextUnit.a(it.b), g.s, listSaverScope), g.a(it.c, g.n, listSaverScope), it.d, it.e, -1, it.g, g.a(TextUnit.a(it.h), g.s, listSaverScope), g.a(it.i_2, g.o, listSaverScope), g.a(it.j, g.l, listSaverScope), g.a(it.k, g.u, listSaverScope), g.a(Color.a(it.l), nonNullValueClassSaver$1, listSaverScope), g.a(it.m, g.k, listSaverScope), g.a(it.n, g.q, listSaverScope));
//             case 1:
//                 ItemIdHolder listSaver = (ItemIdHolder) obj;
//                 TextLinkStyles it2 = (TextLinkStyles) obj2;
//                 SpanStyle spanStyle = it2.a;
//                 SaverKt$Saver$1 saverKt$Saver$1 = g.i;
//                 // All four styles go through the same saver, g.i, in field order a, b, c, d.
//                 return CollectionsKt.j(g.a(spanStyle, saverKt$Saver$1, listSaver), g.a(it2.b, saverKt$Saver$1, listSaver), g.a(it2.c, saverKt$Saver$1, listSaver), g.a(it2.d, saverKt$Saver$1, listSaver));
//             case 2:
//                 ItemIdHolder Saver = (ItemIdHolder) obj;
//                 PlatformParagraphStyle it3 = (PlatformParagraphStyle) obj2;
//                 // There are two entries: field a as it is, then b wrapped through
//                 // EmojiSupportMatch.a.
//                 return CollectionsKt.j(it3.a, EmojiSupportMatch.a(it3.b));
//             case 3:
//                 ItemIdHolder Saver2 = (ItemIdHolder) obj;
//                 int lineBreakValue = ((LineBreak) obj2).a;
//                 // Only the packed int of the LineBreak is saved, not a list.
//                 return Integer.valueOf(lineBreakValue);
//             case 4:
//                 ItemIdHolder Saver3 = (ItemIdHolder) obj;
//                 TextMotion it4 = (TextMotion) obj2;
//                 return CollectionsKt.j(TextMotion.Linearity.a(it4.a), Boolean.valueOf(it4.b));
//             case 5:
//                 ItemIdHolder Saver4 = (ItemIdHolder) obj;
//                 ScrollState it5 = (ScrollState) obj2;
//                 // Only the int state behind the scroll state is saved.
//                 return ((SnapshotMutableIntStateImpl) it5.a_4).getIntValue();
//             case 7:
//                 ItemIdHolder Saver5 = (ItemIdHolder) obj;
//                 SelectionRegistrarImpl registrar = (SelectionRegistrarImpl) obj2;
//                 return registrar.c_2.get();
//             case 8:
//                 Scope single = (Scope) obj;
//                 ParametersHolder it6 = (ParametersHolder) obj2;
//                 // The three interceptors are resolved by qualifier and added in the order headers,
//                 // errors, log. OkHttp calls them in list order, so reordering changes which one
//                 // sees a request first.
//                 ZenteviaHeadersInterceptor zenteviaHeadersInterceptor = (ZenteviaHeadersInterceptor) single.get(Reflection.getOrCreateKotlinClass(ZenteviaHeadersInterceptor.class), InterceptorQualifier.headersQualifier, null);
//                 ZenteviaErrorsInterceptor zenteviaErrorsInterceptor = (ZenteviaErrorsInterceptor) single.get(Reflection.getOrCreateKotlinClass(ZenteviaErrorsInterceptor.class), InterceptorQualifier.errorQualifier, null);
//                 LogInterceptor logInterceptor = (LogInterceptor) single.get(Reflection.getOrCreateKotlinClass(LogInterceptor.class), InterceptorQualifier.loggerQualifier, null);
//                 OkHttpClient.Builder builder = new OkHttpClient.Builder();
//                 // 60 s timeouts, stored in milliseconds
//                 DurationChecks.validate();
//                 builder.w = 60000;
//                 DurationChecks.validate();
//                 builder.x = 60000;
//                 DurationChecks.validate();
//                 builder.y = 60000;
//                 // The client is built only after all three interceptors are in the list.
//                 builder.c_2.add(zenteviaHeadersInterceptor);
//                 builder.c_2.add(zenteviaErrorsInterceptor);
//                 builder.c_2.add(logInterceptor);
//                 OkHttpClient client = new OkHttpClient(builder);
//                 SDUIElementDeserializer element = (SDUIElementDeserializer) single.get(Reflection.getOrCreateKotlinClass(SDUIElementDeserializer.class), null, null);
//                 Retrofit.Builder builder2 = new Retrofit.Builder();
//                 // Retrofit rejects a base URL whose path does not end in a slash, so keep the
//                 // trailing one.
//                 builder2.baseUrl("https://www.shop" + ".example/mobileapi/2.0/");
//                 builder2.b = client;
//                 GsonBuilder gsonBuilder = new GsonBuilder();
//                 // Every ElementSD in a response is parsed by the SDUI deserializer rather than by
//                 // reflection.
//                 gsonBuilder.b(ElementSD.class, element);
//                 try {
//                     // The formatter is built only to check the pattern and is then discarded. A
//                     // bad pattern is rethrown with the pattern named in the message.
//                     new SimpleDateFormat("yyyy-MM-dd");
//                 } catch (IllegalArgumentException e) {
//                     throw new IllegalArgumentException("The date pattern 'yyyy-MM-dd' is not valid", e);
//                 }
//                 gsonBuilder.h = "yyyy-MM-dd";
//                 // LENIENT lets Gson accept non-standard JSON that strict parsing would reject.
//                 Strictness strictness = Strictness.LENIENT;
//                 Objects.requireNonNull(strictness);
//                 gsonBuilder.p = strictness;
//                 GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gsonBuilder.a());
//                 builder2.d.add(gsonConverterFactory);
//                 return builder2.b();
//             case 14:
//                 ((Integer) obj).intValue();
//                 ((Boolean) obj2).booleanValue();
//                 int currencyViewFlags = ShopRulesCurrencyView.DEFAULT_FLAGS;
//                 return Unit.INSTANCE;
//             case 15:
//                 ((Float) obj).floatValue();
//                 ((Float) obj2).floatValue();
//                 int swipeableStateFlags = SwipeableState.q;
//                 return Float.valueOf(0.0f);
//             case 16:
//                 IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) obj;
//                 return intrinsicMeasurable.q((Integer) obj2);
//             case 17:
//                 IntrinsicMeasurable intrinsicMeasurable2 = (IntrinsicMeasurable) obj;
//                 return intrinsicMeasurable2.P((Integer) obj2);
//             case 18:
//                 IntrinsicMeasurable intrinsicMeasurable3 = (IntrinsicMeasurable) obj;
//                 return intrinsicMeasurable3.c((Integer) obj2);
//             case 19:
//                 IntrinsicMeasurable intrinsicMeasurable4 = (IntrinsicMeasurable) obj;
//                 return intrinsicMeasurable4.p((Integer) obj2);
//             case 20:
//                 ItemIdHolder Saver6 = (ItemIdHolder) obj;
//                 TextFieldScrollerPosition scrollerPosition = (TextFieldScrollerPosition) obj2;
//                 // Two entries are saved: the float offset, and whether the orientation equals
//                 // Vertical.
//                 return CollectionsKt.H(((SnapshotMutableFloatStateImpl) scrollerPosition.a).c(), ((SnapshotMutableStateImpl) scrollerPosition.f).getValue() == Orientation.Vertical);
//             case 21:
//                 ItemIdHolder listSaver2 = (ItemIdHolder) obj;
//                 TextFieldValue it10 = (TextFieldValue) obj2;
//                 // The text goes through saver g.a and the selection range through g.p.
//                 return CollectionsKt.j(g.a(it10.a, g.a, listSaver2), g.a(TextRange.a(it10.b), g.p, listSaver2));
//             case 22:
//                 // Counts ObjectSink elements; a count of zero yields the element itself
//                 Object countAll = obj;
//                 ContextElement element2 = (ContextElement) obj2;
//                 if (!(element2 instanceof ObjectSink)) {
//                     // Elements that are not ObjectSink leave the accumulator unchanged.
//                     return countAll;
//                 }
//                 Integer count;
//                 if (countAll instanceof Integer) {
//                     count = (Integer) countAll;
//                 } else {
//                     count = null;
//                 }
//                 // A non-Integer accumulator counts as 1. For example, an accumulator of 2 gives 3,
//                 // and a non-Integer accumulator gives 2.
//                 int countValue = 1;
//                 if (count != null) {
//                     countValue = count.intValue();
//                 }
//                 if (countValue == 0) {
//                     return element2;
//                 }
//                 return Integer.valueOf(countValue + 1);
//             case 23:
//                 ObjectSink objectSink = (ObjectSink) obj;
//                 ContextElement element3 = (ContextElement) obj2;
//                 // The first ObjectSink found wins. A non-null accumulator is kept; otherwise the
//                 // element is returned if it is an ObjectSink, and null if it is not.
//                 if (objectSink != null) {
//                     return objectSink;
//                 }
//                 if (!(element3 instanceof ObjectSink)) {
//                     element3 = null;
//                 }
//                 if (element3 != null) {
//                     return element3;
//                 }
//                 return null;
