/*
 * Pairs a CATEGORY_TYPE with an optional (String, Int) tournament pair and an optional category
 * name.
 */
package com.ns12.pickroll.model.fip3x3

data class CategoryContainer(
        val categoryType: CATEGORY_TYPE,
        val tournament: Pair<String, Int>?,
        val category: String?
)
