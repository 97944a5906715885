// SDK stand-in.
package com.kyzh.sdk2.listener;

public interface GuestLoginListener {
    void error(String s);

    void success();
}
