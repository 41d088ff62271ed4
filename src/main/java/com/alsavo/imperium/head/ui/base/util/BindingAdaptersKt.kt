/*
 * Provides data-binding attribute handlers that pass lists from layout expressions to RecyclerView
 * adapters. The file-level name fixes the generated JVM class as BindingAdaptersKt. Each handler
 * casts the RecyclerView's current adapter to one expected type and calls submitList with the
 * list, which may be null. If no adapter is set or it has another type, the value is dropped. The
 * adapter must therefore be assigned before the binding sets the attribute, or that list is not
 * shown.
 */
@file:JvmName("BindingAdaptersKt")

package com.alsavo.imperium.head.ui.base.util

import androidx.databinding.BindingAdapter
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.GroupedStatisticJoin
import com.alsavo.imperium.head.data.local.room.join.InviteJoin
import com.alsavo.imperium.head.data.local.room.join.StatisticJoin
import com.alsavo.imperium.head.data.local.room.join.TeamJoin
import com.alsavo.imperium.head.data.local.room.join.TrackingJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.ui.base.SubAdapter
import com.alsavo.imperium.head.ui.base.TeamJoinPagedAdapter
import com.alsavo.imperium.head.ui.base.TrackingJoinPagedAdapter
import com.alsavo.imperium.head.ui.base.adapter.GroupedStatisticJoinPagedAdapter
import com.alsavo.imperium.head.ui.base.adapter.InviteJoinPagedListAdapter
import com.alsavo.imperium.head.ui.base.adapter.StatisticJoinPagedAdapter

const val TAG = "BindingAdapters"

/**
 * [BindingAdapter]s for [SubAdapter].
 */
@BindingAdapter("subList")
fun setSubList(recyclerView: RecyclerView, items: List<UserJoin>?) {
    // This is the only handler taking a plain List rather than a PagedList.
    val adapter = recyclerView.adapter as? SubAdapter
    adapter?.submitList(items)
}

/**
 * Data binding matches the attribute string, not the function name, so layouts must use
 * trackingJoinPagedList exactly.
 */
@BindingAdapter("trackingJoinPagedList")
fun setTrackingJoins(recyclerView: RecyclerView, items: PagedList<TrackingJoin>?) {
    val adapter = recyclerView.adapter as? TrackingJoinPagedAdapter
    adapter?.submitList(items)
}

@BindingAdapter("teamJoinsPagedList")
fun setTeamJoins(recyclerView: RecyclerView, items: PagedList<TeamJoin>?) {
    val adapter = recyclerView.adapter as? TeamJoinPagedAdapter
    adapter?.submitList(items)
}

/**
 * Served by the statisticJoinList attribute; the function name setSurveyJoinList plays no part in
 * matching.
 */
@BindingAdapter("statisticJoinList")
fun setSurveyJoinList(recyclerView: RecyclerView, items: PagedList<StatisticJoin>?) {
    val adapter = recyclerView.adapter as? StatisticJoinPagedAdapter
    adapter?.submitList(items)
}

@BindingAdapter("groupedStatisticJoinList")
fun setGroupedStatisticJoinList(
    recyclerView: RecyclerView,
    items: PagedList<GroupedStatisticJoin>?
) {
    // The list is ignored unless the adapter is a GroupedStatisticJoinPagedAdapter.
    val adapter = recyclerView.adapter as? GroupedStatisticJoinPagedAdapter
    adapter?.submitList(items)
}

/**
 * Layouts must spell the attribute inviteJoinPagerList, with Pager, for this handler to run.
 */
@BindingAdapter("inviteJoinPagerList")
fun setInviteJoinPagedListAdapter(recyclerView: RecyclerView, items: PagedList<InviteJoin>?) {
    val adapter = recyclerView.adapter as? InviteJoinPagedListAdapter
    adapter?.submitList(items)
}
