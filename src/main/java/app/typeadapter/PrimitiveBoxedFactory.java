/*
 * Gson factory that serves one adapter for both a primitive class and its boxed counterpart,
 * returning null for all other types so Gson moves on to the next factory. With int.class and
 * Integer.class, a field declared int and one declared Integer both get the adapter; the exact ==
 * test leaves subtypes unmatched.
 */
package app.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class PrimitiveBoxedFactory implements TypeAdapterFactory {
    public final Class primitiveType;
    public final Class boxedType;
    public final TypeAdapter  adapter;

    public PrimitiveBoxedFactory(Class primitiveType, Class boxedType, TypeAdapter  adapter) {
        this.primitiveType = primitiveType;
        this.boxedType = boxedType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<?> rawType = typeToken.getRawType();
        return rawType == primitiveType || rawType == boxedType
                ? (TypeAdapter<T>) adapter : null;
    }

    @Override public final String toString() {
        // Lists the boxed name before the primitive one, the reverse of constructor order.
        return "Factory[type=" + boxedType.getName() + "+" + primitiveType.getName()
                + ",adapter=" + adapter + "]";
    }
}
