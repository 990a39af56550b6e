/*
 * Pairs a filter name with its chosen value for one push rule. The two-argument constructor builds
 * a rule in one step, while the empty constructor with setters fills the fields one at a time.
 */
package com.elsatix.basedatamodule.bean;

/**
 * One push rule: ruleKey names the filter, ruleValue its value ("全部" = all).
 */
public class MsgRole {
    private String ruleKey;
    private String ruleValue;

    public MsgRole() {
    }

    public MsgRole(String ruleKey, String ruleValue) {
        this.ruleKey = ruleKey;
        this.ruleValue = ruleValue;
    }

    public String getRuleKey() {
        return ruleKey;
    }

    public void setRuleKey(String ruleKey) {
        this.ruleKey = ruleKey;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }
}
