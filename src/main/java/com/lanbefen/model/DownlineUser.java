package com.lanbefen.model;

/**
 * A member as the downline list shows it: the same DownlineMember record as AgentInfo.
 */
public class DownlineUser extends AgentInfo {

    public String getMemberName() {
        return getName();
    }
}
