/*
 * Distinguishes header rows from content rows, the value CategoryContainer carries.
 */
package com.ns12.pickroll.model.fip3x3

enum class CATEGORY_TYPE {
    TYPE_HEADER,
    TYPE_CONTENT
}
