/*
 * Mutable wrapper around one string; text stays null until setText is called.
 */
package app.model;

public class TextHolder {

    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
