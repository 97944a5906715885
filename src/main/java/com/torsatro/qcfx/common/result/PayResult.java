/*
 * Outcome of a payment, SUCCESS or FAILED, with no further detail.
 */
package com.torsatro.qcfx.common.result;

public class PayResult {
    public enum Type { SUCCESS, FAILED }

    private final Type mType;

    public PayResult(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }
}
