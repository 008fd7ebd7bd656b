/*
 * Holds a chat message, through ChatBaseBean, that carries a user id, a status int, an archive id
 * and a nested archive with a name, sex, age and description. ArchiveBean turns sex 1 into the
 * male label and anything else into the female one, as SheetBean does.
 */
package com.zk120.aportal.bean;

/**
 * A survey message in the chat; status and archive come from the survey endpoints.
 */
public class SurveyBean extends ChatBaseBean {

    private long user_id;
    private int status;
    /**
     * Set apart from archive: the id can be present while archive is still null, because nothing
     * in this class links the two.
     */
    private int archive_id;
    private ArchiveBean archive;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(int archive_id) {
        this.archive_id = archive_id;
    }

    public ArchiveBean getArchive() {
        return archive;
    }

    public void setArchive(ArchiveBean archive) {
        this.archive = archive;
    }

    public static class ArchiveBean {

        private String name;
        private int sex;
        private String age;
        private String description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Only sex 1 gives the male label; 0, 2 or an unset value all give the female one.
         */
        public String getSexString() {
            return sex == 1 ? "男" : "女";
        }
    }
}
