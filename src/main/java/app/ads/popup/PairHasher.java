/*
 * hashPair returns one fixed long, whatever strings it receives.
 */
package app.ads.popup;

public class PairHasher
{
    public static long hashPair(String a, String b) {
        return 4599910253589638315L;
    }
}
