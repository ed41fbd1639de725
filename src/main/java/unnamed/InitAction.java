package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;


import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import okhttp3.OkHttpClient;

import org.koin.compose.ComposeContextWrapper;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import org.koin.mp.KoinPlatform;

import ru.zentevia.core.utils.HelpUtils;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.ItemRecyclerView;
import ru.zentevia.presentation.fragment.newmain.view.ImageBannerView;
import ru.zentevia.presentation.view.LicenseAgreementView;

/**
 * One class serves many no-argument callbacks. The constructor's type picks which branch invoke
 * runs, and any type outside 0 to 28 falls to the default and returns Unit.
 */
public final class InitAction implements Function0 {
   public final int type;

   public InitAction(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      // Branches that only read a static field and return Unit carry no data. The read only makes
      // sure that class is loaded.
      switch(this.type) {
      // Cases 0, 1, 4-6 and 11-20 moved to InitActionLibInternals.
      case 2:
         return Unit.INSTANCE;
      case 3:
         return Unit.INSTANCE;
      case 7:
         // Each call builds a new OkHttpClient, so clients from this path do not share a
         // connection pool or dispatcher.
         return new OkHttpClient();
      case 8:
         return null;
      // Returns a boxed Long zero, not an Integer, so callers that cast the result to Long rely on
      // the L suffix.
      case 9:
         return 0L;
      case 10:
         return null;
      case 21: {
         LazyLayoutItemAnimation.Companion companion = LazyLayoutItemAnimation.Companion;
         return Unit.INSTANCE;
      }
      case 22: {
         int flag = LicenseAgreementView.DEFAULT_FLAG;
         HelpUtils.Companion.getClass();
         // Case 22 is the only branch with a visible side effect: each run shows the rules
         // disclaimer again.
         HelpUtils.Companion.showRulesDisclaimer();
         return Unit.INSTANCE;
      }
      case 23:
         return Unit.INSTANCE;
      case 24:
         return Unit.INSTANCE;
      case 25:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 26:
         return Unit.INSTANCE;
      case 27:
         return Unit.INSTANCE;
      case 28:
         return Unit.INSTANCE;
      default:
         return Unit.INSTANCE;
      }
   }
}
