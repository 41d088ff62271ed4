/*
 * Builds a forward-only paged list of teams from the remote API and exposes it with loading, error
 * and emptiness state as LiveData. Calling setup creates a new PagedList backed by the inner data
 * source, replacing any earlier list and clearing the error. Each page load runs in a coroutine on
 * the IO dispatcher, checks connectivity first, and passes the response's next link on as the
 * following page key. Failures go through the two error helpers, which turn off the loading flag
 * and post the error; only first-page failures also mark the list as empty.
 */
package com.alsavo.imperium.head.data.repository.teams

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.room.join.TeamJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.TeamsRequestParams
import com.alsavo.imperium.head.data.repository.PageKeyedHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeamPageKeyedRepository(
    internal val connectivity: ConnectivityDataSource,
    internal val api: ImperiumApi
) {
    val data = MutableLiveData<PagedList<TeamJoin>>()
    /**
     * Setup resets this to null, so observers must accept a null value as well as an error.
     */
    val dataError = MutableLiveData<Result1.Error>()
    val dataLoading = MutableLiveData<Boolean>()
    /**
     * Posted only after a first-page result or a first-page failure, so it holds no value until
     * the first load ends.
     */
    val dataIsEmpty = MutableLiveData<Boolean>()


    /**
     * With no first page shown, a failure here also counts the list as empty.
     */
    private fun setErrorInitial(throwable: Throwable) {
        dataIsEmpty.postValue(true)
        setErrorAfter(throwable)
    }

    private fun setErrorAfter(throwable: Throwable) {
        dataLoading.postValue(false)
        dataError.postValue(Result1.Error(throwable))
    }


    fun setup(requestParams: TeamsRequestParams) {

        val pagedList =
            PagedList.Builder(PageKeyedTeamJoinDataSource(requestParams), PageKeyedHelper.config)
                .setFetchExecutor(PageKeyedHelper.executor)
                .setNotifyExecutor(PageKeyedHelper.executor)
                .build()
        // This sets the value directly instead of posting it, so setup must run on the main
        // thread, unlike the data source, which posts from IO threads.
        data.value = pagedList
        dataError.value = null
    }

    inner class PageKeyedTeamJoinDataSource(val requestParams: TeamsRequestParams) :
        PageKeyedDataSource<String, TeamJoin>() {
        override fun loadInitial(
            params: LoadInitialParams<String>,
            callback: LoadInitialCallback<String, TeamJoin>
        ) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)
                    // This path makes no request and never calls the callback, so the list stays
                    // without items.
                    if (connectivity.isOffline()) {
                        setErrorInitial(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    } else {
                        try {
                            val response = api.getTeams(requestParams.relationsString)
                            if (response.isSuccessful) {
                                response.body()?.let { teams ->
                                    val list = teams.data
                                    val isEmpty = list.isEmpty()
                                    // Skips the post when the current value already matches;
                                    // before the first post the value is null, so the first result
                                    // is always posted.
                                    if (dataIsEmpty.value != isEmpty) dataIsEmpty.postValue(isEmpty)
                                    // The previous key is null because paging only moves forward;
                                    // a null next link tells the pager there are no further pages.
                                    callback.onResult(list, null, teams.links?.next)
                                    dataLoading.postValue(false)
                                    return@withContext
                                }
                            }
                            // Reached on a non-successful response or a successful one with a null
                            // body.
                            setErrorInitial(ExceptionsHelper.UnknownException())
                        } catch (e: Throwable) {
                            setErrorInitial(e)
                            Log.e(TAG, "", e)
                        }
                    }
                }
            }
        }

        override fun loadAfter(
            params: LoadParams<String>,
            callback: LoadCallback<String, TeamJoin>
        ) {
            // This key is the next link taken from the previous response, sent unchanged to
            // getTeamsOnPage.
            val page = params.key
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)
                    if (connectivity.isOffline()) {
                        setErrorAfter(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    } else {
                        try {
                            val response = api.getTeamsOnPage(page)
                            if (response.isSuccessful) {
                                response.body()?.let { teams ->
                                    callback.onResult(teams.data, teams.links?.next)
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

        // Paging only moves forward, so earlier pages are never loaded
        override fun loadBefore(
            params: LoadParams<String>,
            callback: LoadCallback<String, TeamJoin>
        ) {
        }
    }
}
