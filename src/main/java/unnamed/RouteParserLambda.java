/*
 * Route screen callback bound to a RouteParser, with type selecting the target. Type 0 opens a
 * rubric by a Long id. Type 1 opens a link in the main activity and logs a banner-click analytics
 * event that carries the link as JSON. Any other type opens a popular brand by id through the
 * route router. Each path returns Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.route.parser.RouteParser;
import ru.zentevia.presentation.fragment.route.router.RouteRouter;

public final class RouteParserLambda implements ValueFunction {
   public final int type;
   public final RouteParser parser;

   public RouteParserLambda(RouteParser parser, int type) {
      this.type = type;
      this.parser = parser;
   }

   @Override
   public final Object invoke(Object value) {
      int type = this.type;
      RouteParser parser = this.parser;
      switch (type) {
         case 0: {
            // Unboxing throws NullPointerException when the id is null.
            long id = (Long) value;
            NavigationHelpersKt.openRubric(parser.navigator, id, "", false);
            return Unit.INSTANCE;
         }
         case 1: {
            String link = (String) value;
            link.getClass();
            // These casts assume the navigator is a RouteRouter and the activity is a
            // MainActivity; getActivity returns null once the fragment is detached, and the
            // getClass check below turns that into a NullPointerException.
            FragmentActivity activity = ((RouteRouter) parser.navigator).fragment.getActivity();
            activity.getClass();
            ((MainActivity) activity).openLinkFragment(link, false, false);
            AppMetricaEvent event = new AppMetricaEvent();
            // Backslashes are escaped before quotes, so the backslashes added for quotes are not
            // doubled again; for example, the link a"b is written as a\"b inside the JSON value.
            event.setEvent(AppmetricaEventType.ROUTE_SCREEN_BANNER_CLICK.getId());
            // Escape the link so it stays a valid JSON string value
            event.setParams("{\"link\":\"" + link.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
            AppMetricaReporter.reportEvent(event);
            return Unit.INSTANCE;
         }
         default: {
            long brandId = (Long) value;
            ((RouteRouter) parser.navigator).openPopularBrand(brandId);
            return Unit.INSTANCE;
         }
      }
   }
}
