/*
 * Holds process-wide setup for the app: a dependency container that maps each data source,
 * repository and view-model factory type to a single shared instance, plus locale, time-zone and
 * Firebase settings. Android calls attachBaseContext before onCreate, so the static application
 * reference and LocaleHelper.locale are set before Firebase and Joda-Time are initialised.
 * Components obtain dependencies through the kodein property, which KodeinAware exposes to
 * Kodein's retrieval delegates. Each bind line pairs a type with a binding object built from the
 * container's receiver. Because every binding is a singleton, each type is built on its first
 * request and then shared by all callers for the life of the process.
 */
package com.alsavo.imperium.head

import android.app.Application
import android.content.Context
import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.local.database.HeadRoomDatabase
import com.alsavo.imperium.head.data.local.room.dao.PlaceDao
import com.alsavo.imperium.head.data.local.room.dao.UserDao
import com.alsavo.imperium.head.data.local.room.dao.WaypointDao
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.ImperiumResponseInterceptor
import com.alsavo.imperium.head.data.repository.answer.AnswerPageKeyedRepository
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.invite.InvitePageKeyedRepository
import com.alsavo.imperium.head.data.repository.invite.InviteRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.place.PlacePageKeyedRepository
import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import com.alsavo.imperium.head.data.repository.statistic.GroupedStatisticPageKeyedRepository
import com.alsavo.imperium.head.data.repository.statistic.StatisticPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import com.alsavo.imperium.head.data.repository.teams.TeamPageKeyedRepository
import com.alsavo.imperium.head.data.repository.teams.TeamRepository
import com.alsavo.imperium.head.data.repository.tracking.TrackingPageKeyedRepository
import com.alsavo.imperium.head.data.repository.tracking.TrackingRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.data.repository.visit.VisitPageKeyedRepository
import com.alsavo.imperium.head.data.repository.visit.VisitRepository
import com.alsavo.imperium.head.data.repository.waypoints.WaypointRepository
import com.alsavo.imperium.head.ui.answer.list.AnswerListViewModelFactory
import com.alsavo.imperium.head.ui.auth.login.LogInViewModelFactory
import com.alsavo.imperium.head.ui.auth.profile.ProfileViewModelFactory
import com.alsavo.imperium.head.ui.auth.register.RegisterViewModelFactory
import com.alsavo.imperium.head.ui.base.LocationHelper
import com.alsavo.imperium.head.ui.file.creation.FileCreationViewModelFactory
import com.alsavo.imperium.head.ui.file.place.FileListViewModelFactory
import com.alsavo.imperium.head.ui.file.place.FilePageKeyedRepository
import com.alsavo.imperium.head.ui.home.HomeModelFactory
import com.alsavo.imperium.head.ui.invite.creation.InviteCreationModelFactory
import com.alsavo.imperium.head.ui.invite.list.InviteListModelFactory
import com.alsavo.imperium.head.ui.last.known.location.LastKnownLocationViewModelFactory
import com.alsavo.imperium.head.ui.main.MainViewModelFactory
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModelFactory
import com.alsavo.imperium.head.ui.place.list.PlaceListViewModelFactory
import com.alsavo.imperium.head.ui.settings.SettingsViewModelFactory
import com.alsavo.imperium.head.ui.splash.SplashViewModelFactory
import com.alsavo.imperium.head.ui.statistic.group.GroupedStatisticListViewModelFactory
import com.alsavo.imperium.head.ui.statistic.list.StatisticListViewModelFactory
import com.alsavo.imperium.head.ui.survey.SurveyListModelFactory
import com.alsavo.imperium.head.ui.survey.creation.SurveyCreationModelFactory
import com.alsavo.imperium.head.ui.survey.question.QuestionListModelFactory
import com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationModelFactory
import com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailModelFactory
import com.alsavo.imperium.head.ui.survey.question.radio.RadioQuestionCreationModelFactory
import com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationModelFactory
import com.alsavo.imperium.head.ui.survey.tab.SurveyTabModelFactory
import com.alsavo.imperium.head.ui.team.creation.TeamCreationModelFactory
import com.alsavo.imperium.head.ui.team.list.TeamListViewModelFactory
import com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailViewModelFactory
import com.alsavo.imperium.head.ui.tracking.list.TrackingListViewModelFactory
import com.alsavo.imperium.head.ui.visit.list.VisitListViewModelFactory
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.LocaleHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import net.danlew.android.joda.JodaTimeAndroid
import org.joda.time.DateTimeZone
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * The binding objects in this package take a NoArgSimpleBindingKodein<Any> (or <*>); the container
 * hands each of them its own receiver, typed <Any?>.
 */
