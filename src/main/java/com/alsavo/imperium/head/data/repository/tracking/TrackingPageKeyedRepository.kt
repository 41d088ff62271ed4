/*
 * Loads tracking records from the API page by page into a paged list and reports loading, error
 * and emptiness through observable values. `setup` builds a data source from the request
 * parameters and publishes a new paged list. The paging library then calls `loadInitial` and, as
 * the user scrolls, `loadAfter`. Both run network calls in a coroutine on the IO dispatcher and
 * pass results back through the paging callbacks. The next-page URL from each response becomes the
 * key for the following page.
 */
package com.alsavo.imperium.head.data.repository.tracking

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.local.room.join.TrackingJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.TrackingsRequestParams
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

class TrackingPageKeyedRepository(private val prefHelper: PrefHelper,
                                  private val mainRepository: MainRepository,
                                  internal val api: ImperiumApi,
                                  internal val connectivity: ConnectivityRepository) {

    /**
     * `data`, `dataError`, `dataLoading` and `dataIsEmpty` are updated from background threads
     * with `postValue`, except in `setup`.
     */
    val data = MutableLiveData<PagedList<TrackingJoin>>()
    val dataError = MutableLiveData<Result1.Error>()
    val dataLoading = MutableLiveData<Boolean>()
    val dataIsEmpty = MutableLiveData<Boolean>()

    inner class PageKeyedTrackingJoinDataSource(val requestParams: TrackingsRequestParams) :
            PageKeyedDataSource<String, TrackingJoin>() {

        override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, TrackingJoin>) {
                // Because the work is launched in a coroutine, `loadInitial` returns at once and
                // the callback fires later from the IO thread.
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        dataLoading.postValue(true)

                        // When offline, `callback` is never invoked, so this load stays unresolved
                        // and only the error values change.
                        if (connectivity.isOffline()) {
                            setErrorInitial(ExceptionsHelper.NoConnectionException())
                            return@withContext
                        }

                        try {

                            val response = getResponse(requestParams)

                            if (response.isSuccessful && response.body() != null) {
                                val data = response.body()!!.data
                                val isEmpty = data.isEmpty()

                                // Posts only when the value differs from the current one, so
                                // observers are not notified again for the same state.
                                if (dataIsEmpty.value != isEmpty) {
                                    dataIsEmpty.postValue(isEmpty)
                                }

                                // The previous key is always null, which matches the empty
                                // `loadBefore`. A null `next` link means there is no following
                                // page.
                                callback.onResult(data, null, response.body()!!.links?.next)
                                dataLoading.postValue(false)

                            } else {
                                setErrorInitial(ExceptionsHelper.UnknownException())
                            }

                        } catch (e: Throwable) {
                            setErrorInitial(e)
                            Log.e(TAG, "", e)
                        }
                    }
                }
        }

        private suspend fun getResponse(requestParams: TrackingsRequestParams):
                Response<Body2<List<TrackingJoin>>> {

            // A stored URL is fetched as-is. Otherwise the query is built from the separate
            // parameters below.
            return requestParams.url?.let {
                api.getTrackingsOnPage(it)
            } ?: kotlin.run {

                val userFilter = requestParams.userFilter ?: ""
                val createdAtField = requestParams.createdAtFieldString

                // A non-null `createdAtFieldString` selects the date-filtered call. Missing bounds
                // and user filter are sent as empty strings. Both calls pass the same "-tdate"
                // argument.
                val response = if (createdAtField != null) {
                    val dateFrom = requestParams.createdAtFromString ?: ""
                    val dateTo = requestParams.createdAtToString ?: ""

                    api.getTrackings2("-tdate", requestParams.relationsString, dateFrom, dateTo, createdAtField, userFilter)
                } else {
                    api.getTrackings("-tdate", requestParams.relationsString)
                }
                response
            }

        }


        override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, TrackingJoin>) {
            // The key is the `next` link URL returned with the previous page.
            val url = params.key

            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)

                    if (connectivity.isOffline()) {
                        setErrorAfter(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    }

                    try {
                        val response = api.getTrackingsOnPage(url)

                        // A failed or bodyless response only reports an error. The callback is not
                        // called, so this page is never appended.
                        if (response.isSuccessful && response.body() != null) {
                            callback.onResult(response.body()!!.data, response.body()!!.links?.next)
                            dataLoading.postValue(false)

                        } else {
                            setErrorAfter(ExceptionsHelper.UnknownException())
                        }

                    } catch (e: Throwable) {
                        Log.e(TAG, "", e)
                        setErrorAfter(e)
                    }
                }
            }
        }

        // Left empty because the initial load passes a null previous key, so the list only grows
        // forward.
        override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, TrackingJoin>) {}
    }

    /**
     * A failed initial load also marks the list as empty, so the screen can show its empty state
     * together with the error.
     */
    private fun setErrorInitial(throwable: Throwable) {
        dataIsEmpty.postValue(true)
        setErrorAfter(throwable)
    }

    private fun setErrorAfter(throwable: Throwable) {
        dataLoading.postValue(false)
        dataError.postValue(Result1.Error(throwable))
    }

    fun setup(requestParams: TrackingsRequestParams) {
        val dataSource = PageKeyedTrackingJoinDataSource(requestParams)

        // The same `PageKeyedHelper` executor is used for both fetching and notifying.
        val pagedList = PagedList.Builder<String, TrackingJoin>(dataSource, PageKeyedHelper.config)
                .setFetchExecutor(PageKeyedHelper.executor)
                .setNotifyExecutor(PageKeyedHelper.executor)
                .build()

        // `value` is set directly, so `setup` must run on the main thread. Resetting `dataError`
        // clears an error left over from the previous list.
        data.value = pagedList
        dataError.value = null
    }
}
