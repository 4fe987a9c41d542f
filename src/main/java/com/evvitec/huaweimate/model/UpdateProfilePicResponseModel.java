/*
 * Holds the reply to a profile picture update as four Strings with plain getters and setters: an
 * acceptance score and status, a message and a sensitivity flag.
 */
package com.evvitec.huaweimate.model;

public class UpdateProfilePicResponseModel
{
    /**
     * acceptance_score is text, so parse it before comparing it with a number, since text order
     * puts "9" after "10".
     */
    String acceptance_score;
    String acceptance_status;
    String display_message;
    String possibly_sensitive;

    public String getPossibly_sensitive() {
        return possibly_sensitive;
    }

    public void setPossibly_sensitive(String possibly_sensitive) {
        this.possibly_sensitive = possibly_sensitive;
    }

    public String getAcceptance_score() {
        return acceptance_score;
    }

    public void setAcceptance_score(String acceptance_score) {
        this.acceptance_score = acceptance_score;
    }

    public String getAcceptance_status() {
        return acceptance_status;
    }

    public void setAcceptance_status(String acceptance_status) {
        this.acceptance_status = acceptance_status;
    }

    public String getDisplay_message() {
        return display_message;
    }

    public void setDisplay_message(String display_message) {
        this.display_message = display_message;
    }
}
