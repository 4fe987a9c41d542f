package com.evvitec.huaweimate.model;

import java.util.List;

/**
 * The quick guide of the user's plan: its participating devices.
 */
public class FastGuideResponseModel {
    List<DevicesModel> devices;

    public List<DevicesModel> getDevices() {
        return devices;
    }
}
