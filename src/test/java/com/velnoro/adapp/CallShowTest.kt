/*
 * Robolectric tests for the call-show tab inside MainActivity. They cover category chips filtering
 * and marking, the permission card moving from overlay to phone-state to granted, and setting a
 * show, seeing it on Mine, then turning it off. openTab builds the activity on first use, switches
 * to the tab, and binds to whatever view the fragment holds now. confirmDialog presses the
 * positive button of the latest dialog and drains the looper.
 */
package com.velnoro.adapp

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velnoro.adapp.data.CallShowData
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.databinding.FragmentCallshowBinding
import com.velnoro.adapp.databinding.FragmentMineBinding
import com.velnoro.adapp.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CallShowTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the call-show tab the way the Mine entry does. */
    private fun openTab(): FragmentCallshowBinding {
        // JUnit makes a new instance for each test, so each test gets its own activity, built once
        // and reused by later openTab calls.
        if (!::controller.isInitialized) controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().switchToCallShow()
        idle()
        // Bound to the current view each time, since leaving the tab replaces the fragment's view.
        return FragmentCallshowBinding.bind(current())
    }

    private fun current(): View =
        controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()

    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogPositive)!!.performClick()
        idle()
    }

    @Test
    fun chipFiltersGridAndIsMarked() {
        val b = openTab()
        // With no chip chosen, every item is in the grid.
        assertEquals(CallShowData.ITEMS.size, b.rvCallshow.adapter!!.itemCount)
        // Child 3 is taken to be the chip for CATEGORIES[3], which holds only while the row has
        // one chip per category in that order.
        b.catRow.getChildAt(3).performClick()
        val cat = CallShowData.CATEGORIES[3]
        assertEquals(CallShowData.countOf(cat), b.rvCallshow.adapter!!.itemCount)
        assertEquals(app.getString(R.string.callshow_count_fmt, CallShowData.countOf(cat)), b.tvCount.text.toString())
        // A colour resource set as a background is drawn as a ColorDrawable, so its colour can be
        // compared directly.
        val color = { i: Int -> (b.catRow.getChildAt(i).background as ColorDrawable).color }
        assertEquals(app.getColor(R.color.primary), color(3))
        assertEquals(app.getColor(R.color.card), color(0))
    }

    @Test
    fun permissionCardAsksOverlayThenPhoneState() {
        val b = openTab()
        assertEquals(app.getString(R.string.callshow_permission_overlay_title), b.tvPermissionTitle.text.toString())
        b.btnPermission.performClick()
        // The card's first step opens the system overlay settings for this package.
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)

        ShadowSettings.setCanDrawOverlays(true)
        // Pausing and resuming makes the card check the permissions again.
        controller.pause().resume()
        assertEquals(app.getString(R.string.callshow_permission_phone_title), b.tvPermissionTitle.text.toString())
        b.btnPermission.performClick()
        val req = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), req.requestedPermissions.toList())
        // The result is delivered by hand, because no real permission prompt exists under
        // Robolectric.
        controller.get().onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.callshow_permission_phone_denied), ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        controller.pause().resume()
        assertEquals(app.getString(R.string.callshow_permission_granted), b.tvPermissionTitle.text.toString())
        assertEquals(View.GONE, b.btnPermission.visibility)
    }

    @Test
    fun setShowsOnMineThenStop() {
        // Both permissions are granted before the tab opens; the test then expects a tap on the
        // first item to bring up the set dialog.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        var b = openTab()
        val first = CallShowData.ITEMS[0]
        b.rvCallshow.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        confirmDialog()
        assertEquals(first, LibraryStore.currentCallShow(app))
        // Lets the list rebind so the row shows its using label.
        idle()
        val using = b.rvCallshow.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvUsing)!!
        assertEquals(View.VISIBLE, using.visibility)

        controller.get().requireViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_mine
        idle()
        assertEquals(first.title, FragmentMineBinding.bind(current()).entryCurrentShow.tvValue.text.toString())

        // Reassigned because visiting Mine replaced the tab's view, so the old binding points at
        // detached views.
        b = openTab()
        // Tapping the show that is already in use offers to turn it off, not to set it again.
        b.rvCallshow.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(app.getString(R.string.callshow_disable_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDialogTitle)!!.text.toString())
        confirmDialog()
        assertNull(LibraryStore.currentCallShow(app))
        assertEquals(app.getString(R.string.callshow_disabled), ShadowToast.getTextOfLatestToast())
    }
}
