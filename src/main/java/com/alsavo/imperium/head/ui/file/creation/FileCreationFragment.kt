/*
 * Lets the user pick an export type and a start and end date, then closes itself when the view
 * model says so. The view model holds the chosen type and dates as LiveData. This fragment turns
 * taps into view-model calls and reacts to the view model's events by opening date pickers,
 * showing snackbars and popping the back stack. The type is kept in step both ways: the radio
 * listener writes it, and an observer checks the matching radio.
 */
package com.alsavo.imperium.head.ui.file.creation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentFileCreationBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.util.ActivityHelper
import org.joda.time.DateTime
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class FileCreationFragment : HeadFragment(), KodeinAware {

    override val kodein by kodein()

    private val viewModelFactory: FileCreationViewModelFactory by instance()
    private val viewModel: FileCreationViewModel by viewModels { viewModelFactory }
    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var viewDataBinding: FragmentFileCreationBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentFileCreationBinding.inflate(inflater, container, false).apply {
            viewmodel = this@FileCreationFragment.viewModel }
        return viewDataBinding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, the layout's bindings to view-model LiveData would not update.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupBaseView()
        setupObserves()
    }

    private fun setupBaseView() {
        viewDataBinding.startAtText.setOnClickListener {
            viewModel.openStartAt()
        }
        viewDataBinding.endAtText.setOnClickListener {
            viewModel.openEndAt()
        }
        // The checked radio button is the export type.
        viewDataBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.type.value = when (checkedId) {
                R.id.places_radio -> TypeFileCreation.places
                R.id.collected_statistic_radio -> TypeFileCreation.collected_statistic
                R.id.grouped_collected_statistic_radio -> TypeFileCreation.grouped_collected_statistic
                else -> null
            }
        }
    }

    private fun setupObserves() {
        with(ActivityHelper) {
            // Both snackbars are skipped when ActivityHelper.content is null.
            content?.setupSnackbar(this@FileCreationFragment, viewModel.snackbarText)
            content?.setupSnackbar2(this@FileCreationFragment, viewModel.snackbarText2)
        }
        viewModel.openStartAtEvent.observe(viewLifecycleOwner,
            EventObserver {
                // The pair is passed as the lower and upper bounds, so the start picker is capped
                // by the current end date.
                openStartAt(it.first, it.second)
            }
        )

        viewModel.openEndAtEvent.observe(viewLifecycleOwner,
            EventObserver {
                openEndAt(it.first, it.second)
            }
        )

        viewModel.type.observe(viewLifecycleOwner) {
            when (it) {
                TypeFileCreation.places -> viewDataBinding.placesRadio.isChecked = true
                TypeFileCreation.collected_statistic -> viewDataBinding.collectedStatisticRadio.isChecked = true
                TypeFileCreation.grouped_collected_statistic -> viewDataBinding.groupedCollectedStatisticRadio.isChecked = true
                else -> viewDataBinding.radioGroup.clearCheck()
            }
        }

        observeCloseEvent()
    }

    /**
     * With no start date yet, the picker opens on today at midnight. The chosen date keeps that
     * time of day.
     */
    fun openStartAt(createdAtFrom: DateTime?, createdAtTo: DateTime? = null) {
        val nonNullCreatedAtFrom = (createdAtFrom ?: DateTime.now().withTimeAtStartOfDay())
        DatePickerDialog(
            context ?: return,
            { _, year, month, day ->
                viewModel.startAt.value =
                    nonNullCreatedAtFrom.withYear(year).withMonthOfYear(month + 1)
                        .withDayOfMonth(day)
            },
            nonNullCreatedAtFrom.year().get(),
            nonNullCreatedAtFrom.monthOfYear().get() - 1,
            nonNullCreatedAtFrom.dayOfMonth().get()
        ).apply {
            val currentDate = DateTime.now()
            val minDate = currentDate.minusYears(1)
            // The start can go back at most one year. It can go no later than the chosen end date,
            // or today if there is none.
            datePicker.minDate = minDate.millis
            datePicker.maxDate = createdAtTo?.millis ?: currentDate.millis
        }.show()
    }

    /**
     * Mirrors openStartAt, but writes endAt and swaps which bound comes from the other date.
     */
    fun openEndAt(createdAtFrom: DateTime? = null, createdAtTo: DateTime?) {
        val nonNullCreatedAtTo = (createdAtTo ?: DateTime.now().withTimeAtStartOfDay())
        DatePickerDialog(
            context ?: return,
            { _, year, month, day ->
                viewModel.endAt.value = nonNullCreatedAtTo.withYear(year).withMonthOfYear(month + 1)
                    .withDayOfMonth(day)
            },
            nonNullCreatedAtTo.year().get(),
            nonNullCreatedAtTo.monthOfYear().get() - 1,
            nonNullCreatedAtTo.dayOfMonth().get()
        ).apply {
            val currentDate = DateTime.now()
            // The end can't be earlier than the chosen start. It is always capped at now.
            val minDate = createdAtFrom ?: currentDate.minusYears(1)
            datePicker.minDate = minDate.millis
            datePicker.maxDate = currentDate.millis
        }.show()
    }

    private fun observeCloseEvent() {
        // Observed with the view's lifecycle, so closing runs only while the view exists.
        viewModel.closeEvent.observe(viewLifecycleOwner,
            EventObserver {
                findNavController().popBackStack()
            }
        )
    }



}
