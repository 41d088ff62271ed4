/*
 * Loads visits page by page from the remote API into a PagedList and exposes that list, with
 * loading, error and emptiness flags, through LiveData. setup builds a new data source from the
 * request parameters and publishes a fresh PagedList. The paging library then asks the inner data
 * source for the first page and for later pages. Each load runs in a coroutine on the IO
 * dispatcher and reports back through the paging callback. Failures never reach the callback; they
 * go to the shared dataLoading, dataError and dataIsEmpty fields.
 */
package com.alsavo.imperium.head.data.repository.visit

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.local.room.join.VisitJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.VisitListRequestParams
import com.alsavo.imperium.head.data.remote.response.Body2
import com.alsavo.imperium.head.data.repository.PageKeyedHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.utils.ExceptionsHelper.NoConnectionException
import com.alsavo.imperium.head.data.utils.ExceptionsHelper.UnknownException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class VisitPageKeyedRepository(
        private val prefHelper: PrefHelper,
        private val connectivity: ConnectivityDataSource,
        private val api: ImperiumApi
) {

    /**
     * Replaced on every setup call, so observers get one PagedList per query.
     */
    val data = MutableLiveData<PagedList<VisitJoin>>()
    /**
     * Holds the most recent load failure; setup resets it to null.
     */
    val dataError = MutableLiveData<Result1.Error>()
    val dataLoading = MutableLiveData<Boolean>()
    val dataIsEmpty = MutableLiveData<Boolean>()

    /**
     * An inner class, so each load can post to the enclosing repository's LiveData fields.
     */
    inner class PageKeyedVisitJoinDataSource(val requestParams: VisitListRequestParams) : PageKeyedDataSource<String, VisitJoin>() {

        // Returns at once; the launched coroutine calls the callback later, and only on success.
        override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, VisitJoin>) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)
                    // When offline, no request is made and the initial load ends as an empty list
                    // with an error.
                    if (connectivity.isOffline()) {
                        setErrorInitial(NoConnectionException())
                        return@withContext
                    }
                    try {
                        val response = getResponse(requestParams)
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val newList = it.data
                                val isEmpty = newList.isEmpty()
                                // Posts only when the emptiness flag changes, so observers aren't
                                // notified of the same value twice.
                                if (dataIsEmpty.value != isEmpty) dataIsEmpty.postValue(isEmpty)
                                // A null previous key means no earlier pages. The next key is the
                                // next-page URL from the response links; once it is null, the list
                                // stops requesting more pages.
                                callback.onResult(newList, null, it.links?.next)
                                dataLoading.postValue(false)
                            }
                                    ?: setErrorInitial(UnknownException())
                        } else setErrorInitial(UnknownException())
                    } catch (error: Throwable) {
                        // This also catches a null teamId, because getResponse runs inside this
                        // try.
                        setErrorInitial(error)
                        Log.e(TAG, "", error)
                    }
                }
            }
        }

        // A preloaded list wins over a page URL, which wins over a filtered query
        private suspend fun getResponse(requestParams: VisitListRequestParams): Response<Body2<List<VisitJoin>>> {
            requestParams.visitJoinList?.let {
                // A preloaded list is wrapped as a successful response with no links, so it forms
                // a single page.
                return Response.success(Body2(it, null, null, null))
            }
            requestParams.url?.let { return api.getVisitsOnPage(it) }
            // A missing user filter is sent as an empty string, as are the missing title and date
            // values below.
            val userFilter = requestParams.userFilter ?: ""
            val createdAtFieldString = requestParams.createdAtFieldString
            // Only a set createdAtFieldString selects the date-range endpoint; otherwise the query
            // has no dates.
            return if (createdAtFieldString != null)
                api.getVisits2(
                        prefHelper.teamId!!,
                        requestParams.sort,
                        requestParams.relationsString,
                        requestParams.filterByTitle ?: "",
                        requestParams.createdAtFromString ?: "",
                        requestParams.createdAtToString ?: "",
                        createdAtFieldString,
                        userFilter
                )
            else
                api.getVisits(
                        prefHelper.teamId!!,
                        requestParams.sort,
                        requestParams.relationsString,
                        requestParams.filterByTitle ?: "",
                        userFilter
                )
        }


        // Does nothing, which matches the null previous key passed in loadInitial.
        override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, VisitJoin>) = Unit

        override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, VisitJoin>) {
            // The key is the next-page URL returned with the previous page.
            val url = params.key
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)
                    if (connectivity.isOffline()) {
                        setErrorAfter(NoConnectionException())
                        return@withContext
                    }
                    try {
                        val response = api.getVisitsOnPage(url)
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // On failure the callback is not called, so pages already loaded
                                // stay in the list.
                                callback.onResult(it.data, it.links?.next)
                                dataLoading.postValue(false)
                            }
                                    ?: setErrorAfter(UnknownException())
                        } else setErrorAfter(UnknownException())
                    } catch (error: Throwable) {
                        Log.e(TAG, "", error)
                        setErrorAfter(error)
                    }
                }
            }
        }
    }

    /**
     * Clears the loading flag and publishes the error; dataIsEmpty is left alone, so earlier pages
     * still count.
     */
    private fun setErrorAfter(throwable: Throwable) {
        dataLoading.postValue(false)
        dataError.postValue(Result1.Error(throwable))
    }

    /**
     * A failed first load leaves nothing to show, so the list is marked empty before the error is
     * posted.
     */
    private fun setErrorInitial(throwable: Throwable) {
        dataIsEmpty.postValue(true)
        setErrorAfter(throwable)
    }

    fun setup(requestParams: VisitListRequestParams) {
        val dataSource = PageKeyedVisitJoinDataSource(requestParams)
        val dataList = PagedList.Builder(dataSource, PageKeyedHelper.config).setFetchExecutor(PageKeyedHelper.executor).setNotifyExecutor(PageKeyedHelper.executor).build()
        // setValue must run on the main thread, so setup must too.
        data.value = dataList
        dataError.value = null
    }
}
