/*
 * Groups a store leaderboard result: the current store's position, the podium, and the list of all
 * stores, with both lists holding StorePodiumModel entries. There is no declared constructor and
 * no Parcel support, so each field starts null until a setter or code in the same package fills
 * it.
 */
package com.evvitec.huaweimate.model;

import java.util.List;

public class LeaderBoardStoreModel {
    StorePositionModel store_position;
    List<StorePodiumModel> podium;
    List<StorePodiumModel> all_stores;

    public StorePositionModel getStore_position() {
        return store_position;
    }

    public void setStore_position(StorePositionModel store_position) {
        this.store_position = store_position;
    }

    public List<StorePodiumModel> getPodium() {
        return podium;
    }

    public void setPodium(List<StorePodiumModel> podium) {
        this.podium = podium;
    }

    public List<StorePodiumModel> getAll_stores() {
        return all_stores;
    }

    public void setAll_stores(List<StorePodiumModel> all_stores) {
        this.all_stores = all_stores;
    }
}
