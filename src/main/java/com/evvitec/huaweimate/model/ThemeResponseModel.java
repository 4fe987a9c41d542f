package com.evvitec.huaweimate.model;

import java.util.ArrayList;

/**
 * The catalogue of support ticket themes.
 */
public class ThemeResponseModel {
    ArrayList<ValuesModel> values;

    public ArrayList<ValuesModel> getValues() {
        return values;
    }
}
