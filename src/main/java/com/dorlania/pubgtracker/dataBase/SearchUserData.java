/*
 * Realm model for a stored user entry with an id, name, region and picture, each read and written
 * through a getter and setter pair.
 */
package com.dorlania.pubgtracker.dataBase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SearchUserData extends RealmObject {
    /**
     * Marked as the Realm primary key, so each id must be unique among stored SearchUserData
     * objects.
     */
    @PrimaryKey
    private int id;
    private String username;
    public String userregion;
    public String userpicture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserRegion() {
        return userregion;
    }

    public void setUserRegion(String userRegion) {
        userregion = userRegion;
    }

    public String getUserPicture() {
        return userpicture;
    }

    public void setUserPicture(String userPicture) {
        userpicture = userPicture;
    }
}
