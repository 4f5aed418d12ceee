/*
 * Holds one compile-time ad tag URL that asks for VMAP output; its text, including the
 * {mediainfo.id} token, is fixed at compile time.
 */
package com.elrevio.onehd.player

object AdsConfiguration {
    const val VMAP_AD_URL = "https://pubads.g.doubleclick.net/gampad/ads?iu=/YOUR_NETWORK_CODE/YOUR_AD_UNIT&description_url=https%3A%2F%2Fmedia-app.example%2F&tfcd=0&npa=0&sz=640x480&ciu_szs=970x90%2C320x100%2C728x90%2C970x250&gdfp_req=1&output=vmap&unviewed_position_start=1&env=vp&impl=s&correlator=&ad_rule=1&cmsid=YOUR_CMS_ID&vid={mediainfo.id}&vid_d=500"
}
