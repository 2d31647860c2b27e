/*
 * Tags a list entry as either a header row or a content row.
 */
package com.ns12.pickroll.model.fip3x3

enum class MATCH_TYPE {
    TYPE_HEADER,
    TYPE_CONTENT
}
