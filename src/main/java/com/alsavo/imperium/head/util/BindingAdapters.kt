/*
 * Declares Data Binding adapters as top-level functions that layouts reach through custom
 * attributes; the BindingAdapters object itself is empty. Text adapters turn a value into a
 * string, mostly through Formatter or date extensions, and call setText only when the view shows
 * something different, which avoids re-firing text watchers and breaks two-way binding loops. List
 * adapters cast the RecyclerView's adapter to the expected type and hand it the list through
 * submitList. Listener adapters such as addChange and the two Spinner ones push user input back
 * into a MutableLiveData, and intText pairs with an inverse adapter for two-way binding.
 */
package com.alsavo.imperium.head.util

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alsavo.imperium.head.data.local.room.join.AnswerJoin
import com.alsavo.imperium.head.data.local.room.join.AvailableAnswerJoin
import com.alsavo.imperium.head.data.local.room.join.LabelJoin
import com.alsavo.imperium.head.data.local.room.join.PlaceFileJoin
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin
import com.alsavo.imperium.head.data.local.room.join.QuestionJoin
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.local.room.join.VisitJoin
import com.alsavo.imperium.head.data.model.Label
import com.alsavo.imperium.head.data.model.Photo
import com.alsavo.imperium.head.ui.base.VisitorAdapter
import com.alsavo.imperium.head.ui.base.adapter.AddPhotoAdapter
import com.alsavo.imperium.head.ui.base.adapter.AnswerJoinPagerAdapter
import com.alsavo.imperium.head.ui.base.adapter.AvailableAnswerCreationAdapter
import com.alsavo.imperium.head.ui.base.adapter.CheckboxTemplateAdapter
import com.alsavo.imperium.head.ui.base.adapter.LabelJoinAdapter
import com.alsavo.imperium.head.ui.base.adapter.PhotoAdapter
import com.alsavo.imperium.head.ui.base.adapter.PlaceJoinPagerAdapter
import com.alsavo.imperium.head.ui.base.adapter.QuestionJoinAdapter
import com.alsavo.imperium.head.ui.base.adapter.VisitJoinAdapter
import com.alsavo.imperium.head.ui.base.adapter.VisitJoinPagerAdapter
import com.alsavo.imperium.head.ui.file.place.FileJoinPagedAdapter
import com.alsavo.imperium.head.ui.survey.SurveyJoinAdapter
import com.alsavo.imperium.head.ui.survey.question.detail.AvailableAnswerJoinAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.joda.time.DateTime

@Suppress("unused")
object BindingAdapters {
}

/**
 * Top-level, so it is visible across this package as TAG; ActivityHelper.TAG is scoped to its
 * object and does not clash with it.
 */
const val TAG = "BindingAdapters"

@BindingAdapter("visible")
fun isVisible(view: View, isVisible: Boolean) {

    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    if (!isVisible)
        view.visibility = View.GONE else view.visibility =
        View.VISIBLE

}

@BindingAdapter("addChange")
fun addChange(et: EditText, v: MutableLiveData<String>) {

    // A new watcher is added each time the binding runs this adapter; afterTextChanged stores the
    // whole text after every edit and runs on the main thread, which setValue requires.
    et.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            v.value = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}

@BindingAdapter("backgroundColor1")
fun setBackgroundColor(view: View, color: String?) {
    // Null leaves the background untouched; otherwise the string must be one that Color.parseColor
    // accepts, such as #RRGGBB, #AARRGGBB or a colour name, or it throws IllegalArgumentException,
    // which is not caught here.
    color?.let {
        view.setBackgroundColor(Color.parseColor(it))
    }

}

@BindingAdapter("dateText")
fun setDateText(textView: TextView, dateTime: DateTime?) {
    // A null dateTime yields an empty string, so the text is cleared.
    val date = dateTime?.toLocalDateTime2()?.toDateString() ?: ""

    if (textView.text == date) {
        return
    } else {
        textView.text = date
    }

}

@BindingAdapter("timeText")
fun setTimeText(textView: TextView, dateTime: DateTime?) {
    // Any failure while converting or formatting is logged, and the previous text stays.
    try {
        val time = dateTime?.toLocalDateTime2()?.toTimeString() ?: ""

        if (textView.text != time) {
            textView.text = time
        }
    } catch (e: Throwable) {
        Log.e(TAG, "", e)
    }


}

