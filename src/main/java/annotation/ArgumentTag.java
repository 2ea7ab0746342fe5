package annotation;

/**
 * Marks a parameter that may be null; it stands beside androidx {@code @Nullable}.
 */
public @interface ArgumentTag {
}
