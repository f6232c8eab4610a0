package com.google.firebase.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

/** Job 11: the user agent that the component from b.b() builds from the container's versions. */
public class UserAgentTest {

    private static String userAgent(e... versions) {
        Set<e> set = new LinkedHashSet<>(Arrays.asList(versions));
        return b.b().b().a(new com.google.firebase.components.e() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> b(Class<T> type) {
                return type == e.class ? (Set<T>) set : Collections.<T>emptySet();
            }
        }).a();
    }

    @Test
    public void componentJoinsContainerVersions() {
        assertEquals("x/1 y/2", userAgent(new a("x", "1"), new a("y", "2")));
        assertEquals("", userAgent());
    }

    @Test
    public void libraryVersionChecksNullsAndComparesBothFields() {
        assertThrows(NullPointerException.class, () -> new a(null, "1"));
        assertThrows(NullPointerException.class, () -> new a("x", null));
        assertEquals(new a("x", "1"), new a("x", "1"));
        assertEquals(new a("x", "1").hashCode(), new a("x", "1").hashCode());
        assertNotEquals(new a("x", "1"), new a("x", "2"));
        assertNotEquals(new a("x", "1"), new a("y", "1"));
        assertEquals("LibraryVersion{libraryName=x, version=1}", new a("x", "1").toString());
    }
}
