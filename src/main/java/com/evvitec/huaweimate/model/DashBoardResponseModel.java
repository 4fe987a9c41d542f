/*
 * Bundles the dashboard sections, each a nested model or a list of models, behind getter and
 * setter pairs that add no logic.
 */
package com.evvitec.huaweimate.model;

import java.util.ArrayList;
import java.util.List;

public class DashBoardResponseModel {
    /**
     * account_balance, like every single-object section here, has no initializer, so its getter
     * returns null until setAccount_balance runs.
     */
    public AccountBalanceModel getAccount_balance() {
        return account_balance;
    }

    public void setAccount_balance(AccountBalanceModel account_balance) {
        this.account_balance = account_balance;
    }

    AccountBalanceModel account_balance;

    public List<NewsModel> getNews() {
        return news;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getNews.
     */
    public void setNews(List<NewsModel> news) {
        this.news = news;
    }

    /**
     * Starts as an empty ArrayList, so getNews returns a list with no entries rather than null
     * until setNews replaces it. Calling setNews(null) makes the getter return null.
     */
    List<NewsModel> news = new ArrayList<>();

    public QuickGuideModel getQuick_guide() {
        return quick_guide;
    }

    public void setQuick_guide(QuickGuideModel quick_guide) {
        this.quick_guide = quick_guide;
    }

    QuickGuideModel quick_guide;

    public DiscussionBoardModel getDiscussion_board() {
        return discussion_board;
    }

    public void setDiscussion_board(DiscussionBoardModel discussion_board) {
        this.discussion_board = discussion_board;
    }

    DiscussionBoardModel discussion_board;

    public TrainingCenterModel getTraining_center() {
        return training_center;
    }

    public void setTraining_center(TrainingCenterModel training_center) {
        this.training_center = training_center;
    }

    TrainingCenterModel training_center;

    public PaymentWidgetModel getPayments_widget() {
        return payments_widget;
    }

    public void setPayments_widget(PaymentWidgetModel payments_widget) {
        this.payments_widget = payments_widget;
    }

    PaymentWidgetModel payments_widget;

    public InboxModel getInbox() {
        return inbox;
    }

    public void setInbox(InboxModel inbox) {
        this.inbox = inbox;
    }

    InboxModel inbox;

    public List<HallOfFameSalesManModel> getHall_of_fame_salesmen() {
        return hall_of_fame_salesmen;
    }

    public void setHall_of_fame_salesmen(List<HallOfFameSalesManModel> hall_of_fame_salesmen) {
        this.hall_of_fame_salesmen = hall_of_fame_salesmen;
    }

    /**
     * Both hall of fame lists also start empty, so a loop over them before any set runs zero times
     * instead of failing on null.
     */
    List<HallOfFameSalesManModel> hall_of_fame_salesmen=new ArrayList<>();

    public List<HallOfFameStore> getHall_of_fame_stores() {
        return hall_of_fame_stores;
    }

    /**
     * Passing null here replaces the empty default, after which getHall_of_fame_stores returns
     * null.
     */
    public void setHall_of_fame_stores(List<HallOfFameStore> hall_of_fame_stores) {
        this.hall_of_fame_stores = hall_of_fame_stores;
    }

    List<HallOfFameStore> hall_of_fame_stores=new ArrayList<>();

    public PlanOverallDescriptionModel getPlan_overall_description() {
        return plan_overall_description;
    }

    public void setPlan_overall_description(PlanOverallDescriptionModel plan_overall_description) {
        this.plan_overall_description = plan_overall_description;
    }

    PlanOverallDescriptionModel plan_overall_description;


    public UserSummaryModel getUser_summary() {
        return user_summary;
    }

    public void setUser_summary(UserSummaryModel user_summary) {
        this.user_summary = user_summary;
    }

    /**
     * Throughout the class the fields sit below their accessors; Java lets methods use fields
     * declared later in the class.
     */
    UserSummaryModel user_summary;

}
