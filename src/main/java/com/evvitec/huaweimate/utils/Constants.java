package com.evvitec.huaweimate.utils;

import com.evvitec.huaweimate.model.AnswersModel;
import com.evvitec.huaweimate.model.PreRegisterResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * App-wide constants: preference keys, the server's internal codes, the registration values
 * gathered step by step, and a few values shared between screens.
 */
public class Constants {

    // preference keys
    public static final String PREFERENCE_UUID = "PREFERENCE_UUID";
    public static final String PREFERENCE_PLAN_ID = "PREFERENCE_PLAN_ID";
    public static final String PREFERENCE_MAIL = "PREFERENCE_MAIL";
    public static final String PREFERENCE_PROFILE_URL = "PREFERENCE_PROFILE_URL";

    // internal_code values of the server's responses
    public static final int RESPONSE_OK = 200;
    public static final int RESPONSE_1 = 1;
    public static final int RESPONSE_2 = 2;
    public static final int RESPONSE_3 = 3;
    public static final int RESPONSE_4 = 4;
    public static final int RESPONSE_5 = 5;
    public static final int RESPONSE_6 = 6;

    // documents linked from the registration form
    public static final String URL_TERMS_AND_CONDITIONS = "http://127.0.0.1:8089/media/terminos.html";
    public static final String URL_NOTICE_PRIVACY = "http://127.0.0.1:8089/media/privacidad.html";

    // toolbar titles of the screens on the back stack; a Vector, whose get(-1) and remove(-1)
    // throw the ArrayIndexOutOfBoundsException the callers catch
    public static List<String> TITTLES = new Vector<>();

    // answers chosen in the quiz being taken
    public static ArrayList<AnswersModel> answersModelList = new ArrayList<>();

    // registration, filled by the registration steps
    public static PreRegisterResponseModel preRegisterResponseModel;
    public static String UUID;
    public static String COMPANY_ID;
    public static String EMPLOYEE_ID;
    public static String NAME;
    public static String LAST_NAME;
    public static String MOTHER_NAME;
    public static String PASSWORD;
    public static String GENDER;
    public static String RESIDENCE_STATE_ID;
    public static String WORK_PLACE_ID;
    public static String PHONE_NUMBER;
    public static String EMAIL_ADDRESS;
    public static String REQUIRE_PROFILE_PIC = "0";
    public static String REQUIRE_BADGE_PIC = "0";
    public static String P_F_TEMPORAL_MEDIA_ID;
    public static String P_F_ACCEPTANCE_STATUS;
    public static String P_F_ACCEPTANCE_SCORE;
    public static String BADGE_TEMPORAL_MEDIA_ID;
    public static String BADGE_ACCEPTANCE_STATUS;
    public static String BADGE_ACCEPTANCE_SCORE;

    // from the dashboard's user summary
    public static String IS_PAYPAL_AVAILABLE;
    public static String IS_GIFT_STORE_IS_AVAILABLE;
    public static String PLAN_ID;
}
