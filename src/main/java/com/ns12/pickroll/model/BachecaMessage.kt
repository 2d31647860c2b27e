/*
 * Immutable message record with value equality from the data class.
 */
package com.ns12.pickroll.model

data class BachecaMessage(val userName:String,val message:String,val profilePic:String,val dateAdded:String,val userID:String)
