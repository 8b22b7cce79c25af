/*
 * Agent's view of a chef card: BaseResult's code and msg plus data, which holds the chef profile,
 * a total, a stat list and a comment list. Field names match the JSON keys, so renaming one leaves
 * that value unset. DataBean and ChefBean are inner classes of this result.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for a chef's card as the agent sees it, with its comment summary.
 */
public class AgentChefCardInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing AgentChefCardInfoResult.
     */
    public class DataBean {

        /**
         * Null when the response has no chef object, so callers check before reading the profile.
         */
        private ChefBean chef;
        private int total;
        /**
         * Each list is null, not empty, when its key is absent.
         */
        private List<StatModle> stat;
        private List<CommentModle> list;

        public ChefBean getChef() {
            return chef;
        }

        public int getTotal() {
            return total;
        }

        public List<StatModle> getStat() {
            return stat;
        }

        public List<CommentModle> getList() {
            return list;
        }
    }

    /**
     * score is numeric text, such as "4.8", because the card parses it with Float.valueOf.
     */
    public class ChefBean {

        private String name;
        private String chef_age;
        private List<String> open_type;
        private String image_url;
        private List<String> dish;
        private String score;
        private String chef_url;
        private String introduction;
        /**
         * Null, not empty, when the key is absent.
         */
        private List<String> work_urls;
        private String address;
        /**
         * Prices are kept as text, so any arithmetic needs parsing first; num is the only numeric
         * field here.
         */
        private String start_price;
        private int num;
        private String clear_amount;

        public String getName() {
            return name;
        }

        public String getChef_age() {
            return chef_age;
        }

        public List<String> getOpen_type() {
            return open_type;
        }

        public String getImage_url() {
            return image_url;
        }

        public List<String> getDish() {
            return dish;
        }

        public String getScore() {
            return score;
        }

        public String getChef_url() {
            return chef_url;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<String> getWork_urls() {
            return work_urls;
        }

        public String getAddress() {
            return address;
        }

        public String getStart_price() {
            return start_price;
        }

        public int getNum() {
            return num;
        }

        public String getClear_amount() {
            return clear_amount;
        }
    }
}
