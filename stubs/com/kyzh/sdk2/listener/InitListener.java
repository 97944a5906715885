// SDK stand-in.
package com.kyzh.sdk2.listener;

public interface InitListener {
    void success();

    void error();
}
