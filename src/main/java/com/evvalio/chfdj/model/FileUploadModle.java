/*
 * Response type holding a list of PictureBean entries, each with two path strings.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

public class FileUploadModle extends BaseResult {

    /**
     * Public as well as exposed through accessors, so code may replace it directly without going
     * through setData.
     */
    public List<PictureBean> data;

    public List<PictureBean> getData() {
        return data;
    }

    public void setData(List<PictureBean> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing FileUploadModle to be constructed.
     */
    public class PictureBean {
        private String path_url;
        private String all_path_url;

        public String getPath_url() {
            return path_url;
        }

        public void setPath_url(String path_url) {
            this.path_url = path_url;
        }

        public String getAll_path_url() {
            return all_path_url;
        }

        public void setAll_path_url(String all_path_url) {
            this.all_path_url = all_path_url;
        }
    }
}