@BindingAdapter("dateTimeText")
fun setDateTimeText(textView: TextView, dateTime: DateTime?) {


    val time = dateTime?.toLocalDateTime2()?.toDateTimeString()
        ?: ""

    if (textView.text != time) {
        textView.text = time
    }

}

@BindingAdapter("distanceText")
fun setDistanceText(textView: TextView, distance: Int?) {


    val s = Formatter.formatDistanceAndUnit(distance)

    if (textView.text == s) {
        return
    } else {
        textView.text = s
    }

}

@BindingAdapter("distance2Text")
fun setDistance2Text(textView: TextView, distance: Int?) {


    val s = Formatter.formatDistance(distance)

    if (textView.text == s) {
        return
    } else {
        textView.text = s
    }

}

@BindingAdapter("refreshing")
fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, isRefreshing: Boolean?) {

    // A null isRefreshing never equals the layout's Boolean state, so it falls through, and the ?:
    // false below stops the spinner.
    if (swipeRefreshLayout.isRefreshing == isRefreshing)
        return

    swipeRefreshLayout.isRefreshing = isRefreshing ?: false
}

@BindingAdapter("canScrollUp")
fun setCanScrollUp(swipeRefreshLayout: SwipeRefreshLayout, canScrollUp: Boolean) {
    // Drives isEnabled directly: false turns off the pull-to-refresh gesture altogether.
    swipeRefreshLayout.isEnabled = canScrollUp
}

/**
 * Like most list adapters here, this does nothing when the RecyclerView has no adapter yet or has
 * one of another type, so the adapter must be attached before the binding first runs.
 */
@BindingAdapter("photos")
fun setPhotos(recyclerView: RecyclerView, items: List<Photo>?) {
    (recyclerView.adapter as? PhotoAdapter)?.submitList(items)
}

@BindingAdapter("addPhotos")
fun setAddPhotos(recyclerView: RecyclerView, items: List<Photo>?) {
    (recyclerView.adapter as? AddPhotoAdapter)?.submitList(items)
}

@BindingAdapter("intText")
fun intText(textView: TextView, number: Int) {
    val s = number.toString()

    // Breaks the two-way loop: typing 12 fires textAttrChanged, the inverse adapter reads 12,
    // binding calls this with 12, and the matching text returns here.
    if (textView.text.toString() == s) return

    // A zero never overwrites the text, so a field that is left empty or holds non-numeric text,
    // which the inverse reads as 0, is not replaced by 0.
    if (number == 0) return

    // In an EditText the new value is then selected, so the next keystroke replaces it.
    textView.text = s
    (textView as? EditText)?.selectAll()

}

@InverseBindingAdapter(attribute = "intText", event = "android:textAttrChanged")
fun intText(view: TextView): Int {
    // Empty text, non-numeric text and numbers beyond Int range all read back as 0.
    return view.text.toString().toIntOrNull() ?: 0
}

@BindingAdapter("placeJoinList")
fun setPlaceJoinList1(recyclerView: RecyclerView, items: PagedList<PlaceJoin>?) {
    (recyclerView.adapter as? PlaceJoinPagerAdapter)?.submitList(items)
}

@BindingAdapter("answerList")
fun setAnswerList(recyclerView: RecyclerView, items: List<String>?) {
    (recyclerView.adapter as? AvailableAnswerCreationAdapter)?.submitList(items)
}

@BindingAdapter("visitJoinPagerList")
fun setVisitJoinPagerList(recyclerView: RecyclerView, items: PagedList<VisitJoin>?) {
    (recyclerView.adapter as? VisitJoinPagerAdapter)?.submitList(items)
}

@BindingAdapter("app:visitJoinList")
fun setVisitJoinList(recyclerView: RecyclerView, items: List<VisitJoin>?) {
    (recyclerView.adapter as? VisitJoinAdapter)?.submitList(items)
}

@BindingAdapter("surveyJoinList")
fun setSurveyJoinList(recyclerView: RecyclerView, items: PagedList<SurveyJoin>?) {
    (recyclerView.adapter as? SurveyJoinAdapter)?.submitList(items)
}

@BindingAdapter("questionJoinList")
fun setQuestionJoinList(recyclerView: RecyclerView, items: List<QuestionJoin>?) {
    (recyclerView.adapter as? QuestionJoinAdapter)?.submitList(items)
}

