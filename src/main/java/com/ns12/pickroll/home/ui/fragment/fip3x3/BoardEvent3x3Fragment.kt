/*
 * Shows a 3x3 event board whose data comes from an Event3x3ViewModel scoped to the parent
 * fragment. The fragment observes five LiveData streams: loading, selected category, categories,
 * board and final stages. Each stream updates part of the view. User actions go back to the view
 * model: a swipe calls forceRefresh, a category pick calls getByCategory and a stage pick calls
 * getBoard. The view model then emits new values through the same streams. The observers are bound
 * to viewLifecycleOwner, so they stop when the view is destroyed and are attached again on each
 * onViewCreated.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentBoardEvent3x3Binding
import com.ns12.pickroll.home.ui.adapter.event3x3.BoardEvent3x3Adapter
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Event3x3ViewModel
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.anko.dialogs.selector
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class BoardEvent3x3Fragment: Fragment() {

    /**
     * Resolved lazily on first use, which happens in onViewCreated once the fragment is attached;
     * requireParentFragment throws if this fragment is not nested inside another fragment.
     */
    internal val event3X3ViewModel by lazy {
        requireParentFragment().getViewModel<Event3x3ViewModel>()
    }
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBoardEvent3x3Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBoardEvent3x3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A swipe only asks for a refresh; the spinner is cleared by the showLoadingEvent observer
        // below, not here.
        val onSwipeToRefreshListener = OnRefreshListener {
            Timber.d("in onSwipeToRefreshListener")
            Timber.d("isRefreshing => %s", binding.swptrfsh.isRefreshing)
            event3X3ViewModel.forceRefresh()
        }
        binding.swptrfsh.setOnRefreshListener(onSwipeToRefreshListener)

        event3X3ViewModel.showLoadingEvent.observe(viewLifecycleOwner, Observer { loading ->
            Timber.d("in observer showLoadingEvent, loading => %s", loading)
            // The spinner follows the view model's loading flag, so loads started by category or
            // stage picks also show it.
            binding.swptrfsh.isRefreshing = loading
        })

        event3X3ViewModel.selectedCategory.observe(viewLifecycleOwner, Observer { categoryName ->
            Timber.d("in selectedCategory observer, categoryName => %s", categoryName)
            binding.txtvCategory.text = categoryName
        })

        event3X3ViewModel.categories.observe(viewLifecycleOwner, Observer { categories ->
            Timber.d("categories observer, categories => %s", categories)
            // With no categories the click listener is removed, so an empty selector can never
            // open.
            if (categories.isEmpty()) {
                binding.txtvCategory.text = "-"
                binding.txtvCategory.setOnClickListener(null)
            } else {
                binding.txtvCategory.setOnClickListener {
                    Timber.d("category onClickListener clicked")
                    // The selector uses the list captured when this emission arrived, so i is a
                    // position in that list; a later emission replaces the listener with one
                    // holding the new list.
                    requireContext().selector("", categories) { _, i ->
                        Timber.d("selector index => %s", i)
                        event3X3ViewModel.getByCategory(i)
                    }
                }
            }
        })

        event3X3ViewModel.board.observe(viewLifecycleOwner, Observer { board ->
            Timber.d("in board observer, board => %s", board)
            // An empty board hides the list and shows the empty-state text instead.
            if (board.isEmpty()) {
                binding.rclvBoard.hide()
                binding.txtvEmptyBoard.show()
            } else {
                // A fresh adapter is built for every board emission rather than updating the old
                // one.
                binding.rclvBoard.adapter = BoardEvent3x3Adapter(board)
                if (board.isNotEmpty()) {
                    binding.rclvBoard.show()
                    binding.txtvEmptyBoard.hide()
                } else {
                    binding.rclvBoard.hide()
                    binding.txtvEmptyBoard.show()
                }
            }
        })

        event3X3ViewModel.finalStages.observe(viewLifecycleOwner, Observer { finalStages ->
            Timber.d("in finalStages observer, finalStages => %s", finalStages)
            if (finalStages.isEmpty()) {
                binding.txtvGroup.text = "-"
                binding.txtvGroup.setOnClickListener(null)
            } else {
                // The first stage's label is shown by default, but getBoard is not called here, so
                // the board shown is whatever the view model last emitted.
                binding.txtvGroup.text = finalStages[0].label
                binding.txtvGroup.setOnClickListener {
                    // ArrayAdapter renders each stage through its toString into the app's
                    // select_dialog_item layout.
                    val finalStageAdapter = ArrayAdapter(requireContext(), R.layout.select_dialog_item, finalStages)
                    val builder = AlertDialog.Builder(requireContext()).setAdapter(finalStageAdapter) { dialog, which ->
                        Timber.d("selected index i => %s", which)
                        Timber.d("finalStages[" + which + "] => %s", finalStages[which])
                        // which indexes the same list given to the adapter; tapping the third row
                        // gives which = 2, shows that stage's label and requests its level's
                        // board.
                        val selectedFinalStage = finalStages[which]
                        binding.txtvGroup.text = selectedFinalStage.label
                        event3X3ViewModel.getBoard(selectedFinalStage.level)
                    }
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        })
    }
}
