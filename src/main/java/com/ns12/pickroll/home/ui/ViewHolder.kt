/*
 * Declares an empty ViewHolder class with no members.
 */
package com.ns12.pickroll.home.ui

class ViewHolder
