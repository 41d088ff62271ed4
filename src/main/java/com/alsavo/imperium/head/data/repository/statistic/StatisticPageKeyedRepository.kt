/*
 * Builds a paged list of statistic records fetched from the remote API and exposes it to
 * observers, along with loading, error and emptiness flags as LiveData. setup wraps a new
 * page-keyed data source for the given request parameters in a PagedList, using the shared config
 * and executor. The paging library then calls loadInitial and, as the user scrolls, loadAfter.
 * Each load runs in a global coroutine on the IO dispatcher and checks connectivity first.
 * Offline, unsuccessful, null-body and thrown cases are all turned into a posted error. Page keys
 * are the next links returned by the server, and loadBefore does nothing, so only forward pages
 * load.
 */
package com.alsavo.imperium.head.data.repository.statistic

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.local.room.join.StatisticJoin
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

class StatisticPageKeyedRepository(
    private val prefHelper: PrefHelper,
    private val mainRepository: MainRepository,
    private val api: ImperiumApi,
    private val connectivity: ConnectivityRepository
) {

    val data = MutableLiveData<PagedList<StatisticJoin>>()
    val dataError = MutableLiveData<Result1.Error>()
    val dataLoading = MutableLiveData<Boolean>()
    /**
     * Posted true on any initial error, and after a successful first page it is posted as whether
     * that page had no items.
     */
    val dataIsEmpty = MutableLiveData<Boolean>()

    /**
     * No first page exists after an initial failure, so the list is also flagged empty before the
     * error is posted.
     */
    private fun setErrorInitial(throwable: Throwable) {
        dataIsEmpty.postValue(true)
        setErrorAfter(throwable)
    }

    /**
     * Leaves the emptiness flag alone, so pages that already loaded are not reported as empty
     * after a later page fails.
     */
    private fun setErrorAfter(throwable: Throwable) {
        dataLoading.postValue(false)
        dataError.postValue(Result1.Error(throwable))
    }

    /**
     * Uses setValue rather than postValue, so it must be called on the main thread. The error is
     * cleared so that a failure from the previous list is not shown for the new one.
     */
    fun setup(requestParams: StatisticsRequestParams) {
        val dataSource = PageKeyedJoinDataSource(requestParams)

        val pagedList = PagedList.Builder(dataSource, PageKeyedHelper.config)
            .setFetchExecutor(PageKeyedHelper.executor)
            .setNotifyExecutor(PageKeyedHelper.executor)
            .build()
        data.value = pagedList
        dataError.value = null
    }

    inner class PageKeyedJoinDataSource(val requestParams: StatisticsRequestParams) :
        PageKeyedDataSource<String, StatisticJoin>() {
        override fun loadInitial(
            params: LoadInitialParams<String>,
            callback: LoadInitialCallback<String, StatisticJoin>
        ) {

            // loadInitial returns at once, and the callback is invoked later from an IO thread.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)

                    // When offline, the callback is never invoked, so the list stays without a
                    // first page.
                    if (connectivity.isOffline()) {
                        setErrorInitial(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    }

                    try {
                        val response: Response<Body2<List<StatisticJoin>>> =
                            getResponse(requestParams)

                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                val isEmpty = body.data.isEmpty()
                                // The current value is compared before posting to skip redundant
                                // updates; a post still pending may not be visible yet.
                                if (dataIsEmpty.value != isEmpty)
                                    dataIsEmpty.postValue(isEmpty)


                                // A null previous key means nothing is ever loaded before the
                                // first page; a null next link means there are no further pages.
                                callback.onResult(body.data, null, body.links?.next)
                                dataLoading.postValue(false)
                                return@withContext
                            }
                        }

                        // Reached when the HTTP status is not successful or the body is null.
                        setErrorInitial(ExceptionsHelper.UnknownException())

                    } catch (e: Throwable) {
                        setErrorInitial(e)
                        Log.e(TAG, "", e)
                    }
                }
            }

        }

        // Chooses the statistics endpoint by user, date range or no filter
        private suspend fun getResponse(requestParams: StatisticsRequestParams): Response<Body2<List<StatisticJoin>>> {
            val relationsString = requestParams.relationsString

            // A user UUID takes priority, and in that case the date range and user filter are
            // ignored.
            requestParams.userUuid?.let {
                return api.getStatistics(
                    sort = "-sdate",
                    include = relationsString,
                    userUuid = it
                )
            }

            val userFilter = requestParams.userFilter ?: ""

            // The date-range endpoint is used only when a period field is given; missing from/to
            // bounds are sent as empty strings.
            requestParams.createdAtFieldString?.let {
                return api.getStatistics2(
                    sort = "-sdate",
                    include = relationsString,
                    requestParams.createdAtFromString ?: "",
                    requestParams.createdAtToString ?: "",
                    periodField = it,
                    userFilter = userFilter

                )
            }

            // With neither a user nor a period field, all statistics are requested, newest sdate
            // first.
            return api.getStatistics(
                sort = "-sdate",
                include = relationsString,
            )
        }

        override fun loadBefore(
            params: LoadParams<String>,
            callback: LoadCallback<String, StatisticJoin>
        ) {

        }

        override fun loadAfter(
            params: LoadParams<String>,
            callback: LoadCallback<String, StatisticJoin>
        ) {
            // The key is the next link from the previous page, passed to getStatisticsOnPage
            // unchanged.
            val next = params.key
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)

                    if (connectivity.isOffline()) {
                        setErrorAfter(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    }

                    try {
                        val response = api.getStatisticsOnPage(next)

                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                // A null next link ends paging after this page.
                                callback.onResult(body.data, body.links?.next)
                                dataLoading.postValue(false)
                                return@withContext
                            }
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
}
