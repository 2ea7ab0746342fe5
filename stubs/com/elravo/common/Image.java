// Stand-in for the Noah ad SDK interface of the same name (imported as com.elravo): an ad picture.
package com.elravo.common;

public interface Image {
    String getUrl();

    int getWidth();

    int getHeight();
}
