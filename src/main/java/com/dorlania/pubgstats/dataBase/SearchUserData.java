/*
 * Realm model for one searched user, holding an id, a username, a region and a picture string.
 * Each field is read and written through a getter and setter pair, and Realm stores the object
 * under its id.
 */
package com.dorlania.pubgstats.dataBase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SearchUserData extends RealmObject {

    /**
     * Realm treats id as unique, so a second object with the same id is refused unless it is
     * written with an insert-or-update call.
     */
    @PrimaryKey
    private int id;
    private String username;
    public String userregion;
    public String userpicture;

    /**
     * Realm builds instances through this public no-argument constructor.
     */
    public SearchUserData() {
    }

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

    public void setUserRegion(String userregion) {
        this.userregion = userregion;
    }

    public String getUserPicture() {
        return userpicture;
    }

    public void setUserPicture(String userpicture) {
        this.userpicture = userpicture;
    }
}
