/*
 * Builds the app-wide dependency graph when the application starts, after reading a saved
 * environment choice from shared preferences. initAppComponent creates the generated database
 * class by reflection and checks its required auto-migration specs and type converters against the
 * configuration. It then wires shared providers and factories into an AppComponent, which is kept
 * in appComponent, with the application itself kept in the static instance field; getAppComponent
 * and getInstance only return values after that has run. attachBaseContext installs multidex
 * support before anything else on VMs that lack it. reportError turns exceptions into analytics
 * events, main-dispatcher toasts, a login redirect or a Crashlytics record.
 */
package com.peltadex.tenancyapp.common;

import app.core.EnvironmentConfig;
import app.core.ProviderFactory;
import app.core.ShowAppExceptionToast;
import app.core.ShowDefaultErrorToast;
import app.core.ShowExceptionMessageToast;
import app.core.ShowFallbackErrorToast;
import app.core.ShowHolderStringToast;
import app.core.ShowStringResourceToast;
import app.core.ShowThrowableMessageToast;

import app.di.AppComponent;
import app.di.AppConfig;
import app.di.AppInfoProvider;
import app.di.DatabaseProvider;
import app.di.ServiceFactory;

import app.account.SharedProviderFactory;

import app.maintenance.MaintenanceViewModelProvider;

import app.maintenance.jobs.MaintenanceViewModelFactory;


import app.compat.DelegatingHolder;

import app.contacts.ContactViewModelFactory;
import app.contacts.ContactsProvider;
import app.contacts.ContactsProviderSource;

import app.addpassword.ViewModelFactory;

import app.text.StringUtils;

import app.support.SizeConfig;

import response.BaseResponse;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.peltadex.tenancyapp.data.PeltadexDataBase;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ResponseMetaModel;
import com.peltadex.tenancyapp.ui.login.LoginActivity;

import d5.CoroutineLauncher;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.sqlite.OpenHelperFactory;

import retrofit2.HttpException;
import retrofit2.Response;

import app.openhelper.AutoClosingHelper;
import sql.bindings.StatementBase;

import app.jvm.internal.Intrinsics;
import app.jvm.internal.MutableObject;

import app.inject.Provider;
import app.inject.ProviderUtils;

import app.database.DatabaseConfig;

import app.storage.MapHolder;

import app.executor.TaskExecutors;

import app.multidex.MultiDexHelper;

import app.util.Analytics;

import app.domain.DomainProviders;

public final class PeltadexApplication extends Application {
   /**
    * Set at the start of initAppComponent, so it stays null until onCreate has begun building the
    * component.
    */
   public static PeltadexApplication instance;
   /**
    * Null until initAppComponent reaches its last assignment; initActivityComponent clears it
    * before rebuilding.
    */
   public AppComponent appComponent;

