/*
 * Declares the interceptor element whose key, ContinuationInterceptorKey.INSTANCE,
 * MergeContextsFunction looks up to keep an interceptor last in merged contexts.
 */
package coroutines;

/**
 * 协程上下文中的连续拦截器元素。
 */
public interface ContinuationInterceptor extends CoroutineContext.ContextElement {

    /**
     * 协程拦截器的关联{@link CoroutineContext.ContextKey}
     */
    static final class ContinuationInterceptorKey implements ContextKey<ContinuationInterceptor> {
        /**
         * The key class does not override equals, so key comparisons match only this instance.
         */
        public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    static final int marker = beginMarker();

    /**
     * {@link #marker}的初始值
     */
    static int beginMarker(){
        return 0;
    }
}
