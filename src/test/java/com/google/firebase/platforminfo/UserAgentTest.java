/*
 * Builds a ComponentRuntime holding the publisher component plus one intoSet component per given
 * version, then reads the user agent it produces. A second test checks the null checks, equality,
 * hash and string form of AutoValue_LibraryVersion.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The user agent that the component from DefaultUserAgentPublisher.component() builds in Firebase's
 * component runtime.
 */
public class UserAgentTest {

    /**
     * Runnable::run is the runtime's executor, so its tasks run on the calling thread.
     * getUserAgent also appends the global registrar's versions when there are any, so the
     * expected strings hold only while that registrar is empty.
     */
    private static String userAgent(LibraryVersion... versions) {
        List<Component<?>> components = new ArrayList<>();
        components.add(DefaultUserAgentPublisher.component());
        for (LibraryVersion version : versions) {
            components.add(Component.intoSet(version, LibraryVersion.class));
        }
        return new ComponentRuntime(Runnable::run, Collections.emptyList(),
                components.toArray(new Component<?>[0])).get(UserAgentPublisher.class).getUserAgent();
    }

    @Test
    public void componentJoinsContainerVersions() {
        String userAgent = userAgent(new AutoValue_LibraryVersion("x", "1"), new AutoValue_LibraryVersion("y", "2"));
        // The set's iteration order is not specified, so both joined orders are accepted.
        assertTrue(userAgent, userAgent.equals("x/1 y/2") || userAgent.equals("y/2 x/1"));
        // With no versions the setOf dependency gives an empty set, and toUserAgent then gives an
        // empty string.
        assertEquals("", userAgent());
    }

    @Test
    public void libraryVersionChecksNullsAndComparesBothFields() {
        assertThrows(NullPointerException.class, () -> new AutoValue_LibraryVersion(null, "1"));
        assertThrows(NullPointerException.class, () -> new AutoValue_LibraryVersion("x", null));
        assertEquals(new AutoValue_LibraryVersion("x", "1"), new AutoValue_LibraryVersion("x", "1"));
        // Equal objects must hash alike; hashCode mixes the same two strings that equals compares.
        assertEquals(new AutoValue_LibraryVersion("x", "1").hashCode(), new AutoValue_LibraryVersion("x", "1").hashCode());
        assertNotEquals(new AutoValue_LibraryVersion("x", "1"), new AutoValue_LibraryVersion("x", "2"));
        assertNotEquals(new AutoValue_LibraryVersion("x", "1"), new AutoValue_LibraryVersion("y", "1"));
        assertEquals("LibraryVersion{libraryName=x, version=1}", new AutoValue_LibraryVersion("x", "1").toString());
    }
}
