/*
 * Pairs an open flag with a list of MsgRole entries for Gson. It is not Parcelable, and the list
 * stays null until it is set.
 */
package com.elsatix.basedatamodule.bean;

import java.util.List;

public class RuleList {
    private boolean open;
    private List<MsgRole> ruleList;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<MsgRole> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<MsgRole> ruleList) {
        this.ruleList = ruleList;
    }
}
