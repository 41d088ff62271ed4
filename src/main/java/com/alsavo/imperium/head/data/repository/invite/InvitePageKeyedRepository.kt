/*
 * Builds a paged list of invites, fetching each page from ImperiumApi on an IO coroutine, and
 * exposes the list, a loading flag, an emptiness flag and the last error as LiveData. setup must
 * be called first: it creates a new PagedList backed by the inner data source and clears the old
 * error. The first page is requested with the sort and relations from the request parameters, and
 * each later page is requested with the next link from the previous response. Being offline, an
 * unsuccessful or bodiless response, or a thrown exception ends loading and posts an error instead
 * of calling the paging callback.
 */
package com.alsavo.imperium.head.data.repository.invite

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.room.join.InviteJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.PageKeyedHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "InvitePageKeyedRepository"

class InvitePageKeyedRepository(private val connectivity: ConnectivityDataSource,
                                private val api: ImperiumApi
                                ) {
    val data = MutableLiveData<PagedList<InviteJoin>>()
    val dataError = MutableLiveData<Result1.Error>()
    val dataLoading = MutableLiveData<Boolean>()
    val dataIsEmpty = MutableLiveData<Boolean>()

    /**
     * Used when the first page fails: nothing was loaded, so the list is also reported as empty.
     */
    private fun setErrorInitial(throwable: Throwable) {
        dataIsEmpty.postValue(true)
        setErrorAfter(throwable)
    }
    private fun setErrorAfter(throwable: Throwable) {
        dataLoading.postValue(false)
        dataError.postValue(Result1.Error(throwable))
    }


    fun setup(requestParams: InviteListRequestParams) {
        val pagedList = PagedList.Builder(PageKeyedInviteJoinDataSource(requestParams), PageKeyedHelper.config)
            .setFetchExecutor(PageKeyedHelper.executor)
            .setNotifyExecutor(PageKeyedHelper.executor)
            .build()

        // Assigned with value rather than postValue, so setup must run on the main thread.
        data.value = pagedList
        // Clears any error left by an earlier list so observers do not show it for the new one.
        dataError.value = null
    }

    inner class PageKeyedInviteJoinDataSource(val requestParams: InviteListRequestParams)
        : PageKeyedDataSource<String, InviteJoin>() {
        override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, InviteJoin>) {

            // The callback is called from this coroutine, after loadInitial has already returned.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)

                    if (connectivity.isOffline()) {
                        setErrorInitial(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    }

                    try {
                        val result = api.getInvites(requestParams.sort, requestParams.getRelationsString())

                        if (result.isSuccessful) {
                            result.body()?.let { data ->
                                val isEmpty = data.data.isEmpty()

                                // A flag that was never set is null, so the first result is always
                                // posted; an unchanged flag is not posted again.
                                if (dataIsEmpty.value != isEmpty){
                                    dataIsEmpty.postValue(data.data.isEmpty())
                                }

                                // The previous key is null because backward paging is not used,
                                // and a null next link means no page follows.
                                callback.onResult(data.data,
                                    null,
                                    data.links?.next
                                )

                                dataLoading.postValue(false)

                                return@withContext
                            }
                        }

                        // Reached when the response is unsuccessful or its body is null.
                        setErrorInitial(ExceptionsHelper.UnknownException())
                    } catch (tr: Throwable) {
                        setErrorInitial(tr)
                        Log.e(TAG, "", tr)
                    }
                }
            }

        }

        /**
         * Left empty because every page key points forward only.
         */
        override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, InviteJoin>) {}

        override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, InviteJoin>) {
            // The key is the next link that the previous page's callback passed on.
            val after = params.key

            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)

                    if (connectivity.isOffline()) {
                        setErrorAfter(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    }

                    try {
                        val result = api.getInvitesOnPage(after)

                        if (result.isSuccessful) {
                            result.body()?.let { data ->
                                callback.onResult(
                                    data.data,
                                    data.links?.next
                                )

                                dataLoading.postValue(false)
                                return@withContext
                            }
                        }

                        // Same fallback as on the first page, but the emptiness flag is kept
                        // because earlier pages are already shown.
                        setErrorAfter(ExceptionsHelper.UnknownException())
                    } catch (tr: Throwable) {
                        Log.e(TAG, "", tr)
                        setErrorAfter(tr)
                    }
                }
            }
        }
    }
}
