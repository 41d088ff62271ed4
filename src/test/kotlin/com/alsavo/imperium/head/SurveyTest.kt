package com.alsavo.imperium.head

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alsavo.imperium.head.ui.base.DrawerActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Jobs 16 and 17: the survey tab (surveys and answers), survey creation, questions of three types. */
class SurveyTest : AppTest() {

    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /** Posts [body] as the user of [token] would and returns the new record's uuid. */
    private fun post(token: String, path: String, body: String) = call("POST", path, token, json(body)).getAsJsonObject("data").get("uuid").asString

    private fun logIn(email: String): DrawerActivity {
        val activity = launch()
        activity.waitFor(R.id.nav_log_in)
        activity.findViewById<EditText>(R.id.et_login).setText(email)
        activity.findViewById<EditText>(R.id.et_password).setText("secret1")
        activity.findViewById<View>(R.id.login_btn).performClick()
        activity.waitFor(R.id.nav_home)
        return activity
    }

    private fun DrawerActivity.fragment(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]

    /** The current destination's view once its fragment is shown. */
    private fun DrawerActivity.screen(): View {
        val name = (findNavController(R.id.nav_host_fragment).currentDestination as FragmentNavigator.Destination).className
        waitUntil(name) { fragment().javaClass.name == name && fragment().view != null }
        return fragment().requireView()
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun texts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /** The survey tab's page [page] (0 surveys, 1 answers) and its list; the pager tags its pages by position. */
    private fun DrawerActivity.page(page: Int): RecyclerView {
        screen().findViewById<ViewPager>(R.id.viewPager).currentItem = page
        val tag = "android:switcher:${R.id.viewPager}:$page"
        waitUntil("page $page") { fragment().childFragmentManager.findFragmentByTag(tag)?.view != null }
        return fragment().childFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(R.id.data_list)
    }

    @Test
    fun surveysAreListedAndCreatedAnEmptyTitleIsRefusedAndTheSecondPageListsAnswers() {
        val email = uniqueEmail("head")
        val head = register("Head", email)
        val survey = post(head, "api/surveys", """{"title":"Shops","description":"Shop checks"}""")
        val question = post(head, "api/questions", """{"title":"Open?","type":"radio","position":0,"survey_uuid":"$survey"}""")
        val yes = post(head, "api/available-answers", """{"title":"Yes","position":0,"question_uuid":"$question"}""")
        val place = post(head, "api/places", """{"title":"Bakery","address":"Main street","location":{"lat":50.45,"lng":30.52}}""")
        call("POST", "api/answers", head, json("""{"answers":[{"question_uuid":"$question","place_uuid":"$place","available_answer_uuid":"$yes"}]}"""))

        val activity = logIn(email)
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_survey_tab, 0)
        activity.waitFor(R.id.nav_survey_tab)
        val surveys = activity.page(0)
        waitUntil("the seeded survey") { texts(surveys, R.id.title_text) == listOf("Shops") }

        activity.screen().findViewById<View>(R.id.fab).performClick()
        activity.waitFor(R.id.nav_survey_creation)
        val form = activity.screen()
        form.findViewById<EditText>(R.id.description_edit).setText("Weekly")
        form.findViewById<View>(R.id.save_btn).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.fill_in_the_field_title) }
        assertEquals(R.id.nav_survey_creation, activity.destination())

        form.findViewById<EditText>(R.id.title_edit).setText("Stock")
        form.findViewById<View>(R.id.save_btn).performClick()
        activity.waitFor(R.id.nav_survey_tab)
        val list = activity.page(0)
        waitUntil("both surveys") { texts(list, R.id.title_text).toSet() == setOf("Shops", "Stock") }

        val answers = activity.page(1)
        waitUntil("the seeded answer") { texts(answers, R.id.title_text) == listOf("Yes") }
    }
}
