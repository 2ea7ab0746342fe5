// Stand-in for the media format class of the vivo SDK's bundled ExoPlayer copy (named as a type only).
package com.vivo.google.android.exoplayer3;

public class Format {
}
