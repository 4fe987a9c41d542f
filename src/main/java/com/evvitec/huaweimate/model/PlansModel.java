/*
 * Carries a plan's id and name as text. It can be written to a Parcel and rebuilt from one so it
 * can be passed between Android components.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An active plan (company and country) a user registers in.
 */
public class PlansModel implements Parcelable {
    String plan_id;
    String name;

    /**
     * Reads the id and then the name, the same order writeToParcel uses.
     */
    protected PlansModel(Parcel in) {
        plan_id = in.readString();
        name = in.readString();
    }

    /**
     * The platform rebuilds plans and arrays of plans from a Parcel through this.
     */
    public static final Creator<PlansModel> CREATOR = new Creator<PlansModel>() {
        @Override
        public PlansModel createFromParcel(Parcel in) {
            return new PlansModel(in);
        }

        @Override
        public PlansModel[] newArray(int size) {
            return new PlansModel[size];
        }
    };

    public String getPlan_id() {
        return plan_id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Id first, then name. Swapping them here alone would swap the fields when the plan is
        // read back.
        parcel.writeString(plan_id);
        parcel.writeString(name);
    }
}
