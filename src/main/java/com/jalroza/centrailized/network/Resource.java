/*
 * Immutable result wrapper pairing a Status with optional data and an error message, built by the
 * static loading method and the Companion factory. Success carries data, error carries only a
 * message, and loading carries data or nothing. Any field left out is null.
 */
package com.jalroza.centrailized.network;

import androidx.annotation.Keep;
import kotlin.jvm.internal.DefaultConstructorMarker;


@Keep
public final class Resource<T> {
    public static final Factory Companion = new Factory();
    private final T data;
    private final String errorMsg;
    private final Status status;

    /**
     * The unchecked cast puts no check on data at runtime, so a wrong type surfaces only where
     * getData's result is used.
     */
    public Resource(Status status, Object data, String errorMsg, DefaultConstructorMarker marker) {
        this(status, (T) data, errorMsg);
    }

    public final T getData() {
        return this.data;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final Status getStatus() {
        return this.status;
    }

    private Resource(Status status, T data, String errorMsg) {
        this.status = status;
        this.data = data;
        this.errorMsg = errorMsg;
    }

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    // Kotlin callers write Resource.loading(data): LOADING, carrying data.
    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null, null);
    }

    public static final class Factory {
        public final <T> Resource<T> error(String errorMsg) {
            return new Resource<>(Status.ERROR, null, errorMsg, null);
        }

        public final <T> Resource<T> loading() {
            return new Resource<>(Status.LOADING, null, null, null);
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<>(Status.SUCCESS, data, null, null);
        }
    }

    /**
     * Hands the work to ApiCalls.enqueue with the shared Companion factory; SplashScreenActivity
     * makes the same call directly.
     */
    public static <T> void enqueueCall(androidx.lifecycle.MutableLiveData<Resource<T>> liveData, retrofit2.Call<T> call, NetworkCallback<T> callback) {
        app.repository.ApiCalls.enqueue(Companion, liveData, call, callback);
    }
}
