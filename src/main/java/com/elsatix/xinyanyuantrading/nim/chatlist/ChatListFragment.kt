/*
 * Chat list fragment that shares its host activity's ChatListViewModel. It binds that view model
 * into the layout and, after creation, sets the title and back button.
 */
package com.elsatix.xinyanyuantrading.nim.chatlist

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.ChatListFragBindinging

class ChatListFragment : BaseDataBindingFragment<ChatListFragBindinging, ChatListViewModel>() {

    override fun getmViewModel(): ChatListViewModel {
        // Casts the host to ChatListActivity, so any other host activity makes this throw a
        // ClassCastException.
        return  (activity as ChatListActivity).mViewModel
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        mViewDataBinding.setViewModel(mViewModel)

        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(Color.DKGRAY)
         setTitle(R.string.text_mine_chat)

        setBackButton(R.mipmap.ic_back_black)
    }

    override fun getLayoutId(): Int = R.layout.chat_list_fragment

    companion object {
        fun newInstance() = ChatListFragment()
    }

}
