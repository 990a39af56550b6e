// Replaces NetEase IM UIKit RecentContactsFragment: the sessions the local MsgService stand-in holds, newest first, each with its last message; a tap opens that chat.
package com.netease.nim.uikit.business.recent;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Each row shows just the session id and the last message's text, built in code, with no avatar,
 * time or unread count as in the UIKit's recent contacts list.
 */
public class RecentContactsFragment extends Fragment {
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    /** Lists the sessions anew, so a chat left just now comes first. */
    @Override
    public void onResume() {
        super.onResume();
        list.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (IMMessage last : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            LinearLayout row = new LinearLayout(requireContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(pad, pad, pad, pad);
            TextView account = new TextView(requireContext());
            account.setText(last.getSessionId());
            account.setTextColor(Color.BLACK);
            account.setTypeface(Typeface.DEFAULT_BOLD);
            TextView content = new TextView(requireContext());
            content.setText(last.getContent() == null || last.getContent().isEmpty() ? "[卡片]" : last.getContent());
            content.setTextColor(Color.DKGRAY);
            content.setSingleLine(true);
            row.addView(account);
            row.addView(content);
            row.setOnClickListener(v -> NimUIKit.startP2PSession(requireContext(), last.getSessionId()));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 1;
            list.addView(row, params);
        }
    }
}
