/*
 * Wraps a reflected Type, stored after passing through v8.a_2.a, together with its raw class from
 * v8.a_2.e and the stored type's hash. equals compares stored types with v8.a_2.c, and hashCode
 * returns the cached hash without recomputing it.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeToken<T> {

  /** The reflected type. */
  public final Type type;

  /** The raw class of the reflected type. */
  public final Class<? super T> rawType;

  /** Cached hash code of the reflected type. */
  public final int typeHash;

  @SuppressWarnings("unchecked")
  public TypeToken() {

    Type superclass = this.getClass().getGenericSuperclass();

    // A superclass that is a plain Class carries no type arguments, so construction fails with
    // RuntimeException before index 0 is read.
    if (superclass instanceof Class)
      throw new RuntimeException("Missing type parameter.");

    this.type = v8.a_2.a(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    this.rawType = (Class<? super T>) v8.a_2.e(type);
    this.typeHash = type.hashCode();
  }

  @SuppressWarnings("unchecked")
  public TypeToken(Type type) {

    this.type = v8.a_2.a(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) v8.a_2.e(this.type);
    this.typeHash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object object) {
    return object instanceof TypeToken
        && v8.a_2.c(type, ((TypeToken<?>) object).type);
  }

  @Override
  public final int hashCode() {
    return typeHash;
  }

  @Override
  public final String toString() {
    return v8.a_2.i(type);
  }
}
