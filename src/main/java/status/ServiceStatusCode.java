/*
 * Names twelve service status outcomes as enum constants, with SUCCESS first and the rest named as
 * failure kinds.
 */
package status;

public enum ServiceStatusCode {
    /**
     * Declared first, so its ordinal is 0; reordering the constants changes every ordinal and the
     * compareTo order.
     */
    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID,
    ERROR_CONNECTING_TO_SERVICE,
    CLIENT_LIBRARY_UPDATE_REQUIRED,
    NETWORK_ERROR,
    DEVELOPER_KEY_INVALID,
    INVALID_APPLICATION_SIGNATURE,
}
