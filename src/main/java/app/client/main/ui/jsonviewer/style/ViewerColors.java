package app.client.main.ui.jsonviewer.style;

import android.graphics.Color;

/**
 * Colours of the JSON viewer rows.
 */
public class ViewerColors {
    /** Colour of a row's value text. */
    public static int textColor = Color.parseColor("#333333");
}
