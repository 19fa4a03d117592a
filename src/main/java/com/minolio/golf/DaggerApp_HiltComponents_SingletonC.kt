/*
 * Wires the app's objects for Hilt by hand: a singleton component built from the
 * ApplicationContextModule, plus child components for retained activity state, activities,
 * ViewModels and services, each made by a builder that checks its required input. Each app-wide
 * binding is a SwitchingProvider picked by an integer id and wrapped in DoubleCheck or
 * SingleCheck, so it is built on its first get() and then reused. Dependencies are fetched inside
 * get(), so the graph is built on demand. ViewModels come uncached from a second id switch that
 * reads repositories from the singleton and SavedStateHandle from their own component, and workers
 * come from assisted factories keyed by class name.
 */
package com.minolio.golf

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.common.collect.ImmutableMap
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.MemoryCacheSettings
import com.google.firebase.functions.FirebaseFunctions
import com.minolio.golf.download.MediaDownloadConfig
import com.minolio.golf.download.MediaDownloadService_GeneratedInjector
import com.minolio.golf.inject.AppModule
import com.minolio.golf.inject.CoroutinesModule_ProvidesIODispatcherFactory
import com.minolio.golf.inject.WebServiceModule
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
import com.minolio.golf.usecase.DeleteAccountUseCase
import com.minolio.golf.usecase.SignOutUseCase
import com.minolio.golf.util.BillingUtil
import com.minolio.golf.ux.about.AboutViewModel
import com.minolio.golf.ux.about.acknowledgement.AcknowledgementViewModel
import com.minolio.golf.ux.auth.createaccount.CreateAccountViewModel
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeViewModel
import com.minolio.golf.ux.auth.signin.SignInViewModel
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailViewModel
import com.minolio.golf.ux.home.GetHomeScreenUiStateUseCase
import com.minolio.golf.ux.home.HomeViewModel
import com.minolio.golf.ux.main.MainActivity_GeneratedInjector
import com.minolio.golf.ux.main.MainViewModel
import com.minolio.golf.ux.premium.GetPremiumScreenUiStateUseCase
import com.minolio.golf.ux.premium.PremiumViewModel
import com.minolio.golf.ux.profile.GetProfileScreenUiStateUseCase
import com.minolio.golf.ux.profile.ProfileViewModel
import com.minolio.golf.ux.profile.history.GetProfileHistoryScreenUiStateUseCase
import com.minolio.golf.ux.profile.history.ProfileHistoryViewModel
import com.minolio.golf.ux.profile.physicalassessment.GetPhysicalAssessmentUiStateUseCase
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentViewModel
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.GetPhysicalInjuryHistoryUiStateUseCase
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryViewModel
import com.minolio.golf.ux.profile.physicalassessment.painissues.GetPhysicalPainIssuesUiStateUseCase
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesViewModel
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsViewModel
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.GetPhysicalAssessmentGroupItemResultsUiStateUseCase
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsViewModel
import com.minolio.golf.ux.profile.physicalassessment.session.GetPhysicalAssessmentSessionUiStateUseCase
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionViewModel
import com.minolio.golf.ux.profile.playerinfo.GetPlayerInfoUiStateUseCase
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoViewModel
import com.minolio.golf.ux.profile.playerinfo.edit.GetPlayerInfoEditUiStateUseCase
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditViewModel
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentViewModel
import com.minolio.golf.ux.profile.speedassessment.session.GetSpeedAssessmentUiStateUseCase
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionViewModel
import com.minolio.golf.ux.profile.speedassessment.stats.GetSpeedAssessmentStatsUiStateUseCase
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsViewModel
import com.minolio.golf.ux.settings.SettingsViewModel
import com.minolio.golf.ux.settings.devinformation.DevInfoViewModel
import com.minolio.golf.ux.shop.GetShopUiStateUseCase
import com.minolio.golf.ux.shop.ShopViewModel
import com.minolio.golf.ux.stats.GetStatsScreenUiStateUseCase
import com.minolio.golf.ux.stats.StatsViewModel
import com.minolio.golf.ux.stats.leaderboards.GetLeaderboardsUiStateUseCase
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsViewModel
import com.minolio.golf.ux.stats.speedanddistancestats.GetSpeedAndDistanceStatsUiStateUseCase
import com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsViewModel
import com.minolio.golf.ux.stats.squeezestats.GetSqueezeStatsUiStateUseCase
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsViewModel
import com.minolio.golf.ux.stats.swingprotocolstats.GetSwingProtocolStatsUiStateUseCase
import com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsViewModel
import com.minolio.golf.ux.training.GetTrainingScreenUiStateUseCase
import com.minolio.golf.ux.training.TrainingViewModel
import com.minolio.golf.ux.training.genericsession.GenericSessionViewModel
import com.minolio.golf.ux.training.genericsession.GetGenericSessionUiStateUseCase
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsViewModel
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.GetBallSpeedApplicationSessionStatsUiStateUseCase
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsViewModel
import com.minolio.golf.ux.training.genericsession.genericstats.GetGenericSessionStatsUiStateUseCase
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.GetSqueezeSessionStatsUiStateUseCase
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsViewModel
import com.minolio.golf.ux.training.startsession.GetStartSessionUiStateUseCase
import com.minolio.golf.ux.training.startsession.StartSessionViewModel
import com.minolio.golf.ux.training.swingsession.GetSwingSessionUiStateUseCase
import com.minolio.golf.ux.training.swingsession.SwingSessionViewModel
import com.minolio.golf.ux.training.swingsessionstats.GetSwingSessionStatsUiStateUseCase
import com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsViewModel
import com.minolio.golf.ux.training.trainingcyclesoverview.TrainingCyclesOverviewViewModel
import com.minolio.golf.ux.training.trainingdetails.GetTrainingDetailsUiStateUseCase
import com.minolio.golf.ux.training.trainingdetails.TrainingDetailsViewModel
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity_GeneratedInjector
import com.minolio.golf.ux.video.videoplayer.VideoPlayerViewModel
import com.minolio.golf.webservice.firebase.FirestoreManager
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.golf.webservice.firebase.FirestoreSyncManager
import com.minolio.golf.work.AppWorkerFactory
import com.minolio.golf.work.FirestoreOneTimeDataSyncWorker
import com.minolio.golf.work.RemoteConfigSyncWorker
import com.minolio.golf.work.ShopifySyncWorker
import com.minolio.golf.work.WorkScheduler
import com.minolio.golf.work.WorkerAssistedFactory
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
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.FileSystem

/**
 * Holds only nested types: the companion hands out the root Builder, and every component below
 * keeps a reference to the SingletonCImpl it was built from, so child components reach app-wide
 * objects through that one instance.
 */
class DaggerApp_HiltComponents_SingletonC {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    /**
     * Hilt_App hands it the ApplicationContextModule; AppModule and WebServiceModule have no state and
     * are made here.
     */
    class Builder {
        /**
         * Stays null until applicationContextModule() is called, and build() rejects the builder
         * while it is still null.
         */
        private var applicationContextModule: ApplicationContextModule? = null