@BindingAdapter("availableAnswerJoinList")
fun setAvailableAnswerJoinList(recyclerView: RecyclerView, items: List<AvailableAnswerJoin>?) {
    (recyclerView.adapter as? AvailableAnswerJoinAdapter)?.submitList(items)
}

@BindingAdapter("doubleText")
fun setDoubleText(textView: TextView, item: Double) {
    val s = Formatter.format(item)

    if (textView.text.toString() == s)
        return
    textView.text = s
}

@BindingAdapter("speedText")
fun setSpeedText(textView: TextView, item: Double) {
    // Formatted exactly as doubleText; no unit or conversion is applied here.
    val s = Formatter.format(item)

    if (textView.text.toString() == s)
        return
    textView.text = s
}

@BindingAdapter("minutesText")
fun setMinutesText(textView: TextView, item: Int) {


    val s = item.toString()

    if (textView.text.toString() == s)
        return
    textView.text = s

}

/**
 * Requires a VisitorAdapter to be set already: this is a plain cast, so a missing or different
 * adapter throws instead of being skipped as in the other list adapters.
 */
@BindingAdapter("visitors")
fun setVisitors(recyclerView: RecyclerView, items: List<UserJoin>?) {
    (recyclerView.adapter as VisitorAdapter).submitList(items)
}


@BindingAdapter("getItem")
fun getItemSpinner(sp: Spinner, answerType: MutableLiveData<String>) {
    sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parentView: AdapterView<*>?) {

        }

        override fun onItemSelected(
            parentView: AdapterView<*>?,
            selectedItemView: View?,
            position: Int,
            id: Long
        ) {
            // Writes the selected item's string on every selection, including the one a Spinner
            // reports after its first layout, even when the value has not changed.
            answerType.value = sp.selectedItem.toString()
        }

    }
}

@BindingAdapter("answerTypeText")
fun setAvailableAnswerCreations(spinner: Spinner, answerType: MutableLiveData<String>) {

    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parentView: AdapterView<*>?) {

        }

        override fun onItemSelected(
            parentView: AdapterView<*>?,
            selectedItemView: View?,
            position: Int,
            id: Long
        ) {
            val selected = spinner.selectedItem.toString()
            // Unlike getItem, this skips the write when the LiveData already holds this selection,
            // since setValue would notify observers even for an equal value; if answerType holds
            // Text and Text is selected again, nothing is written.
            if (answerType.value == selected)
                return;

            answerType.value = selected

        }

    }

}

@BindingAdapter("checkboxList")
fun setCheckboxList(recyclerView: RecyclerView, items: List<AvailableAnswerJoin>?) {
    (recyclerView.adapter as? CheckboxTemplateAdapter)?.submitList(items)

}

@BindingAdapter("labelJoinList")
fun setLabelJoinList1(recyclerView: RecyclerView, items: List<LabelJoin>?) {
    (recyclerView.adapter as? LabelJoinAdapter)?.submitList(items)

}

@BindingAdapter("periodText")
fun setPeriodText(textView: TextView, seconds: Int?) {
    val s = Formatter.formatPeriod(seconds)
    if (textView.text == s)
        return;

    textView.text = s
}

@BindingAdapter("answerJoinPagerList")
fun setAnswerJoinPagerList(recyclerView: RecyclerView, items: PagedList<AnswerJoin>?) {
    (recyclerView.adapter as? AnswerJoinPagerAdapter)?.submitList(items)
}

@BindingAdapter("src")
fun setSrc(circleImageView: CircleImageView, url: String?) {

    // Glide.with(view) ties the request to the lifecycle of the view's host, and loading into the
    // same view replaces any earlier request for it; DiskCacheStrategy.ALL keeps both the
    // downloaded original and the resized result on disk, so a repeated url avoids another
    // download.
    Glide.with(circleImageView)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(circleImageView)

}

@BindingAdapter("placeFileList")
fun setPlaceFileList(recyclerView: RecyclerView, items: PagedList<PlaceFileJoin>?) {
    (recyclerView.adapter as? FileJoinPagedAdapter)?.submitList(items)
}

// Accepts the "labels" binding without changing the view.
@BindingAdapter("labels")
fun setLabels(recyclerView: RecyclerView, items: List<Label>?) {

}
