/*
 * Turns a possibly null UserInfo into a one-item list holding a ProfileInfo with its name, email,
 * phone, birth date and gender, with a Gson JSON name on each field.
 */
package com.elrevio.onehd.ui.profile.data

import com.elrevio.onehd.core.data.model.UserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("tel") val mob: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("gender") val gender: String?
) : Serializable {
    companion object {
        /**
         * A null user still yields one item, in which every field except id is null.
         */
        fun getProfileInfo(user: UserInfo?): List<Any> {
            val items = mutableListOf<Any>()

            items.add(
                ProfileInfo(
                    id = "",
                    firstName = user?.firstName,
                    lastName = user?.lastName,
                    email = user?.email,
                    mob = user?.phone,
                    dob = user?.dateOfBirth,
                    gender = user?.gender
                )
            )
            return items
        }
    }
}
