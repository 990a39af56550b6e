// Replaces NetEase IM SDK (com.netease.nimlib.sdk.auth) AuthServiceObserver: tells observers of online status changes.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

/**
 * A class here, while the SDK's is an interface. Events go out synchronously on whichever thread
 * changes the status.
 */
public class AuthServiceObserver {
    private final List<Observer<StatusCode>> observers = new ArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) observers.add(observer);
        else observers.remove(observer);
    }

    void notifyStatus(StatusCode status) {
        for (Observer<StatusCode> observer : new ArrayList<>(observers)) observer.onEvent(status);
    }
}
