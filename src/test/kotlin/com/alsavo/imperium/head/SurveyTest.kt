/*
 * Drives the survey tab through the UI, with data posted straight to the backend. It covers
 * listing and creating surveys, creating radio, checkbox and rating questions, and the form checks
 * that refuse bad input. The helpers build on one another: openTab logs in and opens the tab, and
 * page switches the pager and returns a page's list. openSurvey taps the single survey into its
 * question list, chooseType picks from the type sheet, and fill and create complete a creation
 * form. Each test registers its own head, so tests share no data.
 */
package com.alsavo.imperium.head

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alsavo.imperium.head.ui.base.DrawerActivity
import com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The survey tab (surveys and answers), survey creation, questions of three types. */
class SurveyTest : AppTest() {

    /** Posts [body] as [who] would and returns the new record's uuid. */
    private fun post(who: Account, path: String, body: String) = call("POST", path, who.token, json(body)).getAsJsonObject("data").get("uuid").asString

    /** The survey tab's page [page] (0 surveys, 1 answers) and its list; the pager tags its pages by position. */
    private fun DrawerActivity.page(page: Int): RecyclerView {
        // The page is selected first so the pager creates its fragment; the tag lookups below find
        // nothing before then.
        screen().findViewById<ViewPager>(R.id.viewPager).currentItem = page
        val tag = "android:switcher:${R.id.viewPager}:$page"
        // Waits until the page fragment has a view; findFragmentByTag gives null, or a fragment
        // without a view, while the pager is still attaching it.
        waitUntil("page $page") { fragment().childFragmentManager.findFragmentByTag(tag)?.view != null }
        return fragment().childFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(R.id.data_list)
    }

    /** Logs in as [email] and opens the survey tab from the drawer. */
    private fun openTab(email: String) = logIn(email).apply { openFromDrawer(R.id.nav_survey_tab) }

    /** Opens the only survey's questions from the survey tab. */
    private fun openSurvey(email: String): DrawerActivity {
        val activity = openTab(email)
        val surveys = activity.page(0)
        // openSurvey expects exactly one survey and taps row 0.
        waitUntil("the survey") { surveys.rows().size == 1 }
        surveys.tap(0)
        activity.waitFor(R.id.nav_question_list)
        return activity
    }

