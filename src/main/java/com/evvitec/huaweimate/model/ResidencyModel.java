package com.evvitec.huaweimate.model;

import java.util.ArrayList;

/**
 * The catalogue of states of residence.
 */
public class ResidencyModel {
    ArrayList<ValuesModel> values;

    public ArrayList<ValuesModel> getValues() {
        return values;
    }
}
