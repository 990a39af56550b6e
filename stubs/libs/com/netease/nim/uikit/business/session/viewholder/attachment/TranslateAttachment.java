// Replaces the IM UIKit fork's TranslateAttachment: carries a message's translated text.
package com.netease.nim.uikit.business.session.viewholder.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class TranslateAttachment implements MsgAttachment {
    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("str", str).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
