package io.reactivex.b;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 * <p>
 * Disposing the container will dispose all contained disposables and all subsequently added ones.
 */
public final class a_2 implements b_2, io.reactivex.d.a.a_2 {
    /**
     * Volatile for the unlocked fast-path checks; every write happens under the lock.
     */
    volatile boolean b;

    /** Guarded by this. */
    io.reactivex.d.f.b_2<b_2> a;

    @Override
    public void a() {
        if (!b) {
            io.reactivex.d.f.b_2<b_2> set;
            // The flag is re-checked under the lock so only one caller takes the set. Its contents
            // are disposed after the lock is released.
            synchronized (this) {
                if (b) {
                    return;
                }
                b = true;
                set = a;
                // Cleared so that later removals find nothing to remove.
                a = null;
            }

            a(set);
        }
    }

    public boolean b() {
        return b;
    }

    @Override
    public boolean a(b_2 disposable) {
        io.reactivex.d.b.b_2.a(disposable, "d is null");
        if (!b) {
            synchronized (this) {
                if (!b) {
                    io.reactivex.d.f.b_2<b_2> set = a;
                    if (set == null) {
                        set = new io.reactivex.d.f.b_2<b_2>();
                        a = set;
                    }
                    set.a(disposable);
                    return true;
                }
            }
        }
        // Anything added after disposal is disposed immediately, and false is returned.
        disposable.a();
        return false;
    }

    @Override
    public boolean b(b_2 disposable) {
        // Disposes only items that were actually held; unknown items are left alone.
        if (c(disposable)) {
            disposable.a();
            return true;
        }
        return false;
    }

    @Override
    public boolean c(b_2 disposable) {
        io.reactivex.d.b.b_2.a(disposable, "Disposable item is null");
        if (b) {
            return false;
        }
        synchronized (this) {
            if (b) {
                return false;
            }

            io.reactivex.d.f.b_2<b_2> set = a;
            if (set == null || !set.b(disposable)) {
                return false;
            }
        }
        return true;
    }

    void a(io.reactivex.d.f.b_2<b_2> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : set.b()) {
            // Entries that are not b_2 are skipped.
            if (o instanceof b_2) {
                try {
                    ((b_2) o).a();
                } catch (Throwable ex) {
                    Exceptions.b(ex);
                    // A failure does not stop the loop; the remaining items are still disposed and
                    // errors are gathered to throw at the end.
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is thrown on its own; several are bundled into one
            // CompositeException.
            if (errors.size() == 1) {
                throw io.reactivex.d.f.a_2.a(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
