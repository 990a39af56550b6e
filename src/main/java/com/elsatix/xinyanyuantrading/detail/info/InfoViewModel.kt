/*
 * Adds nothing to BaseViewModel; it only passes the repository and application through, in swapped
 * argument order.
 */
package com.elsatix.xinyanyuantrading.detail.info

import android.app.Application
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class InfoViewModel(application: Application, dataRepository: DataRepository) :
    BaseViewModel(dataRepository, application) {

}
