/*
 * Groups disposables so they can be released together: add stores items in a lazily created list,
 * remove and disposeAndRemove take them out, and dispose releases every held item once. The
 * volatile disposed flag is checked before and again inside synchronized(this), so calls after
 * disposal skip the lock; once set it never clears.
 */
package disposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public final class DisposableGroup implements Disposable, DisposableContainer {

    public volatile boolean disposed;

    public LinkedList disposables;

    /**
     * 从容器中移除并dispose
     *
     */
    @Override
    public boolean disposeAndRemove(Disposable d) {
        // Only an item actually found in the group is disposed; one never added or already removed
        // is left untouched and false is returned.
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    /**
     * 添加到容器中
     *
     */
    @Override
    public boolean add(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList set = disposables;
                    if (set == null) {
                        set = new LinkedList();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only when the group is already disposed, so a late addition is released at once
        // instead of being held.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        if (d == null) {
            throw new NullPointerException("Disposable item is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinkedList set = disposables;
            if (set == null || !set.remove(d)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The list is detached under the lock and its items are disposed after leaving it, so
            // their dispose code never runs while holding this monitor.
            disposed = true;
            set = disposables;
            disposables = null;
        }
        if (set == null) {
            return;
        }
        List errors = null;
        for (Object o : set) {
            try {
                ((Disposable) o).dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                // Non-fatal failures are collected so every item still gets disposed; one failure
                // is rethrown through wrapOrThrow, two or more are bundled in a
                // CompositeException.
                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
