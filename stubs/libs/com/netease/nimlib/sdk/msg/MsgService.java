// Replaces NetEase IM SDK (com.netease.nimlib.sdk.msg) MsgService: keeps each session's messages in memory (no IM cloud).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    /** Sessions in the order of their last message, oldest first. */
    private final Map<String, List<IMMessage>> sessions = new LinkedHashMap<>();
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
        List<IMMessage> session = sessions.remove(msg.getSessionId());
        if (session == null) session = new ArrayList<>();
        sessions.put(msg.getSessionId(), session);
        if (!resend || !session.contains(msg)) session.add(msg);
    }

    /** The last message of every session, the newest session first. */
    public List<IMMessage> queryRecentContactsBlock() {
        List<IMMessage> recent = new ArrayList<>();
        for (List<IMMessage> session : sessions.values()) recent.add(session.get(session.size() - 1));
        Collections.reverse(recent);
        return recent;
    }

    /** The session's messages, oldest first. */
    public List<IMMessage> queryMessageList(String sessionId) {
        List<IMMessage> session = sessions.get(sessionId);
        return session == null ? new ArrayList<>() : new ArrayList<>(session);
    }
}
