// Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging): not served by any registry
// here. The stand-in makes one message per campaign the replacement server holds; the app reads these fields.
package com.google.firebase.inappmessaging.model

abstract class InAppMessage {
    abstract val campaignMetadata: CampaignMetadata?
    abstract val imageData: ImageData?
    abstract val action: Action?
}

class CampaignMetadata(val campaignId: String, val campaignName: String)

class ImageData(val imageUrl: String)

class Action(val actionUrl: String?)
