/*
 * Contract for a holder of disposables: add, remove without disposing, or remove and dispose in
 * one call.
 */
package disposable;

import io.reactivex.disposables.Disposable;

/**
 * 容器，可添加、移除元素，也可移除并释放元素。
 */
public interface DisposableContainer {

    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean disposeAndRemove(Disposable d);
}
