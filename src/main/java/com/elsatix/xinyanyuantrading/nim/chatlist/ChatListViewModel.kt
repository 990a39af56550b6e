/*
 * View model for the chat list that keeps the repository and adds nothing to BaseViewModel.
 */
package com.elsatix.xinyanyuantrading.nim.chatlist

import android.app.Application
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class ChatListViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel (dataRepository,application){

}
