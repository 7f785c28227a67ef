// Stand-in for Guava's Maps.equalsImpl (package-private in Guava, so written here): map equality.
package ads;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static boolean equalsMap(Map map, Object other) {
        if (map == other) {
            return true;
        }
        return other instanceof Map && map.entrySet().equals(((Map) other).entrySet());
    }
}
