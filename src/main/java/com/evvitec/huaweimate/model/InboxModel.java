/*
 * Holds the preview's message list, returned as stored and null if never filled.
 */
package com.evvitec.huaweimate.model;

import java.util.List;

/**
 * The dashboard's inbox preview.
 */
public class InboxModel {
    List<MessageModel> messages;

    public List<MessageModel> getMessages() {
        return messages;
    }
}
