/*
 * Gives the app one shared gateway for calls to its backend: each public method asks the Retrofit
 * ApiService for a Call and enqueues it with the caller's callback. Control returns to the caller
 * at once, and the server's reply, or a failure, arrives only through that callback, since no
 * method returns a value. The single instance is created on the first getInstance call and builds
 * its ApiService once from a RestClient, so every request shares that service. Three methods
 * (postProfilePic, updateProfilePic, updateBadge) first wrap a local File as a multipart form part
 * before enqueuing.
 */
package com.evvitec.huaweimate.network;

import android.content.Context;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * All request methods share one shape: take ids or a request model plus a callback, forward them
 * unchanged to the matching ApiService method, and enqueue. Nothing is cached, retried or
 * validated here, so null or empty arguments go straight to ApiService.
 */
public class NetworkAdapter {
    /**
     * Keeps whichever Context was passed to the first getInstance call for as long as the
     * singleton lives; no shown method reads it after construction.
     */
    private Context mContext;

    /**
     * Built once in the constructor and used by every request method; the adapter keeps no other
     * per-request state.
     */
    private ApiService mApiService;

    /**
     * Stays null until the first getInstance call; after that the same object is handed out for
     * the rest of the process.
     */
    private static NetworkAdapter INSTANCE = null;

