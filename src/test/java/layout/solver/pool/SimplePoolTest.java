/*
 * Checks SimplePool: a pool of capacity 2 hands back null when empty, refuses a third release,
 * returns items last-in first-out, and rejects capacity 0.
 */
package layout.solver.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimplePoolTest {
    @Test
    public void lastReleasedIsFirstAcquired() {
        SimplePool<String> pool = new SimplePool<>(2);
        assertNull(pool.acquire());
        assertTrue(pool.release("a"));
        assertTrue(pool.release("b"));
        // The pool is full, so c is refused and not stored.
        assertFalse(pool.release("c"));
        assertSame("b", pool.acquire());
        assertSame("a", pool.acquire());
        assertNull(pool.acquire());
        assertThrows(IllegalArgumentException.class, () -> new SimplePool<String>(0));
    }
}
