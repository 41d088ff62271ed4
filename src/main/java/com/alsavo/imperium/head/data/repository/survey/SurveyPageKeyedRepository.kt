/*
 * Exposes a network-backed paged list of survey joins, together with LiveData for the current
 * error, loading state, emptiness and a refresh event. setupData wraps a new inner data source in
 * a PagedList, and that list asks the source for its first page and then for later pages. Each
 * load posts loading as true, checks connectivity, calls the API on an IO coroutine and passes the
 * rows and the next-page link to the paging callback. Any failure goes through the two error
 * setters, which clear loading and post the error.
 */
package com.alsavo.imperium.head.data.repository.survey

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.SurveyRequestParams
import com.alsavo.imperium.head.data.repository.PageKeyedHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurveyPageKeyedRepository(
    private val connectivity: ConnectivityDataSource,
    private val api: ImperiumApi,
) {

    val data = MutableLiveData<PagedList<SurveyJoin>>()
    /**
     * Null means there is no current error, and setupData resets it to null each time the list is
     * rebuilt.
     */
    val dataError = MutableLiveData<Result1.Error?>()
    val dataLoading = MutableLiveData<Boolean>()
    /**
     * True when the first page came back empty or failed to load, and false once a non-empty first
     * page arrives.
     */
    val dataIsEmpty = MutableLiveData<Boolean>()
    val needRefreshData = MutableLiveData<Event<Unit>>()

    /**
     * On a failed first load the list is also marked empty before the shared error handling runs.
     */
    internal fun setErrorInitial(throwable: Throwable) {
        dataIsEmpty.postValue(true)
        setErrorAfter(throwable)
    }

    /**
     * Uses postValue so the load coroutines can call it from IO threads.
     */
    internal fun setErrorAfter(throwable: Throwable) {
        dataLoading.postValue(false)
        dataError.postValue(Result1.Error(throwable))
    }

    fun setupData(requestParams: SurveyRequestParams) {

        // Assigning value must happen on the main thread. Each call replaces the previous list,
        // and building the new one triggers loadInitial on the new data source.
        data.value =
            PagedList.Builder(PageKeyedSurveyJoinDataSource(requestParams), PageKeyedHelper.config)
                .setFetchExecutor(PageKeyedHelper.executor)
                .setNotifyExecutor(PageKeyedHelper.executor)
                .build()

        dataError.value = null

    }

    /**
     * Declared inner so it can reach the repository's LiveData and error setters. Its keys are the
     * next-page link strings taken from each response.
     */
    inner class PageKeyedSurveyJoinDataSource(
        val requestParams: SurveyRequestParams
    ) : PageKeyedDataSource<String, SurveyJoin>() {

        override fun loadInitial(
            params: LoadInitialParams<String>,
            callback: LoadInitialCallback<String, SurveyJoin>
        ) {
            // loadInitial returns at once, and the callback runs later from the IO coroutine.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)
                    // When offline, no request is made and the callback is never called, so the
                    // list stays without items.
                    if (connectivity.isOffline()) {
                        setErrorInitial(ExceptionsHelper.NoConnectionException())
                    } else {
                        try {

                            val result =
                                api.getSurveys(
                                    requestParams.relationsString
                                )

                            if (result.isSuccessful) {
                                val body = result.body()
                                if (body != null) {

                                    // Only posts when the value would change, comparing against
                                    // the value last set.
                                    if (dataIsEmpty.value != body.data.isEmpty()) {
                                        dataIsEmpty.postValue(body.data.isEmpty())
                                    }

                                    // The previous key is null because this is the first page. A
                                    // non-null next link becomes the key for loadAfter, and a null
                                    // one ends paging.
                                    callback.onResult(body.data, null, body.links?.next)

                                    dataLoading.postValue(false)
                                } else setErrorInitial(ExceptionsHelper.UnknownException())
                            } else {
                                setErrorInitial(ExceptionsHelper.UnknownException())
                            }

                        } catch (t: Throwable) {
                            setErrorInitial(t)
                            Log.e(TAG, "", t)
                        }
                    }
                }
            }
        }

        override fun loadAfter(
            params: LoadParams<String>,
            callback: LoadCallback<String, SurveyJoin>
        ) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // Same flow as the first load, but a failure here leaves dataIsEmpty
                    // unchanged.
                    dataLoading.postValue(true)
                    if (connectivity.isOffline()) {
                        setErrorAfter(ExceptionsHelper.NoConnectionException())
                    } else {
                        try {

                            // The stored next link is passed as-is as the page request.
                            val result =
                                api.getSurveysOnPage(
                                    params.key
                                )

                            if (result.isSuccessful) {
                                val body = result.body()
                                if (body != null) {
                                    // A null next link stops any further loadAfter calls.
                                    callback.onResult(body.data, body.links?.next)

                                    dataLoading.postValue(false)
                                } else setErrorAfter(ExceptionsHelper.UnknownException())
                            } else {
                                setErrorAfter(ExceptionsHelper.UnknownException())
                            }

                        } catch (t: Throwable) {
                            Log.e(TAG, "", t)
                            setErrorAfter(t)
                        }
                    }
                }
            }
        }

        /**
         * Nothing is loaded backward, since the first page reports no previous key.
         */
        override fun loadBefore(
            params: LoadParams<String>,
            callback: LoadCallback<String, SurveyJoin>
        ) {
        }

    }

}
