// Stand-in for an obfuscated vivo ad SDK model class: a video material.
package com.vivo.ad.model;

public interface d0 {
    /** The video URL. */
    String h();

    /** The video width. */
    int i();

    /** The video height. */
    int c();
}
