/*
 * Checks that equals, hashCode and toString of Reflect all come from the wrapped value, while a
 * Reflect does not equal the bare string it wraps.
 */
package com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ReflectTest {

    @Test
    public void delegatesToTheValue() {
        Reflect reflect = new Reflect("value");

        assertEquals(new Reflect("value"), reflect);
        assertEquals("value".hashCode(), reflect.hashCode());
        assertNotEquals(reflect, "value");
        assertEquals("value", reflect.toString());
    }
}