    /**
     * Uses the context only when INSTANCE is still null. If screen A calls getInstance(a) and
     * later screen B calls getInstance(b), B receives the adapter built from a and b is ignored.
     */
    public static NetworkAdapter getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new NetworkAdapter(context);
        }
        return INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to obtain an adapter, which keeps a single
     * ApiService for all callers.
     */
    private NetworkAdapter(Context context) {
        this.mContext = context;
        // The RestClient is a local variable and is not stored; only the service it produces is
        // kept in mApiService.
        RestClient mRestClient = new RestClient(context);
        mApiService = mRestClient.getService();
    }


    /**
     * Call is used as a raw type here and in most methods below, so the compiler does not check
     * that the callback's type argument matches the ApiService method's declared Call type. A
     * mismatch compiles and only shows up at runtime when the callback reads the body, so keep the
     * two in step when changing either side.
     */
    public void getActivePlans(Callback<GenericResponse<ArrayList<PlansModel>>> callback) {
        Call call = mApiService.getActivePlans();
        call.enqueue(callback);
    }

    /**
     * Sends planId first and companyId second. Both are Strings, so swapping them still compiles
     * but reaches the server with the wrong values.
     */
    public void getUserPreRegistration(String planId, String companyId, Callback<GenericResponse<RegisterResponseModel>> callback) {
        Call call = mApiService.getUserPreRegistration(planId, companyId);
        call.enqueue(callback);
    }

    /**
     * Looks up workplaces by planId alone; the reply is a list, and an empty list is passed to the
     * callback as is.
     */
    public void getWorkPlace(String planId, Callback<GenericResponse<ArrayList<WorkPlaceModel>>> callback) {
        Call call = mApiService.getWorkPlace(planId);
        call.enqueue(callback);
    }

    public void getResidency(String catalogue_id, Callback<GenericResponse<ResidencyModel>> callback) {
        Call call = mApiService.getResidency(catalogue_id);
        call.enqueue(callback);
    }


    /**
     * All four ids are Strings passed positionally to ApiService in the order plan, workplace,
     * state, employee. The compiler cannot catch a reordering, so callers must keep this order.
     */
    public void getUserPreRegistrationWithWorkPlace(String planId, String workPlaceID, String stateId, String employeeId, Callback<GenericResponse<PreRegisterResponseModel>> callback) {
        Call call = mApiService.getUserPreRegistrationWithWorkPlace(planId, workPlaceID, stateId, employeeId);
        call.enqueue(callback);
    }

    /**
     * Builds a multipart upload from a local file with no user id. Compare updateProfilePic below,
     * which adds a uuid and calls a different endpoint.
     */
    public void postProfilePic(File file, final ResponseCallback<GenericResponse<TemporalMediaResponseModel>> responseCallback) {
        // The file is read when OkHttp writes the request body, not at this line, so it must still
        // exist and be readable after this method returns and until the request is sent.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // "file" is the form field name sent to the server, and the part's filename is the local
        // file's name, for example "avatar.jpg" for /cache/avatar.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call call = mApiService.postProfilePic(body);
        // ResponseCallback is accepted by enqueue, so it must be a Retrofit Callback; it receives
        // the reply like the plain callbacks elsewhere.
        call.enqueue(responseCallback);
    }

    /**
     * Forwards temporalMediaId unchanged to autoAnalyzeProfilePic.
     */
    public void AutoAnalyzeProfile(String temporalMediaId, Callback<GenericResponse<AutoAnalyzeModel>> callback) {
        Call call = mApiService.autoAnalyzeProfilePic(temporalMediaId);
        call.enqueue(callback);
    }

    /**
     * Sends the whole request model as built by the caller; the adapter adds nothing to it.
     */
    public void autoAnalyzeCredential(AutoAnalyzeCredentialRequestModel model, Callback<GenericResponse<AutoAnalyzeModel>> callback) {
        Call call = mApiService.autoAnalyzeCredential(model);
        call.enqueue(callback);
    }

    /**
     * Calls sendSecurityCodeToMail. sendCodeToMailId further down has the same parameters but
     * calls a different ApiService method, sendCodeToMail, so the two are not interchangeable.
     */
    public void sentCodeToMail(String uuid, String mailId, Callback<GenericResponse> callback) {
        Call call = mApiService.sendSecurityCodeToMail(uuid, mailId);
        call.enqueue(callback);
    }

    /**
     * Checks a code against validateEmailSecurityCode. The email-change flow uses
     * validateEmailSecurityCodeWhenEmailChange instead, with the same uuid and code arguments.
     */
    public void validateEmailCode(String uuid, String code, Callback<GenericResponse> callback) {
        Call call = mApiService.validateEmailSecurityCode(uuid, code);
        call.enqueue(callback);
    }

    /**
     * Calls sendSecurityCodeToPhoneNumber. sendCodeToPhoneNumber below calls a different
     * ApiService method, sendCodeToPhoneNumber.
     */
    public void sendCodeToPhone(String uuid, String phoneNumber, Callback<GenericResponse> callback) {
        Call call = mApiService.sendSecurityCodeToPhoneNumber(uuid, phoneNumber);
        call.enqueue(callback);
    }

    /**
     * Sends the full registration model; any earlier steps such as pre-registration or code checks
     * are not tracked or enforced by this adapter.
     */
    public void register(RegisterRequestModel model, Callback<GenericResponse<FinalRegistrationResponseModel>> callback) {
        Call call = mApiService.register(model);
        call.enqueue(callback);
    }

    /**
     * Passes the user name and password as given; how they are encoded in the request is decided
     * by the ApiService declaration.
     */
    public void login(String userName, String password, Callback<GenericResponse<LoginResponseModel>> callback) {
        Call call = mApiService.login(userName, password);
        call.enqueue(callback);
    }

    public void getDashBorad(String uuid, Callback<GenericResponse<DashBoardResponseModel>> callback) {
        Call call = mApiService.getDashBoard(uuid);
        call.enqueue(callback);
    }

    public void getLeaderBoardUser(String uuid, Callback<GenericResponse<LeaderBoardResposeModel>> callback) {
        Call call = mApiService.getLeaderBoardUser(uuid);
        call.enqueue(callback);
    }

    public void getLeaderBoardStores(String uuid, Callback<GenericResponse<LeaderBoardStoreModel>> callback) {
        Call call = mApiService.getLeaderBoardStores(uuid);
        call.enqueue(callback);
    }

    /**
     * The reply carries a List of WalletResponse entries rather than a single object.
     */
    public void getWallet(String uuid, Callback<GenericResponse<List<WalletResponse>>> callback) {
        Call call = mApiService.getWallet(uuid);
        call.enqueue(callback);
    }

    public void getAllEmail(String uuid, Callback<GenericResponse<MailResponseModel>> callback) {
        Call call = mApiService.getAllEmail(uuid);
        call.enqueue(callback);
    }

    public void getMyPoints(String uuid, Callback<GenericResponse<MyPointsResponseModel>> callback) {
        Call call = mApiService.getMyPoints(uuid);
        call.enqueue(callback);
    }

    public void getNews(String planId, Callback<GenericResponse<List<NewsResponseModel>>> callback) {
        Call call = mApiService.getNews(planId);
        call.enqueue(callback);
    }


    /**
     * Asks for a password reset code by user name. This is a separate endpoint from
     * requestSecurityCode, which takes a uuid.
     */
    public void requestPasswordSecurityCode(String userName, Callback<GenericResponse> callback) {
        Call call = mApiService.requestPasswordSecurityCode(userName);
        call.enqueue(callback);
    }

    /**
     * Takes an UpdatedUserPasswordRequestModel. updatePassword below uses the different
     * UpdatePasswordRequestModel type and endpoint, so the two cannot share a request object.
     */
    public void updateUserPassword(UpdatedUserPasswordRequestModel model, Callback<GenericResponse> callback) {
        Call call = mApiService.updateUserPassword(model);
        call.enqueue(callback);
    }

    /**
     * markAsFavorite, unMarkAsFavorite and markAsRead each send one request for a single mailId.
     * The adapter keeps no local mail state, so the UI must update itself from the callback.
     */
    public void markAsFavorite(String mailId, Callback<GenericResponse> callback) {
        Call call = mApiService.markAsFavorite(mailId);
        call.enqueue(callback);
    }

    public void unMarkAsFavorite(String mailId, Callback<GenericResponse> callback) {
        Call call = mApiService.unMarkAsFavorite(mailId);
        call.enqueue(callback);
    }

    public void markAsRead(String mailId, Callback<GenericResponse> callback) {
        Call call = mApiService.markAsRead(mailId);
        call.enqueue(callback);
    }

    public void getQuickGuide(String uuid, Callback<GenericResponse<FastGuideResponseModel>> callback) {
        Call call = mApiService.getQuickGuide(uuid);
        call.enqueue(callback);
    }


    public void getAllPosts(String uuid, Callback<GenericResponse<AllPostResponseModel>> callback) {
        Call call = mApiService.getAllPosts(uuid);
        call.enqueue(callback);
    }

    public void getParticularPost(String postId, Callback<GenericResponse<DetailedPostResponseModel>> callback) {
        Call call = mApiService.getParticularPost(postId);
        call.enqueue(callback);
    }

    /**
     * upVote, downVote and markAsSolution take the same VoteRequestModel type but call three
     * separate endpoints. One model instance can be reused across them.
     */
    public void upVote(VoteRequestModel modelVote, Callback<GenericResponse> callback) {
        Call call = mApiService.upVote(modelVote);
        call.enqueue(callback);
    }

    public void downVote(VoteRequestModel modelVote, Callback<GenericResponse> callback) {
        Call call = mApiService.downVote(modelVote);
        call.enqueue(callback);
    }

    public void markAsSolution(VoteRequestModel modelVote, Callback<GenericResponse> callback) {
        Call call = mApiService.markAsSolution(modelVote);
        call.enqueue(callback);
    }

    public void reply(ReplyRequestModel replyRequestModel, Callback<GenericResponse> callback) {
        Call call = mApiService.reply(replyRequestModel);
        call.enqueue(callback);
    }

    public void getMailDetail(String mailId, Callback<GenericResponse<MailDetailModel>> callback) {
        Call call = mApiService.getMailDetail(mailId);
        call.enqueue(callback);
    }

    public void getAllTrainingCenters(String uuid, Callback<GenericResponse<List<TrainingCenterListModel>>> callback) {
        Call call = mApiService.getAllTrainingCenter(uuid);
        call.enqueue(callback);
    }


    public void getCourseDetail(String courseId, Callback<GenericResponse<DetailedTrainingResponseModel>> callback) {
        Call call = mApiService.getCourseDetail(courseId);
        call.enqueue(callback);
    }

    public void createPost(CreatePostRequestModel createPostRequestModel, Callback<GenericResponse> callback) {
        // Delegates to the ApiService method spelled creatPost.
        Call call = mApiService.creatPost(createPostRequestModel);
        call.enqueue(callback);
    }


    /**
     * Passes uuid and category in that order, both as Strings.
     */
    public void getCatalog(String uuid, String category, Callback<GenericResponse<List<CatalogResponseModel>>> callback) {
        Call call = mApiService.getCatalog(uuid, category);
        call.enqueue(callback);
    }

    /**
     * Delegates to the ApiService method spelled getQuizz with uuid and courseId.
     */
    public void getQuiz(String uuid, String courseId, Callback<GenericResponse<QuizzResponseModel>> callback) {
        Call call = mApiService.getQuizz(uuid, courseId);
        call.enqueue(callback);
    }

    /**
     * The answer reply is typed as AnswerResponseModel, unlike most write calls here whose replies
     * are an untyped GenericResponse.
     */
    public void postAnswer(AnswerRequestModel model, Callback<GenericResponse<AnswerResponseModel>> callback) {
        Call call = mApiService.postAnswer(model);
        call.enqueue(callback);
    }

    public void getAchievements(String achievementId, Callback<GenericResponse<AchievementResponseModel>> callback) {
        Call call = mApiService.getAchievements(achievementId);
        call.enqueue(callback);
    }

    public void getRedemption(String redemptionId, Callback<GenericResponse<RedemptionResponseModel>> callback) {
        Call call = mApiService.getRedemption(redemptionId);
        call.enqueue(callback);
    }

    /**
     * Preview and actual gift request are two independent calls. The adapter does not require the
     * preview to come first or pass anything between them.
     */
    public void sendGiftPreviewRequest(GiftPreviewRequestModel model, Callback<GenericResponse<GiftPreviewResponseModel>> callback) {
        Call call = mApiService.sendGiftPreviewRequest(model);
        call.enqueue(callback);
    }

    public void sendGiftRequest(GiftRequestModel model, Callback<GenericResponse> callback) {
        Call call = mApiService.sendGiftRequest(model);
        call.enqueue(callback);
    }

    public void getGiftDetail(String uuid, String giftId, Callback<GenericResponse<GiftDetailResponseModel>> callback) {
        Call call = mApiService.getGiftDetail(uuid, giftId);
        call.enqueue(callback);
    }

    /**
     * Forwards the caller-built NotificationModel as is; the adapter neither reads nor stores the
     * token.
     */
    public void updateFcmTokenToServer(NotificationModel notificationModel, Callback<GenericResponse> callback) {
        Call call = mApiService.updateFcmTokenToServer(notificationModel);
        call.enqueue(callback);
    }


    /**
     * The PayPal status reply is parsed as MyAccountResponseModel.
     */
    public void getPaypalStatus(String uuid, Callback<GenericResponse<MyAccountResponseModel>> callback) {
        Call call = mApiService.getPaypalStatus(uuid);
        call.enqueue(callback);
    }


    /**
     * Sends the caller's PaypalRequest unchanged; the reply is an untyped GenericResponse.
     */
    public void sendPaypalPaymentRequest(PaypalRequest paypalRequest, Callback<GenericResponse> callback) {
        Call call = mApiService.sendPaypalPaymentRequest(paypalRequest);
        call.enqueue(callback);
    }


    /**
     * RedeemptionResponseModel here and RedemptionResponseModel in getRedemption are two
     * distinct types. Swapping one for the other changes how the reply is parsed.
     */
    public void getRedeemptionSummary(String uuid, Callback<GenericResponse<List<RedeemptionResponseModel>>> callback) {
        Call call = mApiService.getRedeemptionSummary(uuid);
        call.enqueue(callback);
    }


    public void updateProfile(ProfileUpdateRequestModel profileUpdateRequestModel, Callback<GenericResponse> callback) {
        Call call = mApiService.updateProfile(profileUpdateRequestModel);
        call.enqueue(callback);
    }

    public void updatePassword(UpdatePasswordRequestModel updatePasswordRequestModel, Callback<GenericResponse> callback) {
        Call call = mApiService.updatePassword(updatePasswordRequestModel);
        call.enqueue(callback);
    }


    public void getProfileInfo(String uuid, Callback<GenericResponse<ProfileInfoModel>> callback) {
        Call call = mApiService.getProfileInfo(uuid);
        call.enqueue(callback);
    }


    /**
     * Requests a code by uuid through requestSecurityCode, not through the user-name based
     * requestPasswordSecurityCode.
     */
    public void requestSecurityCode(String uuid, Callback<GenericResponse> callback) {
        Call call = mApiService.requestSecurityCode(uuid);
        call.enqueue(callback);
    }

    /**
     * The reply is an ArrayList of ParticipantsProductsModel.
     */
    public void getParticipantProducts(String uuid, Callback<GenericResponse<ArrayList<ParticipantsProductsModel>>> callback) {
        Call call = mApiService.getParticipantProducts(uuid);
        call.enqueue(callback);
    }

    public void registerSale(RegisterSaleRequestModel registerSaleRequestModel, Callback<GenericResponse> callback) {
        Call call = mApiService.registerSale(registerSaleRequestModel);
        call.enqueue(callback);
    }


    /**
     * The ticket list is parsed as ContactResponseModel, while a single ticket from
     * getTicketDetail is parsed as TicketDetailResponseModel.
     */
    public void getTikets(String uuid, Callback<GenericResponse<ContactResponseModel>> callback) {
        Call call = mApiService.getTikets(uuid);
        call.enqueue(callback);
    }

    public void getContactInfo(String planId, Callback<GenericResponse<ContactInfoModelList>> callback) {
        Call call = mApiService.getContactInfo(planId);
        call.enqueue(callback);
    }


    public void getTheme(String catalogueId, Callback<GenericResponse<ThemeResponseModel>> callback) {
        Call call = mApiService.getTheme(catalogueId);
        call.enqueue(callback);
    }

    public void riseTicket(RiseTicketRequestModel riseTicketRequestModel, Callback<GenericResponse> callback) {
        Call call = mApiService.riseTicket(riseTicketRequestModel);
        call.enqueue(callback);
    }

    public void getTicketDetail(String ticketId, Callback<GenericResponse<TicketDetailResponseModel>> callback) {
        Call call = mApiService.getTicketDetail(ticketId);
        call.enqueue(callback);
    }

    /**
     * Delegates to confirmPaypalAccount with only the uuid.
     */
    public void confirmPapalAccount(String uuid, Callback<GenericResponse> callback) {
        Call call = mApiService.confirmPaypalAccount(uuid);
        call.enqueue(callback);
    }


    public void validateEmailSecurityCodeWhenEmailChange(String uuid, String code, Callback<GenericResponse> callback) {
        Call call = mApiService.validateEmailSecurityCodeWhenEmailChange(uuid, code);
        call.enqueue(callback);
    }

    /**
     * Second mail-code sender, routed to ApiService.sendCodeToMail; see sentCodeToMail above for
     * the other one.
     */
    public void sendCodeToMailId(String uuid, String mailId, Callback<GenericResponse> callback) {
        Call call = mApiService.sendCodeToMail(uuid, mailId);
        call.enqueue(callback);
    }

    /**
     * Delegates to updateMailAddress; the request model holds everything the server receives.
     */
    public void updateEmailAddress(ChangeEmailRequestModel changeEmailRequestModel, Callback<GenericResponse> callback) {
        Call call = mApiService.updateMailAddress(changeEmailRequestModel);
        call.enqueue(callback);
    }

    public void sendCodeToPhoneNumber(String uuid, String phoneNumber, Callback<GenericResponse> callback) {
        Call call = mApiService.sendCodeToPhoneNumber(uuid, phoneNumber);
        call.enqueue(callback);
    }

    /**
     * Delegates to updatePhoneNumber with the caller-built ChangeMobileNumberRequestModel.
     */
    public void updateNumber(ChangeMobileNumberRequestModel changeMobileNumberRequestModel, Callback<GenericResponse> callback) {
        Call call = mApiService.updatePhoneNumber(changeMobileNumberRequestModel);
        call.enqueue(callback);
    }

    /**
     * Builds the same "file" multipart part as postProfilePic but also sends the uuid, and the
     * reply is parsed as ProfileUpdateResponseModel.
     */
    public void updateProfilePic(String uuid, File file, final ResponseCallback<GenericResponse<ProfileUpdateResponseModel>> responseCallback) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call call = mApiService.updateProfilePic(uuid, body);
        call.enqueue(responseCallback);
    }


    /**
     * Builds its part exactly as updateProfilePic does and differs only in the endpoint,
     * updateBadge. The same file must still exist when the request is sent.
     */
    public void updateBadge(String uuid, File file, final ResponseCallback<GenericResponse<ProfileUpdateResponseModel>> responseCallback) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call call = mApiService.updateBadge(uuid, body);
        call.enqueue(responseCallback);
    }


    public void searchDiscussionForm(SearchRequestModel searchRequestModel, Callback<GenericResponse<ArrayList<PostModel>>> callback) {
        // This Call is fully typed, so here the compiler does check that the callback expects an
        // ArrayList of PostModel. The ApiService method is spelled searchDiscussionFrom.
        final Call<GenericResponse<ArrayList<PostModel>>> call = mApiService.searchDiscussionFrom(searchRequestModel);
        call.enqueue(callback);
    }

    /**
     * The codeId is handed unchanged to acceptTermsAndCondition. The reply carries a String
     * payload.
     */
    public void acceptTermsAndConditions(String codeId, Callback<GenericResponse<String>> callback) {
        // Typed like the search call above, so a callback with a different type argument would not
        // compile.
        final Call<GenericResponse<String>> call = mApiService.acceptTermsAndCondition(codeId);
        call.enqueue(callback);
    }

}
