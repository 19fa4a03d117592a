package com.minolio.golf

import androidx.appcompat.widget.TintInfo
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.work.ListenableFutureKt

import com.google.android.gms.cloudmessaging.zzr
import com.google.android.gms.gcm.zzo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.MemoryCacheSettings
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.functions.FirebaseFunctions
import com.minolio.golf.inject.CoroutinesModule_ProvidesIODispatcherFactory
import com.minolio.golf.model.config.RemoteConfig
import com.minolio.golf.model.datastore.DevicePreferenceDataSource
import com.minolio.golf.model.datastore.UserPreferenceDataSource
import com.minolio.golf.model.db.main.MainDatabaseWrapper
import com.minolio.golf.model.repository.AssessmentRepository
import com.minolio.golf.model.repository.BillingRepository
import com.minolio.golf.model.repository.EmailSubscriptionRepository
import com.minolio.golf.model.repository.LeaderboardRepository
import com.minolio.golf.model.repository.OverallStatsRepository
import com.minolio.golf.model.repository.PhysicalAssessmentRepository
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.SpeedAssessmentRepository
import com.minolio.golf.model.repository.StoreRepository
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.model.repository.UserRepository
import com.minolio.golf.model.service.BillingService
import com.minolio.golf.model.service.FirebaseAccountService
import com.minolio.golf.ui.intent.ExternalIntents
import com.minolio.golf.ui.menu.CommonMenu
import com.minolio.golf.util.BillingUtil
import com.minolio.golf.webservice.firebase.FirestoreManager
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.golf.webservice.firebase.FirestoreSyncManager
import com.minolio.golf.work.WorkScheduler
import com.minolio.shared.golf.firebase.firestore.FirebaseSsgFirestore
import com.minolio.shared.golf.firebase.functions.FirebaseSsgFunctions
import com.minolio.shared.golf.usecase.CreateClubSpeedSessionItemsUseCase
import com.minolio.shared.golf.usecase.CreateGenericSessionItemsUseCase
import com.minolio.shared.golf.usecase.CreateSpeedAssessmentItemsUseCase
import com.minolio.shared.golf.usecase.GetClubSpeedTrainingCyclesUiOverviewUseCase
import com.minolio.shared.golf.usecase.GetMyProtocolsUseCase
import com.minolio.shared.golf.usecase.GetTrainingDetailsUseCase
import com.minolio.shared.golf.webservice.omnisend.OmnisendService
import com.minolio.shared.golf.webservice.shopify.ShopifyService

import dagger.internal.Provider

import java.io.File

import kotlin.io.ByteStreamsKt
import kotlin.text.UStringsKt
import kotlin.time.DurationKt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.JobKt
import kotlinx.coroutines.scheduling.DefaultScheduler

import okio.FileSystem
import okio.JvmSystemFileSystem

/**
 * Every call to get() builds a new value for the binding chosen by id. The only state kept here is
 * id and the component reference.
 */
