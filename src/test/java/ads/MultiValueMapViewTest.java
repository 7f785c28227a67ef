/*
 * Checks that the view hides a null key from size, lookups, values, the key and entry sets,
 * equality and hash code. The test uses a status line stored under null in a header map.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MultiValueMapViewTest {

    @Test
    public void theNullKeyIsHiddenFromEveryView() {
        Map<String, List<String>> headers = new HashMap<>();
        headers.put(null, List.of("HTTP/1.1 200 OK"));
        MultiValueMapView view = new MultiValueMapView(headers);
        assertTrue(view.isEmpty());
        assertEquals(0, view.size());

        // Adding to the backing map after the view was built shows up in the view, so the view
        // reads through to that map.
        headers.put("Content-Type", List.of("text/html"));
        assertFalse(view.isEmpty());
        assertEquals(1, view.size());
        assertFalse(view.containsKey(null));
        assertNull(view.get(null));
        assertFalse(view.containsValue(List.of("HTTP/1.1 200 OK")));
        assertTrue(view.containsValue(List.of("text/html")));
        assertEquals(1, view.keySet().size());
        assertEquals(1, view.entrySet().size());
        // Equality and hash match a plain map holding only the non-null entry.
        assertTrue(view.equals(Map.of("Content-Type", List.of("text/html"))));
        assertEquals(Map.of("Content-Type", List.of("text/html")).hashCode(), view.hashCode());
    }
}
