/*
 * Builds the app-level object graph. A builder collects the Application, MainActivity and
 * Resources, and build() pairs them with new AppModule, AnnouncementSettingsModule, RetrofitModule
 * and OkHttpClientModule instances in AppComponentImpl. That component hands out builders for
 * AnnouncementSubComponentImpl, which reads the parent's modules and context through a reference
 * to it. A request for AnnouncementService walks one chain: application to Context, Context to a
 * cache File and Cache, Cache plus two interceptors to OkHttpClient, the client plus a Gson
 * converter to Retrofit, Retrofit to the API, and the API to the service. Nothing in this class
 * memoizes, so every request walks the whole chain again.
 */
package ru.zentevia.core.di.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.zentevia.MainActivity;
import ru.zentevia.core.di.dagger.component.AnnouncementSubComponent;
import ru.zentevia.core.di.dagger.module.AnnouncementSettingsModule;
import ru.zentevia.core.di.dagger.module.AnnouncementSettingsModule_GetApiFactory;
import ru.zentevia.core.di.dagger.module.AnnouncementSettingsModule_GetServiceFactory;
import ru.zentevia.core.di.dagger.module.AppModule;
import ru.zentevia.core.di.dagger.module.AppModule_ProvideApplicationContextFactory;
import ru.zentevia.core.di.dagger.module.OkHttpClientModule;
import ru.zentevia.core.di.dagger.module.OkHttpClientModule_CacheFactory;
import ru.zentevia.core.di.dagger.module.OkHttpClientModule_FileFactory;
import ru.zentevia.core.di.dagger.module.OkHttpClientModule_ZenteviaErrorsInterceptorFactory;
import ru.zentevia.core.di.dagger.module.OkHttpClientModule_ZenteviaServiceInterceptorFactory;
import ru.zentevia.core.di.dagger.module.OkHttpClientModule_OkHttpClientFactory;
import ru.zentevia.core.di.dagger.module.RetrofitModule;
import ru.zentevia.core.di.dagger.module.RetrofitModule_GetRetrofitFactory;
import ru.zentevia.core.di.dagger.module.RetrofitModule_GsonConverterFactoryFactory;
import ru.zentevia.core.di.dagger.module.RetrofitModule_GsonFactory;
import ru.zentevia.data.announcementSettings.AnnouncemenentsSettingsApi;
import ru.zentevia.domain.announcementSettings.AnnouncementService;

public final class DaggerAppComponent {
  /**
   * The graph can only be reached through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new, empty builder on each call; all three setters must be called before build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class AppComponentImpl implements AppComponent {
    /**
     * The same object as this; it is passed to sub-component builders so they can reach the
     * modules.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final AppModule appModule;

    private final AnnouncementSettingsModule announcementSettingsModule;

    private final RetrofitModule retrofitModule;

    private final OkHttpClientModule okHttpClientModule;

    private final Application application;

    /**
     * Keeps the four modules and the application, which context() and the sub-component read
     * through appComponentImpl.
     */
    private AppComponentImpl(AppModule appModuleParam,
        AnnouncementSettingsModule announcementSettingsModuleParam,
        RetrofitModule retrofitModuleParam,
        OkHttpClientModule okHttpClientModuleParam,
        Application applicationParam,
        MainActivity activityParam,
        Resources resourcesParam) {
      this.appModule = appModuleParam;
      this.announcementSettingsModule = announcementSettingsModuleParam;
      this.retrofitModule = retrofitModuleParam;
      this.okHttpClientModule = okHttpClientModuleParam;
      this.application = applicationParam;
    }

    /**
     * Asks AppModule for a Context derived from the stored application on every call; nothing is
     * cached, so each file() call below computes it again.
     */
    private Context context() {
      return AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule, application);
    }

    @Override
    public AnnouncementSubComponent.Builder announceSettingsComponent() {
      // Each call returns a new builder bound to this component, so every sub-component built from
      // it shares these module instances.
      return new AnnouncementSubComponentBuilder(appComponentImpl);
    }
  }

  /**
   * Resolves AnnouncementService against the parent component's modules and holds no state of its
   * own beyond the parent reference.
   */
  private static final class AnnouncementSubComponentImpl implements AnnouncementSubComponent {
    private final AnnouncementSubComponentImpl announcementSubComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AnnouncementSubComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Cache directory from OkHttpClientModule, computed from the parent's Context; it is the only
     * input to cache().
     */
    private File file() {
      return OkHttpClientModule_FileFactory.file(appComponentImpl.okHttpClientModule, appComponentImpl.context());
    }

    private Cache cache() {
      return OkHttpClientModule_CacheFactory.cache(appComponentImpl.okHttpClientModule, file());
    }

    private OkHttpClient okHttpClient() {
      // Passes the cache and both interceptors, each obtained anew from OkHttpClientModule, to the
      // module's client method; a null from any of these module calls throws NullPointerException.
      return OkHttpClientModule_OkHttpClientFactory.okHttpClient(appComponentImpl.okHttpClientModule, cache(), OkHttpClientModule_ZenteviaServiceInterceptorFactory.zenteviaServiceInterceptor(appComponentImpl.okHttpClientModule), OkHttpClientModule_ZenteviaErrorsInterceptorFactory.zenteviaErrorsInterceptor(appComponentImpl.okHttpClientModule));
    }

    private GsonConverterFactory gsonConverterFactory() {
      // Gets a Gson from RetrofitModule first, then hands it to the same module to wrap as a
      // converter factory.
      return RetrofitModule_GsonConverterFactoryFactory.gsonConverterFactory(appComponentImpl.retrofitModule, RetrofitModule_GsonFactory.gson(appComponentImpl.retrofitModule));
    }

    private Retrofit retrofit() {
      // Java evaluates arguments left to right, so the file, cache, interceptors and client are
      // produced before the Gson and the converter.
      return RetrofitModule_GetRetrofitFactory.getRetrofit(appComponentImpl.retrofitModule, okHttpClient(), gsonConverterFactory());
    }

    private AnnouncemenentsSettingsApi announcemenentsSettingsApi() {
      return AnnouncementSettingsModule_GetApiFactory.getApi(appComponentImpl.announcementSettingsModule, retrofit());
    }

    @Override
    public AnnouncementService getService() {
      // The only public entry into the chain: each call runs every module method again, from
      // getService back down to context(), so repeated calls get whatever those modules return on
      // a fresh call.
      return AnnouncementSettingsModule_GetServiceFactory.getService(appComponentImpl.announcementSettingsModule, announcemenentsSettingsApi());
    }
  }

  private static final class AnnouncementSubComponentBuilder implements AnnouncementSubComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private AnnouncementSubComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AnnouncementSubComponent build() {
      // Creates a new sub-component on each build(); two of them share the parent but no resolved
      // objects.
      return new AnnouncementSubComponentImpl(appComponentImpl);
    }
  }

  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until set; the setters reject null with NullPointerException right away, and
     * build() rejects fields that were never set.
     */
    private Application application;

    private MainActivity activity;

    private Resources resources;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder activity(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder resources(Resources resources) {
      this.resources = Preconditions.checkNotNull(resources);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each unset value throws IllegalStateException. The checks run in this order, so if several
      // are missing, the first one reported is the Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(activity, MainActivity.class);
      Preconditions.checkBuilderRequirement(resources, Resources.class);
      // Modules are created here, one set per component, so two build() calls give components with
      // separate modules.
      return new AppComponentImpl(new AppModule(), new AnnouncementSettingsModule(), new RetrofitModule(), new OkHttpClientModule(), application, activity, resources);
    }
  }
}
