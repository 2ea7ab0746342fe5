// Stand-in for an obfuscated vivo ad SDK model class: one ad's material.
package com.vivo.ad.model;

import java.util.List;

public interface b {
    /** The network of a mixed-bidding position the material comes from. */
    int getAdType();

    /** The video material, if any. */
    d0 Z();

    /** The picture material. */
    Material g();

    interface Material {
        /** The picture URLs. */
        List<String> b();

        /** The picture size as "width*height". */
        String a();
    }
}
