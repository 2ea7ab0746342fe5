/*
 * Holds a tree of mutable, Serializable beans: the root carries a BindBean, a
 * MemberinfomationBean, an AdditionalBean, an int and a list of ListBean entries. Nested beans
 * repeat the same pattern down to PerAdditionalBean and AdditionalBeanX. Getters hand back the
 * stored references and setters assign them directly, with no validation or copying. Several
 * setters also call a static helper of their class, but every helper returns a fixed value or has
 * an empty body, reads no fields and has its result dropped. As a result, field values depend only
 * on which setters ran. Because every class is Serializable, the whole graph serializes only if
 * the list and the Object-typed text value hold serializable objects at run time.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class WithDrawListBean implements Serializable {

    /**
     * Null until setBind is called; the getter does not create a default.
     */
    private BindBean bind;
    private MemberinfomationBean memberinfomation;
    private AdditionalBean additional;
    /**
     * Plain int, so it reads 0 when never set; nothing here reads it apart from getFirst.
     */
    private int first;
    /**
     * Keeps the caller's List reference, so later changes to that list show through getList; null
     * if never set.
     */
    private List<ListBean> list;

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public int getFirst() {
        return first;
    }

    /**
     * Can return null, so callers iterating the entries need a null check.
     */
    public List<ListBean> getList() {
        return list;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    /**
     * confirmChange ignores its argument, returns true and touches no state, so the assignment is
     * the only effect.
     */
    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        confirmChange(true);
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * As in setAdditional, the confirmChange call returns a fixed true and changes nothing.
     */
    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
        confirmChange(true);
    }


    /**
     * Two int fields that default to 0; the class has no link to the other beans.
     */
    public static class BindBean implements Serializable {

        private int wechat;
        private int alipay;

        public int getAlipay() {
            return alipay;
        }

        public int getWechat() {
            return wechat;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
            // bindCode ignores both arguments and its result is dropped, so only alipay changes.
            bindCode(0.1415831297845147, "tmur");
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
            // checkBind always returns false and its result is not used.
            checkBind(true, "ycqseh", 0.14302254F);
        }

        /**
         * Returns the same int for every input, so its value cannot distinguish callers or labels.
         */
        public static int bindCode(double value, String label) {
            return -1385519907;
        }

        /**
         * Ignores all three arguments and returns one fixed long.
         */
        public static long bindStamp(long stamp, double value, int count) {
            return 5757852026367973390L;
        }

        /**
         * Static, so it cannot see wechat or alipay; it returns false even after both setters have
         * run.
         */
        public static boolean isBound() {
            return false;
        }

        public static boolean checkBind(boolean enabled, String label, float ratio) {
            return false;
        }
    }

    /**
     * Two string fields, both null until set; the setters store whatever is passed, null included.
     */
    public static class MemberinfomationBean implements Serializable {

        private String nickname;
        private String img;

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setImg(String img) {
            this.img = img;
            // profileRatio returns a constant and its result is dropped, so setImg only stores
            // img.
            profileRatio();
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            profileRatio();
        }

        public static double profileRatio() {
            return 0.6909115908194313;
        }

        /**
         * Both ratioAt and scaleAt ignore their arguments and return fixed doubles.
         */
        public static double ratioAt(long stamp) {
            return 0.29572251142905837;
        }

        public static double scaleAt(long stamp, double value) {
            return 0.3308077598798038;
        }

        public static double fallbackRatio() {
            return 0.85485268656208;
        }
    }

    /**
     * Mixes counters, flags, a fractional weight and two nested beans; ints default to 0, booleans
     * to false, beans to null.
     */
    public static class AdditionalBean implements Serializable {

        private int coin;
        private int feed;
        private boolean isnewmember;
        private boolean isaward;
        private AnswerBean answer;
        /**
         * Integer, while weight below is a double; values written to one are not reflected in the
         * other.
         */
        private int awardweight;
        private PerWithDrawBean perwithdraw;
        private double weight;

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getCoin() {
            return coin;
        }

        public int getFeed() {
            return feed;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        /**
         * The getter name adds "is" to a field already starting with "is", so JavaBean
         * introspection reports the property as "isnewmember".
         */
        public boolean isIsnewmember() {
            return isnewmember;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public void setAwardweight(int awardweight) {
            // Each call to scoreOf in these setters passes fixed literals, never the new field
            // value, and drops the float it returns.
            this.awardweight = awardweight;
            scoreOf(7607781495276600783L, 0.37632433393282283, 0.012658518565767829, "ianelrby");
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setFeed(int feed) {
            this.feed = feed;
            scoreOf(-1265389327615294046L, 0.9439066025838754, 0.7953691262862759, "qwtkwrn");
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            scoreOf(2285951315115698799L, 0.9482087749130613, 0.1439535591512643, "ywaykcisxj");
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
            scoreOf(7226389090066354535L, 0.21102514373864734, 0.08126467534022053, "ywn");
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
            scoreOf(1485629552330893411L, 0.093846203598964, 0.4981115613633871, "xjwyk");
        }

        public void setWeight(double weight) {
            this.weight = weight;
            scoreOf(1567142553786546423L, 0.5974663866677206, 0.6533988524665355, "egjchrndpr");
        }

        /**
         * Returns one constant float for any seed, numbers or label.
         */
        public static float scoreOf(long seed, double first, double second, String label) {
            return 0.98800784F;
        }

        /**
         * Single int field; isExpired always returns false, so setSeconds marks nothing as
         * expired.
         */
        public static class AnswerBean implements Serializable {

            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
                isExpired(4755992341517095439L);
            }

            /**
             * Ignores the stamp and reports false in every case.
             */
            public static boolean isExpired(long stamp) {
                return false;
            }
        }

        public static class PerWithDrawBean implements Serializable {

            private int coin;
            private int locked;
            /**
             * Declared as Object, unlike ListBean's String text; serializing the tree fails with
             * NotSerializableException if it holds a non-serializable object.
             */
            private Object text;
            private int remain;
            private DrawtypesupportBean drawtypesupport;
            private PerAdditionalBean additional;

            public PerAdditionalBean getAdditional() {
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

            public Object getText() {
                return text;
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                // baseRatio returns a constant and changes no state.
                baseRatio();
            }

            public void setCoin(int coin) {
                this.coin = coin;
                // noteLabel has an empty body, so the label passed here has no effect.
                noteLabel("crta");
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
                baseRatio();
            }

            public void setLocked(int locked) {
                this.locked = locked;
            }

            public void setRemain(int remain) {
                this.remain = remain;
                noteLabel("gsyxoq");
            }

            public void setText(Object text) {
                this.text = text;
            }

            public static double baseRatio() {
                return 0.9246590107067392;
            }

            /**
             * Empty body; calling it does nothing with its three arguments.
             */
            public static void noteText(int index, String first, String second) {
            }

            public static long baseStamp() {
                return -2072230630387344748L;
            }

            public static void noteLabel(String label) {
            }

            /**
             * Carries an int and a string flag; only the int setter calls a helper.
             */
            public static class PerAdditionalBean implements Serializable {

                private int endseconds;
                private String flag;

                public int getEndseconds() {
                    return endseconds;
                }

                public String getFlag() {
                    return flag;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                    // stampAt receives a literal rather than endseconds, and its long result is
                    // dropped.
                    stampAt(1849928331, 0.5037104574458424);
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public static long stampAt(int seconds, double ratio) {
                    return 6369597147419934097L;
                }

                public static long initialStamp() {
                    return 8764798895207293214L;
                }

                public static float ratioFor(int count, String label, double value) {
                    return 0.4828301F;
                }

                /**
                 * Ignores all four longs and returns a fixed float.
                 */
                public static float blend(long first, long second, long third, long fourth) {
                    return 0.7483821F;
                }
            }

            /**
             * Separate type from ListBean.DrawtypesupportBean despite identical fields, so an
             * instance of one cannot be passed where the other is expected.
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
                    // noteCount has an empty body; weightOf in the next setter returns a constant
                    // that is dropped.
                    noteCount("cgpv", 1987921935);
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                    weightOf("mqcaivomc", true);
                }

                public static double weightOf(String label, boolean enabled) {
                    return 0.5583847438201062;
                }

                public static void noteCount(String label, int count) {
                }
            }
        }
    }

    /**
     * Same fields as PerWithDrawBean except that text is a String and additional is an
     * AdditionalBeanX with only a flag.
     */
    public static class ListBean implements Serializable {

        private int coin;
        private int locked;
        private String text;
        private int remain;
        private DrawtypesupportBean drawtypesupport;
        /**
         * AdditionalBeanX has no endseconds, unlike PerAdditionalBean.
         */
        private AdditionalBeanX additional;

        public AdditionalBeanX getAdditional() {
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

        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
            // defaultStamp returns a fixed long and has no effect on this object.
            defaultStamp();
        }

        public void setCoin(int coin) {
            this.coin = coin;
            // mixRatio ignores its three arguments; the assignment is the only effect.
            mixRatio(0.03512919F, 4873673852484634830L, -6720243602434446306L);
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
        }

        public void setLocked(int locked) {
            this.locked = locked;
            mixRatio(0.0014992356F, 815223292123864874L, -2008383137573500966L);
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public void setText(String text) {
            this.text = text;
            // textCode returns a fixed int regardless of the seed and its result is unused.
            textCode(8082228200378097158L);
        }

        public static double mixRatio(float ratio, long first, long second) {
            return 0.7650348461538315;
        }

        public static int textCode(long seed) {
            return 1122080140;
        }

        public static long defaultStamp() {
            return -4119900540520991103L;
        }

        /**
         * Holds only a flag string, null until setFlag runs.
         */
        public static class AdditionalBeanX implements Serializable {

            private String flag;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                // stampFor returns one constant whether passed true or false.
                stampFor(false);
            }

            public static long stampFor(boolean changed) {
                return 7763984626424478237L;
            }

            public static double ratioOf(int first, int second) {
                return 0.9391157858420992;
            }

            public static long seedOf(int count, boolean enabled, double value, float ratio) {
                return 7616728818830918168L;
            }

            public static float defaultWeight() {
                return 0.37129295F;
            }
        }

        /**
         * Same shape as the PerWithDrawBean variant but a distinct class.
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
                // checkRatio always returns true, so nothing is rejected here.
                checkRatio(0.989132844174982, 0.32239652F);
            }

            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
                checkRatio(0.8210638375787184, 0.033254325F);
            }

            /**
             * Returns the same string for every ratio.
             */
            public static String labelFor(float ratio) {
                return "deunwkefmg";
            }

            public static boolean checkRatio(double value, float ratio) {
                return true;
            }
        }
    }

    /**
     * The static methods from here on ignore their parameters and return constants, or for
     * placeholder do nothing.
     */
    public static long computeStamp(float weight, boolean enabled, float ratio, String label) {
        return 596025923094203599L;
    }

    public static String spinLabel(float weight, int count, long seed, int index) {
        return "spintki";
    }

    public static double defaultRatio() {
        return 0.8023139164855926;
    }

    public static void placeholder(int count, boolean enabled, double value, long stamp) {
    }

    /**
     * Returns true for both values of its argument; setAdditional and setMemberinfomation call it
     * and drop the result.
     */
    public static boolean confirmChange(boolean changed) {
        return true;
    }
}
