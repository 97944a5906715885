// SDK stand-in.
package com.kyzh.sdk2.listener;

public interface LogoutListener {
    void error(String s);

    void success();
}
