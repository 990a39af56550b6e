/*
 * Mirrors the translate reply: trans_result is a list of results, and each result holds its text
 * in dst. A caller reads the translated text from the list entries and must handle a null or empty
 * list.
 */
package com.elsatix.basedatamodule.bean.http;

import java.util.List;

/**
 * Reply of the translate service, parsed without the envelope.
 */
public class TranslateBean {
    private List<TransResultBean> trans_result;

    public List<TransResultBean> getTrans_result() {
        return trans_result;
    }

    public void setTrans_result(List<TransResultBean> trans_result) {
        this.trans_result = trans_result;
    }

    public static class TransResultBean {
        private String dst;

        public String getDst() {
            return dst;
        }

        public void setDst(String dst) {
            this.dst = dst;
        }
    }
}
