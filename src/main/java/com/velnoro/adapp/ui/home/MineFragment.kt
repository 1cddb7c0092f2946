/*
 * Shows the personal center: a header card and a contact row that open dialogs, service rows that
 * start activities or ask the hosting MainActivity to switch tabs, and counters read from
 * LibraryStore and ActiveState. Icons, titles and fixed texts are set once when the view is
 * created. Counts and the current call-show title are read again on every resume, so changes made
 * on other screens appear when the user comes back. The binding lives only between onCreateView
 * and onDestroyView.
 */
package com.velnoro.adapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velnoro.adapp.R
import com.velnoro.adapp.data.ActiveState
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.databinding.FragmentMineBinding
import com.velnoro.adapp.ui.MainActivity
import com.velnoro.adapp.ui.about.AboutActivity
import com.velnoro.adapp.ui.favorites.FavoritesActivity
import com.velnoro.adapp.ui.feedback.FeedbackActivity
import com.velnoro.adapp.ui.privacy.PrivacyActivity
import com.velnoro.adapp.util.AppDialog

/**
 * 我的：登录 / 个人主页入口（占位）+ 服务入口 + 个人中心列表 + 弹窗。
 * 数据来自本地 LibraryStore / ActiveState；登录为占位说明。
 */
class MineFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _b: FragmentMineBinding? = null
    /**
     * Throws NullPointerException if used outside the view lifetime, for example from a callback
     * that runs after the view is destroyed.
     */
    private val b get() = _b!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _b = FragmentMineBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 个人中心卡片：未登录占位，点击说明
        b.headerCard.setOnClickListener {
            AppDialog.alert(requireContext(), getString(R.string.mine_local_user),
                getString(R.string.mine_local_sub), R.drawable.ic_privacy)
        }

        // 服务区入口
        b.entryFav.root.setOnClickListener { startActivity(Intent(requireContext(), FavoritesActivity::class.java)) }
        // The safe cast makes these two rows do nothing when the host activity is not a
        // MainActivity.
        b.entryEdits.root.setOnClickListener { (activity as? MainActivity)?.switchToEditor() }
        b.entryCurrentShow.root.setOnClickListener { (activity as? MainActivity)?.switchToCallShow() }
        b.entryFeedback.root.setOnClickListener { startActivity(Intent(requireContext(), FeedbackActivity::class.java)) }
        b.entryContact.root.setOnClickListener { showContact() }
        b.entryPrivacy.root.setOnClickListener { startActivity(Intent(requireContext(), PrivacyActivity::class.java)) }
        b.entryAbout.root.setOnClickListener { startActivity(Intent(requireContext(), AboutActivity::class.java)) }

        // 文案
        b.tvLoginTip.text = getString(R.string.mine_local_user)
        b.tvUid.text = getString(R.string.mine_local_sub)
        b.tvVersion.text = getString(R.string.about_version)
        b.entryFav.ivIcon.setImageResource(R.drawable.ic_heart);        b.entryFav.tvTitle.text = getString(R.string.mine_favorites)
        b.entryEdits.ivIcon.setImageResource(R.drawable.ic_scissors);    b.entryEdits.tvTitle.text = getString(R.string.mine_edits)
        b.entryCurrentShow.ivIcon.setImageResource(R.drawable.ic_callshow); b.entryCurrentShow.tvTitle.text = getString(R.string.mine_current_show)
        b.entryFeedback.ivIcon.setImageResource(R.drawable.ic_feedback); b.entryFeedback.tvTitle.text = getString(R.string.mine_feedback)
        b.entryContact.ivIcon.setImageResource(R.drawable.ic_service);   b.entryContact.tvTitle.text = getString(R.string.mine_contact)
        // Privacy is the only row whose value text is fixed here; the favorites, edits and
        // current-show values are filled in refreshStats, and the other rows keep the layout's
        // default visibility.
        b.entryPrivacy.ivIcon.setImageResource(R.drawable.ic_privacy);   b.entryPrivacy.tvTitle.text = getString(R.string.mine_privacy); b.entryPrivacy.tvValue.visibility = View.VISIBLE; b.entryPrivacy.tvValue.text = getString(R.string.mine_privacy_value)
        b.entryAbout.ivIcon.setImageResource(R.drawable.ic_about);      b.entryAbout.tvTitle.text = getString(R.string.mine_about)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from FavoritesActivity or from the editor or
        // call-show tabs shows fresh numbers.
        refreshStats()
    }

    private fun refreshStats() {
        // right-hand stats
        b.tvFavCount.text = LibraryStore.favoriteCount(requireContext()).toString()
        b.tvEditCount.text = LibraryStore.editCount(requireContext()).toString()
        // The count shows only whether a call show is set, so it is always "0" or "1"; a null
        // result gives "0".
        b.tvShowCount.text = if (ActiveState.callShow(requireContext()) == null) "0" else "1"

        // A null show displays the "unset" string instead of a title.
        val show = ActiveState.callShow(requireContext())
        b.entryCurrentShow.tvValue.visibility = View.VISIBLE
        b.entryCurrentShow.tvValue.text = show?.title ?: getString(R.string.mine_current_show_unset)
        // 编辑数 + 收藏数显示在「我的编辑」和「我的收藏」行
        b.entryEdits.tvValue.visibility = View.VISIBLE; b.entryEdits.tvValue.text = LibraryStore.editCount(requireContext()).toString()
        b.entryFav.tvValue.visibility = View.VISIBLE; b.entryFav.tvValue.text = LibraryStore.favoriteCount(requireContext()).toString()
    }

    private fun showContact() {
        AppDialog.alert(requireContext(), getString(R.string.mine_contact),
            getString(R.string.mine_contact_body), R.drawable.ic_service)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment instance can outlive its view.
        _b = null
    }
}
