/*
 * Holds disposables in a lazily created OpenHashSet a, with the volatile flag b marking the
 * container as disposed. Each changing path reads b without the lock, then checks it again under
 * synchronized(this), so after dispose sets b no add can reach the set. dispose detaches the set
 * under the lock and then disposes its entries through a(set), which collects failures and
 * rethrows them after every entry has run.
 */
package io.reactivex.b;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 * <p>
 * Disposing the container will dispose all contained disposables and all subsequently added ones.
 */
public final class a_2 implements Disposable, DisposableContainer {
    volatile boolean b;

    /** Guarded by this. */
    OpenHashSet<Disposable> a;

    @Override
    public void dispose() {
        if (!b) {
            OpenHashSet<Disposable> set;
            synchronized (this) {
                // Checked again under the lock because another thread may have disposed between
                // the volatile read and entering the block.
                if (b) {
                    return;
                }
                b = true;
                set = a;
                a = null;
            }

            // Entries are disposed after the lock is released, so their dispose code runs without
            // holding it.
            a(set);
        }
    }

    @Override
    public boolean isDisposed() {
        return b;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!b) {
            synchronized (this) {
                if (!b) {
                    OpenHashSet<Disposable> set = a;
                    if (set == null) {
                        set = new OpenHashSet<Disposable>();
                        a = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached once disposed: the argument is disposed at once, and false tells the caller it
        // was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // delete takes an item out without disposing it and returns false after dispose or for
        // unknown items; only items it actually removes are disposed here.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (b) {
            return false;
        }
        synchronized (this) {
            if (b) {
                return false;
            }

            OpenHashSet<Disposable> set = a;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    void a(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : set.keys()) {
            // Entries that are not Disposable are skipped.
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure goes through wrapOrThrow, which throws Errors, returns runtime
            // exceptions and wraps checked ones; several failures become a CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
