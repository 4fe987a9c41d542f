/*
 * Holds one support ticket as fourteen String fields, each with a plain getter and setter and no
 * logic. Status, type and both dates appear twice, once raw and once as a _str companion, and the
 * class never derives one from the other. Nothing here enforces that the solution fields are
 * filled together or that solution_date comes after request_date.
 */
package com.evvitec.huaweimate.model;

public class SupportTicketModel
{
    String ticket_id;
    String plan_id;
    String uuid;
    String status;
    /**
     * setStatus leaves status_str as it was, so code that updates a status must set both or the
     * two will disagree.
     */
    String status_str;
    String type;
    String type_str;
    String problem_description;
    String request_date;
    /**
     * Dates are text with no parsing, so ordering tickets by request_date relies on whatever
     * format the caller supplies.
     */
    String request_date_str;
    String solution_description;
    String solution_date;
    String solution_date_str;
    /**
     * admin_id stays null until a setter fills it; nothing here ties it to the solution fields.
     */
    String admin_id;

    public String getRequest_date_str() {
        return request_date_str;
    }

    public void setRequest_date_str(String request_date_str) {
        this.request_date_str = request_date_str;
    }

    public String getType_str() {
        return type_str;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }

    public String getSolution_date_str() {
        return solution_date_str;
    }

    public void setSolution_date_str(String solution_date_str) {
        this.solution_date_str = solution_date_str;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProblem_description() {
        return problem_description;
    }

    public void setProblem_description(String problem_description) {
        this.problem_description = problem_description;
    }

    public String getRequest_date() {
        return request_date;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }

    public String getSolution_description() {
        return solution_description;
    }

    public void setSolution_description(String solution_description) {
        this.solution_description = solution_description;
    }

    public String getSolution_date() {
        return solution_date;
    }

    public void setSolution_date(String solution_date) {
        this.solution_date = solution_date;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }
}
