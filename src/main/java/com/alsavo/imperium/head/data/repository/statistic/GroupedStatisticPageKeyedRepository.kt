/*
 * Pages grouped statistics from the server into LiveData for a UI. setup creates a
 * PageKeyedJoinDataSource for one StatisticsRequestParams and builds a PagedList, which triggers
 * loadInitial. Later pages come through loadAfter, keyed by the server's links.next URL. Loads run
 * in GlobalScope on the IO dispatcher and report through data, dataError, dataLoading and
 * dataIsEmpty with postValue.
 */
package com.alsavo.imperium.head.data.repository.statistic

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.local.room.join.GroupedStatisticJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.StatisticsRequestParams
import com.alsavo.imperium.head.data.remote.response.Body2
import com.alsavo.imperium.head.data.repository.PageKeyedHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

private const val TAG = "StatisticsPageKeyedRepository"

class GroupedStatisticPageKeyedRepository(
    private val prefHelper: PrefHelper,
    private val mainRepository: MainRepository,
    private val api: ImperiumApi,

    private val connectivity: ConnectivityRepository
) {

    val data = MutableLiveData<PagedList<GroupedStatisticJoin>>()
    /**
     * Nullable so that setup can clear it when a new list is built.
     */
    val dataError = MutableLiveData<Result1.Error?>()
    val dataLoading = MutableLiveData<Boolean>()
    val dataIsEmpty = MutableLiveData<Boolean>()

    /**
     * A failed first page also marks the list empty before loading stops and the error is posted.
     */
    private fun setErrorInitial(throwable: Throwable) {
        dataIsEmpty.postValue(true)
        setErrorAfter(throwable)
    }

    private fun setErrorAfter(throwable: Throwable) {
        dataLoading.postValue(false)
        dataError.postValue(Result1.Error(throwable))

    }

    /**
     * An inner class, so the loads update the repository's LiveData directly.
     */
    inner class PageKeyedJoinDataSource(val requestParams: StatisticsRequestParams) :
        PageKeyedDataSource<String, GroupedStatisticJoin>() {
        override fun loadInitial(
            params: LoadInitialParams<String>,
            callback: LoadInitialCallback<String, GroupedStatisticJoin>
        ) {
            // The callback is invoked from the coroutine after the call returns. Offline or failed
            // loads never invoke it.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)
                    if (connectivity.isOffline()) {
                        setErrorInitial(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    }

                    try {
                        val response = getResponse(requestParams)
                        // A non-2xx status and a null body both reach the UnknownException below.
                        // The early return skips it on success.
                        if (response.isSuccessful)
                            response.body()?.let {
                                val data = it.data
                                val isEmpty = data.isEmpty()
                                // dataIsEmpty is posted only when emptiness differs from the last
                                // stored value.
                                if (dataIsEmpty.value != isEmpty) dataIsEmpty.postValue(isEmpty)
                                // The previous key is null, so no page before the first one is
                                // ever requested.
                                callback.onResult(
                                    data,
                                    null,
                                    it.links?.next
                                )
                                dataLoading.postValue(false)
                                return@withContext
                            }
                        setErrorInitial(ExceptionsHelper.UnknownException())
                    } catch (e: Throwable) {
                        setErrorInitial(e)
                        Log.e(TAG, "", e)
                    }
                }
            }
        }


        /**
         * Precedence is a non-blank user uuid first, then a created-at filter, then no filter, and
         * every branch sorts by "-sdate". For example, a userUuid of "" is blank, so the other
         * branches are tried.
         */
        private suspend fun getResponse(requestParams: StatisticsRequestParams): Response<Body2<List<GroupedStatisticJoin>>> {
            if (!requestParams.userUuid.isNullOrBlank())
                return api.getCollectedStatisticList(
                    sort = "-sdate",
                    include = requestParams.relationsString,
                    userUuid = requestParams.userUuid!!
                )
            else {
                val userFilter = requestParams.userFilter ?: ""
                // The field name only selects this branch. Only the from and to bounds and the
                // user filter are sent, with null bounds sent as empty strings.
                if (requestParams.createdAtFieldString != null) {
                    Log.e(TAG, requestParams.createdAtFromString ?: "")
                    Log.e(TAG, requestParams.createdAtToString ?: "")
                    return api.getCollectedStatisticList2(
                        sort = "-sdate",
                        include = requestParams.relationsString,
                        periodFrom = requestParams.createdAtFromString ?: "",
                        periodTo = requestParams.createdAtToString ?: "",
                        userFilter = userFilter
                    )
                }
                // No user or date filter is sent here.
                return api.getCollectedStatisticList(
                    sort = "-sdate",
                    include = requestParams.relationsString
                )
            }
        }

        // Only forward paging is supported
        override fun loadBefore(
            params: LoadParams<String>,
            callback: LoadCallback<String, GroupedStatisticJoin>
        ) {
        }

        override fun loadAfter(
            params: LoadParams<String>,
            callback: LoadCallback<String, GroupedStatisticJoin>
        ) {
            // The next-page URL, taken from the previous page's links.next.
            val page = params.key
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)

                    if (connectivity.isOffline()) {
                        setErrorAfter(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    }

                    try {
                        // Requests the URL as given, without the params used for the first page.
                        val response = api.getCollectedStatisticListOnPage(page)
                        if (response.isSuccessful)
                            response.body()?.let {
                                callback.onResult(it.data, it.links?.next)
                                dataLoading.postValue(false)
                                return@withContext
                            }
                        setErrorAfter(ExceptionsHelper.UnknownException())
                    } catch (e: Throwable) {
                        Log.e(TAG, "", e)
                        setErrorAfter(e)
                    }
                }
            }

        }

    }


    fun setup(

        requestParams: StatisticsRequestParams
    ) {
        // Each call makes a fresh data source, so paging restarts from the first page with the new
        // params.
        val dataSource = PageKeyedJoinDataSource(
            requestParams
        )
        val pagedList = PagedList.Builder(dataSource, PageKeyedHelper.config)
            .setFetchExecutor(PageKeyedHelper.executor)
            .setNotifyExecutor(PageKeyedHelper.executor)
            .build()
        // Uses setValue, so setup must run on the main thread. The old error is cleared for the
        // new list.
        data.value = pagedList
        dataError.value = null
    }

}
