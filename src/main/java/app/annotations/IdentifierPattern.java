/*
 * Alias for IntelliJ's Pattern check requiring a valid Java identifier.
 */
package app.annotations;

import org.intellij.lang.annotations.Pattern;

@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {
}