class SwitchingProvider<T>(
        val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl,
        val id: Int,
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T {
        // An id outside 0 to 46 throws AssertionError. The cast to T is unchecked, so a provider
        // whose T does not match its id fails only where the caller uses the value, with
        // ClassCastException.
        return when (id) {
          0 -> FirestoreSync(
          fsm = singletonCImpl.firestoreManagerProvider.get(),
          auth = singletonCImpl.provideFirebaseAuthProvider.get(),
          mdb = singletonCImpl.mainDatabaseWrapperProvider.get(),
          repository = singletonCImpl.settingsRepositoryProvider.get(),
          workScheduler = singletonCImpl.workSchedulerProvider.get(),
          fssf = singletonCImpl.firestoreSyncManagerProvider.get()
        )

          1 -> FirestoreManager(
          fs = singletonCImpl.provideFirestoreProvider.get()
        )

          2 -> {
          // This is the process-wide default instance, so every call returns the same
          // FirebaseFirestore with the settings applied again.
          val instance = FirebaseFirestore.getInstance()
          val builder = TintInfo()
          val gcSettings = zzo(1)
          val cacheSettings = MemoryCacheSettings()
          cacheSettings.gcSettings = gcSettings
          builder.mTintMode = cacheSettings
          // The settings are built before the lock is taken, so the synchronized block only
          // compares and assigns.
          val settings: FirebaseFirestoreSettings = builder.build()
          // Settings may only change while the client has not been started yet
          synchronized(instance.databaseId) {
            // The check throws only when the client has already started and the new settings
            // differ. Applying identical settings again after start is allowed, which is why
            // repeated calls of this case do not fail.
            if ((instance.clientProvider.listener as FirestoreClient?) != null
                    && instance.settings != settings) {
              throw IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.")
            }
            instance.settings = settings
          }
          instance
        }

          3 -> {
          // FirebaseAuth.getInstance() returns the default-app instance, so repeated calls give
          // the same object.
          val instance: FirebaseAuth = FirebaseAuth.getInstance()
          instance
        }

          4 -> {
          val context = singletonCImpl.applicationContextModule.zza
          ByteStreamsKt.checkNotNullFromProvides(context)
          MainDatabaseWrapper(
            context = context
          )
        }

          5 -> SettingsRepository(
          userPreferenceDataSource = singletonCImpl.userPreferenceDataSourceProvider.get(),
          devicePreferenceDataSource = singletonCImpl.devicePreferenceDataSourceProvider.get(),
          applicationCoroutineScope = singletonCImpl.providesCoroutineScopeProvider.get()
        )

          6 -> {
          val application = DurationKt.getApplication(singletonCImpl.applicationContextModule.zza)
          ByteStreamsKt.checkNotNullFromProvides(application)
          UserPreferenceDataSource(
            application = application
          )
        }

          7 -> {
          val application = DurationKt.getApplication(singletonCImpl.applicationContextModule.zza)
          ByteStreamsKt.checkNotNullFromProvides(application)
          DevicePreferenceDataSource(
            application = application
          )
        }

          8 -> {
          val scheduler: DefaultScheduler = Dispatchers.Default
          ByteStreamsKt.checkNotNullFromProvides(scheduler)
          // With SupervisorJob, a failing child coroutine cancels neither the scope nor its
          // siblings. Work runs on Dispatchers.Default unless a child picks another dispatcher.
          JobKt.CoroutineScope(UStringsKt.plus(JobKt.`SupervisorJob$default`(), scheduler))
        }

          9 -> {
          val context = singletonCImpl.applicationContextModule.zza
          ByteStreamsKt.checkNotNullFromProvides(context)
          WorkScheduler(
            context = context,
            settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
            applicationCoroutineScope = singletonCImpl.providesCoroutineScopeProvider.get()
          )
        }

          // The IO dispatcher comes straight from the module factory on each call, not through a
          // provider of this component.
          10 -> FirestoreSyncManager(
          auth = singletonCImpl.provideFirebaseAuthProvider.get(),
          ioDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(),
          applicationCoroutineScope = singletonCImpl.providesCoroutineScopeProvider.get()
        )

          11 -> BillingRepository(
          billingService = singletonCImpl.billingServiceProvider.get(),
          settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
          billingUtil = singletonCImpl.billingUtilProvider.get()
        )

          12 -> {
          val application = DurationKt.getApplication(singletonCImpl.applicationContextModule.zza)
          ByteStreamsKt.checkNotNullFromProvides(application)
          BillingService(
            application = application,
            remoteConfig = singletonCImpl.remoteConfigProvider.get(),
            settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
            billingUtil = singletonCImpl.billingUtilProvider.get()
          )
        }

          13 -> RemoteConfig()

          14 -> BillingUtil(
          remoteConfig = singletonCImpl.remoteConfigProvider.get()
        )

          15 -> {
          // Touching this field runs the static initialisation of FirebaseFunctions first
          FirebaseFunctions.providerInstalled
          ListenableFutureKt.`getInstance$1`()
        }

          16 -> SwitchingFactory(this, 0)

          17 -> SwitchingFactory(this, 1)

          18 -> SwitchingFactory(this, 2)

          19 -> UserRepository(
          mdb = singletonCImpl.mainDatabaseWrapperProvider.get(),
          firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
          settingsRepository = singletonCImpl.settingsRepositoryProvider.get()
        )

          20 -> {
          // The URL and key are read once, as immutable strings, when the service is built. A
          // later change in RemoteConfig reaches a ShopifyService only if it is constructed again.
          val config = singletonCImpl.remoteConfigProvider.get()
          ShopifyService(
            shopifyServiceUrl = config.getString("shopifyServiceUrl"),
            shopifyServiceKey = config.getString("shopifyServiceKey")
          )
        }

          21 -> {
          val application = DurationKt.getApplication(singletonCImpl.applicationContextModule.zza)
          ByteStreamsKt.checkNotNullFromProvides(application)
          // This is the same database provider that case 45 hands to DownloadManager, so the cache
          // and the download index use one database.
          val databaseProvider = singletonCImpl.provideMedia3DatabaseProvider.get()
          // Downloads live in external storage when available, else in internal files
          val filesDir = application.getExternalFilesDir(null) ?: application.filesDir
          // The result of mkdirs is ignored. If the folder cannot be created, the failure shows up
          // later inside SimpleCache.
          filesDir.mkdirs()
          // Media3 allows only one SimpleCache per folder at a time. A second instance on the same
          // "downloads" folder fails until the first is released, so this value must be built once
          // and reused. NoOpCacheEvictor never evicts, so the cache grows until downloads are
          // removed.
          SimpleCache(File(filesDir, "downloads"), NoOpCacheEvictor(), databaseProvider)
        }

          22 -> {
          val application = DurationKt.getApplication(singletonCImpl.applicationContextModule.zza)
          ByteStreamsKt.checkNotNullFromProvides(application)
          // Changing the file name or version would point at a different or upgraded database, and
          // earlier download and cache records would not be found.
          StandaloneDatabaseProvider(application.applicationContext, "exoplayer_internal.db", null, 1)
        }

          23 -> TrainingSessionRepository(
          mdb = singletonCImpl.mainDatabaseWrapperProvider.get(),
          firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
          trainingCycleRepository = singletonCImpl.trainingCycleRepositoryProvider.get(),
          settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
          getMyProtocolsUseCase = singletonCImpl.provideGetMyProtocolsUseCaseProvider.get(),
          getTrainingDetailsUseCase = singletonCImpl.provideGetTrainingDetailsUseCaseProvider.get(),
          ioDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(),
          applicationCoroutineScope = singletonCImpl.providesCoroutineScopeProvider.get()
        )

          24 -> TrainingCycleRepository(
          mdb = singletonCImpl.mainDatabaseWrapperProvider.get(),
          firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
          settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
          applicationCoroutineScope = singletonCImpl.providesCoroutineScopeProvider.get()
        )

          25 -> GetMyProtocolsUseCase()

          26 -> GetTrainingDetailsUseCase()

          27 -> FirebaseAccountService(
          firebaseAuth = singletonCImpl.provideFirebaseAuthProvider.get(),
          settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
          workScheduler = singletonCImpl.workSchedulerProvider.get()
        )

          28 -> FirebaseSsgFunctions()

          29 -> ExternalIntents(
          remoteConfig = singletonCImpl.remoteConfigProvider.get()
        )

          30 -> CreateGenericSessionItemsUseCase()

          31 -> CommonMenu()

          32 -> OverallStatsRepository(
          mdb = singletonCImpl.mainDatabaseWrapperProvider.get()
        )

          33 -> AssessmentRepository(
          mdb = singletonCImpl.mainDatabaseWrapperProvider.get()
        )

          34 -> LeaderboardRepository(
          ffs = singletonCImpl.provideFirebaseSsgFirestoreProvider.get(),
          functions = singletonCImpl.provideFirebaseSsgFunctionsProvider.get(),
          userRepository = singletonCImpl.userRepositoryProvider.get()
        )

          35 -> FirebaseSsgFirestore()

          36 -> PhysicalAssessmentRepository(
          mdb = singletonCImpl.mainDatabaseWrapperProvider.get(),
          firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
          settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
          ioDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(),
          applicationCoroutineScope = singletonCImpl.providesCoroutineScopeProvider.get()
        )

          37 -> EmailSubscriptionRepository(
          service = singletonCImpl.provideOmnisendServiceProvider.get(),
          userRepository = singletonCImpl.userRepositoryProvider.get(),
          settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
          ioDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(),
          applicationCoroutineScope = singletonCImpl.providesCoroutineScopeProvider.get()
        )

          38 -> {
          val config = singletonCImpl.remoteConfigProvider.get()
          // As with Shopify, the subscription URL and key are read once, when the service is
          // constructed.
          OmnisendService(
            subscriptionServiceUrl = config.getString("subscriptionServiceUrl"),
            subscriptionServiceKey = config.getString("subscriptionServiceKey")
          )
        }

          39 -> SpeedAssessmentRepository(
          mdb = singletonCImpl.mainDatabaseWrapperProvider.get(),
          firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
          settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
          ioDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(),
          applicationCoroutineScope = singletonCImpl.providesCoroutineScopeProvider.get()
        )

          40 -> StoreRepository(
          remoteConfig = singletonCImpl.remoteConfigProvider.get()
        )

          41 -> CreateSpeedAssessmentItemsUseCase()

          42 -> {
          // FileSystem.SYSTEM is a single shared object, so every call returns the same instance.
          val system: JvmSystemFileSystem = FileSystem.SYSTEM
          ByteStreamsKt.checkNotNullFromProvides(system)
          system
        }

          43 -> CreateClubSpeedSessionItemsUseCase()

          44 -> GetClubSpeedTrainingCyclesUiOverviewUseCase()

          45 -> {
          val application = DurationKt.getApplication(singletonCImpl.applicationContextModule.zza)
          ByteStreamsKt.checkNotNullFromProvides(application)
          // The database provider and cache must be the same ones used by the download cache in
          // case 21, or stored downloads would not match the cached data.
          val manager = DownloadManager(
            application,
            singletonCImpl.provideMedia3DatabaseProvider.get(),
            singletonCImpl.provideMedia3DownloadCacheProvider.get(),
            zzr(4),
            Runnable::run
          )
          // Allow at most three downloads at the same time
          if (manager.maxParallelDownloads != 3) {
            // The field is updated at once, so reads on this thread see 3 right away. The internal
            // handler learns the new limit only when it processes the message sent below. When the
            // limit is already 3, nothing is posted.
            manager.maxParallelDownloads = 3
            manager.pendingMessages++
            manager.internalHandler.obtainMessage(5, 3, 0).sendToTarget()
          }
          manager
        }

          46 -> {
          val application = DurationKt.getApplication(singletonCImpl.applicationContextModule.zza)
          ByteStreamsKt.checkNotNullFromProvides(application)
          DownloadNotificationHelper(application)
        }

          else -> throw AssertionError(id)
        } as T
      }
    }
