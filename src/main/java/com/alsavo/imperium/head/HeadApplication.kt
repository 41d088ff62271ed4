package com.alsavo.imperium.head

import android.app.Application
import android.content.Context
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.LocaleHelper
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import net.danlew.android.joda.JodaTimeAndroid
import org.joda.time.DateTimeZone
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class HeadApplication : Application(), KodeinAware {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {

        lateinit var application: HeadApplication
    }

    // A new lazily built container is returned on every access.
    override val kodein: Kodein
        get() = Kodein.lazy {
        import(androidXModule(this@HeadApplication))
        // Each singleton is cached per container, so it is shared only among lookups made through
        // the same kodein value, not across separate reads of the property.
        bind() from singleton { com.alsavo.imperium.head.navigation.Navigator(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.navigation.localnavigation.AccountNavigator(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.navigation.localnavigation.AdditionalNavigator(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.navigation.localnavigation.GroupListNavigator(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.navigation.localnavigation.ScheduleNavigator(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.navigation.localnavigation.SearchNavigator(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.api.ApiService(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.AuthRepository(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.GroupRepository(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.ScheduleRepository(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.NewsRepository(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.UserRepository(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.ScheduleUpdateRepository(instance(), instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.SessionRepository(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.ChatRepository(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.DepartmentRepository(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.TeacherRepository(instance(), instance()) }
        bind() from singleton { com.alsavo.imperium.head.data.repository.UserAChatRepository(instance(), instance()) }
        // The Router comes from the shared Cicerone singleton below. Because singletons resolve
        // lazily, the declaration order of these two bindings does not matter.
        bind() from singleton { instance<Cicerone<Router>>().router }
        bind() from singleton { Cicerone.create() }
        // This reads the companion field set in attachBaseContext, so resolving Prefs before that
        // point throws UninitializedPropertyAccessException.
        bind() from singleton { Prefs(application) }
        bind() from singleton {
            // The cast binds this under MiddlewareUrlHandler, so instance() calls asking for that
            // type resolve here. Without it, the binding would be under HttpUrlMiddlewareHandler
            // only.
            HttpUrlMiddlewareHandler(
                instance(),
                instance()
            ) as MiddlewareUrlHandler
        }

        bind() from singleton {
            SearchViewModel(
                instance(),
                instance()
            )
        }
        bind() from singleton {
            GroupsViewModel(
                instance(),
                instance()
            )
        }
        bind() from singleton {
            ScheduleViewModel(
                instance(),
                instance()
            )
        }
        bind() from singleton {
            AuthViewModel(
                instance(),
                instance()
            )
        }
        bind() from singleton {
            TeacherViewModel(
                instance(),
                instance()
            )
        }
        bind() from singleton {
            WebViewViewModel(
                instance(),
                instance()
            )
        }
        bind() from singleton {
            NewsViewModel(
                instance(),
                instance()
            )
        }
        bind() from singleton {
            ProfileItemsViewModel(
                instance(),
                instance()
            )
        }
        bind() from singleton {
            AccountViewModel(
                instance(),
                instance()
            )
        }
        bind() from singleton {
            ChatViewModel(
                instance(),
                instance()
            )
        }
        bind() from singleton {
            AdditionalViewModel(
                instance()
            )
        }

    }


    override fun onCreate() {
        super.onCreate()
        setupFirebase()
        // Joda time zone data must be initialised before DateTimeZone is used on the next line.
        JodaTimeAndroid.init(this)
        // Every DateTime built without an explicit zone now uses UTC, not the device zone.
        DateTimeZone.setDefault(DateTimeZone.UTC)
    }

    private fun setupFirebase(){
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val fm = FirebaseMessaging.getInstance()
        // With auto-init on, Firebase Messaging creates its registration token without an explicit
        // request.
        fm.isAutoInitEnabled = true
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so the companion field is set before any
        // onCreate work or binding can read it.
        application = this
        LocaleHelper.setLocale(ActivityHelper.getCurrentLocale(base))
    }
}
