/*
 * Outcome of a login, SUCCESS or FAILED, plus account JSON. The one-argument form leaves the JSON
 * null, which the test host prints as "null" on failure.
 */
package com.torsatro.qcfx.common.result;

public class LoginResult {
    public enum Type { SUCCESS, FAILED }

    private final Type mType;
    private final String mJson;

    public LoginResult(Type type) {
        this(type, null, null, null);
    }

    public LoginResult(Type type, String uid, String token, String json) {
        mType = type;
        mJson = json;
    }

    public Type getType() {
        return mType;
    }

    public String getJson() {
        return mJson;
    }
}
