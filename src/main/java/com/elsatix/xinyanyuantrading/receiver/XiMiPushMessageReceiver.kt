/*
 * Declares a class with no body, members, constructor parameters or supertype.
 */
package com.elsatix.xinyanyuantrading.receiver

class XiMiPushMessageReceiver
