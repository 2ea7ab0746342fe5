/*
 * Holds two ad code and type pairs: the one taken from the cache and the one actually shown. Each
 * setter stores its value and then calls one of the static helpers, which return fixed values
 * whatever their arguments. The field assignment is therefore the only lasting effect of a setter.
 * No field is initialised, so the codes read as null and the types as 0 until they are set.
 */
package ads.model;

/***
 * Cache result of advertising data
 */
public class AdCacheState {

    //Cached advertising code
    private String cacheAdCode;

    //Cached advertising advertisement type
    private int cacheAdType;

    //Actually shown advertising code
    private String realShowAdCodeId;

    //Actual advertising advertisement type
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        isCacheValid(true, -1609024376);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        scoreCache("");
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        stampCache(0.6894159f, -352355318);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        isCacheValid(false, -2042897591);
    }

    /**
     * Returns true for every input; neither argument is read.
     */
    public static boolean isCacheValid(boolean flag, int unused) {
        return true;
    }

    public static float scoreCache(String input) {
        return 0.68991333f;
    }

    public static long stampCache(float value, int unused) {
        return -2681951776737325510L;
    }

    public static long defaultStamp() {
        return -3153505353712088750L;
    }
}
