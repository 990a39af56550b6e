/*
 * Carries a product id for message passing between components.
 */
package com.elsatix.xinyanyuantrading.base

class MessageEvent(var prodId:String)
