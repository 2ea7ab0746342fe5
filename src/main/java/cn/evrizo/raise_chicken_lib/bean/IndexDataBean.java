/*
 * Models a nested snapshot as a tree of Serializable beans. IndexDataBean holds a ChickBean, which
 * carries weight, feed and award fields plus an AddtiondrawBean draw section and its own nested
 * AnswerBean counters. The draw section nests a MinidrawBean whose extra data sits in
 * AdditionalBean and DrawtypesupportBean. Setters only store their arguments; the static helpers
 * they call return constants or do nothing, and their results are dropped, so no field depends on
 * another. IndexDataBean.toString reaches only the ChickBean scalars, while MinidrawBean.toString
 * prints its own two nested beans.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable {

    /**
     * Null until setChick is called, in which case toString prints chick=null.
     */
    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
        refreshChickState();
    }

    @Override
    public String toString() {
        // The concatenation calls ChickBean.toString, so the output includes weight, isaward,
        // awardweight and feed but not the draw or answer sections.
        return "IndexDataBean{" +
                "chick=" + chick +
                '}';
    }

    /**
     * Static nested, so ChickBean instances exist and serialize without an IndexDataBean.
     */
    public static class ChickBean implements Serializable {

        /**
         * A double, unlike awardweight and feed, which are ints, so fractional weights are kept
         * only here.
         */
        private double weight;
        private AddtiondrawBean addtiondraw;
        private boolean isaward;
        private int awardweight;
        private int feed;
        /**
         * This type is the nested ChickBean.AnswerBean declared below, not the top-level
         * AnswerBean in the same package. Inside ChickBean the member class name shadows the
         * package type, so the two cannot be swapped.
         */
        private AnswerBean answer;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * The getter name isIsaward comes from applying the is-prefix rule for booleans to a field
         * already named isaward.
         */
        public boolean isIsaward() {
            return isaward;
        }

        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
            computeChickSlot(-8026382575057385064L, 2578480557465443211L, 383775858088923997L, 0.10315247012242956);
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            computeChickCode(-6323467496839916105L);
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            computeChickCode(3632683308304358489L);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            computeChickSlot(-5694025531995261727L, -3309170741267361713L, -7146195078959411252L, 0.2110657526550057);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            computeChickCode(4223547248423143841L);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            computeChickSlot(1570296774915560670L, 7007584171597935911L, -3234472192021249580L, 0.3840961220130066);
        }

        @Override
        public String toString() {
            // answer and addtiondraw are left out, so their contents never appear in this output.
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }

        /**
         * Draw section of a chick: a remain count and a nested MinidrawBean. Both setters call
         * isDrawAvailable, which always returns true and is ignored, so neither value is checked.
         */
        public static class AddtiondrawBean implements Serializable {

            /**
             * Separate from MinidrawBean.remain; nothing keeps the two in step.
             */
            private int remain;
            private MinidrawBean minidraw;

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
                isDrawAvailable(1770168046, -6649589546009333774L);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                isDrawAvailable(1588153449, 568393163520641662L);
            }

            /**
             * Holds coin, remain, text and a locked value stored as an int rather than a boolean,
             * plus the optional AdditionalBean and DrawtypesupportBean parts.
             */
            public static class MinidrawBean implements Serializable {

                private int coin;
                private int remain;
                private String text;
                /**
                 * An int, so any value can be stored, and this class gives no meaning to
                 * particular numbers.
                 */
                private int locked;
                private AdditionalBean additional;
                private DrawtypesupportBean drawtypesupport;

                @Override
                public String toString() {
                    // Unlike ChickBean.toString, this includes both nested beans, printing them
                    // through their own toString overrides or as null.
                    return "MinidrawBean{" +
                            "coin=" + coin +
                            ", remain=" + remain +
                            ", text='" + text + '\'' +
                            ", locked=" + locked +
                            ", additional=" + additional +
                            ", drawtypesupport=" + drawtypesupport +
                            '}';
                }

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public int getCoin() {
                    return coin;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return drawtypesupport;
                }

                public int getLocked() {
                    return locked;
                }

                public int getRemain() {
                    return remain;
                }

                public String getText() {
                    return text;
                }

                /**
                 * Stores the reference as given. computeMiniRatio returns a constant and its
                 * result is discarded, as in setCoin and setLocked.
                 */
                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                    computeMiniRatio(8029866104548770923L, "vtsjxgl", 6287536764300017205L, -832868201);
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                    computeMiniRatio(-7873447581053359872L, "gtwv", -5940421560854907558L, -1273483514);
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                    computeMiniScore(-4767435391859085594L);
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                    computeMiniRatio(5608678316983205522L, "cskcujlxo", -3852019668392125495L, 1622224928);
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                    computeMiniScore(8539452059702957855L);
                }

                public void setText(String text) {
                    this.text = text;
                    logMiniText(0.7486387581812175);
                }

                /**
                 * A single int flag with a toString. The static flag helpers return constants
                 * whatever their arguments; for example, isFlagEnabled(false) still returns true.
                 */
                public static class AdditionalBean implements Serializable {

                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                        computeFlagScore(-1334086950);
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" +
                                "flag=" + flag +
                                '}';
                    }

                    public static float computeFlagScore(int count) {
                        return 0.29235768F;
                    }

                    public static boolean isFlagEnabled(boolean enabled) {
                        return true;
                    }

                    public static String buildFlagTag(double ratio, float scale) {
                        return "pjdwk";
                    }

                    public static int computeFlagCode(int count) {
                        return -367941340;
                    }
                }

                /**
                 * Two independent booleans, weixin and zhifubao, both false by default. Both may
                 * be true at once, since nothing here makes them exclusive.
                 */
                public static class DrawtypesupportBean implements Serializable {

                    private boolean weixin;
                    private boolean zhifubao;

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                        computePaySupportCode(false, true, 5234437750559051075L, -517537424);
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                        computePaySupportCode(true, false, 6779605610666441848L, -1645047856);
                    }

                    public static long fetchPaySeed() {
                        return -6157324302253911113L;
                    }

                    /**
                     * Returns the same constant for every combination of arguments, so the setters
                     * that call it cannot affect the stored flags.
                     */
                    public static int computePaySupportCode(boolean enabled, boolean enabled1, long seed, int count) {
                        return -365611839;
                    }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" +
                                "weixin=" + weixin +
                                ", zhifubao=" + zhifubao +
                                '}';
                    }
                }

                public static float computeMiniScore(long seed) {
                    return 0.11728239F;
                }

                public static void logMiniText(double ratio) {
                }

                public static double computeMiniRatio(long seed, String tag, long seed1, int count) {
                    return 0.7105129246365794;
                }
            }

            public static float computeDrawRatio(String tag, int count) {
                return 0.3760212F;
            }

            /**
             * Returns true regardless of its arguments. The setters above store their values
             * before calling it and ignore the result.
             */
            public static boolean isDrawAvailable(int count, long seed) {
                return true;
            }

            public static float computeDrawBase() {
                return 0.6624627F;
            }
        }

        /**
         * Answer counters for a chick: remain and freezeseconds, both ints that default to 0. Each
         * setter calls a seed helper that returns a constant, and neither helper touches a field.
         */
        public static class AnswerBean implements Serializable {

            private int remain;
            private int freezeseconds;

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
                computeRemainSeed(0.03771745440712282, 0.01745366809558435, 1199457935, -8287457029069420947L);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                computeFreezeSeed(0.6295391117659759, -6183092170933772766L, 0.7862037585244995);
            }

            @Override
            public String toString() {
                return "AnswerBean{" +
                        "remain=" + remain +
                        ", freezeseconds=" + freezeseconds +
                        '}';
            }

            public static long computeRemainSeed(double ratio, double ratio1, int count, long seed) {
                return 1616698040938845911L;
            }

            public static long computeFreezeSeed(double ratio, long seed, double ratio1) {
                return -559608640706636879L;
            }
        }

        /**
         * Returns a fixed int whatever the seeds and ratio are. The setters for addtiondraw, feed
         * and weight call it only for its result, which they drop.
         */
        public static int computeChickSlot(long seed, long seed1, long seed2, double ratio) {
            return 1219418616;
        }

        /**
         * Follows the same pattern as computeChickSlot, here for the answer, awardweight and
         * isaward setters.
         */
        public static int computeChickCode(long seed) {
            return 457662290;
        }
    }

    /**
     * Has an empty body, so calling it from setChick after storing chick adds no work to that
     * setter.
     */
    public static void refreshChickState() {
    }
}
