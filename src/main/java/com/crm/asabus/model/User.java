/*
 * Holds a user's id, names and email, mapped by Gson from snake_case JSON keys; it has no
 * accessors.
 */
package com.crm.asabus.model;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName(value = "id")
    String id;
    @SerializedName(value = "first_name")
    String firstName;
    @SerializedName(value = "last_name")
    String lastName;
    @SerializedName(value = "email")
    String email;
}
