package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Folds a context into a new coroutine's context, copying the elements that ask to be copied.
 * INSTANCE copies each such element for the child. Made with the added context, an element of the
 * parent is merged with the added one of the same key, which is then taken out of the added
 * context.
 */
public final class ContextCopier implements kotlin.jvm.functions.Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextCopier INSTANCE = new ContextCopier(null);

    public final Ref.ObjectRef leftover;

    public ContextCopier(Ref.ObjectRef leftover) {
        this.leftover = leftover;
    }

    @Override
    public CoroutineContext invoke(CoroutineContext folded, CoroutineContext.Element element) {
        if (!(element instanceof CopyableThreadContextElement)) {
            return folded.plus(element);
        }
        CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
        if (leftover == null) {
            return folded.plus(copyable.copyForChild());
        }
        CoroutineContext added = (CoroutineContext) leftover.element;
        CoroutineContext.Element newElement = added.get(element.getKey());
        if (newElement == null) {
            return folded.plus(copyable.copyForChild());
        }
        leftover.element = added.minusKey(element.getKey());
        return folded.plus(copyable.mergeForChild(newElement));
    }
}
