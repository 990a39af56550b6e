/*
 * Covers the chat list opened from the Mine tab, a product card sent from a detail screen and its
 * way back to that product, how a long sent message sits in its dark bubble, and long-press
 * translation. Messages are either sent through the IM SDK's MsgService or typed into a chat
 * screen opened from a pushed session payload through PushTest.push. The static helpers match
 * whole texts rather than substrings, climb from a text to the view that takes its clicks, and
 * read that view's bubble colour.
 */
package com.elsatix.xinyanyuantrading.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elsatix.basedatamodule.bean.ProdBean;
import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.detail.DetailActivity;
import com.elsatix.xinyanyuantrading.main.MainActivity;
import com.elsatix.xinyanyuantrading.nim.bean.NoticeAttachment;
import com.elsatix.xinyanyuantrading.nim.bean.ShopItemAttachment;
import com.elsatix.xinyanyuantrading.nim.chatlist.ChatListActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The chat list, the product card sent from Detail, a translated message. */
public class ChatTest extends AppTest {
    /** The first visible view under [root] showing [text]. */
    static View find(View root, String text) {
        // Invisible and gone subtrees are skipped, and only a text equal to the whole string
        // matches, so a longer text that merely contains it is passed over.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        return null;
    }

    static void findAll(View root, String text, List<View> out) {
        // Unlike find, visibility is not checked, so hidden matches are collected too, in
        // depth-first order; callers take the last one.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) findAll(((ViewGroup) root).getChildAt(i), text, out);
    }

    /** The nearest view from [view] up that takes clicks (a message row's content). */
    static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The climb assumes some ancestor has a click listener; the found view is what the tests
        // click, long-click and read the bubble from.
        return view;
    }

    @Test
    public void chatEntryOpensChatList() throws Exception {
        MainActivity main = (MainActivity) AppHost.logIn("13800000001", "123456");
        // Tab index 3 is the Mine tab, where the chat entry sits.
        main.mTabLayout.getTabAt(3).select();
        AppHost.idle();
        AppHost.click(main, R.id.ll_mine_chat);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The intent is read before any message is sent, and the chat list is only created at
        // follow below, after both messages exist.
        assertEquals(ChatListActivity.class.getName(), next.getComponent().getClassName());
        String seller = server.user("13800000002").id(), other = server.user("13800000003").id();
        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.sendMessage(MessageBuilder.createTextMessage(seller, SessionTypeEnum.P2P, "还在吗"), false);
        msgService.sendMessage(MessageBuilder.createTextMessage(other, SessionTypeEnum.P2P, "多少钱"), false);
        Activity list = AppHost.follow(next);
        List<String> texts = AppHost.texts(list.getWindow().getDecorView());
        // Sessions are shown by account id, and the session with the later message must be listed
        // above the one with the earlier message.
        assertTrue(texts.toString(), texts.contains("我的聊天") && texts.contains("还在吗") && texts.indexOf(other) < texts.indexOf(seller));
        clickable(find(list.getWindow().getDecorView(), seller)).performClick();
        // Tapping the seller's row starts the peer-to-peer chat with the seller's account in
        // EXTRA_ACCOUNT.
        assertEquals(seller, shadowOf(list).getNextStartedActivity().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void longMessageStaysInsideItsDarkBubble() throws Exception {
        // Sixty copies of the 13 character phrase joined by 59 spaces make 60 × 13 + 59 = 839
        // characters, enough to wrap over many lines.
        String text = String.join(" ", Collections.nCopies(60, "hello machine"));
        View root = send(text);
        TextView body = (TextView) find(root, text);
        int[] at = new int[2];
        body.getLocationInWindow(at);
        // The left edge comes from the window location and must not be negative, and the right
        // edge must not pass the root's width, so the wrapped text stays on screen.
        assertTrue(at[0] + " of " + root.getWidth(), at[0] >= 0 && at[0] + body.getWidth() <= root.getWidth());
        assertEquals(Color.WHITE, body.getCurrentTextColor());
        // White text over a bubble whose luminance is below 0.2 is what this and the card test
        // call a dark bubble.
        assertTrue(Color.luminance(bubble(body)) < 0.2f);
    }

    /** Opens the chat with 13800000002 from a pushed session and sends [text]; returns the chat's views. */
    private View send(String text) throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        PushTest.push("{\"sessionId\":\"" + server.user("13800000002").id() + "\"}");
        View root = AppHost.follow(shadowOf(main).getNextStartedActivity()).getWindow().getDecorView();
        // The first EditText found in the chat screen is taken as the message input.
        AppHost.find(root, EditText.class).setText(text);
        find(root, "发送").performClick();
        AppHost.idle();
        return root;
    }

    /** The colour of the bubble behind a message's content. */
    static int bubble(View content) {
        // Assumes the clickable content's background is a GradientDrawable and reads its default
        // colour.
        return ((GradientDrawable) clickable(content).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void productCardFromDetailOpensTheProduct() throws Exception {
        Activity main = AppHost.logIn("13800000001", "123456");
        // A pushed product payload opens its detail screen, where the chat button sits.
        PushTest.push("{\"prodId\":\"p-seed-3\"}");
        Activity detail = AppHost.follow(shadowOf(main).getNextStartedActivity());
        AppHost.click(detail, R.id.rl_detail_im);
        Intent open = shadowOf(detail).getNextStartedActivity();
        // The chat opens with the product's seller, and a NoticeAttachment anchor carries the
        // product's title into it.
        assertEquals(server.user("13800000002").id(), open.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        NoticeAttachment anchor = (NoticeAttachment) open.getSerializableExtra(P2PMessageActivity.EXTRA_ANCHOR);
        assertEquals("震雄JM168 二手注塑机", anchor.getTitle());
        Activity chat = AppHost.follow(open);
        // Tapping the anchor's row sends the product card, which the seller's session then holds
        // as its first message, with a ShopItemAttachment for this product.
        clickable(find(chat.getWindow().getDecorView(), "震雄JM168 二手注塑机")).performClick();
        AppHost.idle();
        ShopItemAttachment card = (ShopItemAttachment) NIMClient.getService(MsgService.class)
                .queryMessageList(server.user("13800000002").id()).get(0).getAttachment();
        assertEquals("p-seed-3", card.getItemId());
        List<View> rows = new ArrayList<>();
        findAll(chat.getWindow().getDecorView(), "震雄JM168 二手注塑机", rows);
        // The title now shows in the anchor and in the sent card; the last match in depth-first
        // order is taken as the sent card.
        TextView sent = (TextView) rows.get(rows.size() - 1);
        assertEquals(Color.WHITE, sent.getCurrentTextColor());
        assertTrue(Color.luminance(bubble(sent)) < 0.2f);
        clickable(sent).performClick();
        AppHost.idle();
        // Tapping the sent card starts DetailActivity with the same product bean under
        // "machine_model".
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p-seed-3", next.<ProdBean>getParcelableExtra("machine_model").getId());
    }

    @Test
    public void longPressTranslatesAMessage() throws Exception {
        View root = send("hello machine");
        // The long press goes to the message's clickable content, and after idling the translated
        // text must appear somewhere in the chat.
        clickable(find(root, "hello machine")).performLongClick();
        AppHost.idle();
        assertTrue(AppHost.texts(root).toString(), AppHost.texts(root).contains("你好机器"));
    }
}