@Suppress("UNCHECKED_CAST")
private val NoArgSimpleBindingKodein<Any?>.receiver
    get() = this as NoArgSimpleBindingKodein<Any>

/**
 * Android only creates this class if the manifest's application entry names it; otherwise neither
 * the container nor the static reference below exists.
 */
class HeadApplication : Application(), KodeinAware {

    // Assigned only in setupFirebase during onCreate; being lateinit, reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    // The companion gives code without a Context a way to reach the running application.
    companion object {

        /**
         * Set in attachBaseContext, so it is available from the first moment the process has an
         * application object; reading it before then throws because it is lateinit. There is one
         * instance per process.
         */
        lateinit var application: HeadApplication
    }

    // Built lazily once, on first access; its singletons are shared by every screen.
    override val kodein: Kodein by Kodein.lazy {
        import(androidXModule(this@HeadApplication))
        // The order of the bind lines does not set creation order: a singleton is only built when
        // first requested, and a binding that needs another type gets it through its receiver at
        // that time, so a type may be bound after the types that use it. Binding the same type
        // twice in one container without an explicit override makes Kodein reject the container.
        bind<PrefHelper>() with singleton { PrefHelperBinding(receiver) }
        bind<ConnectivityRepository>() with singleton { ConnectivityRepositoryBinding(receiver) }
        bind<ImperiumResponseInterceptor>() with singleton { ImperiumResponseInterceptorBinding(receiver) }
        bind<ImperiumApi>() with singleton { ImperiumApiBinding(receiver) }
        bind<HeadRoomDatabase>() with singleton { HeadRoomDatabaseFactory(receiver) }
        bind<UserDao>() with singleton { UserDaoBinding(receiver) }
        bind<PlaceDao>() with singleton { PlaceDaoProvider(receiver) }
        bind<WaypointDao>() with singleton { WaypointDaoProvider(receiver) }
        bind<LocationHelper>() with singleton { LocationHelperProvider(receiver) }
        bind<UserRepository>() with singleton { UserRepositoryBinding(receiver) }
        bind<MainRepository>() with singleton { MainRepositoryBinding(receiver) }
        bind<WaypointRepository>() with singleton { WaypointRepositoryBinding(receiver) }
        bind<PlaceRepository>() with singleton { PlaceRepositoryBinding(receiver) }
        // Page-keyed repositories are singletons as well, so any paging state they hold is shared
        // by every screen that requests them and outlives those screens.
        bind<PlacePageKeyedRepository>() with singleton { PlacePageKeyedRepositoryBinding(receiver) }
        bind<VisitRepository>() with singleton { VisitRepositoryFactory(receiver) }
        bind<VisitPageKeyedRepository>() with singleton { VisitPageKeyedRepositoryFactory(receiver) }
        bind<SurveyRepository>() with singleton { SurveyRepositoryFactory(receiver) }
        bind<SurveyPageKeyedRepository>() with singleton { SurveyPageKeyedRepositoryFactory(receiver) }
        bind<TeamRepository>() with singleton { TeamRepositoryBinding(receiver) }
        bind<TeamPageKeyedRepository>() with singleton { TeamPageKeyedRepositoryFactory(receiver) }
        bind<InviteRepository>() with singleton { InviteRepositoryBinding(receiver) }
        bind<InvitePageKeyedRepository>() with singleton { InvitePageKeyedRepositoryBinding(receiver) }
        bind<AnswerPageKeyedRepository>() with singleton { AnswerPageKeyedRepositoryFactory(receiver) }
        bind<TrackingRepository>() with singleton { TrackingRepositoryBinding(receiver) }
        bind<TrackingPageKeyedRepository>() with singleton { TrackingPageKeyedRepositoryBinding(receiver) }
        bind<StatisticPageKeyedRepository>() with singleton { StatisticPageKeyedRepositoryFactory(receiver) }
        bind<GroupedStatisticPageKeyedRepository>() with singleton { GroupedStatisticPageKeyedRepositoryProvider(receiver) }
        bind<FilePageKeyedRepository>() with singleton { FilePageKeyedRepositoryBinding(receiver) }
        // Each factory from here down is created once and handed to every screen that asks for its
        // type, so any state a factory keeps between uses is shared across those screens.
        bind<MainViewModelFactory>() with singleton { MainViewModelFactoryProvider(receiver) }
        bind<SplashViewModelFactory>() with singleton { SplashViewModelFactoryProvider(receiver) }
        bind<LogInViewModelFactory>() with singleton { LogInViewModelFactoryProvider(receiver) }
        bind<RegisterViewModelFactory>() with singleton { RegisterViewModelFactoryBinding(receiver) }
        bind<ProfileViewModelFactory>() with singleton { ProfileViewModelFactoryBinding(receiver) }
        bind<SettingsViewModelFactory>() with singleton { SettingsViewModelFactoryBinding(receiver) }
        bind<HomeModelFactory>() with singleton { HomeModelFactoryBinding(receiver) }
        bind<LastKnownLocationViewModelFactory>() with singleton { LastKnownLocationViewModelFactoryProvider(receiver) }
        bind<TeamListViewModelFactory>() with singleton { TeamListViewModelFactoryProvider(receiver) }
        bind<TeamCreationModelFactory>() with singleton { TeamCreationModelFactoryBinding(receiver) }
        bind<InviteListModelFactory>() with singleton { InviteListModelFactoryBinding(receiver) }
        bind<InviteCreationModelFactory>() with singleton { InviteCreationModelFactoryBinding(receiver) }
        bind<PlaceListViewModelFactory>() with singleton { PlaceListViewModelFactoryProvider(receiver) }
        bind<PlaceDetailViewModelFactory>() with singleton { PlaceDetailViewModelFactoryProvider(receiver) }
        bind<FileListViewModelFactory>() with singleton { FileListViewModelFactoryBinding(receiver) }
        bind<FileCreationViewModelFactory>() with singleton { FileCreationViewModelFactoryBinding(receiver) }
        bind<VisitListViewModelFactory>() with singleton { VisitListViewModelFactoryBinding(receiver) }
        bind<SurveyTabModelFactory>() with singleton { SurveyTabModelFactoryBinding(receiver) }
        bind<SurveyListModelFactory>() with singleton { SurveyListModelFactoryBinding(receiver) }
        bind<SurveyCreationModelFactory>() with singleton { SurveyCreationModelFactoryBinding(receiver) }
        bind<QuestionListModelFactory>() with singleton { QuestionListModelFactoryBinding(receiver) }
        bind<QuestionDetailModelFactory>() with singleton { QuestionDetailModelFactoryBinding(receiver) }
        bind<CheckboxQuestionCreationModelFactory>() with singleton { CheckboxQuestionCreationModelFactoryProvider(receiver) }
        bind<RadioQuestionCreationModelFactory>() with singleton { RadioQuestionCreationModelFactoryProvider(receiver) }
        bind<RatingQuestionCreationModelFactory>() with singleton { RatingQuestionCreationModelFactoryProvider(receiver) }
        bind<AnswerListViewModelFactory>() with singleton { AnswerListViewModelFactoryProvider(receiver) }
        bind<StatisticListViewModelFactory>() with singleton { StatisticListViewModelFactoryProvider(receiver) }
        bind<GroupedStatisticListViewModelFactory>() with singleton { GroupedStatisticListViewModelFactoryProvider(receiver) }
        bind<TrackingListViewModelFactory>() with singleton { TrackingListViewModelFactoryProvider(receiver) }
        bind<TrackingMapDetailViewModelFactory>() with singleton { TrackingMapDetailViewModelFactoryProvider(receiver) }
    }


