package com.elsatix.xinyanyuantrading

import com.elsatix.basedatamodule.bean.ProdBean

/** An event that asks the screen to open a product's detail. */
class DetailViewEvent : SingleLiveEvent<ProdBean>()
