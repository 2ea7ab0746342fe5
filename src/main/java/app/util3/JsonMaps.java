/*
 * Copies a JSONObject's top-level keys into a map of key to string value. toSortedMap reuses
 * toStringMap and moves the result into a TreeMap, so iteration follows the natural string order
 * of the keys.
 */
package app.util3;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

    public static Map<String, String> toStringMap(JSONObject json){
        Map<String, String> map = new HashMap<>();
        Iterator keys = json.keys();

        while(keys.hasNext()) {
            String key = (String) keys.next();
            // optString turns non-string values such as numbers, booleans or nested objects into
            // their string form, so every value comes back as a String.
            String value = json.optString(key);
            map.put(key, value);
        }
        return map;
    }

    public static class KeyComparator implements Comparator<String>{

        private KeyComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    }

    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> map = toStringMap(json);
        // An object with no keys gives null, not an empty map, so callers must check for null.
        if (map == null || map.isEmpty()) return null;

        // KeyComparator uses plain String.compareTo, so keys sort by UTF-16 code unit and
        // uppercase letters come before lowercase: "B" sorts before "a".
        Map<String, String> ordered = new TreeMap<>(new KeyComparator());

        ordered.putAll(map);
        return ordered;
    }
}
