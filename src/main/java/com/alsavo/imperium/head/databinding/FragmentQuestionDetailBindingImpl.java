package com.alsavo.imperium.head.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.BR;
import com.alsavo.imperium.head.R;

/**
 * Binding implementation for fragment_question_detail.
 */
public class FragmentQuestionDetailBindingImpl extends FragmentQuestionDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 4 through 9 of the bindings array, for views looked up by id rather
    // than by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTitle, 4);
    sViewsWithIds.put(R.id.clDescr, 5);
    sViewsWithIds.put(R.id.answer_header_constraint, 6);
    sViewsWithIds.put(R.id.header_text, 7);
    sViewsWithIds.put(R.id.header_image, 8);
    sViewsWithIds.put(R.id.answers_linear, 9);
  }

  // views
  @NonNull
  private final ScrollViewHolder mboundView0Holder = null;
}
