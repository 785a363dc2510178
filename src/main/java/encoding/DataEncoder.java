package encoding;

import com.google.gson.Gson;

/** JSON text of a value, as the order module reads its launch data. */
public final class DataEncoder {
    private DataEncoder() {
    }

    public static String encode(Object value) {
        return new Gson().toJson(value);
    }
}
