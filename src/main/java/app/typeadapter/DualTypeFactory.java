/*
 * Gson factory that hands one shared adapter to exactly two raw classes and returns null for every
 * other type, which makes Gson try its later factories. Matching compares raw classes with ==, so
 * a subclass of either type is declined, while every parameterization of a matched generic class
 * shares the adapter.
 */
package app.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class DualTypeFactory implements TypeAdapterFactory {
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public DualTypeFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class rawType = typeToken.getRawType();
        return rawType == firstType || rawType == secondType ? (TypeAdapter<T>) adapter : null;
    }

    @Override public final String toString() {
        return "Factory[type=" + firstType.getName() + "+" + secondType.getName()
                + ",adapter=" + adapter + "]";
    }
}
