/*
 * Base for screens with a bottom navigation bar, where each subclass supplies its layout and the
 * menu item id to highlight. onCreate inflates that layout, so it must contain a
 * BottomNavigationView with id navigation. onStart then marks the subclass's item as checked each
 * time the screen becomes visible.
 */
package com.ns12.pickroll

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomnavigation.BottomNavigationView

abstract class BaseActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    lateinit var  navigationView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewId())

        navigationView = findViewById(R.id.navigation)
        navigationView.setOnNavigationItemSelectedListener(this)
    }

    override fun onStart() {
        super.onStart()
        updateNavigationBar()
    }

    /**
     * Any selected item, whatever its id, finishes this activity, and returning true reports the
     * selection as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            else -> {}
        }
        finish()
        return true
    }

    fun updateNavigationBar() {
        val id = getNavigationMenuItemId()
        selectBottomNavigationBarItem(id)
    }

    fun selectBottomNavigationBarItem(itemId: Int) {
        val menu = navigationView.menu

        // Linear scan over the menu; an id missing from the menu leaves the current selection
        // unchanged.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.itemId == itemId) {
                item.isChecked = true
                break
            }
        }
    }

    abstract fun getContentViewId(): Int
    abstract fun getNavigationMenuItemId(): Int
}
