/*
 * Constructing Song must throw with exactly the asserted message; catching Throwable lets an Error
 * pass as well.
 */
package com.dalvano.diaomao163.hook.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SongTest {
    @Test
    public void creatingASongThrowsOnceExpired() {
        Throwable thrown = assertThrows(Throwable.class, Song::new);
        assertEquals("叼毛过期了，请联系作者！", thrown.getMessage());
    }
}
