/*
 * Read-only holder for a pay order. With no setters or constructor, its fields can only be filled
 * reflectively by a JSON mapper whose keys match the field names, such as cpOrderId.
 */
package com.torsatro.gamesdk.channel;

public class OrderJsonBean {
    private String cpOrderId;
    private String serverId;
    private String amount;
    private String charid;
    private String extinfo;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCharid() {
        return charid;
    }

    public String getExtinfo() {
        return extinfo;
    }
}
