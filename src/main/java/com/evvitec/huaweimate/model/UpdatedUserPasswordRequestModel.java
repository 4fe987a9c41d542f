package com.evvitec.huaweimate.model;

/**
 * Request body of a forgotten password reset; new_password is md5 hex.
 */
public class UpdatedUserPasswordRequestModel {
    String uuid;
    String security_code;
    String new_password;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setSecurity_code(String security_code) {
        this.security_code = security_code;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }
}
