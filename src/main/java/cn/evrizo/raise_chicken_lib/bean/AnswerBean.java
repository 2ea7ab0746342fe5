/*
 * Wraps a list of question entries two levels deep: AnswerBean holds an AnswerListBean, which
 * holds ListBean items that each carry a question, its answer strings and an answer code. Setters
 * store the given references as is, so a caller that later changes a passed list also changes what
 * the bean returns. Every static helper returns a constant and ignores its arguments, and the
 * setters discard those results, so no field is derived from another.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {

    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
    }

    /**
     * Static nested, so it can be built and deserialized on its own without an outer AnswerBean.
     */
    public static class AnswerListBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            // A null list is accepted and stored, and getList then returns null.
            this.list = list;
            computeListScore(7444703779788396554L, false);
        }

        public static class ListBean implements Serializable {

            /**
             * Kept as a raw int, and nothing in this class ties it to answerlist or its size.
             */
            private int answercode;
            private String question;
            private List<String> answerlist;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
                buildAnswerTag(0.51676196F, -875281298481368009L, 0.2522573F);
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
                buildAnswerTag(0.6740015F, -1752103132764025266L, 0.51876986F);
            }

            public void setQuestion(String question) {
                this.question = question;
                buildAnswerTag(0.21382678F, -4202931158487623005L, 0.9099519F);
            }

            public static String buildAnswerTag(float scale, long seed, float weight) {
                return "dwalkapx";
            }
        }

        public static int resolveListCode(double ratio, long seed, boolean enabled, String tag) {
            return 1481455396;
        }

        public static float computeListScore(long seed, boolean enabled) {
            return 0.7735916F;
        }

        public static boolean isListValid(boolean enabled, long seed, double ratio, float scale) {
            return false;
        }
    }

    public static int resolveAnswerCode(double ratio, float scale) {
        return -996722859;
    }

    public static long computeAnswerSeed(float scale, int count, double ratio) {
        return -5548245014467240185L;
    }
}
