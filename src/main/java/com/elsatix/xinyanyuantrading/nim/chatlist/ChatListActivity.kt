/*
 * Hosts the chat list screen. onCreate sets the layout and places a ChatListFragment into
 * R.id.container. getmViewModel supplies the ChatListViewModel that the fragment reads back from
 * this activity.
 */
package com.elsatix.xinyanyuantrading.nim.chatlist

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class ChatListActivity :BaseViewActivity<ChatListViewModel>() {
    override fun getmViewModel(): ChatListViewModel = obtainViewModel(ChatListViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_list_activity)
        replaceFragmentInActivity(obtainViewFragment(), R.id.container)

    }

    /**
     * Reuses a fragment already in the container, such as one the FragmentManager restored, so a
     * second one is not added.
     */
    private fun obtainViewFragment(): Fragment {
        return supportFragmentManager.findFragmentById(
            R.id.container
        ) ?: ChatListFragment.newInstance()
    }
}