    // By the time this runs, attachBaseContext has already set application and
    // LocaleHelper.locale.
    override fun onCreate() {
        super.onCreate()
        // Firebase setup runs before the Joda-Time setup; neither step depends on the other here.
        setupFirebase()
        // JodaTimeAndroid.init loads time-zone data from the app's resources, so it has to run
        // before any DateTimeZone use, including the default change on the next line.
        JodaTimeAndroid.init(this)
        // From here on, every Joda-Time object created without an explicit zone uses UTC instead
        // of the device zone: for example, DateTime.now() on a device at UTC+3 reports an hour
        // three less than the local clock. Code that needs local time must pass a zone. This
        // changes only Joda's default, not java.util.TimeZone.
        DateTimeZone.setDefault(DateTimeZone.UTC)
    }

    // Called once, from onCreate.
    private fun setupFirebase(){
        // getInstance needs a Context, so this can only run after the application has been
        // attached.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // With auto-init on, Firebase Messaging generates its registration token at startup rather
        // than waiting to be asked. The SDK persists this setting, so it stays on in later
        // launches.
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    // Android calls this before onCreate and before any activity starts, making it the earliest
    // point at which the instance can be published.
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Assigned after super so that the base context is already attached when other code
        // reaches the instance through application.
        application = this
        // with(ActivityHelper) brings ActivityHelper's getCurrentLocale extension into scope on
        // the raw base context. The result is stored once per process in LocaleHelper.locale; it
        // is not read again when the system locale changes later.
        LocaleHelper.locale = with(ActivityHelper) { base.getCurrentLocale() }
    }
}
