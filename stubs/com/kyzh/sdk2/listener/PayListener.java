// SDK stand-in.
package com.kyzh.sdk2.listener;

public interface PayListener {
    void error(String s);

    void success(String s);
}
