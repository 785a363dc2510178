/*
 * Resumption passes the outcome as an untyped Object, and getContext gives the context the
 * computation runs in.
 */
package coroutines;

/**
 * 可恢复计算的接口。
 */
public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
