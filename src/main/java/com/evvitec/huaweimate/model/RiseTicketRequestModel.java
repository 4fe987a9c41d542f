package com.evvitec.huaweimate.model;

/**
 * Request body of a new support ticket; type is the id of a ticket theme.
 */
public class RiseTicketRequestModel {
    String uuid;
    String type;
    String problem_description;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProblem_description(String problem_description) {
        this.problem_description = problem_description;
    }
}
