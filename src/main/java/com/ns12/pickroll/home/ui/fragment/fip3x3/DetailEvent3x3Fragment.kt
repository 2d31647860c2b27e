/*
 * Shows one event's details as a full-screen dialog with a transparent background that slides in,
 * holding three tabbed pages in a view pager. getInstance stores the event in the arguments under
 * "event", and onViewCreated reads it back and hands it to the injected info page before the
 * ranking and final stage pages are added. A caller must call setOnDismissListener before the
 * dialog is dismissed, because onDismiss forwards every dismissal to that listener.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentEventDetail3x3Binding
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.map.ui.ViewPagerAdapter
import com.ns12.pickroll.model.Event
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DetailEvent3x3Fragment : DialogFragment() {

    lateinit var event: Event
    lateinit var binding: FragmentEventDetail3x3Binding

    val homeViewModel: HomeViewModel by viewModel()
    val infoEvent3X3Fragment: InfoEvent3x3Fragment by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("in onCreateDialog, hashCode => %s", hashCode())

        val dialog: Dialog

        // An empty, full-size layout stands in as the dialog's content so the window can be
        // configured here, before onCreateView supplies the real view.
        val spacer = RelativeLayout(requireActivity())
        spacer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(spacer)

        // The transparent background and MATCH_PARENT size let the dialog cover the whole screen
        // without the default window frame showing around it.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        dialog?.let {
            // This style sets the dialog window's enter and exit animations.
            it.window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal
        }

        binding = FragmentEventDetail3x3Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInstance puts the event under this key; the !! throws if the fragment was created
        // without it.
        event = requireArguments().getParcelable<Event>("event")!!

        // The child fragment manager ties the pages to this dialog's lifecycle rather than to the
        // activity's.
        val supportFragmentManager = childFragmentManager
        val adapter = ViewPagerAdapter(supportFragmentManager)

        // The event is assigned before the page is added, so the info page already has it when the
        // pager shows it.
        infoEvent3X3Fragment.event = event
        adapter.addFragment(infoEvent3X3Fragment, getString(R.string.info))
        adapter.addFragment(RankingEvent3x3Fragment(), getString(R.string.ranking))
        adapter.addFragment(BoardEvent3x3Fragment(), getString(R.string.final_stage))

        binding.viewpagerEvent3x3.adapter = adapter
        binding.tabsEvento3x3.setupWithViewPager(binding.viewpagerEvent3x3)
        binding.tabsEvento3x3.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismissListener.onDismiss(dialog)
    }

    private lateinit var onDismissListener: DialogInterface.OnDismissListener

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    companion object {

        fun getInstance(event: Event): DetailEvent3x3Fragment {
            val fragment = DetailEvent3x3Fragment()
            val bundle = Bundle()

            bundle.putParcelable("event", event)

            // Unlike a constructor parameter, the arguments bundle is kept when the system
            // recreates the fragment.
            fragment.setArguments(bundle)

            return fragment
        }
    }
}
