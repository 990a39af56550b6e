/*
 * Translates a chat message's text and shows the result as a new incoming custom message right
 * after the original in the adapter. translate marks the original as Transing, asks DataRepository
 * for a translation, then marks it Translated and inserts the result, or resets it to Untranslate
 * on failure.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;

import com.elsatix.basedatamodule.RemoteCallback;
import com.elsatix.basedatamodule.bean.http.TranslateBean;
import com.elsatix.basedatamodule.data.DataRepository;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.viewholder.attachment.TranslateAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class TextTrans {


    public static final String TAG=TextTrans.class.getSimpleName();

    private final Activity baseActivity;

    public TextTrans(Activity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public static final String TRANSLATE_KEY="translate_key";

    public enum TransEnum{
        Untranslate,Transing,Translated
    }

    public void translate(IMMessage message, MsgAdapter msgAdapter){
        TranslateAttachment attachment = new TranslateAttachment();
        // The translation message is built before the request with an empty attachment; its text
        // is filled in only in onSuccess.
        IMMessage imMessage= MessageBuilder.createCustomMessage(null, SessionTypeEnum.P2P,attachment);
        imMessage.setStatus(MsgStatusEnum.success);
        imMessage.setDirect(MsgDirectionEnum.In);

        Map<String,Object> map=new HashMap<>();
        // The state is stored as the TransEnum ordinal, so reordering the constants changes the
        // numbers written under this key.
        map.put(TRANSLATE_KEY,TransEnum.Transing.ordinal());
        // This replaces any existing local extension with a map that holds only this key.
        message.setLocalExtension(map);
        DataRepository.getInstance(baseActivity).getZHTranslate(message.getContent(), new RemoteCallback<TranslateBean>() {
            @Override
            public void onSuccess(TranslateBean translateBean,String info) {
                message.getLocalExtension().put(TRANSLATE_KEY,TransEnum.Translated.ordinal());
                // Only the first result segment is shown.
                TranslateBean.TransResultBean trans_result = translateBean.getTrans_result().get(0);
                attachment.setStr(trans_result.getDst());
                imMessage.setAttachment(attachment);


                int i=msgAdapter.getData().indexOf(message);
                msgAdapter.add(i+1,imMessage );
                // i equals size minus 2 only when the original was last before the insert, e.g.
                // original at 4 of 5 items, size now 6, so the list scrolls to show the new
                // message.
                if (i==msgAdapter.getDataSize()-2){
                    msgAdapter.toBottommPos();
                }
            }

            @Override
            public void onFail(String s) {
                Map<String, Object> localExtension = message.getLocalExtension();
                localExtension.put(TRANSLATE_KEY,TransEnum.Untranslate.ordinal());
                message.setLocalExtension(localExtension);

            }

            @Override
            public void needLogin() {

            }
        });
    }
}
