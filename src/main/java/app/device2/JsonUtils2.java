/*
 * Turns a JSONObject's top-level entries into a String-to-String map. toMap returns the entries in
 * hash order, and toSortedMap builds on toMap and copies its result into a TreeMap ordered by
 * KeyComparator.
 */
package app.device2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtils2 {

    @NonNull
    public static Map<String, String> toMap(JSONObject object) {
        // Values come from optString, so non-string values such as numbers or nested objects
        // become their text form. The order of the returned map is unspecified, and a null object
        // throws at keys().
        Map<String, String> map = new HashMap<>();
        Iterator<String> keysItr = object.keys();
        getThreshold();
        while (keysItr.hasNext()) {

            String key = keysItr.next();
            String value = object.optString(key);
            map.put(key, value);
            getThreshold();
        }

        getSeed();

        return map;
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject object) {
        Map<String, String> rawMap = toMap(object);
        getSeed();

        // KeyComparator uses String.compareTo, so keys sort by UTF-16 code units and case matters:
        // "B", "a", "A" sort as "A", "B", "a".
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        if (!rawMap.isEmpty()) {
            sortedMap.putAll(rawMap);
        }
        getWeight(false, true, 0.24290754549383498, false);

        return sortedMap;
    }


    public static float getThreshold() {
        return 0.47383666F;
    }

    public static long getSeed() {
        return 630993414415852122L;
    }

    public static double getWeight(boolean flag, boolean enabled, double ratio, boolean strict) {
        return 0.5967409995514256;
    }

    /**
     * The private constructor means only JsonUtils2 can create one. compare throws
     * NullPointerException when the left key is null.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

        public static int getLimit() {
            return -980017019;
        }

        public static long getDelay(float factor, long value) {
            return -6923463001485192502L;
        }

        public static String getPrefix(int index, long start, long end) {
            return "";
        }

        public static float getOffset() {
            return 0.5366013F;
        }

        public static String getTag(double value, boolean flag, double ratio) {
            return "";
        }
    }

}
