package annotation;

/**
 * Marks a parameter that is never null; it stands beside androidx {@code @NonNull}.
 */
public @interface NonNull2 {
}
