/*
 * Two constants tagging entries as header or content; TYPE_HEADER has ordinal 0.
 */
package com.ns12.pickroll.model.fip3x3

enum class TEAM_TYPE {
    TYPE_HEADER,
    TYPE_CONTENT
}
