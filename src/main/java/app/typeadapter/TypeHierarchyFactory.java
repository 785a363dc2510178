/*
 * Gson factory that applies one adapter to a class and all its subtypes. create accepts any
 * requested raw type assignable to hierarchyType and returns a fresh wrapper that sends reads and
 * writes to the shared adapter. Reads are checked against the requested type, so asking for a
 * subtype cannot silently receive a sibling; writes pass through unchecked.
 */
package app.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TypeHierarchyFactory implements TypeAdapterFactory {
    public final Class hierarchyType;
    public final TypeAdapter adapter;

    public TypeHierarchyFactory(Class hierarchyType, TypeAdapter adapter) {
        this.hierarchyType = hierarchyType;
        this.adapter = adapter;
    }

    @Override public final <T2> TypeAdapter<T2> create(Gson gson, final TypeToken<T2> type) {
        Class<? super T2> rawType = type.getRawType();
        // With hierarchyType Number, a request for Integer passes this test while a request for
        // String gets null.
        if (!hierarchyType.isAssignableFrom(rawType)) {
            return null;
        }
        return (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override public final Object read(JsonReader in) throws IOException {
                Object result = adapter.read(in);
                // The shared adapter may yield a sibling type; reject anything not of the requested type
                if (result != null && !rawType.isInstance(result)) {
                    // With hierarchy Number, requesting Integer when the adapter reads a Long
                    // fails here; a null result is returned as is.
                    throw new JsonSyntaxException("Expected a " + rawType.getName()
                            + " but was " + result.getClass().getName());
                }
                return result;
            }
            @Override
            public final void write(JsonWriter out, Object value) throws IOException {
                // No type check on write; the value goes to the shared adapter whatever its class.
                adapter.write(out, value);
            }
        };
    }

    @Override public final String toString() {
        return "Factory[typeHierarchy=" + hierarchyType.getName()
                + ",adapter=" + adapter + "]";
    }
}
