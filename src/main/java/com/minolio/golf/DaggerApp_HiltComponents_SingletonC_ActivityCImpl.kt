package com.minolio.golf

import com.android.billingclient.api.zzbj
import com.google.common.collect.Maps
import com.minolio.golf.ux.main.MainActivity_GeneratedInjector
import com.minolio.golf.ux.video.videoplayer.VideoPlayerActivity_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap

/**
 * Activity-scoped component. It keeps both parents so bindings can come from either the singleton
 * or the activity-retained scope, and it injects MainActivity and VideoPlayerActivity.
 */
class `DaggerApp_HiltComponents_SingletonC$ActivityCImpl`(
  val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`,
  val activityRetainedCImpl: `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
) :
    MainActivity_GeneratedInjector,
    VideoPlayerActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    GeneratedComponent {
  /**
   * This is a getter, so every read builds a fresh map of 41 ViewModel class names, each mapped to
   * true. A ViewModel left out of this list has no key here.
   */
  val viewModelKeys: LazyClassKeyMap<Boolean>
    get() {
      // Rejects a negative expected size before it reaches the builder. The value 41 equals the
      // number of put calls below, so keep it in step when adding or removing entries.
      Maps.checkNonnegative(41, "expectedSize")
      // The first argument repeats the expected size of 41 checked above.
      val builder = zzbj(41, 12)
      // Keys are fully qualified class names held as strings. A moved or renamed ViewModel no
      // longer matches its entry until this string is updated.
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
      // LazyClassKeyMap looks entries up by class name, so the ViewModel classes are not loaded
      // just to build this map.
      return LazyClassKeyMap(builder.buildOrThrow())
    }
}
