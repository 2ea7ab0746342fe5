/*
 * Callback that receives a TextHolder through setHolder and a no-argument reset call.
 */
package app.model;

public interface TextCallback {
    void setHolder(TextHolder single);

    void reset();
}
