/*
 * Shows a bottom sheet listing labels as checkable rows, each tinted with its label's color, and
 * reports the tapped row to an optional listener. show() inflates the layout, builds and displays
 * the dialog, and stores both in the fields before filling the hint and attaching SheetAdapter.
 * The adapter reads items, selected and dialog from the outer instance. Tapping a row dismisses
 * the sheet and calls onSelect, while cancelling by back press or outside tap calls onDismiss.
 */
package com.alsavo.imperium.head.ui.base

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.LabelJoin
import com.google.android.material.bottomsheet.BottomSheetDialog

class LabelSelectionDialog(
    val activity: Activity,
    val hint: String,
    val items: List<LabelJoin>,
    val selected: LabelJoin?,
    private val onSelectionDialogListener: OnLabelSelectionDialogListener? = null,
) {
    /**
     * Both stay null until show() runs; row click handlers dismiss the sheet through this field.
     */
    var dialog: BottomSheetDialog? = null
    var view: View? = null

    fun show() {
        val view = activity.layoutInflater.inflate(R.layout.dialog_selection, null)

        val dialog = BottomSheetDialog(
            activity,
            R.style.MyBottomSheetMenu
        )
        dialog.setContentView(view)
        // Only user cancellation reaches this listener; dismiss() called from a row click does
        // not, so a selection produces onSelect without onDismiss.
        dialog.setOnCancelListener { onSelectionDialogListener?.onDismiss() }
        dialog.show()

        // Set before setupBaseView(), which returns early while either field is null.
        this.view = view
        this.dialog = dialog

        setupBaseView()

    }


    private fun setupBaseView() {

        if (view == null || dialog == null)
            return

        view?.findViewById<TextView>(R.id.hint_text)?.text = hint
        val adapter = SheetAdapter()
        view?.findViewById<RecyclerView>(R.id.items_list)?.adapter = adapter
    }

    interface OnLabelSelectionDialogListener {
        fun onSelect(position: Int, item: LabelJoin)
        fun onDismiss()
    }

    enum class TYPE {
        ITEM,
        DISMISS
    }

    inner class SheetAdapter() :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder =
            if (viewType == TYPE.DISMISS.ordinal)
                DismissHolder(parent.inflate(R.layout.dismiss_item, false))
            else
                SheetHolder(parent.inflate(R.layout.sheet_label_item, false))

        /**
         * Every position is reported as ITEM, so onCreateViewHolder inflates sheet_label_item for
         * each row.
         */
        override fun getItemViewType(position: Int): Int {

            return TYPE.ITEM.ordinal
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(
            viewHolder: RecyclerView.ViewHolder,
            position: Int,
        ) {

            if (viewHolder is SheetHolder) {

                val item = items[position]
                // Compared with equals(); a null selected leaves every row unchecked, and every
                // item equal to selected is checked.
                val selectedValue = selected == item


                viewHolder.itemView.findViewById<CompoundButton>(R.id.label_check).text = item.label.title
                viewHolder.itemView.findViewById<CompoundButton>(R.id.label_check).isChecked = selectedValue
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so label.color must be in a form such as "#RRGGBB".
                viewHolder.itemView.findViewById<View>(R.id.container_linear).setBackgroundColor(
                    Color.parseColor(
                        item.label.color
                    )
                )


                // Each bind replaces the previous listener, and the new one captures this bind's
                // position and item.
                viewHolder.itemView.findViewById<CompoundButton>(R.id.label_check).setOnClickListener {
                    dialog?.dismiss()
                    onSelectionDialogListener?.onSelect(position, item)
                }
            } else if (viewHolder is DismissHolder) {
                viewHolder.itemView.setOnClickListener {
                    dialog?.dismiss()
                    onSelectionDialogListener?.onDismiss()
                }
            }
        }


        inner class SheetHolder(v: View) : RecyclerView.ViewHolder(v)
        inner class DismissHolder(v: View) : RecyclerView.ViewHolder(v)
    }
}
