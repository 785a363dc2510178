/*
 * Serves as the fold step behind plus. Each element of the added context is merged into the
 * accumulated one, replacing any entry with the same key and keeping the continuation interceptor
 * as the last, outermost element. The function holds no state, so the one INSTANCE is shared.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link CoroutineContext#plus(CoroutineContext)}中用于合并context的fold操作
 *
 */
public final class MergeContextsFunction extends Lambda implements Function2<CoroutineContext, CoroutineContext.ContextElement, CoroutineContext> {
    public static final MergeContextsFunction INSTANCE = new MergeContextsFunction();

    public MergeContextsFunction() {
        // The 2 is the arity passed to the Kotlin Lambda base.
        super(2);
    }

    /**
     * 将element合并进acc，拦截器始终放在最后
     * @param acc 已合并的上下文
     * @param element 要加入的元素
     * @return 合并后的上下文
     */
    public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.ContextElement element) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext.ContextKey key = element.getKey();
        CoroutineContext minusedKey = acc.minusKey(key);// 两个元素的key相同时，acc中的元素会被element替代，所以先删掉acc中key相同的元素。

        // If acc held only an entry with this key, the element alone replaces it.
        if(minusedKey == EmptyCoroutineContext.INSTANCE) return element;
        else {
            int hash = ContinuationInterceptor.marker;
            ContinuationInterceptor.ContinuationInterceptorKey key1 = ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE;
            // 当contexts中含 ContinuationInterceptor，将其放在element之后
            ContinuationInterceptor interceptor = (ContinuationInterceptor) minusedKey.get(key1);

            // Without an interceptor, the element is simply appended after the rest.
            if (interceptor == null) return new CombinedContext(minusedKey, element);
            else{
                // contexts 中去除了 ContinuationInterceptor
                CoroutineContext minusedKey2 = minusedKey.minusKey(key1);
                // acc held only the interceptor, so the result is the element followed by it.
                if(minusedKey2 == EmptyCoroutineContext.INSTANCE)  return new CombinedContext(element, interceptor);
                else {
                    // 拦截器仍放在最后
                    return new CombinedContext(new CombinedContext(minusedKey2, element), interceptor);
                }
            }
        }
    }
}
