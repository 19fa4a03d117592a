package com.minolio.golf

import androidx.appcompat.widget.TooltipPopup
import androidx.compose.animation.core.VectorizedKeyframesSpec
import androidx.media3.common.MediaMetadata
import androidx.work.impl.WorkLauncherImpl

import coil.network.RealNetworkObserver

import com.google.android.gms.gcm.zzm
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.iid.GmsRpc
import com.minolio.golf.DaggerApp_HiltComponents_SingletonC.SingletonCImpl
import com.minolio.golf.DaggerApp_HiltComponents_SingletonC.ViewModelCImpl
import com.minolio.golf.startup.AppUpgrade
import com.minolio.golf.ux.about.AboutViewModel
import com.minolio.golf.ux.about.acknowledgement.AcknowledgementViewModel
import com.minolio.golf.ux.auth.createaccount.CreateAccountViewModel
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeViewModel
import com.minolio.golf.ux.auth.signin.SignInViewModel
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailViewModel
import com.minolio.golf.ux.home.HomeViewModel
import com.minolio.golf.ux.main.MainViewModel
import com.minolio.golf.ux.premium.PremiumViewModel
import com.minolio.golf.ux.profile.ProfileViewModel
import com.minolio.golf.ux.profile.history.ProfileHistoryViewModel
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentViewModel
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.GetPhysicalInjuryHistoryUiStateUseCase
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryViewModel
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesViewModel
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsViewModel
import com.minolio.golf.ux.profile.physicalassessment.results.groupitem.PhysicalAssessmentGroupItemResultsViewModel
import com.minolio.golf.ux.profile.physicalassessment.session.GetPhysicalAssessmentSessionUiStateUseCase
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionViewModel
import com.minolio.golf.ux.profile.playerinfo.PlayerInfoViewModel
import com.minolio.golf.ux.profile.playerinfo.edit.GetPlayerInfoEditUiStateUseCase
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditViewModel
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentViewModel
import com.minolio.golf.ux.profile.speedassessment.session.GetSpeedAssessmentUiStateUseCase
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionViewModel
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsViewModel
import com.minolio.golf.ux.settings.SettingsViewModel
import com.minolio.golf.ux.settings.devinformation.DevInfoViewModel
import com.minolio.golf.ux.shop.ShopViewModel
import com.minolio.golf.ux.stats.StatsViewModel
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsViewModel
import com.minolio.golf.ux.stats.speedanddistancestats.SpeedAndDistanceStatsViewModel
import com.minolio.golf.ux.stats.squeezestats.SqueezeStatsViewModel
import com.minolio.golf.ux.stats.swingprotocolstats.SwingProtocolStatsViewModel
import com.minolio.golf.ux.training.TrainingViewModel
import com.minolio.golf.ux.training.genericsession.GenericSessionViewModel
import com.minolio.golf.ux.training.genericsession.GetGenericSessionUiStateUseCase
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsViewModel
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsViewModel
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.GetSqueezeSessionStatsUiStateUseCase
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsViewModel
import com.minolio.golf.ux.training.startsession.GetStartSessionUiStateUseCase
import com.minolio.golf.ux.training.startsession.StartSessionViewModel
import com.minolio.golf.ux.training.swingsession.SwingSessionViewModel
import com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsViewModel
import com.minolio.golf.ux.training.trainingcyclesoverview.TrainingCyclesOverviewViewModel
import com.minolio.golf.ux.training.trainingdetails.TrainingDetailsViewModel
import com.minolio.golf.ux.video.videoplayer.VideoPlayerViewModel

import dagger.internal.Provider

import io.grpc.Attributes
import io.grpc.CallOptions
import io.grpc.internal.CallTracer
import io.grpc.okhttp.OkHttpFrameLogger
import io.grpc.okhttp.internal.Headers
import io.ktor.sse.ServerSentEvent
import io.ktor.utils.io.WriterJob

import kotlin.io.checkNotNullFromProvides
import kotlin.time.getApplication

import kotlinx.coroutines.flow.MutableStateFlow

