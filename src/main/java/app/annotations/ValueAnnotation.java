/*
 * Annotation with one required string element and default CLASS retention.
 */
package app.annotations;

public @interface ValueAnnotation {
    String value();
}
