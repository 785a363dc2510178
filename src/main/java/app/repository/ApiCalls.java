package app.repository;

import animation.notification.UiUtilsKt;


import com.jalroza.centrailized.network.NetworkCallback;

import http.ApiCall;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCalls {
    /**
     * Returns the builder's whole contents, including anything appended before this call, not just
     * the formatted value and suffix.
     */
    public static String appendAndBuild(long value, StringBuilder builder, String suffix) {
        builder.append(UiUtilsKt.format(value));
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Any status other than 1 or 2 yields the text "null", never a null reference.
     */
    public static String statusName(int status) {
        return status == 1 ? "OK" : status == 2 ? "BAD_CONFIG" : "null";
    }

    // Verifies the call is present and creates a fresh callback holding the response LiveData.
    public static NetworkCallback newCallback(ApiCall call, String paramName) {
        Intrinsics.checkNotNullParameter(call, paramName);
        return new NetworkCallback<>();
    }
}
