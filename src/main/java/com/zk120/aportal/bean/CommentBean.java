/*
 * Holds a page of comments as plain data: a total_count and a list of CommentsBean. Each comment
 * carries its author, text, counters, a star flag and a nested list of ReplyBean. Besides getters
 * and setters, the nested beans build display strings from their counters and override equals so
 * that an Integer id matches the bean holding that id. Nothing is computed when a field is set;
 * each derived value is read from the fields at call time, so a change made through a setter shows
 * in the next string returned. A doctor linked to an author or a reply comes as a DoctorInfoBean
 * holding only a doctor_id.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class CommentBean {

    /**
     * total_count is stored apart from comments and is never checked against comments.size(), so
     * it can hold a total larger than the list held here.
     */
    private int total_count;
    /**
     * comments is null until setComments is called, so callers need a null check before iterating.
     */
    private List<CommentsBean> comments;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * One comment. comment_id is the only field equals looks at. reply holds the replies listed
     * under the comment, while reply_count is its own field and is not taken from reply.size().
     */
    public static class CommentsBean {

        private int comment_id;
        private int user_id;
        private String name;
        private String avatar;
        /**
         * doctor_info stays null until it is set.
         */
        private DoctorInfoBean doctor_info;
        private String content;
        private String publish_time;
        private int reply_count;
        private int star_count;
        /**
         * is_star is independent of star_count; setting one never changes the other.
         */
        private boolean is_star;
        private List<ReplyBean> reply;

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public DoctorInfoBean getDoctor_info() {
            return doctor_info;
        }

        public void setDoctor_info(DoctorInfoBean doctor_info) {
            this.doctor_info = doctor_info;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public int getReply_count() {
            return reply_count;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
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

        public List<ReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }

        /**
         * Worked out from reply_count, so a local change of the count shows at once.
         */
        public String getReply_count_string() {
            // Example: reply_count 3 gives "3", while 0 or any negative count gives the fixed
            // label "回复" instead of a number.
            return reply_count > 0 ? String.valueOf(reply_count) : "回复";
        }

        /**
         * The same rule applies to stars: star_count 12 gives "12", and 0 or less gives the label
         * "赞".
         */
        public String getStar_count_string() {
            return star_count > 0 ? String.valueOf(star_count) : "赞";
        }

        /**
         * Utils.indexOfList / itemOfList find a comment by its comment_id.
         */
        @Override
        public boolean equals(Object o) {
            // An Integer argument is unboxed and compared with comment_id, so
            // equals(Integer.valueOf(7)) is true for the comment whose comment_id is 7. Any other
            // argument, even another CommentsBean with the same id, falls back to Object.equals
            // and matches only this same instance.
            return o instanceof Integer ? (Integer) o == comment_id : super.equals(o);
        }

        /**
         * One reply. It keeps id and reply_id, name and user_name, head_img and avatar, and
         * create_time and publish_time side by side, and no method picks between them. Only id
         * takes part in equals.
         */
        public static class ReplyBean {

            private int id;
            private int reply_id;
            private int user_id;
            private String name;
            private String user_name;
            private String head_img;
            private String avatar;
            private DoctorInfoBean reply_doctor_info;
            private String reply_user_name;
            private String content;
            private String create_time;
            private String publish_time;
            private int star_count;
            private boolean is_star;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getReply_id() {
                return reply_id;
            }

            public void setReply_id(int reply_id) {
                this.reply_id = reply_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public DoctorInfoBean getReply_doctor_info() {
                return reply_doctor_info;
            }

            public void setReply_doctor_info(DoctorInfoBean reply_doctor_info) {
                this.reply_doctor_info = reply_doctor_info;
            }

            public String getReply_user_name() {
                return reply_user_name;
            }

            public void setReply_user_name(String reply_user_name) {
                this.reply_user_name = reply_user_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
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

            public String getStar_count_string() {
                // star_count 5 gives "5"; 0 or less gives the label "赞".
                return star_count > 0 ? String.valueOf(star_count) : "赞";
            }

            /**
             * Utils.itemOfList finds a reply by its id.
             */
            @Override
            public boolean equals(Object o) {
                // This matches the way CommentsBean.equals works, but it is keyed on id, not
                // reply_id: equals(Integer.valueOf(9)) is true when id is 9, whatever reply_id
                // holds.
                return o instanceof Integer ? (Integer) o == id : super.equals(o);
            }
        }

        /**
         * Used by both CommentsBean.doctor_info and ReplyBean.reply_doctor_info. It carries only
         * doctor_id, which reads 0 when never set.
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
