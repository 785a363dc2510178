/*
 * Last-resort encoder that throws EncodingFailedException for every value, naming its canonical
 * class, for example "Couldn't find encoder for type java.util.UUID".
 */
package app.json;

import encoders.EncodingFailedException;
import encoders.TypeEncoder;
import encoders.TypeEncoderContext;

public final class FallbackEncoder implements TypeEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        TypeEncoderContext context = (TypeEncoderContext) obj2;
        JsonEncoder.IsoDateEncoder dateEncoder = JsonEncoder.dateEncoder;
        throw new EncodingFailedException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
