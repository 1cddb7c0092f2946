/*
 * Lists callshows in a two-column grid filtered by one selected category, with a card asking for
 * the first permission still missing. A tap sets or clears the saved current callshow. category
 * and the adapter are fragment fields and outlive the view, while the binding exists only between
 * onCreateView and onDestroyView. Chips are built once per view and recoloured by showCategory,
 * and onResume re-checks permissions and rebinds the cards. onPick writes to LibraryStore, then
 * notifies the adapter, whose bind reads the store again.
 */
package com.velnoro.adapp.ui.callshow

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.velnoro.adapp.R
import com.velnoro.adapp.data.ActiveState
import com.velnoro.adapp.data.CallShow
import com.velnoro.adapp.data.CallShowData
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.databinding.FragmentCallshowBinding
import com.velnoro.adapp.util.AppDialog

/**
 * 来电秀：分类筛选 + 两列网格 + 权限卡片。点卡片设为 / 停用当前来电秀（LibraryStore）。
 */
class CallShowFragment : Fragment() {

    companion object {
        private const val REQ_PHONE = 1
    }

    private var _b: FragmentCallshowBinding? = null
    /**
     * Valid only while the view exists; reading b after onDestroyView throws.
     */
    private val b get() = _b!!

    private var category = CallShowData.ALL
    /**
     * Built at construction with the ALL list; showCategory swaps in the selected category's items
     * once the view is ready.
     */
    private val adapter = CallShowAdapter(CallShowData.byCategory(category)) { onPick(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _b = FragmentCallshowBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.rvCallshow.layoutManager = GridLayoutManager(requireContext(), 2)
        b.rvCallshow.adapter = adapter
        // showCategory maps child i to CATEGORIES[i], so catRow must hold exactly these chips in
        // this order.
        for (cat in CallShowData.CATEGORIES) {
            val chip = layoutInflater.inflate(R.layout.item_chip, b.catRow, false) as TextView
            chip.text = "$cat ${CallShowData.countOf(cat)}"
            // category is a fragment field, so the choice survives a view rebuild and is reapplied
            // by the showCategory call below.
            chip.setOnClickListener { category = cat; showCategory() }
            b.catRow.addView(chip)
        }
        b.btnPermission.setOnClickListener { askPermission() }
        showCategory()
    }

    override fun onResume() {
        super.onResume()
        // Settings may have changed the overlay grant, and another tab the current call show.
        refreshPermission()
        adapter.notifyDataSetChanged()
    }

    private fun showCategory() {
        for (i in 0 until b.catRow.childCount) {
            val chip = b.catRow.getChildAt(i) as TextView
            val on = CallShowData.CATEGORIES[i] == category
            chip.setBackgroundResource(if (on) R.color.primary else R.color.card)
            chip.setTextColor(ContextCompat.getColor(requireContext(), if (on) R.color.white else R.color.text_primary))
        }
        val list = CallShowData.byCategory(category)
        adapter.items = list
        adapter.notifyDataSetChanged()
        b.tvCount.text = getString(R.string.callshow_count_fmt, list.size)
        b.emptyBox.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The card names the first missing permission: overlay, then phone state. */
    private fun refreshPermission() {
        val ctx = requireContext()
        val (title, sub, action) = when {
            !ActiveState.hasOverlay(ctx) -> Triple(R.string.callshow_permission_overlay_title,
                R.string.callshow_permission_overlay_sub, R.string.callshow_permission_action)
            !ActiveState.hasPhoneState(ctx) -> Triple(R.string.callshow_permission_phone_title,
                R.string.callshow_permission_phone_sub, R.string.callshow_permission_phone_action)
            else -> Triple(R.string.callshow_permission_granted, R.string.callshow_permission_granted_sub, 0)
        }
        b.tvPermissionTitle.setText(title)
        b.tvPermissionSub.setText(sub)
        // action 0 marks the all-granted case: the button is hidden and setText is skipped, since
        // 0 is not a valid string resource.
        b.btnPermission.visibility = if (action == 0) View.GONE else View.VISIBLE
        if (action != 0) b.btnPermission.setText(action)
    }

    private fun askPermission() {
        val ctx = requireContext()
        if (!ActiveState.hasOverlay(ctx)) {
            // Overlay access is granted in system settings, not by a dialog, so the result is seen
            // only when onResume calls refreshPermission again.
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + ctx.packageName)))
        } else if (!ActiveState.hasPhoneState(ctx)) {
            // Reached only once overlay access is granted; the answer comes back in
            // onRequestPermissionsResult under REQ_PHONE.
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), REQ_PHONE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQ_PHONE) return
        // An empty grantResults gives null here and is treated as a denial.
        if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(requireContext(), R.string.callshow_permission_phone_denied, Toast.LENGTH_SHORT).show()
        }
        refreshPermission()
    }

    private fun onPick(item: CallShow) {
        val ctx = requireContext()
        // Tapping the current callshow offers to disable it instead of setting it again.
        if (LibraryStore.currentCallShow(ctx)?.key == item.key) {
            AppDialog.confirm(ctx, getString(R.string.callshow_disable_title), getString(R.string.callshow_disable_msg),
                R.drawable.ic_callshow, getString(R.string.callshow_disable)) {
                LibraryStore.setCurrentCallShow(ctx, null)
                Toast.makeText(ctx, R.string.callshow_disabled, Toast.LENGTH_SHORT).show()
                adapter.notifyDataSetChanged()
            }
        } else {
            AppDialog.confirm(ctx, getString(R.string.callshow_set), item.title, R.drawable.ic_callshow) {
                // Only one key is stored, so this replaces any earlier callshow.
                LibraryStore.setCurrentCallShow(ctx, item.key)
                Toast.makeText(ctx, R.string.callshow_set_done, Toast.LENGTH_SHORT).show()
                // Both the old and the new card change their badge, hence a full rebind rather
                // than a single item.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held; the adapter itself stays with
        // the fragment.
        _b = null
    }
}
