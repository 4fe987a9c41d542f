package com.evvitec.huaweimate.network;

import com.evvitec.huaweimate.model.AchievementResponseModel;
import com.evvitec.huaweimate.model.AllPostResponseModel;
import com.evvitec.huaweimate.model.AnswerRequestModel;
import com.evvitec.huaweimate.model.AnswerResponseModel;
import com.evvitec.huaweimate.model.AutoAnalyzeCredentialRequestModel;
import com.evvitec.huaweimate.model.AutoAnalyzeModel;
import com.evvitec.huaweimate.model.CatalogResponseModel;
import com.evvitec.huaweimate.model.ChangeEmailRequestModel;
import com.evvitec.huaweimate.model.ChangeMobileNumberRequestModel;
import com.evvitec.huaweimate.model.ContactInfoModelList;
import com.evvitec.huaweimate.model.ContactResponseModel;
import com.evvitec.huaweimate.model.CreatePostRequestModel;
import com.evvitec.huaweimate.model.DashBoardResponseModel;
import com.evvitec.huaweimate.model.DetailedPostResponseModel;
import com.evvitec.huaweimate.model.DetailedTrainingResponseModel;
import com.evvitec.huaweimate.model.FastGuideResponseModel;
import com.evvitec.huaweimate.model.FinalRegistrationResponseModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.GiftDetailResponseModel;
import com.evvitec.huaweimate.model.GiftPreviewRequestModel;
import com.evvitec.huaweimate.model.GiftPreviewResponseModel;
import com.evvitec.huaweimate.model.GiftRequestModel;
import com.evvitec.huaweimate.model.LeaderBoardResposeModel;
import com.evvitec.huaweimate.model.LeaderBoardStoreModel;
import com.evvitec.huaweimate.model.LoginResponseModel;
import com.evvitec.huaweimate.model.MailDetailModel;
import com.evvitec.huaweimate.model.MailResponseModel;
import com.evvitec.huaweimate.model.MyAccountResponseModel;
import com.evvitec.huaweimate.model.MyPointsResponseModel;
import com.evvitec.huaweimate.model.NewsResponseModel;
import com.evvitec.huaweimate.model.NotificationModel;
import com.evvitec.huaweimate.model.ParticipantsProductsModel;
import com.evvitec.huaweimate.model.PaypalRequest;
import com.evvitec.huaweimate.model.PlansModel;
import com.evvitec.huaweimate.model.PostModel;
import com.evvitec.huaweimate.model.PreRegisterResponseModel;
import com.evvitec.huaweimate.model.ProfileInfoModel;
import com.evvitec.huaweimate.model.ProfileUpdateRequestModel;
import com.evvitec.huaweimate.model.ProfileUpdateResponseModel;
import com.evvitec.huaweimate.model.QuizzResponseModel;
import com.evvitec.huaweimate.model.RedeemptionResponseModel;
import com.evvitec.huaweimate.model.RedemptionResponseModel;
import com.evvitec.huaweimate.model.RegisterRequestModel;
import com.evvitec.huaweimate.model.RegisterResponseModel;
import com.evvitec.huaweimate.model.RegisterSaleRequestModel;
import com.evvitec.huaweimate.model.ReplyRequestModel;
import com.evvitec.huaweimate.model.ResidencyModel;
import com.evvitec.huaweimate.model.RiseTicketRequestModel;
import com.evvitec.huaweimate.model.SearchRequestModel;
import com.evvitec.huaweimate.model.TemporalMediaResponseModel;
import com.evvitec.huaweimate.model.ThemeResponseModel;
import com.evvitec.huaweimate.model.TicketDetailResponseModel;
import com.evvitec.huaweimate.model.TrainingCenterListModel;
import com.evvitec.huaweimate.model.UpdatePasswordRequestModel;
import com.evvitec.huaweimate.model.UpdatedUserPasswordRequestModel;
import com.evvitec.huaweimate.model.VoteRequestModel;
import com.evvitec.huaweimate.model.WalletResponse;
import com.evvitec.huaweimate.model.WorkPlaceModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    //    http response for login
    @FormUrlEncoded
    @POST("users/validate_credentials")
    Call<GenericResponse<LoginResponseModel>> login(
            @Field("username") String userName,
            @Field("password") String password);

    //    response for getting register fields
    @GET("users/validate_user_pre_registration")
    Call<GenericResponse<RegisterResponseModel>> getUserPreRegistration(@Query("plan_id") String planId,
                                                                        @Query("company_id") String companyId);

    //    response for getting register fields by zero plan
    @GET("users/validate_user_pre_registration")
    Call<GenericResponse<PreRegisterResponseModel>> getUserPreRegistrationWithWorkPlace(@Query("plan_id") String planId,
                                                                            @Query("workplace_id") String workplaceId,
                                                                            @Query("state_id") String stateId,
                                                                            @Query("company_id") String companyId);

    //    response for dashboard
    @GET("users/dashboard")
    Call<GenericResponse<DashBoardResponseModel>> getDashBoard(@Query("uuid") String uuid);

    //    response for fast guide
    @GET("users/quick_guide/get")
    Call<GenericResponse<FastGuideResponseModel>> getQuickGuide(@Query("uuid") String uuid);

    //    response for Theme
    @GET("catalogues/get")
    Call<GenericResponse<ThemeResponseModel>> getTheme(@Query("catalogue_id") String catalogueId);

    //    http response for Residency
    @GET("catalogues/get")
    Call<GenericResponse<ResidencyModel>> getResidency(@Query("catalogue_id") String catalogueId);

    // Register a sale
    @POST("sales/user_registered/add")
    Call<GenericResponse> registerSale(@Body RegisterSaleRequestModel requestModel);

    // Register submit
    @POST("users/register")
    Call<GenericResponse<FinalRegistrationResponseModel>> register(@Body RegisterRequestModel registerRequestModel);

    //    http response for Gift catalog
    @GET("gifts/get_available_for_user")
    Call<GenericResponse<List<CatalogResponseModel>>> getCatalog(@Query("uuid") String uuid,
                                                                 @Query("category") String category);

    //  http response for Gift details
    @GET("gifts/get_details_for_user")
    Call<GenericResponse<GiftDetailResponseModel>> getGiftDetail(@Query("uuid") String uuid,
                                                                 @Query("gift_id") String giftId);

    //    http request for gift preview
    @POST("gifts/codes/preview_request")
    Call<GenericResponse<GiftPreviewResponseModel>> sendGiftPreviewRequest(@Body GiftPreviewRequestModel giftPreviewRequestModel);

    //    http request for sending gift request
    @POST("gifts/codes/request")
    Call<GenericResponse> sendGiftRequest(@Body GiftRequestModel giftRequestModel);

    //    http response for getting my points
    @GET("users/transactions/balance")
    Call<GenericResponse<MyPointsResponseModel>> getMyPoints(@Query("uuid") String uuid);

    //    http response for getting wallet
    @GET("gifts/wallet/get")
    Call<GenericResponse<List<WalletResponse>>> getWallet(@Query("uuid") String uuid);

    //    http response for getting redeemption summary
    @GET("paypal/payments/get_summaries")
    Call<GenericResponse<List<RedeemptionResponseModel>>> getRedeemptionSummary(@Query("uuid") String uuid);

    //    http response for getting my profile info.
    @GET("users/personal_information/get")
    Call<GenericResponse<ProfileInfoModel>> getProfileInfo(@Query("uuid") String uuid);

    //    http response for updating my profile info.
    @POST("users/personal_information/update")
    Call<GenericResponse> updateProfile(@Body ProfileUpdateRequestModel profileUpdateRequestModel);

    //    http response for getting all participants products.
    @GET("products/participant_products/get_for_user")
    Call<GenericResponse<ArrayList<ParticipantsProductsModel>>> getParticipantProducts(@Query("uuid") String uuid);

    //    http response for updating profile picture
    @Multipart
    @POST("users/profile_picture/update")
    Call<GenericResponse<ProfileUpdateResponseModel>> updateProfilePic(@Query("uuid") String uuid,
                                                                       @Part MultipartBody.Part file);

    //    http response for uploading a temporal media file
    @Multipart
    @POST("temporal-media/upload_file ")
    Call<GenericResponse<TemporalMediaResponseModel>> postProfilePic(@Part MultipartBody.Part file);

    //    http response for updating badge evidence
    @Multipart
    @POST("users/badge_evidence/update")
    Call<GenericResponse<ProfileUpdateResponseModel>> updateBadge(@Query("uuid") String uuid,
                                                                  @Part MultipartBody.Part file);

    //    send security code to mail address
    @GET("security-codes/send_to_mail")
    Call<GenericResponse> sendCodeToMail(@Query("uuid") String uuid,
                                         @Query("mail_address") String mailAddress);

    //    send security code to phone number
    @GET("security-codes/send_to_phone")
    Call<GenericResponse> sendCodeToPhoneNumber(@Query("uuid") String uuid,
                                                @Query("phone_number") String phoneNumber);

    //    send security code to mail address
    @GET("security-codes/send_to_mail")
    Call<GenericResponse> sendSecurityCodeToMail(@Query("uuid") String uuid,
                                                 @Query("mail_address") String mailAddress);

    //    send security code to phone number
    @GET("security-codes/send_to_phone")
    Call<GenericResponse> sendSecurityCodeToPhoneNumber(@Query("uuid") String uuid,
                                                        @Query("phone_number") String phoneNumber);

    //    validate security code received
    @GET("security-codes/validate")
    Call<GenericResponse> validateEmailSecurityCode(@Query("uuid") String uuid,
                                                    @Query("code") String securityCode);

    //    validate security code received
    @GET("security-codes/validate")
    Call<GenericResponse> validateEmailSecurityCodeWhenEmailChange(@Query("uuid") String uuid,
                                                                   @Query("code") String securityCode);

    //    api to change mobile number
    @POST("users/update_user_phone_number")
    Call<GenericResponse> updatePhoneNumber(@Body ChangeMobileNumberRequestModel changeMobileNumberRequestModel);

    //    api to change email address
    @POST("users/update_user_mail_address")
    Call<GenericResponse> updateMailAddress(@Body ChangeEmailRequestModel changeEmailRequestModel);

    //    api to change password
    @POST("users/update_user_password")
    Call<GenericResponse> updatePassword(@Body UpdatePasswordRequestModel updatePasswordRequestModel);

    //    api to update user password
    @POST("users/update_user_password")
    Call<GenericResponse> updateUserPassword(@Body UpdatedUserPasswordRequestModel updatedUserPasswordRequestModel);

    //    api to check paypal account
    @PUT("users/verify_paypal_account")
    Call<GenericResponse> confirmPaypalAccount(@Query("uuid") String uuid);

    //    api to check paypal status
    @GET("paypal/status/get")
    Call<GenericResponse<MyAccountResponseModel>> getPaypalStatus(@Query("uuid") String uuid);

    //    api to request for security code
    @GET("users/request_security_code")
    Call<GenericResponse> requestSecurityCode(@Query("uuid") String uuid);

    //    api to request for password security code
    @GET("users/request_password_security_code")
    Call<GenericResponse> requestPasswordSecurityCode(@Query("user_name") String userName);

    //    api to receive all discussion posts of the user
    @GET("discussion/posts/get_for_user")
    Call<GenericResponse<AllPostResponseModel>> getAllPosts(@Query("uuid") String uuid);

    //    api to receive a full discussion post
    @GET("discussion/posts/get_full_post")
    Call<GenericResponse<DetailedPostResponseModel>> getParticularPost(@Query("post_id") String postId);

    //    api to create post
    @POST("discussion/posts/create")
    Call<GenericResponse> creatPost(@Body CreatePostRequestModel createPostRequestModel);

    //    api to reply post
    @POST("discussion/posts/reply")
    Call<GenericResponse> reply(@Body ReplyRequestModel replyRequestModel);

    //    api to up vote
    @POST("discussion/posts/replies/up_vote")
    Call<GenericResponse> upVote(@Body VoteRequestModel voteRequestModel);

    //    api to down vote
    @POST("discussion/posts/replies/down_vote")
    Call<GenericResponse> downVote(@Body VoteRequestModel downVoteRequestModel);

    //    api to mark a reply as solution
    @POST("discussion/posts/replies/mark_as_solution")
    Call<GenericResponse> markAsSolution(@Body VoteRequestModel markAsSolutionRequestModel);

    //    api to all email
    @GET("inbox/get_summary")
    Call<GenericResponse<MailResponseModel>> getAllEmail(@Query("uuid") String uuid);

    //    api to mark email as read
    @PUT("inbox/mail/mark_as_read")
    Call<GenericResponse> markAsRead(@Query("mail_id") String mailId);

    //    api to get latest news
    @GET("announcements/get_active")
    Call<GenericResponse<List<NewsResponseModel>>> getNews(@Query("plan_id") String planId);

    //    api to search discussion for
    @POST("discussion/posts/search")
    Call<GenericResponse<ArrayList<PostModel>>> searchDiscussionFrom(@Body SearchRequestModel searchRequestModel);

    //    api to rise a support ticket
    @POST("support_tickets/rise")
    Call<GenericResponse> riseTicket(@Body RiseTicketRequestModel riseTicketRequestModel);

    //    api to receive leaderboard users
    @GET("leaderboards/users")
    Call<GenericResponse<LeaderBoardResposeModel>> getLeaderBoardUser(@Query("uuid") String uuid);

    //    api to receive leaderboard store
    @GET("leaderboards/stores")
    Call<GenericResponse<LeaderBoardStoreModel>> getLeaderBoardStores(@Query("uuid") String uuid);

    //    api to receive quizz
    @GET("courses/quizz/get_for_user")
    Call<GenericResponse<QuizzResponseModel>> getQuizz(@Query("uuid") String uuid,
                                                       @Query("course_id") String courseId);

    //    api to submit answer
    @POST("courses/quizz/answers/submit")
    Call<GenericResponse<AnswerResponseModel>> postAnswer(@Body AnswerRequestModel answerRequestModel);

    //    api to get all training center list
    @GET("courses/get_active")
    Call<GenericResponse<List<TrainingCenterListModel>>> getAllTrainingCenter(@Query("uuid") String uuid);

    //    api to get training center details
    @GET("courses/get")
    Call<GenericResponse<DetailedTrainingResponseModel>> getCourseDetail(@Query("course_id") String courseId);

    //    api to receive achievements
    @GET("achievements/get")
    Call<GenericResponse<AchievementResponseModel>> getAchievements(@Query("achievement_id") String achievementId);

    //    api to sign up for paypal payment
    @POST("paypal/payments/request")
    Call<GenericResponse> sendPaypalPaymentRequest(
            @Body PaypalRequest paypalRequest);

    //    response for accepting terms and condition
    @PUT("gifts/codes/accept_tc")
    Call<GenericResponse<String>> acceptTermsAndCondition(@Query("code_id") String codeId);

    //    response for notification detail
    @GET("inbox/mail/get")
    Call<GenericResponse<MailDetailModel>> getMailDetail(@Query("mail_id") String mailId);

    //    response for tickets
    @GET("support_tickets/contact_info")
    Call<GenericResponse<ContactResponseModel>> getTikets(@Query("uuid") String uuid);

    //    response for ticket details
    @GET("support_tickets/get")
    Call<GenericResponse<TicketDetailResponseModel>> getTicketDetail(@Query("ticket_id") String ticketId);

    //    response for marking mail as fav
    @PUT("inbox/mail/mark_as_favorite")
    Call<GenericResponse> markAsFavorite(@Query("mail_id") String mailId);

    //    response for marking mail as unfav
    @PUT("inbox/mail/unmark_as_favorite")
    Call<GenericResponse> unMarkAsFavorite(@Query("mail_id") String mailId);

    //    api to receive redemption
    @GET("redemptions/get")
    Call<GenericResponse<RedemptionResponseModel>> getRedemption(@Query("redemption_id") String redemptionId);

    //    api to receive plans
    @GET("plans/active")
    Call<GenericResponse<ArrayList<PlansModel>>> getActivePlans();

    //    api to receive workplaces
    @GET("workplaces/get")
    Call<GenericResponse<ArrayList<WorkPlaceModel>>> getWorkPlace(@Query("plan_id") String planId);

    //    api to auto analyze on credential upload
    @PUT("users/auto_analyze_id_evidence")
    Call<GenericResponse<AutoAnalyzeModel>> autoAnalyzeCredential(@Body AutoAnalyzeCredentialRequestModel autoAnalyzeCredentialRequestModel);

    //    api to auto analyze an uploaded profile picture
    @PUT("users/auto_analyze_profile_picture")
    Call<GenericResponse<AutoAnalyzeModel>> autoAnalyzeProfilePic(@Query("temporal_media_id") String tempId);

    //    api to submit fcm token to the server
    @PUT("users/android_notification_token/update")
    Call<GenericResponse> updateFcmTokenToServer(@Body NotificationModel notificationModel);

    //    api to get contact us info
    @GET("platform/assistance_information")
    Call<GenericResponse<ContactInfoModelList>> getContactInfo(@Query("plan_id") String planId);
}
