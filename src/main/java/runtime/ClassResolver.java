package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The member-point home screen's name for Reflection.getOrCreateKotlinClass. */
public final class ClassResolver {
    private ClassResolver() {
    }

    public static <T> KClass<T> classOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
