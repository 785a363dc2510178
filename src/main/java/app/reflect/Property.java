package app.reflect;

/** A named property of a class, as the recovered callers read delegated properties. */
public interface Property<T> {
    String getName();
}