        /**
         * Preconditions.checkNotNull throws a NullPointerException at once for a null argument,
         * which is possible from Java callers, so a bad value fails here instead of at build().
         * Returns this so calls can be chained; calling it twice keeps the last module.
         */
        fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule)
            return this
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule
         * when the module was never set, which is why the !! below cannot fail. A second build()
         * creates a second graph: case 2 would then set settings again on the same
         * FirebaseFirestore.getInstance() object, and case 21 would open a second SimpleCache on
         * the same downloads folder, which media3 refuses while the first is open.
         */
        fun build(): App_HiltComponents.SingletonC {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
            return SingletonCImpl(AppModule(), applicationContextModule!!, WebServiceModule())
        }
    }

    /**
     * Builder for the component that outlives activity configuration changes; it carries only the
     * singleton, so the retained component it makes reaches app-wide objects through that
     * reference.
     */
    class ActivityRetainedCBuilder(val singletonCImpl: SingletonCImpl) : ActivityRetainedComponentBuilder {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        /**
         * Must be called before build(); a null holder throws at once through checkNotNull, and
         * the builder is returned for chaining.
         */
        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedCBuilder {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder)
            return this
        }

        /**
         * Throws IllegalStateException if savedStateHandleHolder() was skipped. Each call makes a
         * new ActivityRetainedCImpl, and each of those has its own retained lifecycle from its own
         * DoubleCheck provider.
         */
        override fun build(): ActivityRetainedComponent {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
            return ActivityRetainedCImpl(singletonCImpl)
        }
    }

    /**
     * Made by ActivityRetainedCImpl.activityComponentBuilder(), so every activity component it
     * builds is tied to that retained component and to the singleton.
     */
    class ActivityCBuilder(
        val singletonCImpl: SingletonCImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityCBuilder {
            this.activity = Preconditions.checkNotNull(activity)
            return this
        }

        /**
         * The Activity must have been set, otherwise checkBuilderRequirement throws; a new
         * ActivityCImpl is made on every call.
         */
        override fun build(): ActivityComponent {
            Preconditions.checkBuilderRequirement(activity, Activity::class.java)
            return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
        }
    }

    /**
     * Made both by getHiltInternalFactoryFactory() and by getViewModelComponentBuilder(); each
     * ViewModelCImpl built from it serves one ViewModel creation with the SavedStateHandle given
     * here.
     */
    class ViewModelCBuilder(
        val singletonCImpl: SingletonCImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        /**
         * Null is rejected at once; if the setter runs twice, the handle set last before build()
         * is the one the ViewModel component keeps.
         */
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder {
            this.savedStateHandle = Preconditions.checkNotNull(handle)
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
            return this
        }

        /**
         * Both setters must have run. The handle is checked first, so when both are missing the
         * error names SavedStateHandle. Only the handle is passed on to ViewModelCImpl, which
         * makes it the one per-ViewModel input its providers read.
         */
        override fun build(): ViewModelComponent {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
            return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
        }
    }

    /**
     * Builder for service components; like the others it keeps the singleton reference and checks
     * that its required input was supplied before building.
     */
    class ServiceCBuilder(val singletonCImpl: SingletonCImpl) : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service): ServiceCBuilder {
            this.service = Preconditions.checkNotNull(service)
            return this
        }

        /**
         * Throws IllegalStateException when service() was not called; each call yields a new
         * ServiceCImpl backed by the same singleton.
         */
        override fun build(): ServiceComponent {
            Preconditions.checkBuilderRequirement(service, Service::class.java)
            return ServiceCImpl(singletonCImpl)
        }
    }

    /**
     * The root component. Its constructor only stores the modules and fills the provider fields in
     * init; no app object is built until some provider's get() is called, for example by injectApp
     * or by one of the entry-point methods below.
     */
    public class SingletonCImpl(
        val appModule: AppModule,
        val applicationContextModule: ApplicationContextModule,
        val webServiceModule: WebServiceModule
    ) : App_HiltComponents.SingletonC() {
        /**
         * Must stay above the provider fields and init, because Kotlin initializes properties and
         * init blocks in source order and init passes this reference to every SwitchingProvider it
         * creates.
         */
        val singletonCImpl = this

        /**
         * Each Provider field is a val, assigned once in init and afterwards only read.
         * SwitchingProvider.get() reads these fields at call time, so the order of assignment in
         * init need not follow the dependency order, but all of them must be set before the first
         * get().
         */
        val provideFirestoreProvider: Provider<FirebaseFirestore>

        val firestoreManagerProvider: Provider<FirestoreManager>

        /**
         * FirestoreSync, FirestoreSyncManager, FirebaseAccountService, signOutUseCase() and
         * ShopifySyncWorker all take FirebaseAuth from this one provider, so they share the
         * instance case 3 returns.
         */
        val provideFirebaseAuthProvider: Provider<FirebaseAuth>

        /**
         * MainDatabaseWrapper is built once from the application Context (case 4) and handed to
         * FirestoreSync, each database-backed repository and signOutUseCase(), so they all work on
         * the same wrapper instance.
         */
        val mainDatabaseWrapperProvider: Provider<MainDatabaseWrapper>

        val userPreferenceDataSourceProvider: Provider<UserPreferenceDataSource>

        val devicePreferenceDataSourceProvider: Provider<DevicePreferenceDataSource>

        /**
         * One CoroutineScope is shared by every class here that takes appScope (settings,
         * scheduling, sync and the repositories), because DoubleCheck returns the same instance on
         * each get().
         */
        val providesCoroutineScopeProvider: Provider<CoroutineScope>

        val settingsRepositoryProvider: Provider<SettingsRepository>

        val workSchedulerProvider: Provider<WorkScheduler>

        val firestoreSyncManagerProvider: Provider<FirestoreSyncManager>

        val firestoreSyncProvider: Provider<FirestoreSync>

        /**
         * BillingService, BillingUtil, ExternalIntents, StoreRepository, the Shopify and Omnisend
         * services, RemoteConfigSyncWorker and two ViewModels all receive RemoteConfig through
         * this single cached provider.
         */
        val remoteConfigProvider: Provider<RemoteConfig>

        val billingUtilProvider: Provider<BillingUtil>

        val billingServiceProvider: Provider<BillingService>

        val billingRepositoryProvider: Provider<BillingRepository>

        val provideFirebaseFunctionsProvider: Provider<FirebaseFunctions>

        /**
         * Holds the factory that makes FirestoreOneTimeDataSyncWorker. SingleCheck caches the
         * factory without locking, so two threads racing on the first get() may each build one; a
         * factory holds only its provider and classId, so either result behaves the same.
         */
        val firestoreOneTimeDataSyncWorker_AssistedFactoryProvider: Provider<SwitchingProvider.SwitchingFactory>

        val remoteConfigSyncWorker_AssistedFactoryProvider: Provider<SwitchingProvider.SwitchingFactory>

        val userRepositoryProvider: Provider<UserRepository>

        val provideShopifyServiceProvider: Provider<ShopifyService>

        val shopifySyncWorker_AssistedFactoryProvider: Provider<SwitchingProvider.SwitchingFactory>

        /**
         * Shared by the download cache (id 21) and the DownloadManager (id 45); both receive the
         * same database provider object because DoubleCheck returns one instance per component.
         */
        val provideMedia3DatabaseProvider: Provider<StandaloneDatabaseProvider>

        @JvmField
        val provideMedia3DownloadCacheProvider: Provider<SimpleCache>

        val trainingCycleRepositoryProvider: Provider<TrainingCycleRepository>

        val provideGetMyProtocolsUseCaseProvider: Provider<GetMyProtocolsUseCase>

        val provideGetTrainingDetailsUseCaseProvider: Provider<GetTrainingDetailsUseCase>

        val trainingSessionRepositoryProvider: Provider<TrainingSessionRepository>

        val firebaseAccountServiceProvider: Provider<FirebaseAccountService>

        val provideFirebaseSsgFunctionsProvider: Provider<FirebaseSsgFunctions>

        val externalIntentsProvider: Provider<ExternalIntents>

        val provideCreateGenericSessionItemsUseCaseProvider: Provider<CreateGenericSessionItemsUseCase>

        val commonMenuProvider: Provider<CommonMenu>

        val overallStatsRepositoryProvider: Provider<OverallStatsRepository>

        val assessmentRepositoryProvider: Provider<AssessmentRepository>

        val provideFirebaseSsgFirestoreProvider: Provider<FirebaseSsgFirestore>

        val leaderboardRepositoryProvider: Provider<LeaderboardRepository>

        val physicalAssessmentRepositoryProvider: Provider<PhysicalAssessmentRepository>

        val provideOmnisendServiceProvider: Provider<OmnisendService>

        val emailSubscriptionRepositoryProvider: Provider<EmailSubscriptionRepository>

        val speedAssessmentRepositoryProvider: Provider<SpeedAssessmentRepository>

        val storeRepositoryProvider: Provider<StoreRepository>

        val provideCreateSpeedAssessmentItemsUseCaseProvider: Provider<CreateSpeedAssessmentItemsUseCase>

        /**
         * Its binding (id 42) returns FileSystem.SYSTEM, so caching here only avoids repeating the
         * null check.
         */
        val provideFilesystemProvider: Provider<FileSystem>

        val provideCreateSessionItemsUseCaseProvider: Provider<CreateClubSpeedSessionItemsUseCase>

        val provideGetClubSpeedTrainingCyclesUiOverviewUseCaseProvider: Provider<GetClubSpeedTrainingCyclesUiOverviewUseCase>

        @JvmField
        val provideMedia3DownloadManagerProvider: Provider<DownloadManager>

        @JvmField
        val provideDownloadNotificationHelperProvider: Provider<DownloadNotificationHelper>

        /**
         * Ids are not assigned in numeric order: FirestoreSync, id 0, comes after its own
         * dependencies and the download cache (21) after its database provider (22). The order
         * does not matter because SwitchingProvider reads other fields only inside get(), and
         * nothing calls get() while the component is being constructed.
         */
        init {
            this.provideFirestoreProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                2))
            this.firestoreManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 1))
            this.provideFirebaseAuthProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                3))
            this.mainDatabaseWrapperProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                4))
            this.userPreferenceDataSourceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 6))
            this.devicePreferenceDataSourceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 7))
            this.providesCoroutineScopeProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                8))
            this.settingsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                5))
            this.workSchedulerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                9))
            this.firestoreSyncManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                10))
            this.firestoreSyncProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                0))
            this.remoteConfigProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                13))
            this.billingUtilProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                14))
            this.billingServiceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                12))
            this.billingRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                11))
            this.provideFirebaseFunctionsProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                15))
            // Worker factories use SingleCheck instead of DoubleCheck: the value is still cached
            // after the first get(), but its creation is not synchronized.
            this.firestoreOneTimeDataSyncWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(singletonCImpl,
                16))
            this.remoteConfigSyncWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(singletonCImpl,
                17))
            this.userRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                19))
            this.provideShopifyServiceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                20))
            this.shopifySyncWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(singletonCImpl,
                18))
            this.provideMedia3DatabaseProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                22))
            this.provideMedia3DownloadCacheProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                21))
            this.trainingCycleRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                24))
            this.provideGetMyProtocolsUseCaseProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                25))
            this.provideGetTrainingDetailsUseCaseProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                26))
            this.trainingSessionRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                23))
            this.firebaseAccountServiceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                27))
            this.provideFirebaseSsgFunctionsProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                28))
            this.externalIntentsProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                29))
            this.provideCreateGenericSessionItemsUseCaseProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                30))
            this.commonMenuProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 31))
            this.overallStatsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                32))
            this.assessmentRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                33))
            this.provideFirebaseSsgFirestoreProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                35))
            this.leaderboardRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                34))
            this.physicalAssessmentRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                36))
            this.provideOmnisendServiceProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                38))
            this.emailSubscriptionRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                37))
            this.speedAssessmentRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                39))
            this.storeRepositoryProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                40))
            this.provideCreateSpeedAssessmentItemsUseCaseProvider =
                    DoubleCheck.provider(SwitchingProvider(singletonCImpl, 41))
            this.provideFilesystemProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                42))
            this.provideCreateSessionItemsUseCaseProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                43))
            this.provideGetClubSpeedTrainingCyclesUiOverviewUseCaseProvider =
                    DoubleCheck.provider(SwitchingProvider(singletonCImpl, 44))
            this.provideMedia3DownloadManagerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                45))
            this.provideDownloadNotificationHelperProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl,
                46))
        }


        /**
         * Fills App.firestoreSync from the DoubleCheck-cached provider, so the App and every
         * repository built here receive the same FirestoreSync. The first call builds its whole
         * dependency chain, ids 1 to 10, on the calling thread.
         */
        override fun injectApp(app: App) {
            app.firestoreSync = firestoreSyncProvider.get()
        }

        /**
         * Returns a new builder on each call; the caller must still supply the
         * SavedStateHandleHolder before build().
         */
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(singletonCImpl)

        override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

        /**
         * Not cached, unlike most entry points here: it asks the ApplicationContextModule each
         * time it is called.
         */
        override fun provideApplication(): Application =
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)

        override fun provideFirebaseAuth(): FirebaseAuth = provideFirebaseAuthProvider.get()

        override fun provideSettingsRepository(): SettingsRepository = settingsRepositoryProvider.get()

        /**
         * Not cached either: the dispatcher comes straight from CoroutinesModule on every call, as
         * it does for each ioDispatcher argument in the switch below.
         */
        override fun provideIODispatcher(): CoroutineDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher()

        override fun provideBillingRepository(): BillingRepository = billingRepositoryProvider.get()

        override fun provideFirebaseFunctions(): FirebaseFunctions = provideFirebaseFunctionsProvider.get()

        /**
         * Returns the cached instance, so code that fetches RemoteConfig through this entry point
         * sees the same object the workers, billing classes and services received.
         */
        override fun provideRemoteConfig(): RemoteConfig = remoteConfigProvider.get()

        /** WorkManager's factory of the 3 workers, each made by its assisted factory (hilt-work's HiltWorkerFactory in a Hilt build). */
        override fun hiltWorkerFactory(): WorkerFactory = AppWorkerFactory(
            ImmutableMap.of(
                "com.minolio.golf.work.FirestoreOneTimeDataSyncWorker", firestoreOneTimeDataSyncWorker_AssistedFactoryProvider,
                "com.minolio.golf.work.RemoteConfigSyncWorker", remoteConfigSyncWorker_AssistedFactoryProvider,
                "com.minolio.golf.work.ShopifySyncWorker", shopifySyncWorker_AssistedFactoryProvider,
            )
        )

        /**
         * One class serves every binding and picks what to build by id. Each id must map to
         * exactly one field. Reusing an id would make two fields yield the same binding, each
         * cached separately.
         *
         * Every call to get() builds a new value for the binding chosen by id. The only state kept here is
         * id and the component reference.
         */
        class SwitchingProvider<T>(
                val singletonCImpl: DaggerApp_HiltComponents_SingletonC.SingletonCImpl,
                val id: Int,
            ) : Provider<T> {
              // get() builds a new value on each call; reuse comes only from the DoubleCheck or
              // SingleCheck wrapper in init. Since T is erased at run time, the final cast never
              // fails here: if an id were paired with a field of the wrong type, the
              // ClassCastException would surface where the caller uses the value. An id outside 0
              // to 46 reaches else and throws an AssertionError carrying the id.
              @Suppress("UNCHECKED_CAST")
              override fun `get`(): T {
                return when (id) {
                  // Each argument comes from a cached provider, so FirestoreSync shares its
                  // FirebaseAuth, settings, WorkScheduler and database wrapper with every other
                  // class here that takes them.
                  0 -> FirestoreSync(
                  firestoreManager = singletonCImpl.firestoreManagerProvider.get(),
                  firebaseAuth = singletonCImpl.provideFirebaseAuthProvider.get(),
                  mainDatabaseWrapper = singletonCImpl.mainDatabaseWrapperProvider.get(),
                  settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                  workScheduler = singletonCImpl.workSchedulerProvider.get(),
                  firestoreSyncManager = singletonCImpl.firestoreSyncManagerProvider.get()
                )

                  // provideFirestoreProvider is read only in this branch, so the Firestore
                  // settings of case 2 are applied when FirestoreManager is first built.
                  1 -> FirestoreManager(
                  firestore = singletonCImpl.provideFirestoreProvider.get()
                )

                  // MemoryCacheSettings with default values replaces Firestore's persistent disk
                  // cache, so locally cached documents do not survive a process restart.
                  // DoubleCheck limits this block to one run per component.
                  2 -> {
                  val instance = FirebaseFirestore.getInstance()
                  val builder = FirebaseFirestoreSettings.Builder()
                  val cacheSettings = MemoryCacheSettings.newBuilder().build()
                  builder.setLocalCacheSettings(cacheSettings)
                  val settings: FirebaseFirestoreSettings = builder.build()
                  // Settings may only change while the client has not been started yet
                  instance.firestoreSettings = settings
                  instance
                }

                  // FirebaseAuth.getInstance() returns the default app's shared instance, so the
                  // DoubleCheck around this branch only saves repeated lookups.
                  3 -> {
                  val instance: FirebaseAuth = FirebaseAuth.getInstance()
                  instance
                }

                  // checkNotNullFromProvides throws a NullPointerException if the module returned
                  // a null Context, instead of letting the null reach MainDatabaseWrapper.
                  4 -> {
                  val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                  Preconditions.checkNotNullFromProvides(context)
                  MainDatabaseWrapper(
                    context = context
                  )
                }

                  // Builds on both preference sources and the shared scope. Many later cases read
                  // this cached instance (0, 9, 11, 12, 19, 23, 24, 27, 36, 37, 39 and most
                  // ViewModels), so settings state is held once for the app.
                  5 -> SettingsRepository(
                  userPreferenceDataSource = singletonCImpl.userPreferenceDataSourceProvider.get(),
                  devicePreferenceDataSource = singletonCImpl.devicePreferenceDataSourceProvider.get(),
                  appScope = singletonCImpl.providesCoroutineScopeProvider.get()
                )

                  // Cases 6 and 7 build the two preference sources the same way from the
                  // Application; each is cached, and signOutUseCase() and DevInfoViewModel reuse
                  // these instances.
                  6 -> {
                  val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                  Preconditions.checkNotNullFromProvides(application)
                  UserPreferenceDataSource(
                    application = application
                  )
                }

                  7 -> {
                  val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                  Preconditions.checkNotNullFromProvides(application)
                  DevicePreferenceDataSource(
                    application = application
                  )
                }

                  // Dispatchers.Default is never null, so the check cannot fail. SupervisorJob
                  // keeps one failing child coroutine from cancelling the others launched in this
                  // scope; nothing here cancels the scope, so it lasts as long as the component.
                  8 -> {
                  val scheduler: CoroutineDispatcher = Dispatchers.Default
                  Preconditions.checkNotNullFromProvides(scheduler)
                  CoroutineScope(SupervisorJob() + scheduler)
                }

                  // WorkScheduler is cached, so FirestoreSync, FirebaseAccountService,
                  // MainViewModel and the shop use case all schedule work through this one
                  // instance.
                  9 -> {
                  val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                  Preconditions.checkNotNullFromProvides(context)
                  WorkScheduler(
                    context = context,
                    settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                    appScope = singletonCImpl.providesCoroutineScopeProvider.get()
                  )
                }

                  // The IO dispatcher is fetched fresh from CoroutinesModule rather than from a
                  // cached field; FirebaseAuth and the scope are the shared instances.
                  10 -> FirestoreSyncManager(
                  firebaseAuth = singletonCImpl.provideFirebaseAuthProvider.get(),
                  ioDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(),
                  appScope = singletonCImpl.providesCoroutineScopeProvider.get()
                )

                  // Building this pulls BillingService (12), which pulls RemoteConfig (13) and
                  // BillingUtil (14) in turn; BillingRepository then asks for BillingUtil again
                  // and gets the cached instance.
                  11 -> BillingRepository(
                  billingService = singletonCImpl.billingServiceProvider.get(),
                  settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                  billingUtil = singletonCImpl.billingUtilProvider.get()
                )

                  // Arguments are evaluated left to right: RemoteConfig (13) is built first, then
                  // settings (5), then BillingUtil (14), whose own request for RemoteConfig
                  // returns the instance just cached, so both billing classes share one
                  // RemoteConfig.
                  12 -> {
                  val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                  Preconditions.checkNotNullFromProvides(application)
                  BillingService(
                    application = application,
                    remoteConfig = singletonCImpl.remoteConfigProvider.get(),
                    settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                    billingUtil = singletonCImpl.billingUtilProvider.get()
                  )
                }

                  // RemoteConfig is built with no arguments; every class here that takes
                  // remoteConfig receives this one cached object.
                  13 -> RemoteConfig()

                  14 -> BillingUtil(
                  remoteConfig = singletonCImpl.remoteConfigProvider.get()
                )

                  // FirebaseFunctions.getInstance() returns the default app's instance; it is
                  // handed out through provideFirebaseFunctions().
                  15 -> {
                  FirebaseFunctions.getInstance()
                }

                  // Ids 16 to 18 produce worker factories that differ only by classId 0, 1 and 2.
                  // Passing this provider lets each factory reach the singleton through
                  // provider.singletonCImpl when a worker is created, not when the factory is
                  // made.
                  16 -> SwitchingFactory(this, 0)

                  17 -> SwitchingFactory(this, 1)

                  18 -> SwitchingFactory(this, 2)

                  // UserRepository pulls FirestoreSync, so building it first also builds the whole
                  // sync chain if injectApp has not done so yet.
                  19 -> UserRepository(
                  mainDatabaseWrapper = singletonCImpl.mainDatabaseWrapperProvider.get(),
                  firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
                  settingsRepository = singletonCImpl.settingsRepositoryProvider.get()
                )

                  // Both strings are read from RemoteConfig once, when the cached service is first
                  // built; a later change in RemoteConfig does not reach this ShopifyService
                  // through this provider.
                  20 -> {
                  val config = singletonCImpl.remoteConfigProvider.get()
                  ShopifyService(
                    baseUrl = config.getString("shopifyServiceUrl"),
                    apiToken = config.getString("shopifyServiceKey")
                  )
                }

                  // Builds the download cache. With NoOpCacheEvictor nothing is removed to free
                  // space, so downloaded media stays until it is deleted explicitly. Media3 lets
                  // only one SimpleCache use a folder at a time, which is why this binding is
                  // cached by DoubleCheck.
                  21 -> {
                  val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                  Preconditions.checkNotNullFromProvides(application)
                  val databaseProvider = singletonCImpl.provideMedia3DatabaseProvider.get()
                  // Downloads live in external storage when available, else in internal files
                  val filesDir = application.getExternalFilesDir(null) ?: application.filesDir
                  // mkdirs() returns false both when the folder already exists and when it cannot
                  // be made, and the result is not checked here.
                  filesDir.mkdirs()
                  SimpleCache(File(filesDir, "downloads"), NoOpCacheEvictor(), databaseProvider)
                }

                  // Cached, so the cache index of case 21 and the DownloadManager of case 45 use
                  // the same StandaloneDatabaseProvider.
                  22 -> {
                  val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                  Preconditions.checkNotNullFromProvides(application)
                  StandaloneDatabaseProvider(application)
                }

                  // Needs both protocol use cases (25, 26) and TrainingCycleRepository (24), so
                  // the first request for this repository builds those too if they are not cached
                  // yet.
                  23 -> TrainingSessionRepository(
                  mainDatabaseWrapper = singletonCImpl.mainDatabaseWrapperProvider.get(),
                  firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
                  trainingCycleRepository = singletonCImpl.trainingCycleRepositoryProvider.get(),
                  settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                  getMyProtocolsUseCase = singletonCImpl.provideGetMyProtocolsUseCaseProvider.get(),
                  getTrainingDetailsUseCase = singletonCImpl.provideGetTrainingDetailsUseCaseProvider.get(),
                  ioDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(),
                  appScope = singletonCImpl.providesCoroutineScopeProvider.get()
                )

                  // Also pulls FirestoreSync. Cases 19, 23, 24, 36 and 39 all depend on the sync
                  // chain, so whichever of them is built first also builds ids 0 to 10.
                  24 -> TrainingCycleRepository(
                  mainDatabaseWrapper = singletonCImpl.mainDatabaseWrapperProvider.get(),
                  firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
                  settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                  appScope = singletonCImpl.providesCoroutineScopeProvider.get()
                )

                  25 -> GetMyProtocolsUseCase()

                  26 -> GetTrainingDetailsUseCase()

                  // Cached, so CreateAccountViewModel, SignInViewModel, VerifyEmailViewModel and
                  // the home use case share one FirebaseAccountService.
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

                  // OverallStatsRepository (32) and AssessmentRepository (33) need only the
                  // database wrapper, so building them never starts Firestore or sync setup.
                  32 -> OverallStatsRepository(
                  mainDatabaseWrapper = singletonCImpl.mainDatabaseWrapperProvider.get()
                )

                  33 -> AssessmentRepository(
                  mainDatabaseWrapper = singletonCImpl.mainDatabaseWrapperProvider.get()
                )

                  // LeaderboardRepository pulls UserRepository, which in turn pulls FirestoreSync;
                  // asking for leaderboards can thus start the sync chain.
                  34 -> LeaderboardRepository(
                  firebaseSsgFirestore = singletonCImpl.provideFirebaseSsgFirestoreProvider.get(),
                  firebaseSsgFunctions = singletonCImpl.provideFirebaseSsgFunctionsProvider.get(),
                  userRepository = singletonCImpl.userRepositoryProvider.get()
                )

                  35 -> FirebaseSsgFirestore()

                  // Same inputs as SpeedAssessmentRepository (39): database wrapper,
                  // FirestoreSync, settings, a fresh IO dispatcher and the shared scope.
                  36 -> PhysicalAssessmentRepository(
                  mainDatabaseWrapper = singletonCImpl.mainDatabaseWrapperProvider.get(),
                  firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
                  settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                  ioDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(),
                  appScope = singletonCImpl.providesCoroutineScopeProvider.get()
                )

                  // Pulls OmnisendService (38), which, like the Shopify service, reads its URL and
                  // key from RemoteConfig once when it is first built.
                  37 -> EmailSubscriptionRepository(
                  omnisendService = singletonCImpl.provideOmnisendServiceProvider.get(),
                  userRepository = singletonCImpl.userRepositoryProvider.get(),
                  settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                  ioDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(),
                  appScope = singletonCImpl.providesCoroutineScopeProvider.get()
                )

                  38 -> {
                  val config = singletonCImpl.remoteConfigProvider.get()
                  OmnisendService(
                    baseUrl = config.getString("subscriptionServiceUrl"),
                    apiKey = config.getString("subscriptionServiceKey")
                  )
                }

                  39 -> SpeedAssessmentRepository(
                  mainDatabaseWrapper = singletonCImpl.mainDatabaseWrapperProvider.get(),
                  firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
                  settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                  ioDispatcher = CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(),
                  appScope = singletonCImpl.providesCoroutineScopeProvider.get()
                )

                  40 -> StoreRepository(
                  remoteConfig = singletonCImpl.remoteConfigProvider.get()
                )

                  41 -> CreateSpeedAssessmentItemsUseCase()

                  42 -> {
                  val system: FileSystem = FileSystem.SYSTEM
                  Preconditions.checkNotNullFromProvides(system)
                  system
                }

                  43 -> CreateClubSpeedSessionItemsUseCase()

                  44 -> GetClubSpeedTrainingCyclesUiOverviewUseCase()

                  // Builds the media3 DownloadManager on the same database provider and
                  // SimpleCache as ids 22 and 21, fetching data with a
                  // DefaultHttpDataSource.Factory.
                  45 -> {
                  val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                  Preconditions.checkNotNullFromProvides(application)
                  // Runnable::run as the Executor runs each task directly on the thread that
                  // submits it rather than on a pool.
                  val manager = DownloadManager(
                    application,
                    singletonCImpl.provideMedia3DatabaseProvider.get(),
                    singletonCImpl.provideMedia3DownloadCacheProvider.get(),
                    DefaultHttpDataSource.Factory(),
                    Runnable::run
                  )
                  // Allow at most three downloads at the same time
                  if (manager.maxParallelDownloads != 3) {
                    // The setter passes the new limit on to the manager's internal handler.
                    manager.maxParallelDownloads = 3
                  }
                  manager
                }

                  // The helper builds download notifications on the channel id from
                  // MediaDownloadConfig; the channel itself is not created in this branch.
                  46 -> {
                  val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                  Preconditions.checkNotNullFromProvides(application)
                  DownloadNotificationHelper(application, MediaDownloadConfig.DOWNLOAD_DOMAIN_CHANNEL_ID)
                }

                  else -> throw AssertionError(id)
                } as T
              }

              // classId selects which merged implementation this instance stands for.
              class SwitchingFactory(
                val provider: SwitchingProvider<*>,
                val classId: Int,
              ) : WorkerAssistedFactory {
                /**
                 * Chooses the worker by classId; any value other than 0 or 1 falls to the
                 * ShopifySyncWorker branch. Dependencies are taken from the singleton's providers
                 * when create() is called, so the first worker run may be what builds
                 * FirestoreSync, RemoteConfig or UserRepository.
                 */
                override fun create(appContext: Context, workerParameters: WorkerParameters): ListenableWorker = when (classId) {
                  // Each create() call makes a new worker object; only the dependencies handed to
                  // it are shared.
                  0 -> FirestoreOneTimeDataSyncWorker(provider.singletonCImpl.firestoreSyncProvider.get(), appContext, workerParameters)
                  1 -> RemoteConfigSyncWorker(provider.singletonCImpl.remoteConfigProvider.get(), appContext, workerParameters)
                  else -> ShopifySyncWorker(
                    provider.singletonCImpl.userRepositoryProvider.get(),
                    provider.singletonCImpl.provideShopifyServiceProvider.get(),
                    provider.singletonCImpl.settingsRepositoryProvider.get(),
                    provider.singletonCImpl.provideFirebaseAuthProvider.get(),
                    appContext,
                    workerParameters,
                  )
                }
              }
            }
    }


    /**
     * Component kept across activity recreation. It hands out ActivityCBuilders bound to itself
     * and exposes one ActivityRetainedLifecycle.
     */
    class ActivityRetainedCImpl(
      val singletonCImpl: SingletonCImpl,
    ) : ActivityRetainedComponent,
    ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
      val activityRetainedCImpl: ActivityRetainedCImpl = this

      /**
       * DoubleCheck makes the RetainedLifecycleImpl a single object for this retained component,
       * so every call to getActivityRetainedLifecycle() returns the same lifecycle; its type is
       * Any, hence the cast there.
       */
      val provideActivityRetainedLifecycleProvider: Provider<Any> =
          DoubleCheck.provider(SwitchingProvider())

      /**
       * Each call returns a builder tied to this retained component, so activities recreated
       * within it see the same retained lifecycle.
       */
      override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

      override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
          provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle


      /**
       * Makes a new RetainedLifecycleImpl on each get(); only the DoubleCheck wrapper above turns
       * that into a single instance.
       */
      class SwitchingProvider : Provider<Any> {
        override fun `get`(): Any = RetainedLifecycleImpl()
      }
    }


    /**
     * Activity-level component. It holds no activity-scoped bindings of its own; its ViewModel
     * support builds fresh ViewModelCBuilders bound to the singleton and the retained component.
     */
    class ActivityCImpl(
      @JvmField
      val singletonCImpl: SingletonCImpl,
      val activityRetainedCImpl: ActivityRetainedCImpl,
    ) :
        ActivityComponent,
        MainActivity_GeneratedInjector,
        VideoPlayerActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        GeneratedComponent {
      /**
       * Lists the 41 ViewModel classes by name, each mapped to true, and wraps them in
       * LazyClassKeyMap so a class is loaded only when it is looked up. The names must match those
       * in ViewModelCImpl.getHiltViewModelMap, since this key set and that provider map are used
       * together to make a ViewModel. buildOrThrow rejects a duplicate name with
       * IllegalArgumentException, and the map is rebuilt on every call.
       */
      override fun getViewModelKeys(): Map<Class<*>, Boolean> {
          // The value 41 equals the
          // number of put calls below, so keep it in step when adding or removing entries.
          val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(41)
          builder.put("com.minolio.golf.ux.about.AboutViewModel", true)
          builder.put("com.minolio.golf.ux.about.acknowledgement.AcknowledgementViewModel", true)
          builder.put("com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsViewModel", true)
          builder.put("com.minolio.golf.ux.auth.createaccount.CreateAccountViewModel", true)
          builder.put("com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeViewModel", true)
          builder.put("com.minolio.golf.ux.settings.devinformation.DevInfoViewModel", true)
          builder.put("com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsViewModel", true)
          builder.put("com.minolio.golf.ux.training.genericsession.GenericSessionViewModel", true)
          builder.put("com.minolio.golf.ux.home.HomeViewModel", true)
          builder.put("com.minolio.golf.ux.stats.leaderboards.LeaderboardsViewModel", true)
          builder.put("com.minolio.golf.ux.main.MainViewModel", true)
          builder.put("com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsViewModel", true)
          builder.put("com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsViewModel", true)
          builder.put("com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionViewModel", true)
          builder.put("com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentViewModel", true)
          builder.put("com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryViewModel", true)
          builder.put("com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesViewModel", true)
          builder.put("com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditViewModel", true)
          builder.put("com.minolio.golf.ux.profile.playerinfo.PlayerInfoViewModel", true)
          builder.put("com.minolio.golf.ux.premium.PremiumViewModel", true)
          builder.put("com.minolio.golf.ux.profile.history.ProfileHistoryViewModel", true)
          builder.put("com.minolio.golf.ux.profile.ProfileViewModel", true)
          builder.put("com.minolio.golf.ux.settings.SettingsViewModel", true)
          builder.put("com.minolio.golf.ux.shop.ShopViewModel", true)
          builder.put("com.minolio.golf.ux.auth.signin.SignInViewModel", true)
          builder.put("com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsViewModel", true)
          builder.put("com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionViewModel", true)
          builder.put("com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsViewModel", true)
          builder.put("com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentViewModel", true)
          builder.put("com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsViewModel", true)
          builder.put("com.minolio.golf.ux.stats.squeezestats.SqueezeStatsViewModel", true)
          builder.put("com.minolio.golf.ux.training.startsession.StartSessionViewModel", true)
          builder.put("com.minolio.golf.ux.stats.StatsViewModel", true)
          builder.put("com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsViewModel", true)
          builder.put("com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsViewModel", true)
          builder.put("com.minolio.golf.ux.training.swingsession.SwingSessionViewModel", true)
          builder.put("com.minolio.golf.ux.training.trainingcyclesoverview.TrainingCyclesOverviewViewModel", true)
          builder.put("com.minolio.golf.ux.training.trainingdetails.TrainingDetailsViewModel", true)
          builder.put("com.minolio.golf.ux.training.TrainingViewModel", true)
          builder.put("com.minolio.golf.ux.auth.verifyemail.VerifyEmailViewModel", true)
          builder.put("com.minolio.golf.ux.video.videoplayer.VideoPlayerViewModel", true)
          return LazyClassKeyMap.of(builder.buildOrThrow())
        }

      /**
       * viewModelKeys calls getViewModelKeys(), so each call builds a new key map and pairs it
       * with a fresh ViewModelCBuilder.
       */
      override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
          DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))

      /**
       * Returns a new builder each time; the caller must set both the handle and the lifecycle
       * before build().
       */
      override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * One per ViewModel being created. Its 41 providers are plain SwitchingProviders without
     * DoubleCheck, so every get() makes a new ViewModel; shared state comes from the singleton,
     * and savedStateHandle is the only input specific to this component.
     */
    class ViewModelCImpl(
        val singletonCImpl: SingletonCImpl,

        activityRetainedCImpl: ActivityRetainedCImpl,

        val savedStateHandle: SavedStateHandle,
    ) : ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * Ids 0 to 40 follow the alphabetical order of the class names and must line up with the
         * when branches in SwitchingProvider.get(): 0 builds AboutViewModel and 40 builds
         * VideoPlayerViewModel.
         */
        val aboutViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 0)
        val acknowledgementViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 1)
        val ballSpeedApplicationSessionStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 2)
        val createAccountViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 3)
        val createAccountWelcomeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 4)
        val devInfoViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 5)
        val genericSessionStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 6)
        val genericSessionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 7)
        val homeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 8)
        val leaderboardsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 9)
        val mainViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 10)
        val physicalAssessmentGroupItemResultsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 11)
        val physicalAssessmentResultsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 12)
        val physicalAssessmentSessionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 13)
        val physicalAssessmentViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 14)
        val physicalInjuryHistoryViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 15)
        val physicalPainIssuesViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 16)
        val playerInfoEditViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 17)
        val playerInfoViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 18)
        val premiumViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 19)
        val profileHistoryViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 20)
        val profileViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 21)
        val settingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 22)
        val shopViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 23)
        val signInViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 24)
        val speedAndDistanceStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 25)
        val speedAssessmentSessionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 26)
        val speedAssessmentStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 27)
        val speedAssessmentViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 28)
        val squeezeSessionStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 29)
        val squeezeStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 30)
        val startSessionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 31)
        val statsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 32)
        val swingProtocolStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 33)
        val swingSessionStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 34)
        val swingSessionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 35)
        val trainingCyclesOverviewViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 36)
        val trainingDetailsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 37)
        val trainingViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 38)
        val verifyEmailViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 39)
        val videoPlayerViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, this, 40)

        /**
         * Builds a new SignOutUseCase on every call. The three arguments are pulled at call time from
         * the singleton's providers in the order SignOutUseCase's constructor expects: database
         * wrapper, user preferences, then the auth provider.
         */
        fun signOutUseCase(): SignOutUseCase = SignOutUseCase(singletonCImpl.mainDatabaseWrapperProvider.get(), singletonCImpl.userPreferenceDataSourceProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get())

        /**
         * The ViewModels by class name (their classes load only when one is asked for), each built by
         * its provider above.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> = LazyClassKeyMap.of(
            ImmutableMap.builderWithExpectedSize<String, javax.inject.Provider<ViewModel>>(41)
                .put("com.minolio.golf.ux.about.AboutViewModel", aboutViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.about.acknowledgement.AcknowledgementViewModel", acknowledgementViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsViewModel", ballSpeedApplicationSessionStatsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.auth.createaccount.CreateAccountViewModel", createAccountViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeViewModel", createAccountWelcomeViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.settings.devinformation.DevInfoViewModel", devInfoViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsViewModel", genericSessionStatsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.training.genericsession.GenericSessionViewModel", genericSessionViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.home.HomeViewModel", homeViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.stats.leaderboards.LeaderboardsViewModel", leaderboardsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.main.MainViewModel", mainViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsViewModel", physicalAssessmentGroupItemResultsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsViewModel", physicalAssessmentResultsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionViewModel", physicalAssessmentSessionViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentViewModel", physicalAssessmentViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryViewModel", physicalInjuryHistoryViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesViewModel", physicalPainIssuesViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditViewModel", playerInfoEditViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.playerinfo.PlayerInfoViewModel", playerInfoViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.premium.PremiumViewModel", premiumViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.history.ProfileHistoryViewModel", profileHistoryViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.ProfileViewModel", profileViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.settings.SettingsViewModel", settingsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.shop.ShopViewModel", shopViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.auth.signin.SignInViewModel", signInViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsViewModel", speedAndDistanceStatsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionViewModel", speedAssessmentSessionViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsViewModel", speedAssessmentStatsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentViewModel", speedAssessmentViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsViewModel", squeezeSessionStatsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.stats.squeezestats.SqueezeStatsViewModel", squeezeStatsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.training.startsession.StartSessionViewModel", startSessionViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.stats.StatsViewModel", statsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsViewModel", swingProtocolStatsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsViewModel", swingSessionStatsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.training.swingsession.SwingSessionViewModel", swingSessionViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.training.trainingcyclesoverview.TrainingCyclesOverviewViewModel", trainingCyclesOverviewViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.training.trainingdetails.TrainingDetailsViewModel", trainingDetailsViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.training.TrainingViewModel", trainingViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.auth.verifyemail.VerifyEmailViewModel", verifyEmailViewModelProvider as Provider<ViewModel>)
                .put("com.minolio.golf.ux.video.videoplayer.VideoPlayerViewModel", videoPlayerViewModelProvider as Provider<ViewModel>)
                .buildOrThrow()
        )

        /** No ViewModel is built with assisted injection. */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

        /**
         * Holds the same singleton the ViewModelCImpl holds, since ViewModelCImpl passes its own
         * reference here, so the branches below may use singletonCImpl and
         * viewModelCImpl.singletonCImpl interchangeably.
         */
        class SwitchingProvider<T>(
          val singletonCImpl: SingletonCImpl,
          val viewModelCImpl: ViewModelCImpl,
          val id: Int
        ) : Provider<T> {
          // Builds the view model that belongs to [id].
          @Suppress("UNCHECKED_CAST")
          override fun get(): T {
            // Use cases are constructed inline and not cached, so each ViewModel owns its own use
            // case while the repositories inside it are shared app-wide. Unknown ids throw
            // AssertionError.
            return when (id) {
              0 -> AboutViewModel(
                settingsRepository = singletonCImpl.settingsRepositoryProvider.get()
              ) as T
              // AcknowledgementViewModel gets the Application itself rather than a repository,
              // after the usual null check.
              1 -> {
                val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                Preconditions.checkNotNullFromProvides(application)
                AcknowledgementViewModel(
                  application = application
                ) as T
              }
              // Sixteen branches (2, 6, 7, 11, 12, 17, 24, 27, 29, 31, 33 to 37 and 40) pass this
              // component's SavedStateHandle; the other branches take no handle.
              2 -> BallSpeedApplicationSessionStatsViewModel(
                getSessionStatsUiStateUseCase = GetBallSpeedApplicationSessionStatsUiStateUseCase(
                    settingsRepository = viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                    trainingSessionRepository = viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
                ),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              // CreateAccountViewModel pulls FirebaseAccountService (27), UserRepository (19),
              // FirebaseSsgFunctions (28), ExternalIntents (29) and RemoteConfig; UserRepository
              // brings the sync chain with it the first time.
              3 -> CreateAccountViewModel(
                firebaseAccountService = singletonCImpl.firebaseAccountServiceProvider.get(),
                userRepository = singletonCImpl.userRepositoryProvider.get(),
                firebaseSsgFunctions = singletonCImpl.provideFirebaseSsgFunctionsProvider.get(),
                externalIntents = singletonCImpl.externalIntentsProvider.get(),
                remoteConfig = singletonCImpl.remoteConfigProvider.get()
              ) as T
              4 -> CreateAccountWelcomeViewModel() as T
              // Reads both preference sources directly: the same cached objects that
              // SettingsRepository wraps.
              5 -> DevInfoViewModel(
                userPreferenceDataSource = singletonCImpl.userPreferenceDataSourceProvider.get(),
                devicePreferenceDataSource = singletonCImpl.devicePreferenceDataSourceProvider.get()
              ) as T
              // The session repository is passed first; since it depends on the cycle repository
              // (24), asking for 23 first also caches 24 before the second argument is fetched.
              6 -> GenericSessionStatsViewModel(
                genericSessionStatsUseCase = GetGenericSessionStatsUiStateUseCase(viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get()),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              // Takes the CreateGenericSessionItemsUseCase cached as id 30, so every generic
              // session ViewModel shares it, while the GetGenericSessionUiStateUseCase around it
              // is new per ViewModel.
              7 -> GenericSessionViewModel(
                genericSessionUiStateUseCase = GetGenericSessionUiStateUseCase(viewModelCImpl.singletonCImpl.provideCreateGenericSessionItemsUseCaseProvider.get(),
                viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              // The home use case draws on eight cached singletons, including ShopifyService (id
              // 20), so opening home may be what first reads the Shopify URL and key from
              // RemoteConfig; UserRepository also brings the sync chain.
              8 -> HomeViewModel(
                getHomeScreenUiStateUseCase = GetHomeScreenUiStateUseCase(viewModelCImpl.singletonCImpl.commonMenuProvider.get(),
                viewModelCImpl.singletonCImpl.firebaseAccountServiceProvider.get(),
                viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.externalIntentsProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.overallStatsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.assessmentRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.provideShopifyServiceProvider.get())
              ) as T
              // GetLeaderboardsUiStateUseCase wraps LeaderboardRepository (34), which brings
              // FirebaseSsgFirestore (35), FirebaseSsgFunctions (28) and UserRepository with it.
              9 -> LeaderboardsViewModel(
                repositories = GetLeaderboardsUiStateUseCase(
                    viewModelCImpl.singletonCImpl.leaderboardRepositoryProvider.get(),
                    viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()
                )
              ) as T
              // MainViewModel receives FirestoreSync, WorkScheduler and the repositories as the
              // same instances the App and the workers use.
              10 -> MainViewModel(
                settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                workScheduler = singletonCImpl.workSchedulerProvider.get(),
                firestoreSync = singletonCImpl.firestoreSyncProvider.get(),
                trainingCycleRepository = singletonCImpl.trainingCycleRepositoryProvider.get(),
                userRepository = singletonCImpl.userRepositoryProvider.get()
              ) as T
              11 -> {
                val repository = viewModelCImpl.singletonCImpl.physicalAssessmentRepositoryProvider.get()
                val logger = GetPhysicalAssessmentGroupItemResultsUiStateUseCase(repository)
                PhysicalAssessmentGroupItemResultsViewModel(
                  logger = logger,
                  savedStateHandle = viewModelCImpl.savedStateHandle
                ) as T
              }
              // Takes the repository directly instead of a use case, together with the handle.
              12 -> PhysicalAssessmentResultsViewModel(
                physicalAssessmentRepository = viewModelCImpl.singletonCImpl.physicalAssessmentRepositoryProvider.get(),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              13 -> PhysicalAssessmentSessionViewModel(
                gpasusuc = GetPhysicalAssessmentSessionUiStateUseCase(viewModelCImpl.singletonCImpl.physicalAssessmentRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get())
              ) as T
              14 -> PhysicalAssessmentViewModel(
                builder = GetPhysicalAssessmentUiStateUseCase(viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get())
              ) as T
              15 -> PhysicalInjuryHistoryViewModel(
                useCase = GetPhysicalInjuryHistoryUiStateUseCase()
              ) as T
              16 -> {
                val builder = GetPhysicalPainIssuesUiStateUseCase()
                PhysicalPainIssuesViewModel(
                  useCase = builder
                ) as T
              }
              // The edit use case pulls EmailSubscriptionRepository (37), which brings in
              // OmnisendService and UserRepository when they are not yet cached.
              17 -> PlayerInfoEditViewModel(
                useCase = GetPlayerInfoEditUiStateUseCase(viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.provideFirebaseSsgFunctionsProvider.get(),
                viewModelCImpl.singletonCImpl.emailSubscriptionRepositoryProvider.get()),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              18 -> PlayerInfoViewModel(
                headers = GetPlayerInfoUiStateUseCase(viewModelCImpl.singletonCImpl.userRepositoryProvider.get())
              ) as T
              // The premium use case reaches billing through BillingRepository (11), so opening
              // this screen may be what first builds BillingService and BillingUtil.
              19 -> PremiumViewModel(
                getPremiumUiState = GetPremiumScreenUiStateUseCase(viewModelCImpl.singletonCImpl.billingRepositoryProvider.get(),
                  viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()
                )
              ) as T
              // Three of its four repositories (speed 39, physical 36 and session 23) take
              // FirestoreSync, so this is another path into the sync chain; AssessmentRepository
              // needs only the database.
              20 -> ProfileHistoryViewModel(
                rpc = GetProfileHistoryScreenUiStateUseCase(
                	    viewModelCImpl.singletonCImpl.assessmentRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.speedAssessmentRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.physicalAssessmentRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get())
              ) as T
              21 -> ProfileViewModel(
                rpc = GetProfileScreenUiStateUseCase(viewModelCImpl.singletonCImpl.commonMenuProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get())
              ) as T
              // signOutUseCase() runs twice here, so SettingsViewModel and its
              // DeleteAccountUseCase each hold a separate SignOutUseCase; both wrap the same
              // database wrapper, user preferences and FirebaseAuth.
              22 -> SettingsViewModel(
                settingsRepository = singletonCImpl.settingsRepositoryProvider.get(),
                signOutUseCase = viewModelCImpl.signOutUseCase(),
                deleteAccountUseCase = DeleteAccountUseCase(viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.provideFirebaseSsgFunctionsProvider.get(),
                viewModelCImpl.signOutUseCase()),
                emailSubscriptionRepository = singletonCImpl.emailSubscriptionRepositoryProvider.get(),
                externalIntents = singletonCImpl.externalIntentsProvider.get()
              ) as T
              // GetShopUiStateUseCase gets WorkScheduler (9), the same instance FirestoreSync and
              // FirebaseAccountService schedule work through.
              23 -> ShopViewModel(
                getShopUiState = GetShopUiStateUseCase(viewModelCImpl.singletonCImpl.commonMenuProvider.get(),
                viewModelCImpl.singletonCImpl.storeRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.externalIntentsProvider.get(),
                viewModelCImpl.singletonCImpl.workSchedulerProvider.get())
              ) as T
              24 -> SignInViewModel(
                accountService = singletonCImpl.firebaseAccountServiceProvider.get(),
                firebaseAccountService = singletonCImpl.firebaseAccountServiceProvider.get(),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              // Like squeeze stats (30), speed-and-distance stats read OverallStatsRepository,
              // which needs only the database wrapper.
              25 -> SpeedAndDistanceStatsViewModel(
                getSpeedAndDistanceStatsUiStateUseCase = GetSpeedAndDistanceStatsUiStateUseCase(viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.overallStatsRepositoryProvider.get())
              ) as T
              26 -> SpeedAssessmentSessionViewModel(
                getSpeedAssessmentUiStateUseCase = GetSpeedAssessmentUiStateUseCase(viewModelCImpl.singletonCImpl.provideCreateSpeedAssessmentItemsUseCaseProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.speedAssessmentRepositoryProvider.get())
              ) as T
              27 -> SpeedAssessmentStatsViewModel(
                getSpeedAssessmentStatsUiStateUseCase = GetSpeedAssessmentStatsUiStateUseCase(viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.speedAssessmentRepositoryProvider.get()),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              // The fully qualified name picks the speedassessment package's
              // GetSpeedAssessmentUiStateUseCase, a different class from the session package's one
              // of the same simple name imported above and used in case 26.
              28 -> SpeedAssessmentViewModel(
                getSpeedAssessmentUiState = com.minolio.golf.ux.profile.speedassessment.GetSpeedAssessmentUiStateUseCase(viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get())
              ) as T
              29 -> SqueezeSessionStatsViewModel(
                getSqueezeSessionStatsUiStateUseCase = GetSqueezeSessionStatsUiStateUseCase(
                	    viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
                ),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              30 -> SqueezeStatsViewModel(
                getSqueezeStatsUiStateUseCase = GetSqueezeStatsUiStateUseCase(viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.overallStatsRepositoryProvider.get())
              ) as T
              // Arguments are passed by name, so their order need not match the use case's
              // parameter order; Kotlin still evaluates them in source order, session repository
              // first.
              31 -> StartSessionViewModel(
                getStartSessionUiState = GetStartSessionUiStateUseCase(sessionRepository =
                	    viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
                userRepository = viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
                trainingCycleRepository = viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get(),
                settingsRepository = viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              // The stats use case includes LeaderboardRepository (34), which brings the Firebase
              // SSG objects and UserRepository with it.
              32 -> StatsViewModel(
                dependencies = GetStatsScreenUiStateUseCase(viewModelCImpl.singletonCImpl.commonMenuProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.overallStatsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.leaderboardRepositoryProvider.get())
              ) as T
              33 -> SwingProtocolStatsViewModel(
                appUpgrade = GetSwingProtocolStatsUiStateUseCase(
                    viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                    viewModelCImpl.singletonCImpl.overallStatsRepositoryProvider.get(),
                    viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get()
                ),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              // Every dependency is fetched before the use case is created.
              34 -> {
                val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.singletonCImpl.applicationContextModule)
                Preconditions.checkNotNullFromProvides(application)
                val settingsRepository = viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()
                val trainingCycleRepository = viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get()
                val trainingSessionRepository = viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get()
                val userRepository = viewModelCImpl.singletonCImpl.userRepositoryProvider.get()
                val fileSystem = viewModelCImpl.singletonCImpl.provideFilesystemProvider.get()
                val controller = GetSwingSessionStatsUiStateUseCase(application, settingsRepository, trainingCycleRepository, trainingSessionRepository, userRepository, fileSystem)
                SwingSessionStatsViewModel(
                  getSwingSessionStatsUiStateUseCase = controller,
                  savedStateHandle = viewModelCImpl.savedStateHandle
                ) as T
              }
              // Takes the CreateClubSpeedSessionItemsUseCase cached as id 43, so all swing
              // sessions share it, while the GetSwingSessionUiStateUseCase around it is new per
              // ViewModel.
              35 -> SwingSessionViewModel(
                useCase = GetSwingSessionUiStateUseCase(viewModelCImpl.singletonCImpl.provideCreateSessionItemsUseCaseProvider.get(),
                viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              // Passes a use case cached in the singleton (id 44) instead of building one, so
              // every TrainingCyclesOverviewViewModel shares one
              // GetClubSpeedTrainingCyclesUiOverviewUseCase.
              36 -> TrainingCyclesOverviewViewModel(
                getClubSpeedTrainingCyclesUiOverviewUseCase = viewModelCImpl.singletonCImpl.provideGetClubSpeedTrainingCyclesUiOverviewUseCaseProvider.get(),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              37 -> TrainingDetailsViewModel(
                getTrainingDetailsUiStateUseCase = GetTrainingDetailsUiStateUseCase(viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.externalIntentsProvider.get()),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              38 -> TrainingViewModel(
                getTrainingScreenUiStateUseCase = GetTrainingScreenUiStateUseCase(viewModelCImpl.singletonCImpl.commonMenuProvider.get(),
                viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
                viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get())
              ) as T
              39 -> VerifyEmailViewModel(
                firebaseAccountService = singletonCImpl.firebaseAccountServiceProvider.get()
              ) as T
              // The last id; adding a ViewModel takes a new field with the next id, 41, a branch
              // here, and matching entries in both name maps.
              40 -> VideoPlayerViewModel(
                remoteConfig = singletonCImpl.remoteConfigProvider.get(),
                savedStateHandle = viewModelCImpl.savedStateHandle
              ) as T
              else -> throw AssertionError(id)
            }
          }
        }
    }


    class ServiceCImpl(
      @JvmField
      val singletonCImpl: SingletonCImpl,
    ) : ServiceComponent,
    MediaDownloadService_GeneratedInjector,
        GeneratedComponent
}
