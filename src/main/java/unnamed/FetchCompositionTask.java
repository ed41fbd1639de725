/*
 * Callable whose work depends on type. Type 0 loads a Lottie animation from a URL. It tries a file
 * from the fetcher's network cache first, parsing it as zip, gzip or JSON by extension, and falls
 * back to an HTTP download. Any composition obtained is then stored in LottieCompositionCache
 * under the cache key. Type 1 hands a context and two strings to LottieCompositionFactory.b, and
 * any other type invokes a reflective Method. The three Object fields change meaning with type, so
 * the constructor arguments must match the chosen mode.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.Logger;
import com.google.common.util.concurrent.SimpleTimeLimiter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class FetchCompositionTask implements Callable {
   // 0: network load with cache, 1: LottieCompositionFactory.b, otherwise: reflective call
   public final int type;
   public final Object first;                     // Context | Method
   public final Object second;                    // url | receiver
   public final Serializable third;               // cache key | Object[] arguments

   /**
    * Arguments are cast only inside call(), so a wrong mix of type and fields fails there with
    * ClassCastException, not at construction.
    */
   public FetchCompositionTask(Object first, Object second, Serializable third, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override public final Object call() throws Exception {
      switch (type) {
         case 0: {
            Context context = (Context) first;
            String url = (String) second;
            String cacheKey = (String) third;
            // lazily creates the shared fetcher
            NetworkFetcher networkFetcher = L.b;
            if (networkFetcher == null) {
               // The second read inside the lock stops two threads that both saw null from each
               // creating a fetcher. The lock is the NetworkFetcher class object.
               synchronized (NetworkFetcher.class) {
                  networkFetcher = L.b;
                  if (networkFetcher == null) {
                     networkFetcher = new NetworkFetcher(L.a(context), new DefaultLottieNetworkFetcher());
                     L.b = networkFetcher;
                  }
               }
            }
            LottieComposition composition = null;
            // The cache is checked only for a non-null key. A null key goes straight to the
            // network and also skips the final cache store.
            if (cacheKey != null) {
               NetworkCache networkCache = networkFetcher.a;
               if (networkCache != null) {
                  Pair cached = null;
                  try {
                     File cacheFile = networkCache.b(url);
                     if (cacheFile != null) {
                        FileInputStream fileInputStream = new FileInputStream(cacheFile);
                        // Extensions are tested in order: .zip, then .gz, and anything else is
                        // read as JSON. For example, a file ending in .json.gz is treated as GZIP.
                        FileExtension fileExtension = cacheFile.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP : cacheFile.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP : FileExtension.JSON;
                        cacheFile.getAbsolutePath();
                        Logger.a();
                        cached = new Pair(fileExtension, fileInputStream);
                     }
                  } catch (FileNotFoundException ignored) {
                  }
                  if (cached != null) {
                     FileExtension fileExtension = (FileExtension) cached.first;
                     InputStream inputStream = (InputStream) cached.second;
                     LottieResult fileResult;
                     switch (fileExtension) {
                        case ZIP:
                           fileResult = LottieCompositionFactory.g(context, new ZipInputStream(inputStream), cacheKey);
                           break;
                        case GZIP:
                           // The GZIPInputStream constructor reads the gzip header and can throw
                           // IOException. In that case the raw stream is closed and the error is
                           // wrapped in a LottieResult instead of being thrown.
                           try {
                              fileResult = LottieCompositionFactory.d(new GZIPInputStream(inputStream), cacheKey);
                           } catch (IOException e) {
                              try {
                                 inputStream.close();
                              } catch (IOException ignored) {
                              }
                              fileResult = new LottieResult(e);
                           }
                           break;
                        default:
                           fileResult = LottieCompositionFactory.d(inputStream, cacheKey);
                           break;
                     }
                     Object value = fileResult.a;
                     // A cached file that fails to parse leaves composition null. The parse error
                     // is dropped and the code falls through to a download.
                     if (value != null) {
                        composition = (LottieComposition) value;
                     }
                  }
               }
            }
            LottieResult fetched;
            if (composition != null) {
               fetched = new LottieResult(composition);
            } else {
               Logger.a();
               Logger.a();
               DefaultLottieFetchResult fetchResult = null;
               try {
                  fetchResult = ((DefaultLottieNetworkFetcher) networkFetcher.b).a(url);
                  HttpURLConnection connection = fetchResult.a;
                  boolean successful = false;
                  try {
                     // Any 2xx status counts as success, since 204 / 100 is 2. An IOException
                     // while reading the status leaves successful false.
                     successful = connection.getResponseCode() / 100 == 2;
                  } catch (IOException ignored) {
                  }
                  if (successful) {
                     fetched = networkFetcher.a(context, url, connection.getInputStream(), connection.getContentType(), cacheKey);
                     Logger.a();
                  } else {
                     fetched = new LottieResult(new IllegalArgumentException(fetchResult.a()));
                  }
               } catch (Exception e) {
                  fetched = new LottieResult(e);
               } finally {
                  if (fetchResult != null) {
                     try {
                        fetchResult.close();
                     } catch (IOException e) {
                        Logger.c("LottieFetchResult close failed ", e);
                     }
                  }
               }
            }
            // A cache hit and a fresh download are both written to LottieCompositionCache, but
            // only when the key is non-null and the result's a field holds a composition.
            if (!(cacheKey == null || fetched.a == null)) {
               LottieCompositionCache lottieCompositionCache = LottieCompositionCache.b;
               lottieCompositionCache.a.d(cacheKey, (LottieComposition) fetched.a);
            }
            return fetched;
         }
         case 1: {
            String name = (String) second;
            return LottieCompositionFactory.b((Context) first, name, (String) third);
         }
         default: {
            Method method = (Method) first;
            Object receiver = second;
            Object[] arguments = (Object[]) third;
            // The stored receiver and argument array go to invoke as they are. An
            // InvocationTargetException is handed to SimpleTimeLimiter.a, while other reflection
            // exceptions propagate out of call().
            try {
               return method.invoke(receiver, arguments);
            } catch (InvocationTargetException e) {
               SimpleTimeLimiter.a(e, false);
               throw null;
            }
         }
      }
   }
}
