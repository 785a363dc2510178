/*
 * Registry of JSON encoders keyed by class, kept in two maps so each class has a single encoder at
 * a time. The constructor registers scalar encoders for String, Boolean and Date, and
 * fallbackEncoder starts as the shared FallbackEncoder. Both registration methods return the
 * registry, so calls can be chained.
 */
package app.json;

import encoderconfig.EncoderRegistry;
import encoders.ScalarEncoder;
import encoders.ScalarEncoderContext;
import encoders.TypeEncoder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonEncoder implements EncoderRegistry<JsonEncoder> {
    public static final IsoDateEncoder dateEncoder = new IsoDateEncoder();
    public final HashMap valueEncoders = new HashMap();
    public final HashMap objectEncoders = new HashMap();
    public FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;
    public boolean ignoreNullValues = false;

    public JsonEncoder() {
        registerValueEncoder(String.class, StringEncoder.INSTANCE);
        registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        registerValueEncoder(Date.class, dateEncoder);
    }

    public final EncoderRegistry registerEncoder(Class cls, TypeEncoder encoder) {
        this.valueEncoders.put(cls, encoder);
        // Removing the class from the other map keeps it from holding a type encoder and a scalar
        // encoder at once.
        this.objectEncoders.remove(cls);
        return this;
    }

    public final <T> JsonEncoder registerValueEncoder(Class<T> cls, ScalarEncoder<? super T> encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    public static final class IsoDateEncoder implements ScalarEncoder {
        public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            // The formatter is set to UTC once, so the literal Z suffix matches the time that is
            // printed.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object context) throws IOException {
            Date date = (Date) obj;
            ((ScalarEncoderContext) context).add(dateFormat.format(date));
        }
    }
}
