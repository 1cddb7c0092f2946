/*
 * Hosts one fragment at a time in fragmentContainer and swaps it whenever the bottom navigation
 * selects an item. The selection listener builds a fresh fragment per selection and replaces
 * whatever is shown. The switchTo methods only set the selected item, which runs that same
 * listener, so other screens change the tab and its highlight in one step.
 */
package com.velnoro.adapp.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velnoro.adapp.R
import com.velnoro.adapp.databinding.ActivityMainBinding
import com.velnoro.adapp.ui.callshow.CallShowFragment
import com.velnoro.adapp.ui.editor.EditorFragment
import com.velnoro.adapp.ui.home.HomeFragment
import com.velnoro.adapp.ui.home.MineFragment
import com.velnoro.adapp.ui.ringtone.RingtoneFragment

/** The five tabs under the bottom navigation; Home is shown first. */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNav.setOnNavigationItemSelectedListener { item ->
            val fragment = when (item.itemId) {
                R.id.nav_ringtone -> RingtoneFragment()
                R.id.nav_callshow -> CallShowFragment()
                R.id.nav_editor -> EditorFragment()
                R.id.nav_mine -> MineFragment()
                else -> HomeFragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
            // Returning true lets the navigation bar mark the tapped item as selected.
            true
        }
        // A recreated activity keeps its fragment; a new one opens Home.
        if (savedInstanceState == null) binding.bottomNav.selectedItemId = R.id.nav_home
    }

    fun switchToRingtone() {
        binding.bottomNav.selectedItemId = R.id.nav_ringtone
    }

    fun switchToEditor() {
        binding.bottomNav.selectedItemId = R.id.nav_editor
    }

    fun switchToCallShow() {
        binding.bottomNav.selectedItemId = R.id.nav_callshow
    }
}
