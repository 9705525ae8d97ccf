package io.reactivex.b;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;

public class DisposableContainerTest {

    @Test
    public void disposingDisposesWhatItHoldsAndAnythingAddedLater() {
        a_2 container = new a_2();
        Disposable held = Disposables.empty();
        assertTrue(container.add(held));

        container.dispose();

        assertTrue(container.isDisposed());
        assertTrue(held.isDisposed());
        Disposable late = Disposables.empty();
        assertFalse(container.add(late));
        assertTrue(late.isDisposed());
    }

    @Test
    public void removeDisposesAHeldItemAndLeavesAnUnknownOneAlone() {
        a_2 container = new a_2();
        Disposable held = Disposables.empty();
        Disposable unknown = Disposables.empty();
        container.add(held);

        assertFalse(container.remove(unknown));
        assertFalse(unknown.isDisposed());
        assertTrue(container.remove(held));
        assertTrue(held.isDisposed());
        assertFalse(container.remove(held));
    }
}
