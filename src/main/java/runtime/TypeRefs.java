/*
 * Gives Java callers the Kotlin KClass for a Java Class; the class holds only this static call.
 */
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The recovered callers' name for Reflection.getOrCreateKotlinClass. */
public final class TypeRefs {
    private TypeRefs() {
    }

    public static <T> KClass<T> classOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
