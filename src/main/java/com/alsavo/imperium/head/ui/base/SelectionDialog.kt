/*
 * Shows a bottom sheet listing `items` as tappable rows, with a visible check box on the row whose
 * index equals `selected`, and reports the chosen row through the listener. `show()` inflates the
 * layout, builds and shows the dialog, and stores both in `view` and `dialog` before
 * `setupBaseView()` fills in the hint and attaches `SheetAdapter`. The inner adapter reads
 * `items`, `selected`, `dialog` and the listener straight from the enclosing instance. Tapping a
 * row closes the sheet and then calls `onSelect`, while cancelling the sheet calls `onDismiss`.
 */
package com.alsavo.imperium.head.ui.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectionDialog(
    val activity: Activity,
    val hint: String,
    val items: List<String>,
    val selected: Int?,
    private val onSelectionDialogListener: OnSelectionDialogListener? = null,
    private val approxHint : Boolean = false
) {

    var dialog: BottomSheetDialog? = null
    var view: View? = null
    fun show() {
        val dialogView =
            activity.layoutInflater.inflate(R.layout.dialog_selection, null)
        val bottomSheet = BottomSheetDialog(activity, R.style.MyBottomSheetMenu)
        bottomSheet.setContentView(dialogView)
        // Cancelling the sheet (back press or touch outside) calls onDismiss, but a programmatic
        // dismiss() does not fire the cancel listener, so a row tap does not also report a
        // dismiss.
        bottomSheet.setOnCancelListener { onSelectionDialogListener?.onDismiss() }
        bottomSheet.show()
        // Both fields must be set before setupBaseView runs, because it does nothing while either
        // is null.
        this.view = dialogView
        dialog = bottomSheet
        setupBaseView()
    }

    private fun setupBaseView() {
        if (view != null && dialog != null) {
            val hintText = view!!.findViewById<TextView>(R.id.hint_text)
            hintText.text = hint

            val adapter = SheetAdapter()
            val itemsList = view!!.findViewById<RecyclerView>(R.id.items_list)
            itemsList.adapter = adapter

            // The safe call lets a layout without approx_text still work, and the note shows only
            // when approxHint is true.
            view!!.findViewById<TextView>(R.id.approx_text)?.apply {
                        visibility = if (approxHint) View.VISIBLE else View.GONE
            }
        }
    }

    enum class TYPE {
        ITEM,
        DISMISS
    }



    inner class SheetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // View types are enum ordinals, so the values compared here must match those returned
            // by getItemViewType.
            return if (viewType == TYPE.DISMISS.ordinal) {
                DismissHolder(parent.inflate(R.layout.dismiss_item))
            } else {
                SheetHolder(parent.inflate(R.layout.sheet_item))
            }
        }

        override fun getItemViewType(position: Int): Int {
                // Every position reports ITEM, so each row is built from sheet_item.
                return TYPE.ITEM.ordinal
        }

        override fun getItemCount(): Int {
                return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is SheetHolder) {
                items[position].let { item ->
                    holder.apply {
                        // True only when selected is non-null and equals this row; for example,
                        // with selected = 2 only row 2 is checked, and with null no row is.
                        val checked = selected?.let {
                            selected == position
                        } ?: false
                        itemView.findViewById<TextView>(R.id.title_text).apply {
                            text = item
                        }
                        itemView.findViewById<CheckBox>(R.id.selected_check).apply {
                            isChecked = checked
                            // INVISIBLE rather than GONE keeps the check box's space in rows that
                            // are not selected.
                            visibility = if (checked) View.VISIBLE else View.INVISIBLE
                        }
                        itemView.setOnClickListener {
                            // The sheet closes before the listener runs, and the reported position
                            // and text are the ones captured when this row was bound.
                            dialog?.dismiss()
                            onSelectionDialogListener?.onSelect(position, item)
                        }
                    }
                }
            } else if (holder is DismissHolder) {
                holder.itemView.setOnClickListener {
                    dialog?.dismiss()
                    onSelectionDialogListener?.onDismiss()
                }
            }
        }

        inner class SheetHolder(v: View) : RecyclerView.ViewHolder(v)
        inner class DismissHolder(v: View) : RecyclerView.ViewHolder(v)
    }
}
