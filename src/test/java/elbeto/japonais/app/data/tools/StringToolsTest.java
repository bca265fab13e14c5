/*
 * Checks that StringTools.LDistance returns the expected edit count for identical, classic,
 * percent-padded and empty-string pairs.
 */
package elbeto.japonais.app.data.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringToolsTest {

    @Test
    public void distanceDEdition() {
        assertEquals(0, StringTools.LDistance("ねこ", "ねこ"));
        assertEquals(3, StringTools.LDistance("kitten", "sitting"));
        // Each of the two percent signs costs one deletion.
        assertEquals(2, StringTools.LDistance("%chat%", "chat"));
        // With one side empty, the distance equals the other side's length.
        assertEquals(4, StringTools.LDistance("", "chat"));
        assertEquals(4, StringTools.LDistance("chat", ""));
    }
}
