// Replaces NetEase IM UIKit P2PMessageActivity: the chat screen with one account (messages kept by the local MsgService stand-in).
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Only a title, the message list and a text input bar, without the UIKit chat screen's emoji,
 * media and action panels. A sent message is appended to the list at once.
 */
public class P2PMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_ANCHOR = "anchor";

    private MsgAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        MsgService msgService = NIMClient.getService(MsgService.class);
        List<IMMessage> messages = msgService.queryMessageList(account);
        MsgAttachment anchor = (MsgAttachment) getIntent().getSerializableExtra(EXTRA_ANCHOR);
        if (anchor != null) {
            IMMessage notice = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, anchor);
            notice.setStatus(MsgStatusEnum.success);
            messages.add(notice);
        }
        adapter = new MsgAdapter(messages, message -> {
            msgService.sendMessage(message, false);
            adapter.add(adapter.getDataSize(), message);
            adapter.toBottommPos();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(account);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(this);
        EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            if (input.getText().toString().trim().isEmpty()) return;
            adapter.getEventListener().sendMsgClick(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, input.getText().toString()));
            input.setText("");
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);
        adapter.toBottommPos();
    }
}
