/*
 * Uses reflection over R's nested classes to check that each class's int ids share a distinct
 * upper-16-bit prefix and never repeat.
 */
package com.pritavo.books15308;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageTypeAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // The first field sets the class's prefix, so 0x7f020001 gives 0x7f02; a nested class
            // with no public fields throws here.
            int first = type.getFields()[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), types.add(first));
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), first, id >>> 16);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Each nested class adds one distinct prefix, so exactly eight nested classes are
        // expected.
        assertEquals(8, types.size());
    }
}
