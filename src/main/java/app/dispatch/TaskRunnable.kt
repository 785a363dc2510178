/*
 * Runs one small task whose kind is picked by an integer type code, on a target and an argument
 * that the caller pairs up. run() casts both values to the types that the code expects and
 * performs the step. The steps are: delivering callbacks, logging and checking Facebook SDK
 * events, flushing or retrying event queues, finishing a job, adding to a lazy set, dispatching an
 * event and updating two screens. Each call is independent and keeps no state of its own. Any
 * state involved lives in the objects passed in or in the SDK singletons the code touches.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import app.ui.observers.ObserverHolder
import callbacks.CallbackOwner
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.FlushReason
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginLogger
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.components.LazySet
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.jalroza.centrailized.model.response.Brand
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment
import com.sangcomz.fishbun.ui.detail.ui.DetailImageActivity
import com.sangcomz.fishbun.util.RadioWithTextButton
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Runs one of several small posted tasks, chosen by [type], on [target] and [argument].
 */
class TaskRunnable(val target: Any?, val argument: Any?, val type: Int) : Runnable {

    /**
     * The casts to generic types (the list of pairs, the lazy set, the provider, the event) cannot
     * be checked at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The type code alone decides how target and argument are cast, so a caller that pairs a
        // code with the wrong objects gets a ClassCastException here rather than a silent
        // mismatch.
        when (type) {
            0 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            1 -> {
                val fragmentName = target as String
                val violation = argument as Violation
                // The violation is logged before it is thrown, so the fragment name reaches the
                // log even though the throw ends the running thread's task with an exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                throw violation
            }
            2 -> {
                val queue = target as DispatchQueue
                val runnable = argument as Runnable
                queue.enqueue(runnable)
            }
            3 -> {
                val listener = (target as CallbackOwner).listener
                Collections.emptyList<Any>()
                listener.onEmptyList()
            }
            4 -> {
                val accessTokenManager = target as AccessTokenManager
                // The callback may be null, and it is passed on as such.
                val callback = argument as AccessToken.AccessTokenRefreshCallback?
                accessTokenManager.refreshCurrentAccessTokenImpl(callback)
            }
            5 -> {
                val applicationContext = target as Context
                val applicationId = argument as String
                // Once the crash shield has flagged FacebookSdk, the install ping is skipped
                // entirely.
                if (!CrashShieldHandler.isObjectCrashing(FacebookSdk)) {
                    try {
                        val identifiers = AttributionIdentifiers.getAttributionIdentifiers(applicationContext)
                        val preferences = applicationContext.getSharedPreferences(
                            "com.facebook.sdk.attributionTracking",
                            0
                        )
                        val pingKey = applicationId + "ping"
                        val lastPing = preferences.getLong(pingKey, 0L)
                        val publishParams: JSONObject
                        try {
                            publishParams = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                identifiers,
                                AppEventsLogger.getAnonymousAppDeviceGUID(applicationContext),
                                FacebookSdk.getLimitEventAndDataUsage(applicationContext),
                                applicationContext
                            )
                        } catch (e: JSONException) {
                            // This FacebookException is thrown inside the outer try, so the catch
                            // for Exception below swallows it, and a JSON failure simply ends the
                            // ping.
                            throw FacebookException("An error occurred while publishing install.", e)
                        }
                        // The target path is the application id followed by "/activities".
                        val publishUrl = String.format("%s/activities", applicationId)
                        val publishRequest = GraphRequest.newPostRequest(null, publishUrl, publishParams, null)
                        // The && short-circuits, so the POST is sent only when no earlier ping
                        // time is stored (0). The time is recorded only when the response carries
                        // no error, so a failed ping is tried again on a later run.
                        if (lastPing == 0L && publishRequest.executeAndWait().error == null) {
                            val editor = preferences.edit()
                            editor.putLong(pingKey, System.currentTimeMillis())
                            editor.apply()
                        }
                    } catch (e: Exception) {
                        // a failed install ping is ignored
                    } catch (e: Throwable) {
                        // Only non-Exception throwables, such as Errors, reach the crash shield
                        // here.
                        CrashShieldHandler.handleThrowable(e, FacebookSdk)
                    }
                }
            }
            6 -> {
                val callbacks = target as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                val requests = argument as GraphRequestBatch
                // Each request's own callback receives its response before any batch-level
                // callback is told that the whole batch completed.
                for (pair in callbacks) {
                    pair.first.onCompleted(pair.second)
                }
                for (batchCallback in requests.callbacks) {
                    batchCallback.onBatchCompleted(requests)
                }
            }
            7 -> {
                // The target must also implement OnProgressCallback, or the second cast throws.
                val callback = target as GraphRequestBatch.Callback
                (callback as GraphRequestBatch.OnProgressCallback).onBatchProgress()
            }
            8 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                val appEvent = argument as AppEvent
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        val collection = AppEventQueue.appEventCollection
                        synchronized(collection) {
                            // The collection is locked while the event is added, and the add is
                            // skipped when no session state exists for this token/app pair.
                            collection.getSessionEventsState(accessTokenAppId)?.addEvent(appEvent)
                        }
                        // Unless flushing is explicit-only, a count above 100 flushes at once. For
                        // example, the 101st queued event triggers a flush with the reason
                        // EVENT_THRESHOLD.
                        if (AppEventsLoggerImpl.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                            AppEventQueue.appEventCollection.eventCount > 100
                        ) {
                            AppEventQueue.flushAndWait(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventQueue.scheduledFuture == null) {
                            AppEventQueue.scheduledFuture = AppEventQueue.singleThreadExecutor.schedule(
                                AppEventQueue.flushRunnable,
                                15L,
                                TimeUnit.SECONDS
                            )
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
            }
            9 -> {
                val responseCode = target as Int?
                val processedEvents = argument as List<Map<String, Any>>
                // Acceptable response codes need nothing further, and codes outside the retry set
                // are dropped without re-queuing.
                if (responseCode !in AppEventsConversionsAPITransformerWebRequests.ACCEPTABLE_HTTP_RESPONSE) {
                    val webRequests = AppEventsConversionsAPITransformerWebRequests
                    if (responseCode in AppEventsConversionsAPITransformerWebRequests.RETRY_EVENTS_HTTP_RESPONSE) {
                        // The retry count caps re-sending. With counts 0 to 4, the batch goes back
                        // in, and at the sixth retryable failure (count 5) all queued events are
                        // discarded and the count restarts at 0.
                        if (AppEventsConversionsAPITransformerWebRequests.currentRetryCount >= 5) {
                            webRequests.transformedEvents.clear()
                            AppEventsConversionsAPITransformerWebRequests.currentRetryCount = 0
                        } else {
                            // Inserting at index 0 puts the failed events ahead of any events
                            // queued since, so they are sent first.
                            webRequests.transformedEvents.addAll(0, processedEvents)
                            AppEventsConversionsAPITransformerWebRequests.currentRetryCount++
                        }
                    }
                }
            }
            10 -> {
                val tree = target as String
                val viewIndexer = argument as ViewIndexer
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer::class.java)) {
                    try {
                        // The view tree is hashed with MD5 so that an unchanged tree can be
                        // recognised cheaply.
                        val currentDigest = Utility.hashWithAlgorithm("MD5", tree)
                        val accessToken = AccessToken.getCurrentAccessToken()
                        // The request is sent when the hash is unavailable or differs from the
                        // last one processed, so an identical tree is not re-sent.
                        if (currentDigest == null || currentDigest != viewIndexer.previousDigest) {
                            viewIndexer.processRequest(
                                ViewIndexer.buildAppIndexingRequest(tree, accessToken, FacebookSdk.getApplicationId()),
                                currentDigest
                            )
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ViewIndexer::class.java)
                    }
                }
            }
            11 -> {
                val billingClientWrapper = target as InAppPurchaseBillingClientWrapper
                val queryPurchaseHistoryRunnable = argument as Runnable
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapper::class.java)) {
                    try {
                        // A copy of the purchase history set is handed over, so the query works on
                        // a snapshot taken now.
                        billingClientWrapper.querySkuDetailsAsync(
                            ArrayList(billingClientWrapper.historyPurchaseSet),
                            queryPurchaseHistoryRunnable
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, InAppPurchaseBillingClientWrapper::class.java)
                    }
                }
            }
            12 -> {
                val queriedEvent = target as String
                val buttonText = argument as String
                // The prediction is processed with an empty feature array.
                ViewOnClickListener.processPredictedResult(queriedEvent, buttonText, FloatArray(0))
            }
            13 -> {
                val loginLogger = target as LoginLogger
                val bundle = argument as Bundle
                if (!CrashShieldHandler.isObjectCrashing(LoginLogger::class.java)) {
                    try {
                        // The heartbeat is logged implicitly with the caller's bundle as its
                        // parameters.
                        loginLogger.logger.logEventImplicitly("fb_mobile_login_heartbeat", bundle)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, LoginLogger::class.java)
                    }
                }
            }
            14 -> {
                val service = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false tells the scheduler that the job is done and needs no
                // rescheduling.
                service.jobFinished(params, false)
            }
            15 -> {
                val lazySet = target as LazySet<Any?>
                val provider = argument as Provider<Any?>
                // The check and the add run under the set's lock, so a provider cannot be queued
                // after the set has been built and then be missed.
                synchronized(lazySet) {
                    // Before the actual set exists, providers are only collected. After that, each
                    // new provider's value is added directly.
                    if (lazySet.actualSet == null) {
                        lazySet.providers.add(provider)
                    } else {
                        lazySet.actualSet!!.add(provider.get())
                    }
                }
            }
            16 -> {
                val handlerEntry = target as Map.Entry<*, *>
                val event = argument as Event<Any?>
                (handlerEntry.key as EventHandler<Any?>).handle(event)
            }
            17 -> {
                val editable = target as Editable?
                val fragment = argument as ViewAllBrandFragment
                // A null editable does nothing, and the page is reset to 1 before either branch
                // runs.
                editable?.toString()?.let { query ->
                    fragment.page = 1
                    // An empty query restores the unfiltered brand list, its pagination and the
                    // popular/title sections, and hides the result-not-found image.
                    if (query.length == 0) {
                        fragment.showBrands(fragment.brandList as ArrayList<Brand>)
                        fragment.updatePagination(fragment.pagination)
                        fragment.binding.rlPopular.visibility = View.VISIBLE
                        fragment.binding.tvBrandNameBD.visibility = View.GONE
                        fragment.binding.ivResultNotFound.visibility = View.GONE
                        fragment.binding.rvAllBrandList.visibility = View.VISIBLE
                        fragment.binding.rlBrandTitle.visibility = View.VISIBLE
                    } else {
                        // Old search results are cleared before the new search for page 1 is
                        // observed, and the query is kept for later pages.
                        fragment.searchedBrands.clear()
                        fragment.viewModel.searchBrands(query, fragment.page)
                            .observe(fragment.viewLifecycleOwner, ObserverHolder(fragment, 1))
                        fragment.searchQuery = query
                    }
                }
            }
            else -> {
                // Every type code not matched above lands here, including negative codes.
                val activity = target as DetailImageActivity
                val text = argument as String
                val button: RadioWithTextButton? = activity.btnDetailCount
                // The count button may be absent, and then the text is not set.
                if (button != null) {
                    button.setText(text)
                }
            }
        }
    }
}
