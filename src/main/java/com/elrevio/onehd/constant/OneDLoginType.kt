/*
 * A closed set of login kinds, each a singleton carrying a type string. The private constructors
 * mean the five nested objects are the only instances, and the three Social ones are grouped under
 * their own abstract subtype.
 */
package com.elrevio.onehd.constant

sealed class OneDLoginType private constructor(val type: String) {
    abstract class Social private constructor(type: String): OneDLoginType(type) {
        object Apple : Social("Apple")
        object Google : Social("Google")
        object Facebook : Social("Facebook")
    }
    object Email: OneDLoginType("email")
    object Phone: OneDLoginType("phone")
}
