package com.minolio.golf

import com.google.android.gms.measurement.internal.zzok
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import okio.Path.Companion
import org.slf4j.helpers.NOPMDCAdapter

/**
 * This is the outer holder for the singleton component. All state lives in SingletonCImpl.
 */
class DaggerApp_HiltComponents_SingletonC {

    /**
     * The three modules are kept as constructor properties so bindings can be built from them on
     * demand. Their types are used as declared.
     */
    public class SingletonCImpl(
        val appModule: `Companion`,
        val applicationContextModule: `zzok`,
        val webServiceModule: `NOPMDCAdapter`
    ) : App_HiltComponents.SingletonC() {
        /**
         * This has to stay above the init block. Kotlin runs property initializers and init blocks
         * in declaration order, so if it moved below, every SwitchingProvider would be handed
         * null.
         */
        val singletonCImpl = this

        /**
         * Each field holds a wrapped SwitchingProvider rather than an instance. Reading a field
         * costs nothing until get is called.
         */
        val provideFirestoreProvider: Provider<*>

        val firestoreManagerProvider: Provider<*>

        val provideFirebaseAuthProvider: Provider<*>

        val mainDatabaseWrapperProvider: Provider<*>

        val userPreferenceDataSourceProvider: Provider<*>

        val devicePreferenceDataSourceProvider: Provider<*>

        val providesCoroutineScopeProvider: Provider<*>

        val settingsRepositoryProvider: Provider<*>

        val workSchedulerProvider: Provider<*>

        val firestoreSyncManagerProvider: Provider<*>

        val firestoreSyncProvider: Provider<*>

        val remoteConfigProvider: Provider<*>

        val billingUtilProvider: Provider<*>

        val billingServiceProvider: Provider<*>

        val billingRepositoryProvider: Provider<*>

        val provideFirebaseFunctionsProvider: Provider<*>

        val firestoreOneTimeDataSyncWorker_AssistedFactoryProvider: Provider<*>

        val remoteConfigSyncWorker_AssistedFactoryProvider: Provider<*>

        val userRepositoryProvider: Provider<*>

        val provideShopifyServiceProvider: Provider<*>

        val shopifySyncWorker_AssistedFactoryProvider: Provider<*>

        val provideMedia3DatabaseProvider: Provider<*>

        val provideMedia3DownloadCacheProvider: Provider<*>

        val trainingCycleRepositoryProvider: Provider<*>

        val provideGetMyProtocolsUseCaseProvider: Provider<*>

        val provideGetTrainingDetailsUseCaseProvider: Provider<*>

        val trainingSessionRepositoryProvider: Provider<*>

        val firebaseAccountServiceProvider: Provider<*>

        val provideFirebaseSsgFunctionsProvider: Provider<*>

        val externalIntentsProvider: Provider<*>

        val provideCreateGenericSessionItemsUseCaseProvider: Provider<*>

        val commonMenuProvider: Provider<*>

        val overallStatsRepositoryProvider: Provider<*>

        val assessmentRepositoryProvider: Provider<*>

        val provideFirebaseSsgFirestoreProvider: Provider<*>

        val leaderboardRepositoryProvider: Provider<*>

        val physicalAssessmentRepositoryProvider: Provider<*>

        val provideOmnisendServiceProvider: Provider<*>

        val emailSubscriptionRepositoryProvider: Provider<*>

        val speedAssessmentRepositoryProvider: Provider<*>

        val storeRepositoryProvider: Provider<*>

        val provideCreateSpeedAssessmentItemsUseCaseProvider: Provider<*>

        val provideFilesystemProvider: Provider<*>

        val provideCreateSessionItemsUseCaseProvider: Provider<*>

        val provideGetClubSpeedTrainingCyclesUiOverviewUseCaseProvider: Provider<*>

        val provideMedia3DownloadManagerProvider: Provider<*>

        val provideDownloadNotificationHelperProvider: Provider<*>

        /**
         * Every wrapper here is lazy, so nothing is built during init. That is why the assignment
         * order does not have to follow the ids or the dependencies between bindings. For example,
         * firestoreSyncProvider takes id 0 but is assigned after ids 1 to 10. No get may run
         * before init finishes, because a branch reaches other fields through singletonCImpl, and
         * any field not yet assigned is still null.
         */
        init {
            // DoubleCheck caches the first instance under a lock, so concurrent callers all get
            // the same object and the delegate runs once. Two fields sharing a DoubleCheck would
            // share one instance.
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
            // SingleCheck caches without the double-checked lock. Under a race on first use the
            // delegate can run more than once, so it suits only bindings where an extra instance
            // does no harm. Moving one of these to DoubleCheck changes that guarantee but not the
            // returned type.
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
         * One class serves every binding and picks what to build by id. Each id must map to
         * exactly one field. Reusing an id would make two fields yield the same binding, each
         * cached separately.
         */
        private class SwitchingProvider(
            private val singletonCImpl: SingletonCImpl,
            private val id: Int
        ) : Provider<Any?> {
            /**
             * An id with no branch throws AssertionError carrying the id, so a mismatched number
             * shows up on first get, not at construction.
             */
            public override fun `get`(): Any? = when (id) {
                else -> throw AssertionError(id)
            }
        }
    }
}
