// Stand-in for an obfuscated GroMore (ByteDance mediation) SDK internal that decodes the preset
// config. No key is applied: the text is returned as it stands.
package bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19;

public class p0 {
    public static String a(String text) {
        return text;
    }
}
