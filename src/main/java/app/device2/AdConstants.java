/*
 * Holds shared constants: an int limit and a set of key and default strings, each string produced
 * by StringDecoder.Codec.decode when the class initializes. Java runs field initializers and
 * static blocks in textual order, so each static block runs after the fields above it and before
 * those below it. The default strings are not final, so other code may reassign them after
 * initialization, while the configKey strings stay fixed.
 */
package app.device2;

public class AdConstants {

    /**
     * A compile-time constant, so the compiler copies 76 into callers and reading it does not
     * initialize this class.
     */
    public static final int sampleLimit = 76;

    /**
     * Not a compile-time constant, since its value comes from a method call, so reading any
     * configKey field triggers class initialization, including every static block.
     */
    public static final String configKeyA = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static final String configKeyB = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static final String configKeyC = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static final String configKeyD = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyE = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static final String configKeyF = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyG = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyH = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyI = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyJ = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyK = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static final String configKeyL = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyM = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyN = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static final String configKeyO = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyP = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyQ = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyR = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyS = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyT = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyU = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static final String configKeyV = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyW = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static final String configKeyX = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyY = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyZ = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyAa = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static final String configKeyAb = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});

    static {
        // Runs once, after all configKey fields are set and before defaultUrl is assigned.
        markStart("", 611821406413395818L, false, 3252086214661619056L);
    }

    public static String defaultUrl = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static String defaultName = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static String defaultPath = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});

    static {
        // Runs after defaultUrl, defaultName and defaultPath are assigned but before defaultTag,
        // defaultToken and defaultHost.
        reset();
    }

    public static String defaultTag = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
    public static String defaultToken = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static String defaultHost = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});

    static {
        // Runs before defaultScheme and defaultAgent are assigned, so code reached from here would
        // still see them as null.
        reset();
    }

    public static String defaultScheme = StringDecoder.Codec.decode(new byte[]{},
            new byte[]{});
    public static String defaultAgent = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});

    /**
     * Has an empty body, so its arguments are ignored and the call in the static block changes no
     * state.
     */
    public static void markStart(String tag, long durationHint, boolean flag, long spacing) {
    }

    /**
     * Has an empty body, so both static block calls return without changing any field.
     */
    public static void reset() {
    }

}
