/*
 * Final stage described by a display label and a numeric level.
 */
package com.ns12.pickroll.model.fip3x3

data class FinalStage(
    val label: String,
    val level: Int
){
    /**
     * Only the label is returned, so the level is hidden wherever the object is shown as text.
     */
    override fun toString(): String {
        return this.label
    }
}
