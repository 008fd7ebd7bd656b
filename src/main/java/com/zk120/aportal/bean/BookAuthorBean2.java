/*
 * Groups authors under one letter: letter holds the key and authorBeans the entries, whose
 * AuthorBean type inherits author and books_total from BookAuthorBean.DataBean without adding
 * fields.
 */
package com.zk120.aportal.bean;

import java.util.List;

/**
 * Authors grouped under one letter, built locally like AnAuthorBean2 and FangAuthorBean2.
 */
public class BookAuthorBean2 {

    private String letter;
    private List<AuthorBean> authorBeans;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<AuthorBean> getAuthorBeans() {
        return authorBeans;
    }

    public void setAuthorBeans(List<AuthorBean> authorBeans) {
        this.authorBeans = authorBeans;
    }

    public static class AuthorBean extends BookAuthorBean.DataBean {
    }
}
