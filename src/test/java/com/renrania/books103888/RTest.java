/*
 * Reflects over R's nested classes and checks that every field holds an int whose top byte is
 * 0x7f, that each class uses one byte in bits 16–23, and that those bytes differ across the eight
 * classes.
 */
package com.renrania.books103888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHavePackageByteAndOneTypeBytePerClass() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> bytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                // For example, 0x7f030001 gives type byte 0x03.
                bytes.add((id >> 16) & 0xff);
            }
            assertEquals(type.getSimpleName(), 1, bytes.size());
            // With a single byte per class, addAll returns false only when an earlier class
            // already used that byte.
            assertTrue(type.getSimpleName(), typeBytes.addAll(bytes));
        }
        assertEquals(8, typeBytes.size());
    }
}
