/*
 * Holds one store comment as a list shows it: the author, the score, the product, the text and the
 * time. The author is a nested Commentator object rather than flat fields. Readers therefore go
 * through getCommentator(), which returns null if the reply had no author.
 */
package com.elsatix.basedatamodule.bean;

/**
 * A store comment. score is in tenths of a star (50 = five stars).
 */
public class Comment {
    private Commentator commentator;
    /**
     * Stored as integer tenths, so showing stars means dividing by 10. For example, 45 is four and
     * a half stars.
     */
    private int score;
    private String prodInfo;
    private String content;
    /**
     * Kept as the raw string from the reply; nothing here parses or formats it.
     */
    private String createTime;

    public Commentator getCommentator() {
        return commentator;
    }

    public void setCommentator(Commentator commentator) {
        this.commentator = commentator;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getProdInfo() {
        return prodInfo;
    }

    public void setProdInfo(String prodInfo) {
        this.prodInfo = prodInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public static class Commentator {
        private String nickname;
        private String profilePicture;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProfilePicture() {
            return profilePicture;
        }

        public void setProfilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
        }
    }
}
