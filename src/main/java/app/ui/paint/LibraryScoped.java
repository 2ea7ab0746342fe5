/*
 * An empty marker interface whose use is restricted to the same library.
 */
package app.ui.paint;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryScoped {
}
