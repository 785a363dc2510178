/*
 * Defines a keyed context of elements that can be looked up, removed, added and folded with an
 * accumulator. Each element also acts as a context on its own, and ContextElementKt supplies that
 * single-element behavior. Its plus folds the other context's elements into the receiver through
 * MergeContextsFunction.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 协程相关的上下文
 *
 * 以{@link ContextKey}为键的{@link ContextElement}元素的集合，
 * 每个{@link ContextElement}本身也是只含自己的{@link CoroutineContext}。
 */
public interface CoroutineContext {
    /**
     * 返回键等于{@code key}的元素，如果这样的元素在这个上下文中不存在，则返回null。
     */
    <E extends ContextElement> E get(ContextKey<E> key);

    /**
     * Keys declare no methods and are matched with equals, so a key type without an equals
     * override matches only the same instance.
     */
    interface ContextKey<E extends ContextElement>{

    }

    <R> R fold(R inInitial, Function2<? super R, ? super ContextElement, ? extends R> operation);

    /**
     * 返回去掉键等于{@code key}的元素后的上下文
     */
    CoroutineContext minusKey(ContextKey<?> key);

    /**
     * 返回由此上下文和另一个上下文{@code context}的元素组成的上下文
     */
    CoroutineContext plus(CoroutineContext context);

    /**
     * 上下文的元素，它本身也是只含自己的{@link CoroutineContext}
     */
    public interface ContextElement extends CoroutineContext {

        /**
         * 返回上下文元素的{@link ContextKey}
         */
        ContextKey<?> getKey();


        @Override
        <E extends ContextElement> E get(ContextKey<E> key);

        public final class ContextElementKt{
            /**
             * 当元素的键等于{@code key}时返回该元素，否则返回null
             * @param element 当前元素
             * @param key 要查找的键
             */
            public static <E extends CoroutineContext.ContextElement> E getElementOf(
                    CoroutineContext.ContextElement element,
                    ContextKey<E> key
            ) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Intrinsics.areEqual is a null-safe equals, so the element is returned only when
                // its key equals key; the cast to E is unchecked.
                return Intrinsics.areEqual(element.getKey(), key) ? (E) element : null;
            }

            public static CoroutineContext minusElementKey(CoroutineContext.ContextElement element, ContextKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing an element's own key leaves nothing, which is represented by the shared
                // EmptyCoroutineContext rather than null.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : (CoroutineContext)element;
            }

            public static CoroutineContext plusContext(CoroutineContext.ContextElement element, CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Adding the empty context returns element as is; otherwise each element of
                // context is folded into element, so same-key entries from context win. For
                // example, element A with key k1 plus single element B with key k2 calls the merge
                // with A and B. A.minusKey(k2) is A and no interceptor is present, so the result
                // is CombinedContext(A, B).
                return context == EmptyCoroutineContext.INSTANCE ? (CoroutineContext)element : context.fold((CoroutineContext)element, MergeContextsFunction.INSTANCE);
            }
        }
    }
}
