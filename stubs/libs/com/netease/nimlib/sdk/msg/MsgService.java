// Replaces NetEase IM SDK (com.netease.nimlib.sdk.msg) MsgService: keeps each session's messages in memory (no IM cloud).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private MsgAttachmentParser attachmentParser;

    public void registerCustomAttachmentParser(MsgAttachmentParser customParser) {
        attachmentParser = customParser;
    }

    /** Stores the message in its session. A custom attachment goes out as its JSON and is read back through the registered parser, as a receiver would see it. */
    public void sendMessage(IMMessage msg, boolean resend) {
        if (msg.getAttachment() != null && attachmentParser != null) {
            MsgAttachment parsed = attachmentParser.parse(msg.getAttachment().toJson(true));
            if (parsed != null) msg.setAttachment(parsed);
        }
        msg.setStatus(MsgStatusEnum.success);
        List<IMMessage> session = sessions.get(msg.getSessionId());
        if (session == null) sessions.put(msg.getSessionId(), session = new ArrayList<>());
        if (!resend || !session.contains(msg)) session.add(msg);
    }

    /** The session's messages, oldest first. */
    public List<IMMessage> queryMessageList(String sessionId) {
        List<IMMessage> session = sessions.get(sessionId);
        return session == null ? new ArrayList<>() : new ArrayList<>(session);
    }
}
