package animation.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalroza.centrailized.model.response.PaymentServiceDetail;

/**
 * Wraps the private "DATA" preferences file. Writes use apply(), which saves to disk
 * asynchronously, but later reads in this process see the new value at once.
 */
public final class DataPrefs {
    public final SharedPreferences preferences;
    // The reward cart reads the same preferences as prefs.
    public final SharedPreferences prefs;

    public DataPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        preferences = sharedPreferences;
        prefs = sharedPreferences;
    }

    public void putString(String key, String text) {
        SharedPreferences.Editor preferences = this.preferences.edit();
        SharedPreferences.Editor editor = preferences;
        editor.putString(key, text);
        editor.apply();
    }

    /** The same as putString, in the form the payment screens call it. */
    public void put(String key, String text) {
        putString(key, text);
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return preferences.getString(key, null);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor preferences = this.preferences.edit();
        SharedPreferences.Editor editor = preferences;
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key) {
        // An absent key reads as 0, the same as a stored 0.
        return preferences.getInt(key, 0);
    }

    public void putBoolean(String key, boolean z) {
        SharedPreferences.Editor preferences = this.preferences.edit();
        SharedPreferences.Editor editor = preferences;
        editor.putBoolean(key, z);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean z) {
        return preferences.getBoolean(key, z);
    }

    /**
     * Removes every key in the "DATA" file, including keys not written through this class.
     */
    public void clear() {
        SharedPreferences.Editor preferences = this.preferences.edit();
        preferences.clear();
        SharedPreferences.Editor editor = preferences;
        editor.apply();
    }

    /** Keeps the payment service detail (account, QR code) that the payment screen fetched last. */
    public void savePaymentGateways(PaymentServiceDetail detail) {
        putString("paymentGateways", new Gson().toJson(detail));
    }

    /** The detail saved by savePaymentGateways, or null when none was saved. */
    public PaymentServiceDetail getPaymentGateways() {
        String json = getString("paymentGateways");
        return json == null ? null : new Gson().fromJson(json, PaymentServiceDetail.class);
    }
}
