/*
 * Supplies a new AuthRepository built from the stored context each time it is invoked. MyWorker
 * wraps it in a lazy, so it runs at most once per worker.
 */
package com.jalroza.centrailized.service;

import android.content.Context;

import app.repository.AuthRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ApiClientProvider extends Lambda implements Function0 {
    public final Context context;

    public ApiClientProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override // Function0
    public final Object invoke() {
        return new AuthRepository(this.context);
    }
}