    @Test
    fun surveysAreListedAndCreatedAnEmptyTitleIsRefusedAndTheSecondPageListsAnswers() {
        val head = register("Head")
        // The survey, question, option and place are posted in order, each using the uuid returned
        // by an earlier call, and one answer ties them together.
        val survey = post(head, "api/surveys", """{"title":"Shops","description":"Shop checks"}""")
        val question = post(head, "api/questions", """{"title":"Open?","type":"radio","position":0,"survey_uuid":"$survey"}""")
        val yes = post(head, "api/available-answers", """{"title":"Yes","position":0,"question_uuid":"$question"}""")
        val place = post(head, "api/places", """{"title":"Bakery","address":"Main street","location":{"lat":50.45,"lng":30.52}}""")
        call("POST", "api/answers", head.token, json("""{"answers":[{"question_uuid":"$question","place_uuid":"$place","available_answer_uuid":"$yes"}]}"""))

        val activity = openTab(head.email)
        val surveys = activity.page(0)
        waitUntil("the seeded survey") { surveys.texts(R.id.title_text) == listOf("Shops") }

        activity.screen().findViewById<View>(R.id.fab).performClick()
        val form = activity.arrive(R.id.nav_survey_creation)
        // Only the description is filled. The save must be refused for the empty title, and the
        // destination check proves the form stayed open.
        form.findViewById<EditText>(R.id.description_edit).setText("Weekly")
        form.findViewById<View>(R.id.save_btn).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.fill_in_the_field_title) }
        assertEquals(R.id.nav_survey_creation, activity.destination())

        // With a title the save goes through and returns to the survey tab.
        form.findViewById<EditText>(R.id.title_edit).setText("Stock")
        form.findViewById<View>(R.id.save_btn).performClick()
        activity.waitFor(R.id.nav_survey_tab)
        // The surveys page is looked up again after navigating back rather than reusing the
        // surveys list from before the form opened.
        val list = activity.page(0)
        // Compared as sets, so the order of the two surveys does not matter.
        waitUntil("both surveys") { list.texts(R.id.title_text).toSet() == setOf("Shops", "Stock") }

        val answers = activity.page(1)
        waitUntil("the seeded answer") { answers.texts(R.id.title_text) == listOf("Yes") }
    }

    /** Picks [type] in the question list's type sheet. */
    private fun DrawerActivity.chooseType(type: Int) {
        screen().findViewById<View>(R.id.fab).performClick()
        // Waits until the latest dialog contains items_list, so pick does not run before the type
        // sheet is shown.
        waitUntil("the type sheet") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.items_list) != null }
        pick(getString(type))
    }

    /**
     * Fills the creation form at [form] (title, position, the answers' titles or the stars) and saves; with [recreate] the
     * form's view is made again before saving, as on coming back to it, while its view model stays.
     */
    private fun DrawerActivity.fill(form: Int, title: String, position: Int, answers: List<String> = listOf(), stars: Int = 0, recreate: Boolean = false) {
        waitFor(form)
        val view = screen()
        view.findViewById<EditText>(R.id.title_edit).setText(title)
        view.findViewById<EditText>(R.id.position_edit).setText("$position")
        // The rating form takes a star count. The other forms take the number of answers, which
        // makes the form add that many answer rows.
        if (form == R.id.nav_rating_question_creation) view.findViewById<EditText>(R.id.rating_number_edit).setText("$stars")
        else {
            view.findViewById<EditText>(R.id.answers_number_edit).setText("${answers.size}")
            val list = view.findViewById<RecyclerView>(R.id.answers_list)
            // The answer rows appear only after the number is typed, so the wait ensures each
            // answer has a row to go into.
            waitUntil("${answers.size} answer fields") { list.rows().size == answers.size }
            // zip pairs rows with answers in order, so the first answer goes into the first row.
            list.rows().zip(answers).forEach { (row, answer) -> row.findViewById<EditText>(R.id.title_edit).setText(answer) }
        }
        // The fragment is read before any rebuild, so the same instance is detached and attached
        // again.
        val creation = fragment()
        // commitNow detaches and then attaches synchronously, destroying and rebuilding the form's
        // view. The save that follows then proves the entered values survive the rebuild.
        if (recreate) with(creation.parentFragmentManager) { beginTransaction().detach(creation).commitNow(); beginTransaction().attach(creation).commitNow() }
        // requireView is called again because a rebuild replaces the view that fill typed into.
        creation.requireView().findViewById<View>(R.id.save_btn).performClick()
    }

    /**
     * create waits for the question list after saving; fill alone is used where a refusal keeps
     * the form open.
     */
    private fun DrawerActivity.create(form: Int, title: String, position: Int, answers: List<String> = listOf(), stars: Int = 0, recreate: Boolean = false) {
        fill(form, title, position, answers, stars, recreate)
        waitFor(R.id.nav_question_list)
    }

    @Test
    fun questionsOfThreeTypesAreCreatedListedAndShowTheirAnswersAnotherTypeIsNotOfferedYet() {
        val head = register("Head")
        post(head, "api/surveys", """{"title":"Shops","description":"Shop checks"}""")
        val activity = openSurvey(head.email)

        activity.chooseType(R.string.type_text)
        // Picking the text type only shows the in-development notice and stays on the question
        // list.
        waitUntil("the notice") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.msg_function_in_development) }
        assertEquals(R.id.nav_question_list, activity.destination())

        activity.chooseType(R.string.type_radio)
        // Radio and checkbox questions are saved after a view rebuild; rating is saved without
        // one.
        activity.create(R.id.nav_radio_question_creation, "Open?", 0, listOf("Yes", "No", "Soon"), recreate = true)
        activity.chooseType(R.string.type_checkbox)
        activity.create(R.id.nav_checkbox_question_creation, "Goods", 1, listOf("Bread", "Milk"), recreate = true)
        activity.chooseType(R.string.type_rating)
        activity.create(R.id.nav_rating_question_creation, "Service", 2, stars = 7)

        val questions = activity.screen().findViewById<RecyclerView>(R.id.data_list)
        // Question titles are read from name_edit and expected in position order 0, 1, 2.
        waitUntil("three questions") { questions.texts(R.id.name_edit) == listOf("Open?", "Goods", "Service") }
        assertEquals(listOf("radio", "checkbox", "rating"), questions.texts(R.id.description_text))
        val details = (0..2).map { i ->
            val list = activity.screen().findViewById<RecyclerView>(R.id.data_list)
            // The list is found again and awaited on each pass, since returning from a detail
            // screen rebuilds it.
            waitUntil("the question list") { list.rows().size == 3 }
            list.tap(i)
            activity.waitFor(R.id.nav_question_detail)
            val answers = activity.screen().findViewById<RecyclerView>(R.id.data_list)
            waitUntil("answers of question $i") { answers.rows().isNotEmpty() }
            // Stars are read from the detail screen's navigation arguments. mapNotNull keeps only
            // options that parse as rating answers.
            val stars = QuestionDetailFragmentArgs.fromBundle(activity.fragment().requireArguments())
                .questionJoin.availableAnswerJoin!!.mapNotNull { it.available_answer.tryGetRatingAvailableAnswer()?.num_stars }
            (answers.texts(R.id.tvAnswer) to stars).also { activity.back(R.id.nav_question_list) }
        }
        assertEquals(listOf("Yes", "No", "Soon"), details[0].first)
        assertEquals(listOf("Bread", "Milk"), details[1].first)
        // The rating question's single option carries the 7 stars typed into the form.
        assertEquals(listOf(7), details[2].second)
    }

    @Test
    fun questionFormsRefuseABlankAnswerTooFewAnswersAndTooManyStars() {
        val head = register("Head")
        val survey = post(head, "api/surveys", """{"title":"Shops","description":"Shop checks"}""")
        val activity = openSurvey(head.email)
        // Waits for the refusal toast, checks the form is still the destination, then goes back so
        // the next type can be chosen.
        fun refused(form: Int, message: Int) {
            waitUntil(activity.getString(message)) { ShadowToast.getTextOfLatestToast() == activity.getString(message) }
            assertEquals(form, activity.destination())
            activity.back(R.id.nav_question_list)
        }

        activity.chooseType(R.string.type_radio)
        // The second answer is a single space, which the radio form refuses as a blank answer.
        activity.fill(R.id.nav_radio_question_creation, "Open?", 0, listOf("Yes", " "))
        refused(R.id.nav_radio_question_creation, R.string.fill_in_the_field_answers)
        activity.chooseType(R.string.type_checkbox)
        // A checkbox question with one answer is refused as having too few.
        activity.fill(R.id.nav_checkbox_question_creation, "Goods", 0, listOf("Bread"))
        refused(R.id.nav_checkbox_question_creation, R.string.fill_in_the_field_answer_number)
        activity.chooseType(R.string.type_rating)
        // Eleven stars are refused as too many.
        activity.fill(R.id.nav_rating_question_creation, "Service", 0, stars = 11)
        refused(R.id.nav_rating_question_creation, R.string.fill_in_the_field_number_of_stars)

        // None of the refused forms saved anything: the survey still has zero questions.
        assertEquals(0, call("GET", "api/surveys/$survey?include=questions", head.token)
            .getAsJsonObject("data").getAsJsonArray("questions").size())
    }
}
