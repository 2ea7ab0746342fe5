/*
 * Builds a path string that starts with '$' from parallel arrays describing each step. Index kinds
 * append "[n]". Name kinds append ".name". The size, range and tail kinds, and any unknown kind,
 * append nothing.
 */
package app.format;

public final class PathBuilder {

    public static final int KIND_ARRAY_INDEX = 1;
    public static final int KIND_ARRAY_INDEX_ALT = 2;
    public static final int KIND_NAMED_STEP = 3;
    public static final int KIND_FIELD_ARRAY = 4;
    public static final int KIND_DOT_NAME = 5;
    public static final int KIND_ARRAY_SIZE = 6;
    public static final int KIND_ARRAY_RANGE = 7;
    public static final int KIND_ARRAY_TAIL = 8;

    private PathBuilder() {
    }

    /**
     * count must not exceed the length of any of the three arrays, and kinds[i], names[i] and
     * indices[i] describe the same step. Example: kinds {3,1}, names {"a",null}, indices {0,2}
     * gives "$" then ".a" then "[2]", so the result is "$.a[2]".
     */
    public static String buildPath(int count, int[] kinds, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int i = 0; i < count; i++) {
            switch (kinds[i]) {
                case KIND_ARRAY_INDEX:
                case KIND_ARRAY_INDEX_ALT:
                    sb.append('[').append(indices[i]).append(']');
                    break;
                case KIND_NAMED_STEP:
                case KIND_FIELD_ARRAY:
                case KIND_DOT_NAME:
                    sb.append('.');
                    // A null name still emits the dot, so a named step with no name yields a bare
                    // "." instead of being skipped.
                    if (names[i] != null) {
                        sb.append(names[i]);
                    }
                    break;
                default:
                    break;
            }
        }
        return sb.toString();
    }
}
