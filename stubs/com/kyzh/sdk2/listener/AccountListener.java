// SDK stand-in.
package com.kyzh.sdk2.listener;

public interface AccountListener {
    void error(String errorString);

    void success(String token, String uid);
}