// Cases of ViewModelCImpl.SwitchingProvider (DaggerApp_HiltComponents_SingletonC) whose ViewModels are
// not in the build yet; each moves there when its ViewModel builds.
      // This shares its use case class with case 29. The trailing 1 here, against 0 there, is the
      // only argument that differs between the two builds, so the two values must stay distinct.
      2 -> BallSpeedApplicationSessionStatsViewModel(
        getBallSpeedApplicationSessionStatsUiState = GetSqueezeSessionStatsUiStateUseCase(
            viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
            viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
            1
        ),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      // Wherever savedStateHandle is passed, it comes from viewModelCImpl. That handle and
      // signOutUseCase() are the only inputs taken from viewModelCImpl itself; every repository
      // comes from its singletonCImpl.
      6 -> GenericSessionStatsViewModel(
        getGenericSessionStatsUiState = CallTracer(viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get()),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      7 -> GenericSessionViewModel(
        getGenericSessionUiState = GetGenericSessionUiStateUseCase(viewModelCImpl.singletonCImpl.provideCreateGenericSessionItemsUseCaseProvider.get(),
        viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      8 -> HomeViewModel(
        getHomeUiState = CallOptions.Builder(viewModelCImpl.singletonCImpl.commonMenuProvider.get(),
        viewModelCImpl.singletonCImpl.firebaseAccountServiceProvider.get(),
        viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.externalIntentsProvider.get(),
        viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.overallStatsRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.assessmentRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.provideShopifyServiceProvider.get())
      ) as T
      // The logger is created empty and filled by assignment before the view model sees it. Its
      // level starts as a null-valued flow, so anything reading it gets null until a value is
      // emitted.
      11 -> {
        val repository = viewModelCImpl.singletonCImpl.physicalAssessmentRepositoryProvider.get()
        val logger = OkHttpFrameLogger()
        logger.logger = repository
        logger.level = MutableStateFlow(null)
        PhysicalAssessmentGroupItemResultsViewModel(
          getResultsStatsUiState = logger,
          savedStateHandle = viewModelCImpl.savedStateHandle
        ) as T
      }
      12 -> PhysicalAssessmentResultsViewModel(
        getViewUiState = PhysicalAssessmentResultsUseCase(viewModelCImpl.singletonCImpl.physicalAssessmentRepositoryProvider.get()),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      13 -> PhysicalAssessmentSessionViewModel(
        getPhysicalAssessmentSessionUiState = GetPhysicalAssessmentSessionUiStateUseCase(viewModelCImpl.singletonCImpl.physicalAssessmentRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get())
      ) as T
      14 -> PhysicalAssessmentViewModel(
        getView = Attributes.Builder(viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get())
      ) as T
      15 -> PhysicalInjuryHistoryViewModel(
        getPhysicalInjuryHistoryUiState = GetPhysicalInjuryHistoryUiStateUseCase()
      ) as T
      // Every field gets its own MutableStateFlow(null). Reusing one instance across fields would
      // make a value emitted for one field show up in all of them. All 23 flows start at null, so
      // the view model must cope with null until something is emitted.
      16 -> {
        val builder = MediaMetadata.Builder()
        builder.title = MutableStateFlow(null)
        builder.artist = MutableStateFlow(null)
        builder.albumTitle = MutableStateFlow(null)
        builder.albumArtist = MutableStateFlow(null)
        builder.description = MutableStateFlow(null)
        builder.writer = MutableStateFlow(null)
        builder.composer = MutableStateFlow(null)
        builder.conductor = MutableStateFlow(null)
        builder.genre = MutableStateFlow(null)
        builder.station = MutableStateFlow(null)
        builder.artworkData = MutableStateFlow(null)
        builder.artworkDataType = MutableStateFlow(null)
        builder.trackNumber = MutableStateFlow(null)
        builder.totalTrackCount = MutableStateFlow(null)
        builder.folderType = MutableStateFlow(null)
        builder.recordingYear = MutableStateFlow(null)
        builder.recordingMonth = MutableStateFlow(null)
        builder.recordingDay = MutableStateFlow(null)
        builder.releaseYear = MutableStateFlow(null)
        builder.releaseMonth = MutableStateFlow(null)
        builder.releaseDay = MutableStateFlow(null)
        builder.mediaType = MutableStateFlow(null)
        builder.isBrowsable = MutableStateFlow(null)
        PhysicalPainIssuesViewModel(
          getPhysicalPainIssuesUiState = builder
        ) as T
      }
      17 -> PlayerInfoEditViewModel(
        getPlayerInfoEditUiState = GetPlayerInfoEditUiStateUseCase(viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.provideFirebaseSsgFunctionsProvider.get(),
        viewModelCImpl.singletonCImpl.emailSubscriptionRepositoryProvider.get()),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      18 -> PlayerInfoViewModel(
        getPlayerInfoView = Headers(viewModelCImpl.singletonCImpl.userRepositoryProvider.get())
      ) as T
      20 -> ProfileHistoryViewModel(
        getProfileHistoryUiState = GmsRpc(
        	    viewModelCImpl.singletonCImpl.assessmentRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.speedAssessmentRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.physicalAssessmentRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get())
      ) as T
      21 -> ProfileViewModel(
        getProfileUiState = GmsRpc(viewModelCImpl.singletonCImpl.commonMenuProvider.get(),
        viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get())
      ) as T
      26 -> SpeedAssessmentSessionViewModel(
        getSpeedAssessmentUiState = GetSpeedAssessmentUiStateUseCase(viewModelCImpl.singletonCImpl.provideCreateSpeedAssessmentItemsUseCaseProvider.get(),
        viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.speedAssessmentRepositoryProvider.get())
      ) as T
      27 -> SpeedAssessmentStatsViewModel(
        getSpeedAssessmentStatsUiState = RealNetworkObserver(viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.speedAssessmentRepositoryProvider.get()),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      28 -> SpeedAssessmentViewModel(
        getSpeedAssessmentView = WriterJob(viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get())
      ) as T
      // This pairs with case 2 and passes 0 where case 2 passes 1.
      29 -> SqueezeSessionStatsViewModel(
        getSqueezeSessionStatsUiState = GetSqueezeSessionStatsUiStateUseCase(
        	    viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
        0),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      31 -> StartSessionViewModel(
        getStartSessionUiState = GetStartSessionUiStateUseCase(trainingSessionRepository =
        	    viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
        userRepository = viewModelCImpl.singletonCImpl.userRepositoryProvider.get(),
        trainingCycleRepository = viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get(),
        settingsRepository = viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      // Every dependency is fetched before the controller is created, and all of its fields are
      // set before SwingSessionStatsViewModel receives it. As in case 16, the last three fields
      // each get a separate flow that starts at null.
      34 -> {
        val application = getApplication(viewModelCImpl.singletonCImpl.applicationContextModule.zza)
        // This is the same null check as case 1, and it runs before any repository is fetched.
        checkNotNullFromProvides(application)
        val settingsRepository = viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()
        val trainingCycleRepository = viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get()
        val trainingSessionRepository = viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get()
        val userRepository = viewModelCImpl.singletonCImpl.userRepositoryProvider.get()
        val fileSystem = viewModelCImpl.singletonCImpl.provideFilesystemProvider.get()
        val controller = SettingsController()
        controller.context = application
        controller.settingsRequest = settingsRepository
        controller.settingsJsonParser = trainingCycleRepository
        controller.currentTimeProvider = trainingSessionRepository
        controller.cachedSettingsIo = userRepository
        controller.settingsSpiCall = fileSystem
        controller.dataCollectionArbiter = MutableStateFlow(null)
        controller.settings = MutableStateFlow(null)
        controller.settingsTask = MutableStateFlow(null)
        SwingSessionStatsViewModel(
          getSwingSessionStatsUiState = controller,
          savedStateHandle = viewModelCImpl.savedStateHandle
        ) as T
      }
      35 -> SwingSessionViewModel(
        getSwingSessionUiState = VectorizedKeyframesSpec(viewModelCImpl.singletonCImpl.provideCreateSessionItemsUseCaseProvider.get(),
        viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      36 -> TrainingCyclesOverviewViewModel(
        getTrainingCyclesOverviewUiState = WriterJob(viewModelCImpl.singletonCImpl.provideGetClubSpeedTrainingCyclesUiOverviewUseCaseProvider.get()),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      37 -> TrainingDetailsViewModel(
        getTrainingDetailsUiState = RealNetworkObserver(viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.externalIntentsProvider.get()),
        savedStateHandle = viewModelCImpl.savedStateHandle
      ) as T
      38 -> TrainingViewModel(
        getTrainingUiState = ServerSentEvent(viewModelCImpl.singletonCImpl.commonMenuProvider.get(),
        viewModelCImpl.singletonCImpl.trainingSessionRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(),
        viewModelCImpl.singletonCImpl.trainingCycleRepositoryProvider.get())
      ) as T
