// Stand-in for the Kuaishou ad SDK interface of the same name: an ad picture.
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();

    int getWidth();

    int getHeight();
}
