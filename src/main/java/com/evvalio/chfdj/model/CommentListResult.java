package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for a page of comments with the score summary. The district list reuses it,
 * with id, name and code set on each row.
 */
public class CommentListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing CommentListResult.
     */
    public class DataBean {

        private int total;
        private String score;
        private List<StatModle> stat;
        private List<CommentModle> list;

        public int getTotal() {
            return total;
        }

        public String getScore() {
            return score;
        }

        public List<StatModle> getStat() {
            return stat;
        }

        public List<CommentModle> getList() {
            return list;
        }
    }
}
