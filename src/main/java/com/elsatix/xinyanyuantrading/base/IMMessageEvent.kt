/*
 * Carries the session id of an instant-messaging event between components.
 */
package com.elsatix.xinyanyuantrading.base

class IMMessageEvent(var sessionId: String)
