/*
 * Holds a list of questions, each with its asker's data, an answer count and three nested parts:
 * doctor_info, one AnswerBean and one DetailBean. AnswerBean and DetailBean each keep their own
 * comment and star counts and is_star flag, and AnswerBean carries a second DoctorInfoBean for the
 * answering side. All classes only store and return values; nothing counts or recomputes across
 * them.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class CircleCMBean {

    /**
     * questions stays null until setQuestions is called, so callers must check for null before
     * iterating.
     */
    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public static class QuestionsBean {

        /**
         * question_id is an int, while user_id here and in the nested beans is a long, so it must
         * not be narrowed to int.
         */
        private int question_id;
        /**
         * type is kept as a raw int; no method here maps it to a label or picks a nested part by
         * it.
         */
        private int type;
        private long user_id;
        private String question_title;
        private String question_head_img;
        private String question_nickname;
        /**
         * answer_count is stored as received; it is not the size of any list, since each question
         * holds at most one AnswerBean.
         */
        private int answer_count;
        /**
         * qu_deal_content is plain text with its own setter, separate from the content held in
         * detail.
         */
        private String qu_deal_content;
        /**
         * doctor_info, answer and detail are each null until set, so a question without an answer
         * returns null from getAnswer.
         */
        private DoctorInfoBean doctor_info;
        private AnswerBean answer;
        private DetailBean detail;

        public int getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getQuestion_title() {
            return question_title;
        }

        public void setQuestion_title(String question_title) {
            this.question_title = question_title;
        }

        public String getQuestion_head_img() {
            return question_head_img;
        }

        public void setQuestion_head_img(String question_head_img) {
            this.question_head_img = question_head_img;
        }

        public String getQuestion_nickname() {
            return question_nickname;
        }

        public void setQuestion_nickname(String question_nickname) {
            this.question_nickname = question_nickname;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public void setAnswer_count(int answer_count) {
            this.answer_count = answer_count;
        }

        public String getQu_deal_content() {
            return qu_deal_content;
        }

        public void setQu_deal_content(String qu_deal_content) {
            this.qu_deal_content = qu_deal_content;
        }

        public DoctorInfoBean getDoctor_info() {
            return doctor_info;
        }

        public void setDoctor_info(DoctorInfoBean doctor_info) {
            this.doctor_info = doctor_info;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        /**
         * A single answer: who gave it, its text and image, and its own counters.
         */
        public static class AnswerBean {

            private int answer_id;
            private long user_id;
            private String user_name;
            private String head_img;
            /**
             * answer_doctor_info uses DoctorInfoBean, the same type as the question's doctor_info,
             * but is held in a separate field.
             */
            private DoctorInfoBean answer_doctor_info;
            private String content;
            /**
             * img is one string, so an answer holds at most one image reference here.
             */
            private String img;
            private int comment_count;
            private int star_count;
            /**
             * star_count and is_star are set independently; a caller that flips is_star must also
             * adjust star_count, so going from false to true with 4 stars means setting 5.
             */
            private boolean is_star;

            public int getAnswer_id() {
                return answer_id;
            }

            public void setAnswer_id(int answer_id) {
                this.answer_id = answer_id;
            }

            public long getUser_id() {
                return user_id;
            }

            public void setUser_id(long user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public DoctorInfoBean getAnswer_doctor_info() {
                return answer_doctor_info;
            }

            public void setAnswer_doctor_info(DoctorInfoBean answer_doctor_info) {
                this.answer_doctor_info = answer_doctor_info;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public int getStar_count() {
                return star_count;
            }

            public void setStar_count(int star_count) {
                this.star_count = star_count;
            }

            public boolean isIs_star() {
                return is_star;
            }

            public void setIs_star(boolean is_star) {
                this.is_star = is_star;
            }
        }

        /**
         * The question's detail: its author's id, text, and a book reference through cover,
         * book_name and author, with counters that mirror those in AnswerBean but are kept apart.
         */
        public static class DetailBean {

            private long user_id;
            private String content;
            private String cover;
            private String book_name;
            private String author;
            private int comment_count;
            private int star_count;
            /**
             * As in AnswerBean, is_star and star_count are not tied together; toggling a star here
             * leaves the answer's counters unchanged.
             */
            private boolean is_star;

            public long getUser_id() {
                return user_id;
            }

            public void setUser_id(long user_id) {
                this.user_id = user_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getBook_name() {
                return book_name;
            }

            public void setBook_name(String book_name) {
                this.book_name = book_name;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public int getStar_count() {
                return star_count;
            }

            public void setStar_count(int star_count) {
                this.star_count = star_count;
            }

            public boolean isIs_star() {
                return is_star;
            }

            public void setIs_star(boolean is_star) {
                this.is_star = is_star;
            }
        }

        /**
         * Only a doctor_id is held; an unset id reads 0, so 0 cannot be told apart from a missing
         * doctor by this field alone.
         */
        public static class DoctorInfoBean {

            private int doctor_id;

            public int getDoctor_id() {
                return doctor_id;
            }

            public void setDoctor_id(int doctor_id) {
                this.doctor_id = doctor_id;
            }
        }
    }
}
