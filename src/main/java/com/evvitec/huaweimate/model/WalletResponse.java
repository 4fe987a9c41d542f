/*
 * Carries one wallet entry, as returned in a list by ApiService.getWallet, and lets it be passed
 * between Android components as a Parcel. All 26 fields are strings. The protected constructor
 * rebuilds them from a Parcel and writeToParcel flattens them, and both walk the fields in the
 * same fixed order. CREATOR is the hook Android uses to call that constructor when unparcelling.
 * Getters expose every field, while setters cover only some.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletResponse implements Parcelable {
    /**
     * Flags, counts and dates such as is_active, points and expiration_date are kept as raw
     * strings, so callers must parse them. A null field survives a Parcel round trip because
     * writeString and readString carry nulls.
     */
    String requested_code_id;
    String code_id;
    String is_active;
    String front_cover_url;
    String back_cover_url;
    String front_label;
    String logo_url;
    String points;
    String points_str;
    String gift_type;
    String gift_type_str;
    String has_expiration_date;
    String expiration_date;
    String expiration_date_str;
    String instructions;
    String code;
    String code_url;
    String store_url;
    String login_url;
    String username;
    String password;
    String terms_conditions_url;
    String privacy_advice_url;
    String brand;
    String gift_name;
    String back_label;

    /**
     * Must read in exactly the order writeToParcel writes, because the Parcel holds no field
     * names. Swapping two lines here would exchange those two values, for example putting
     * code_id's value into requested_code_id. Dropping one line would shift every later field.
     */
    protected WalletResponse(Parcel in) {
        requested_code_id = in.readString();
        code_id = in.readString();
        is_active = in.readString();
        front_cover_url = in.readString();
        back_cover_url = in.readString();
        front_label = in.readString();
        logo_url = in.readString();
        points = in.readString();
        points_str = in.readString();
        gift_type = in.readString();
        gift_type_str = in.readString();
        has_expiration_date = in.readString();
        expiration_date = in.readString();
        expiration_date_str = in.readString();
        instructions = in.readString();
        code = in.readString();
        code_url = in.readString();
        store_url = in.readString();
        login_url = in.readString();
        username = in.readString();
        password = in.readString();
        terms_conditions_url = in.readString();
        privacy_advice_url = in.readString();
        brand = in.readString();
        gift_name = in.readString();
        back_label = in.readString();
    }

    /**
     * Android requires this public static field to unparcel the type. createFromParcel hands the
     * Parcel to the protected constructor, and newArray returns an array of the given size whose
     * slots are all null.
     */
    public static final Creator<WalletResponse> CREATOR = new Creator<WalletResponse>() {
        @Override
        public WalletResponse createFromParcel(Parcel in) {
            return new WalletResponse(in);
        }

        @Override
        public WalletResponse[] newArray(int size) {
            return new WalletResponse[size];
        }
    };

    public String getLogo_url() {
        return logo_url;
    }

    public String getPoints() {
        return points;
    }

    public String getPoints_str() {
        return points_str;
    }

    public String getGift_type() {
        return gift_type;
    }

    public String getGift_type_str() {
        return gift_type_str;
    }

    public String getHas_expiration_date() {
        return has_expiration_date;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public String getExpiration_date_str() {
        return expiration_date_str;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getCode() {
        return code;
    }

    public String getCode_url() {
        return code_url;
    }

    public String getStore_url() {
        return store_url;
    }

    public String getLogin_url() {
        return login_url;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getTerms_conditions_url() {
        return terms_conditions_url;
    }

    public String getPrivacy_advice_url() {
        return privacy_advice_url;
    }

    public String getBrand() {
        return brand;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getFront_label() {
        return front_label;
    }

    /**
     * Only seven fields have setters: the labels, the cover URLs, both ids and is_active. The rest
     * can be written only by the Parcel constructor or by code in this package, since the fields
     * are package-private.
     */
    public void setFront_label(String front_label) {
        this.front_label = front_label;
    }

    public String getBack_cover_url() {
        return back_cover_url;
    }

    public void setBack_cover_url(String back_cover_url) {
        this.back_cover_url = back_cover_url;
    }

    public String getRequested_code_id() {
        return requested_code_id;
    }

    public void setRequested_code_id(String requested_code_id) {
        this.requested_code_id = requested_code_id;
    }

    public String getCode_id() {
        return code_id;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getFront_cover_url() {
        return front_cover_url;
    }

    public void setFront_cover_url(String front_cover_url) {
        this.front_cover_url = front_cover_url;
    }

    public String getBack_label() {
        return back_label;
    }

    public void setBack_label(String back_label) {
        this.back_label = back_label;
    }

    /**
     * Zero means the Parcel holds no special objects such as file descriptors, which holds here
     * because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is unused, since strings need no special handling. The write order here
     * is the read order in the constructor, so a new field must go at the same position in both,
     * for example after back_label.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(requested_code_id);
        parcel.writeString(code_id);
        parcel.writeString(is_active);
        parcel.writeString(front_cover_url);
        parcel.writeString(back_cover_url);
        parcel.writeString(front_label);
        parcel.writeString(logo_url);
        parcel.writeString(points);
        parcel.writeString(points_str);
        parcel.writeString(gift_type);
        parcel.writeString(gift_type_str);
        parcel.writeString(has_expiration_date);
        parcel.writeString(expiration_date);
        parcel.writeString(expiration_date_str);
        parcel.writeString(instructions);
        parcel.writeString(code);
        parcel.writeString(code_url);
        parcel.writeString(store_url);
        parcel.writeString(login_url);
        parcel.writeString(username);
        parcel.writeString(password);
        parcel.writeString(terms_conditions_url);
        parcel.writeString(privacy_advice_url);
        parcel.writeString(brand);
        parcel.writeString(gift_name);
        parcel.writeString(back_label);
    }
}
