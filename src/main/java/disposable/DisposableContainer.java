package disposable;

import reactive.DisposableHandle;

/**
 * 容器，可添加、移除元素，也可移除并释放元素。
 */
public interface DisposableContainer {

    /**
     * Each method returns whether the element was accepted or removed.
     */
    boolean add(DisposableHandle d);

    boolean remove(DisposableHandle d);

    boolean disposeAndRemove(DisposableHandle d);
}
