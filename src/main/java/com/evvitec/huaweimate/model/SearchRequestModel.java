/*
 * Holds a plan id and search keywords for a search request; it has setters but no getters.
 */
package com.evvitec.huaweimate.model;

public class SearchRequestModel
{
    String plan_id;
    String keywords;

    public SearchRequestModel()
    {

    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
