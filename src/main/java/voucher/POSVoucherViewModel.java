package voucher;

import android.content.Context;

/**
 * Keeps the application context for the voucher screens; ITApplication calls init once per
 * process.
 */
public final class POSVoucherViewModel {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