   /**
    * Builds the database, then the component, against baseUrl. The database is handed to holder
    * only after every spec and converter check passes, and the component is assigned only at the
    * very end. Throws IllegalArgumentException when a required spec or converter is missing or an
    * unclaimed one is configured, and RuntimeException when the generated database class cannot be
    * loaded or created.
    */
   public final void initAppComponent(String baseUrl) {
      // Assigned first, so getInstance returns this application even if the rest of the setup
      // throws.
      instance = this;
      AppConfig appConfig = new AppConfig(this, baseUrl);
      // Passed to both DatabaseProvider instances below and given the database as its target only
      // after all checks have passed.
      DelegatingHolder holder = new DelegatingHolder(18, false);
      MapHolder migrationContainer = new MapHolder();
      // The map starts empty and is passed to DatabaseConfig as its migration container.
      migrationContainer.map = new HashMap<>();
      OpenHelperFactory openHelperFactory = new OpenHelperFactory(21);
      // getSystemService may return null, and the check below then picks the mode without
      // write-ahead logging.
      ActivityManager activityManager = (ActivityManager) getSystemService("activity");
      // 3 turns on write-ahead logging below; low-RAM devices get 2
      int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
      DatabaseConfig config = new DatabaseConfig(this, openHelperFactory, migrationContainer, journalMode);
      // Loads the generated implementation class of the database
      String packageName = PeltadexDataBase.class.getPackage().getName();
      String canonicalName = PeltadexDataBase.class.getCanonicalName();
      // With package "com.peltadex.tenancyapp.data", the prefix is cut to "PeltadexDataBase" and
      // becomes "PeltadexDataBase_Impl". A nested Outer.Inner would become "Outer_Inner_Impl".
      String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
              + "_Impl";
      Object implementation;
      try {
         // Loads and initializes the class through the database class's own loader and calls its
         // no-argument constructor. Each reflective failure becomes an unchecked RuntimeException
         // whose message names the database class.
         implementation = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true, PeltadexDataBase.class.getClassLoader())
                 .newInstance();
      } catch (ClassNotFoundException e) {
         String message = "cannot find implementation for " + PeltadexDataBase.class.getCanonicalName() + ". " + implName
                 + " does not exist";
         throw new RuntimeException(message);
      } catch (IllegalAccessException e) {
         String message = "Cannot access the constructor" + PeltadexDataBase.class.getCanonicalName();
         throw new RuntimeException(message);
      } catch (InstantiationException e) {
         String message = "Failed to create an instance of " + PeltadexDataBase.class.getCanonicalName();
         throw new RuntimeException(message);
      }
      PeltadexDataBase peltadexDataBase = (PeltadexDataBase) implementation;
      // The open helper must exist before the unwrap calls and setWriteAheadLoggingEnabled further
      // down.
      peltadexDataBase.openHelper = peltadexDataBase.createOpenHelper(config);
      // Each spec class the database requires is matched against the configured spec instances,
      // searching from the end of the list so the last assignable instance wins. The BitSet
      // records which configured positions were claimed.
      Set requiredSpecs = peltadexDataBase.getAutoMigrationSpecs();
      BitSet usedSpecs = new BitSet();
      Iterator specIterator = requiredSpecs.iterator();
      List providedSpecs;
      while (true) {
         boolean hasNext = specIterator.hasNext();
         HashMap autoMigrationSpecs = peltadexDataBase.autoMigrationSpecs;
         int foundIndex = -1;
         // Read again on every pass, so it still holds the configured list after the loop breaks,
         // for the leftover check that follows.
         providedSpecs = (List) config.autoMigrationSpecs;
         if (!hasNext) {
            break;
         }
         Class specClass = (Class) specIterator.next();
         for (int index = providedSpecs.size() - 1; index >= 0; index--) {
            if (specClass.isAssignableFrom(providedSpecs.get(index).getClass())) {
               usedSpecs.set(index);
               foundIndex = index;
               break;
            }
         }
         if (foundIndex < 0) {
            String message = "A required auto migration spec (" + specClass.getCanonicalName()
                    + ") is missing in the database configuration.";
            throw new IllegalArgumentException(message);
         }
         if (providedSpecs.get(foundIndex) != null) {
            throw new ClassCastException();
         }
         autoMigrationSpecs.put(specClass, null);
      }
      // Every configured spec must have been claimed by some required class, or setup fails. When
      // nothing is required and nothing is configured, both loops do nothing.
      for (int index = providedSpecs.size() - 1; index >= 0; index--) {
         if (!usedSpecs.get(index)) {
            throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
         }
      }
      // Setup continues only when getMigrations() is empty; any entry ends in an exception
      // after the block.
      Iterator migrationIterator = peltadexDataBase.getMigrations().iterator();
      if (!migrationIterator.hasNext()) {
         StatementBase statementBase = (StatementBase) PeltadexDataBase.unwrapOpenHelper(StatementBase.class, peltadexDataBase.openHelper);
         AutoClosingHelper autoClosingHelper = (AutoClosingHelper) PeltadexDataBase.unwrapOpenHelper(AutoClosingHelper.class, peltadexDataBase.openHelper);
         boolean writeAheadLogging = config.journalMode == 3;
         peltadexDataBase.openHelper.setWriteAheadLoggingEnabled(writeAheadLogging);
         // Database queries are given the shared I/O executor from TaskExecutors.
         peltadexDataBase.queryExecutor = TaskExecutors.ioExecutor;
         new ArrayDeque<>();
         // Maps each owner class to the converter classes it needs. Every needed class must match
         // a configured converter instance, again searching from the end of the list. The match is
         // stored under the converter class in typeConverters, so two needed classes met by one
         // instance both point to that instance.
         Map requiredConverters = peltadexDataBase.getTypeConverters();
         BitSet usedConverters = new BitSet();
         Iterator converterIterator = requiredConverters.entrySet().iterator();
         List providedConverters;
         while (true) {
            boolean hasNext = converterIterator.hasNext();
            providedConverters = (List) config.typeConverters;
            if (!hasNext) {
               break;
            }
            Map.Entry entry = (Map.Entry) converterIterator.next();
            Class ownerClass = (Class) entry.getKey();
            for (Class converterClass : (List<Class>) entry.getValue()) {
               int index = providedConverters.size() - 1;
               // The search ends with index at the matching position, or at -1 when the list runs
               // out. With three configured converters where only position 0 matches, index goes
               // 2, 1, 0 and stops at 0.
               while (true) {
                  if (index < 0) {
                     index = -1;
                     break;
                  }
                  if (converterClass.isAssignableFrom(providedConverters.get(index).getClass())) {
                     usedConverters.set(index);
                     break;
                  }
                  index--;
               }
               if (index < 0) {
                  String message = "A required type converter (" + converterClass + ") for " + ownerClass.getCanonicalName()
                          + " is missing in the database configuration.";
                  throw new IllegalArgumentException(message);
               }
               peltadexDataBase.typeConverters.put(converterClass, providedConverters.get(index));
            }
         }
         // A configured converter that no owner required fails setup; an empty configured list
         // passes.
         for (int index = providedConverters.size() - 1; index >= 0; index--) {
            if (!usedConverters.get(index)) {
               String message = "Unexpected type converter " + providedConverters.get(index)
                       + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
               throw new IllegalArgumentException(message);
            }
         }
         // From here on, the database providers built over holder can reach the checked database.
         holder.target = peltadexDataBase;
         new SizeConfig(20);
         // Each factory takes providers built above it, so reordering must keep inputs ahead of
         // their users. The trailing numbers pick what each factory builds.

         AppComponent component = new AppComponent();
         // Root providers are wrapped by ProviderUtils.cached and stored on the component, so
         // every later factory shares the same wrapper instance. The three ServiceFactory objects
         // over appConfig use the modes 2, 0 and 1.
         component.sharedPreferencesProvider = ProviderUtils.cached(new ServiceFactory(appConfig, 2));
         component.appInfoProvider = ProviderUtils.cached(new AppInfoProvider());
         component.databaseProvider = ProviderUtils.cached(new DatabaseProvider(holder, 0));
         component.daoProvider = ProviderUtils.cached(new DatabaseProvider(holder, 1));
         Provider httpClientProvider = component.apiServiceProvider = ProviderUtils.cached(new ServiceFactory(appConfig, 0));
         // These locals do not match the field names: apiClientProvider holds
         // sharedPreferencesProvider, and preferencesProvider holds daoProvider.
         Provider apiClientProvider = component.sharedPreferencesProvider;
         Provider appInfoProvider = component.appInfoProvider;
         Provider databaseProvider = component.databaseProvider;
         Provider preferencesProvider = component.daoProvider;
         // Bundles the four root providers; every ContactsProvider and ContactsProviderSource
         // built below shares this one instance.
         DomainProviders domainProviders = new DomainProviders(apiClientProvider, appInfoProvider, databaseProvider, preferencesProvider);
         ProviderFactory apiServiceProvider = new ProviderFactory(httpClientProvider, 1);
         component.serviceProvider = apiServiceProvider;
         // contactsRepository is also passed as the second argument to the
         // app.account.ProviderFactory built over each other repository, and its use-case factory
         // feeds most screen factories.
         ContactsProvider contactsRepository = new ContactsProvider(domainProviders, apiServiceProvider, 4);
         component.contactsLoader = contactsRepository;
         SharedProviderFactory contactsUseCases = new SharedProviderFactory(contactsRepository, 2);
         component.sharedProvider = contactsUseCases;
         component.forgotPasswordProvider = new ViewModelFactory(contactsUseCases, 1);
         component.resetPasswordProvider = new ViewModelFactory(contactsUseCases, 3);
         component.reviewTenantProvider = new ViewModelFactory(contactsUseCases, 5);
         // Each ContactsProvider takes the same DomainProviders and service factory and differs
         // only in its mode number: 4, 3, 2, 5, 0 and 1 across the six built here.
         ContactsProvider propertyRepository = new ContactsProvider(domainProviders, apiServiceProvider, 3);
         SharedProviderFactory propertyUseCases = new SharedProviderFactory(propertyRepository, 0);
         component.extraSharedProvider = propertyUseCases;
         component.loginProvider = new MaintenanceViewModelFactory(contactsUseCases, propertyUseCases, appInfoProvider);
         ContactsProvider tenancyRepository = new ContactsProvider(domainProviders, apiServiceProvider, 2);
         app.account.ProviderFactory tenancyUseCases = new app.account.ProviderFactory(tenancyRepository, contactsRepository, 3);
         component.firstProviderFactory = tenancyUseCases;
         ContactsProvider documentRepository = new ContactsProvider(domainProviders, apiServiceProvider, 5);
         SharedProviderFactory documentUseCases = new SharedProviderFactory(documentRepository, 3);
         component.otherSharedProvider = documentUseCases;
         ContactsProvider paymentRepository = new ContactsProvider(domainProviders, apiServiceProvider, 0);
         app.account.ProviderFactory paymentUseCases = component.secondProviderFactory = new app.account.ProviderFactory(paymentRepository, contactsRepository, 0);
         // profileScreenProvider and homeProvider take the same first four use-case factories.
         // They differ in the fifth (payments here, inspections for home) and in the mode number.
         component.profileScreenProvider = new app.home.ViewModelFactory(propertyUseCases, tenancyUseCases, contactsUseCases, documentUseCases, paymentUseCases, 1);
         ContactsProvider inspectionRepository = new ContactsProvider(domainProviders, apiServiceProvider, 1);
         app.account.ProviderFactory inspectionUseCases = component.thirdProviderFactory = new app.account.ProviderFactory(inspectionRepository, contactsRepository, 2);
         component.homeProvider = new app.home.ViewModelFactory(propertyUseCases, tenancyUseCases, contactsUseCases, documentUseCases, inspectionUseCases, 0);
         component.addPasswordProvider = new ViewModelFactory(contactsUseCases, 0);
         component.viewModelFProvider = new ViewModelFactory(contactsUseCases, 4);
         // domain and apiService are the same objects as domainProviders and
         // component.serviceProvider, read again under new names.
         DomainProviders domain = domainProviders;
         ProviderFactory apiService = component.serviceProvider;
         ContactsProviderSource noticeSource = new ContactsProviderSource(domain, apiService, 0);
         component.cacheStore = noticeSource;
         ContactsProvider repository = component.contactsLoader;
         // Notice use cases pair the notice source with contactsRepository, read back from
         // contactsLoader.
         app.account.ProviderFactory noticeUseCases = new app.account.ProviderFactory(noticeSource, repository, 1);
         component.inspectionProvider = new SharedProviderFactory(noticeUseCases, 5);
         // Several inputs from here on are read back from component fields assigned above. Those
         // assignments must stay above these reads, or the factories would receive null.
         app.account.ProviderFactory payments = component.secondProviderFactory;
         component.invoiceProvider = new ProviderFactory(payments, 3);
         component.progressProvider = new ProviderFactory(payments, 2);
         app.account.ProviderFactory inspections = component.thirdProviderFactory;
         SharedProviderFactory properties = component.extraSharedProvider;
         component.homeRequestProvider = new ContactViewModelFactory(inspections, properties, 4);
         component.maintenanceViewModelProvider = new ProviderFactory(inspections, 5);
         component.loginOptionsProvider = new ViewModelFactory(contactsUseCases, 2);
         component.emailProvider = new ViewModelFactory(contactsUseCases, 6);
         component.viewModelCProvider = new ViewModelFactory(contactsUseCases, 7);
         app.account.ProviderFactory tenancies = component.firstProviderFactory;
         component.contactListProvider = new ProviderFactory(tenancies, 8);
         component.messageComposeProvider = new ProviderFactory(tenancies, 6);
         Provider appInfo = component.appInfoProvider;
         // Built over contactsUseCases and the app info provider instead of a repository pair.
         component.changePasswordProvider = new app.account.ProviderFactory(contactsUseCases, appInfo, 4);
         component.messageListProvider = new ProviderFactory(tenancies, 7);
         component.maintenanceDetailProvider = new ContactViewModelFactory(inspections, properties, 3);
         ContactsProviderSource messageSource = new ContactsProviderSource(domain, apiService, 1);
         SharedProviderFactory messageRepository = new SharedProviderFactory(messageSource, 1);
         component.fallbackSharedProvider = messageRepository;
         component.notificationStateProvider = new SharedProviderFactory(messageRepository, 6);
         ContactsProviderSource messageUseCaseSource = new ContactsProviderSource(domain, apiService, 2);
         // Kept only in a local; it reaches the component through maintenanceListProvider and the
         // two MaintenanceViewModelProvider instances.
         SharedProviderFactory masterDataUseCases = new SharedProviderFactory(messageUseCaseSource, 4);
         // The upload client is a separate ServiceFactory from the HTTP and API clients; here only
         // the file downloader uses it.
         Provider uploadClientProvider = component.applicationProvider = ProviderUtils.cached(new ServiceFactory(appConfig, 1));
         ProviderFactory uploadService = new ProviderFactory(uploadClientProvider, 0);
         SharedProviderFactory documents = component.otherSharedProvider;
         SharedProviderFactory messages = masterDataUseCases;
         // The casts pass the shared factories as plain Provider arguments.
         component.maintenanceListProvider = new MaintenanceViewModelFactory((Provider) documents, (Provider) messages, uploadService);
         SharedProviderFactory propertyUseCase = component.extraSharedProvider;
         component.mpJobDetailProvider = new MaintenanceViewModelProvider(documents, messages, propertyUseCase, 0);
         component.maintenanceRequestProvider = new MaintenanceViewModelProvider(documents, messages, propertyUseCase, 1);
         component.ledgerProvider = new ProviderFactory(propertyUseCase, 4);
         SharedProviderFactory contactsUseCase = component.sharedProvider;
         component.settingsSheetProvider = new ProviderFactory(contactsUseCase, 9);
         component.profileProvider = new ProviderFactory(contactsUseCase, 10);
         // Assigned last, so if anything above throws, appComponent keeps its previous value, or
         // null after initActivityComponent.
         this.appComponent = component;
         return;
      }
      if (migrationIterator.next() == null) {
         Collections.unmodifiableMap(((MapHolder) config.migrationContainer).map);
         throw null;
      }
      throw new ClassCastException();
   }

   @Override
   public final void attachBaseContext(Context base) {
      // Must run first so that getApplicationInfo has a base context to read from.
      super.attachBaseContext(base);
      Log.i("MultiDex", "Installing application");
      if (MultiDexHelper.vmMultidexCapable) {
         Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
      } else {
         try {
            ApplicationInfo applicationInfo;
            try {
               applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
               Log.w("MultiDex",
                       "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                       e);
               applicationInfo = null;
            }
            if (applicationInfo == null) {
               Log.i("MultiDex",
                       "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
               return;
            }
            // Passes the APK source path and the data directory taken from ApplicationInfo.
            MultiDexHelper.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
         } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
         }
         Log.i("MultiDex", "install done");
      }
   }

   /** The running application, for callers outside a Context. */
   public static PeltadexApplication getInstance() {
      // Returns null until initAppComponent has begun.
      return instance;
   }

   /**
    * Builds the component again against the chosen environment's base URL, replacing the one
    * built at start.
    */
   public final void initActivityComponent(String baseUrl) {
      // Cleared first, so getAppComponent fails instead of returning the old graph if the rebuild
      // throws.
      this.appComponent = null;
      initAppComponent(baseUrl);
   }

   /** Reports an exception the same way as reportError. */
   public final void reportException(Exception exception) {
      reportError(exception);
   }

   /** Reports an exception the same way as reportError. */
   public final void handleException(Exception exception) {
      reportError(exception);
   }


   /**
    * Fails through Intrinsics.throwUninitializedPropertyAccessException when called before
    * initAppComponent has assigned the component.
    */
   public final AppComponent getAppComponent() {
      AppComponent component = this.appComponent;
      if (component != null) {
         return component;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("appComponent");
         return null;
      }
   }

   /**
    * Logs each exception's message to analytics under error_content. It then picks one outcome by
    * type, checked in this order: AppException, IOException, HttpException, CancellationException,
    * then anything else. Toasts are launched as coroutines on the main dispatcher. Any throwable
    * raised while reporting is rethrown unchanged through sneakyThrow.
    */
   public final void reportError(Exception exception) {
      try {
         Bundle bundle = new Bundle();
         bundle.putString("exception", exception.getMessage());
         Analytics.logEvent(this, "error_content", bundle);
         if (exception instanceof AppException) {
            AppException appException = (AppException) exception;
            Integer code = appException.statusCode;
            // A null status code is handled like any code other than 401. A 401 opens
            // LoginActivity with CLEAR_CACHE set to true and shows the default error toast.
            if (code == null || code.intValue() != 401) {
               // A non-null message resource takes precedence over getMessage() when choosing the
               // toast.
               if (appException.messageResId != null) {
                  CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherLoader.dispatcher), null,
                          new ShowAppExceptionToast(this, exception, null), 3);
               } else {
                  String message = exception.getMessage();
                  // A null or blank message falls back to the generic error toast.
                  if (message != null && !StringUtils.isBlank(message)) {
                     CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherLoader.dispatcher), null,
                             new ShowThrowableMessageToast(this, exception, null), 3);
                  } else {
                     CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherLoader.dispatcher), null,
                             new ShowFallbackErrorToast(this, null), 3);
                  }
               }
            } else {
               Intent intent = new Intent(this, LoginActivity.class);
               intent.addFlags(268435456);
               intent.putExtra("CLEAR_CACHE", true);
               startActivity(intent);
               CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherLoader.dispatcher), null,
                       new ShowDefaultErrorToast(this, null), 3);
            }
         } else if (exception instanceof IOException) {
            String message = exception.getMessage();
            // An IOException with a null or blank message is only logged to analytics, with no
            // toast.
            if (message != null && !StringUtils.isBlank(message)) {
               CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherLoader.dispatcher), null,
                       new ShowExceptionMessageToast(this, exception, null), 3);
            }
         } else if (exception instanceof HttpException) {
            // Holds the message the toast coroutine reads; it is filled in before the launch
            // below.
            MutableObject errorMessage = new MutableObject();
            Response response = ((HttpException) exception).response();
            ResponseBody errorBody;
            String body;
            if (response != null && (errorBody = response.errorBody()) != null) {
               // Without a response or an error body, body stays null, and so does isJson.
               body = errorBody.string();
            } else {
               body = null;
            }
            // Only bodies that look like JSON (or the literal "null") are parsed
            Boolean isJson;
            if (body != null) {
               // Examples: "{...}", "[1]" and "null" in any letter case give true, while "<html>"
               // or "{" give false. The blank test comes first, so a body of spaces never reaches
               // the bracket checks and gives false.
               isJson = StringUtils.isBlank(body) || !"null".equalsIgnoreCase(body) && (!StringUtils.startsWith(body, "[", false) || !body.endsWith("]"))
                       && (!StringUtils.startsWith(body, "{", false) || !body.endsWith("}")) ? false : true;
            } else {
               isJson = null;
            }
            Intrinsics.checkNotNull(isJson);
            BaseResponse errorResponse;
            if (isJson) {
               // Gson turns the literal "null" into a null result, which the meta lookup below
               // treats like a missing meta.
               errorResponse = new Gson().fromJson(body, BaseResponse.class);
            } else {
               // A body that is not JSON gets a response whose meta carries a fixed generic
               // message.
               errorResponse = new BaseResponse();
               ResponseMetaModel meta = new ResponseMetaModel();
               meta.setError_message("Oops! Something went wrong.");
               errorResponse.setMeta(meta);
            }
            ResponseMetaModel meta = errorResponse != null ? errorResponse.getMeta() : null;
            String message;
            // The string resource is used when there is no meta or no message, and again below
            // when the server's message is blank.
            if (meta == null || (message = meta.getError_message()) == null) {
               message = getString(2132018477);
            }
            errorMessage.value = message;
            if (StringUtils.isBlank(message)) {
               errorMessage.value = getString(2132018477);
            }
            CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherLoader.dispatcher), null,
                    new ShowHolderStringToast(this, errorMessage, null), 3);
         } else if (exception instanceof CancellationException) {
            // Cancellation is only logged at verbose level and shows nothing to the user.
            String message = exception.getMessage();
            Intrinsics.checkNotNull(message);
            Log.v("PeltadexApplication", message);
         } else {
            // Only exceptions that fall through every branch above are recorded in Crashlytics;
            // they also show a generic resource toast.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherLoader.dispatcher), null,
                    new ShowStringResourceToast(this, null), 3);
            FirebaseCrashlytics.getInstance().recordException(exception);
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword here only ends the branch.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // Default base URL, used when no environment has been saved.
      String baseUrl = "https://api.example/api/";
      // A saved environment (the selector's choice) applies as a whole before the component is built.
      String saved = getSharedPreferences("Peltadex_Shared_Pref", 0).getString("SHARED_PREF_SELECTED_ENVIRONMENT", null);
      if (saved != null && !saved.isEmpty()) {
         // Fields are copied exactly as Gson parses them; a saved JSON without baseUrl hands
         // initAppComponent a null URL.
         EnvironmentConfig environment = new Gson().fromJson(saved, EnvironmentConfig.class);
         config.App.flavor = environment.flavor;
         config.App.baseUrl = baseUrl = environment.baseUrl;
         config.App.azureBlobConnectionString = environment.azureBlobConnectionString;
         config.App.countryCode = environment.countryCode;
      }
      this.initAppComponent(baseUrl);
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so any Throwable, checked or not, is thrown
      // unchanged.
      throw (T) thrown;
   }
}
