package com.elsatix.basedatamodule.bean;

/**
 * An interest setting row; no member is read.
 */
public class NotificationSetting {
}
