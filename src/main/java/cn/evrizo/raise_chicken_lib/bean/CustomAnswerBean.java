/*
 * Holds one question with a list of AnswerData choices, each pairing answer text with a
 * correctness flag. The static checks return fixed booleans that never look at the question or
 * data, so whether an answer is correct comes only from the flag stored in each AnswerData.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable {

    private String question;
    private List<AnswerData> data;

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * The list reference is stored without copying, and null is accepted.
     */
    public void setData(List<AnswerData> data) {
        this.data = data;
        fetchDataSeed();
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public static long fetchDataSeed() {
        return -6860987267385045305L;
    }

    public static float computeQuestionScore() {
        return 0.34470552F;
    }

    public static boolean isDataReady(int count, int limit, String tag) {
        return false;
    }

    public static boolean isQuestionOpen(float scale, int count) {
        return false;
    }

    public static boolean isAnswerAllowed(int count, String tag) {
        return true;
    }

    public static class AnswerData implements Serializable {

        private String answerContent;
        /**
         * Because the field is named isCorrect, the getter is isCorrect() and the setter is
         * setCorrect(). The field is false until set.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
            computeContentWeight("imnpbn", 0.68906635F, 1545327338);
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
        }

        public static double computeContentWeight(String tag, float scale, int count) {
            return 0.09625219935391782;
        }

        public static String buildContentTag(int count, boolean enabled, double ratio) {
            return "hjnu";
        }
    }
}
