/*
 * Gson factory that returns its adapter only when the requested raw class is exactly type, and
 * null otherwise so Gson keeps searching its factory list. Subclasses of type are declined, and
 * the unchecked cast holds because only that one class is matched.
 */
package app.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeFactory implements TypeAdapterFactory {
    public final Class type;
    public final TypeAdapter adapter;

    public SingleTypeFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.getRawType() == type ? (TypeAdapter<T>) adapter : null;
    }

    @Override public final String toString() {
        return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
    }
}
