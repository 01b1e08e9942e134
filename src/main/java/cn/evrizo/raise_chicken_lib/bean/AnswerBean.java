/*
 * Models a list of quiz entries nested two levels deep: AnswerBean wraps one AnswerListBean, which
 * wraps a list of ListBean entries that each hold a question, its answer options and an integer
 * answer code. Data goes in only through setters and comes out through getters. No field is
 * derived from another. The static helpers return fixed values without reading their arguments,
 * and the setters that call them discard those values.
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
        trackAnswer(0.08374643F, 0.4292638033004964, "qxbfe");
    }

    public static class AnswerListBean implements Serializable{
        /**
         * Stored by reference as given, so later changes made through the caller's list show up
         * here; getList returns null if setList was never called.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            computeRatio();
        }

        public static class ListBean implements Serializable{

            /**
             * Nothing here relates this code to answerlist or its size, so its range is whatever
             * the setter receives.
             */
            private int answercode;
            /**
             * Options are kept in the order of the list passed in; an empty or null list is stored
             * as is.
             */
            private List<String> answerlist;
            private String question;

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
                checkAnswerCode(7438407026591884109L, 0.8810256210101998);
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
            }

            public void setQuestion(String question) {
                this.question = question;
                checkAnswerCode(-8609040431779123807L, 0.8671627965870473);
            }

            /**
             * Returns true for any id and value; both setters that call it ignore the result.
             */
            public static boolean checkAnswerCode(long id, double value) {
                return true;
            }

            public static void logAnswerEvent(double value, int count, double ratio, boolean flag) {
            }

            public static long generateToken() {
                return 348337756242657594L;
            }
        }

        public static float computeRatio() {
            return 0.84469736F;
        }

        public static float calculateOffset(int start, int end, long seed, double ratio) {
            return 0.4878077F;
        }

        public static boolean validateAnswer(long id, String key, int count, String text) {
            return true;
        }

        public static double scaleValue(boolean flag, double value) {
            return 0.173096433732718;
        }
    }

    public static long computeId(float value) {
        return 1841253028248068722L;
    }

    public static int trackAnswer(float value, double ratio, String key) {
        return -470614790;
    }
}
