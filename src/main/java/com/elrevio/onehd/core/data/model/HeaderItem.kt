/*
 * Header entries with English and Thai labels. fromName maps either label back to its entry, or
 * returns null if nothing matches.
 */
package com.elrevio.onehd.core.data.model

enum class HeaderItem(val nameEn: String, val nameTh: String) {
    ONED_PREMIUM("ONED PREMIUM", "วันดี พรีเมี่ยม"),
    /**
     * This entry has the same English label as ONED_PREMIUM, which is declared first, so only this
     * Thai spelling resolves to this entry.
     */
    ONED_PREMIUM_FIX("ONED PREMIUM", "วันดี พรีเมียม"),
    ONED_ORIGINAL("ONED ORIGINAL", "วันดี ออริจินอล"),
    HOME("Home", "หน้าหลัก"),
    LIVE_TV("Live TV", "ดูทีวีสด"),
    MY_LIST("My List", "รายการของฉัน"),
    DRAMA("drama", "ละคร",),
    SERIES("series", "ซีรีส์",),
    KOREAN_SERIES("korean-series", "ซีรีส์เกาหลี"),
    SITCOM("sitcom", "ซิตคอม"),
    VARIETY("variety", "รายการวาไรตี้"),
    CONCERT("concert", "คอนเสิร์ต"),
    MUSICAL("musical", "ละครเวที"),
    MV("mv", "มิวสิค วีดีโอ"),
    KARAOKE("karaoke", "คาราโอเกะ"),
    ACTIVITIES("activities", "กิจกรรม"),
    FAQ("FAQ", "คำถามที่พบบ่อย");

    companion object {

        fun fromName(name: String): HeaderItem? {
            for (item in values()) {
                // The English label is compared case-insensitively and the Thai label exactly. For
                // example, "HOME" and "หน้าหลัก" both return HOME.
                if (item.nameEn.lowercase() == name.lowercase() || item.nameTh == name) {
                    return item
                }
            }
            return null
        }


    }
}
