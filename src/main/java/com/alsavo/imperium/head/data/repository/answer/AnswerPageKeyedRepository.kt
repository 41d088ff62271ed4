/*
 * Exposes a paged list of answers from the remote API, along with LiveData for error, loading and
 * empty states. Calling setup builds a PagedList whose data source fetches the first page, either
 * from a stored url or by sort, relations and title filter. It then follows each response's next
 * link as the key for later pages. Loads run on the IO dispatcher and publish state with
 * postValue. Offline, unsuccessful or throwing requests clear loading and post an error, and a
 * first-page failure also marks the list empty.
 */
package com.alsavo.imperium.head.data.repository.answer

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.room.join.AnswerJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.AnswerListRequestParams
import com.alsavo.imperium.head.data.remote.response.Body2
import com.alsavo.imperium.head.data.repository.PageKeyedHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class AnswerPageKeyedRepository(
    private val connectivity: ConnectivityDataSource,
    private val api: ImperiumApi
) {

    val data = MutableLiveData<PagedList<AnswerJoin>>()
    /**
     * Cleared to null by setup; each failure posts a new error wrapping its cause.
     */
    val dataError = MutableLiveData<Result1.Error?>()
    val dataLoading = MutableLiveData<Boolean>()
    /**
     * True after a first-page failure; otherwise tracks whether the first page returned no items.
     */
    val dataIsEmpty = MutableLiveData<Boolean>()

    /**
     * Used only for the first page: since nothing was loaded, the list is also reported as empty.
     */
    private fun setErrorInitial(e: Throwable) {
        dataIsEmpty.postValue(true)
        setErrorAfter(e)
    }

    private fun setErrorAfter(e: Throwable) {
        dataLoading.postValue(false)
        dataError.postValue(Result1.Error(e))
    }

    /**
     * Uses setValue, so it must run on the main thread; each call replaces the current list and
     * clears any earlier error.
     */
    fun setup(requestParams: AnswerListRequestParams) {

        val list = PagedList.Builder(PageKeyedAnswerJoinDataSource(requestParams), PageKeyedHelper.config)
            .setFetchExecutor(PageKeyedHelper.executor)
            .setNotifyExecutor(PageKeyedHelper.executor)
            .build()

        data.value = list
        dataError.value = null
    }

    inner class PageKeyedAnswerJoinDataSource(val requestParams: AnswerListRequestParams) :
        PageKeyedDataSource<String, AnswerJoin>() {

        override fun loadInitial(
            params: LoadInitialParams<String>,
            callback: LoadInitialCallback<String, AnswerJoin>
        ) {
            // Runs off the main thread, so state updates go through postValue.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)
                    // When offline, the request is skipped and no result is passed to the
                    // callback.
                    if (connectivity.isOffline()) {
                        setErrorInitial(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    }
                    try {
                        val response = getResponse(requestParams)
                        if (response.isSuccessful && response.body() != null) {
                            // Posts only on a change; for example, true left by an earlier failure
                            // becomes false once the first page has items.
                            if (dataIsEmpty.value != response.body()!!.data.isEmpty())
                                dataIsEmpty.postValue(response.body()!!.data.isEmpty())

                            // There is no previous key because paging goes forward only; the next
                            // link becomes the key for loadAfter, and null ends paging.
                            callback.onResult(
                                response.body()!!.data,
                                null,
                                response.body()!!.links?.next ?: null
                            )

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

        private suspend fun getResponse(requestParams: AnswerListRequestParams): Response<Body2<List<AnswerJoin>>> {
            requestParams.run {
                // A non-null url loads that page directly; otherwise the first-page query is
                // built, with a null title filter sent as an empty string.
                return if (url != null)
                    api.getAnswerListOnPage(url)
                else
                    api.getAnswerList(sort, relationsString, filterByTitle ?: "")
            }
        }

        override fun loadAfter(
            params: LoadParams<String>,
            callback: LoadCallback<String, AnswerJoin>
        ) {
            // The key is the next-page link taken from the previous response.
            val url = params.key
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)
                    if (connectivity.isOffline()) {
                        setErrorAfter(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    }
                    try {
                        val response = api.getAnswerListOnPage(url)
                        if (response.isSuccessful && response.body() != null) {
                            // A null next link becomes the key, so no further pages are requested.
                            callback.onResult(
                                response.body()!!.data,
                                response.body()!!.links?.next ?: null
                            )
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

        // Only forward paging is supported.
        override fun loadBefore(
            params: LoadParams<String>,
            callback: LoadCallback<String, AnswerJoin>
        ) {
        }

    }
}
