/*
 * Shows a place's message board inside a parent fragment, sharing the parent's
 * PlaceDetailViewModel. The messaggi, showError and messageError observers turn off the loading
 * overlay and spinner, then show the list, an empty-board phrase or a toast. The compose button
 * opens a dialog that sends its text through addStructureMessage. New results return through
 * messaggi, which rebuilds the adapter. Tapping an author opens that user's profile. The binding
 * is set in onCreateView and must exist before onViewCreated registers observers.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.BachecaFragmentBinding
import com.ns12.pickroll.map.ui.MessaggiAdapter
import com.ns12.pickroll.model.Messaggio
import com.ns12.pickroll.place_details.PlaceDetailViewModel
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show

import org.koin.androidx.viewmodel.ext.android.getViewModel

class BachecaFragment : Fragment() {
    /**
     * Obtained from the parent fragment, not from this one, so this fragment and its parent use
     * the same instance.
     */
    lateinit var placeDetailViewModel: PlaceDetailViewModel
    lateinit var binding: BachecaFragmentBinding
    lateinit var messaggioAdapter: MessaggiAdapter
    lateinit var imm: InputMethodManager

    companion object {
        fun getInstance() = BachecaFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BachecaFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if this fragment is not hosted inside another fragment.
        placeDetailViewModel = parentFragment!!.getViewModel<PlaceDetailViewModel>()

        placeDetailViewModel.messaggi.observe(viewLifecycleOwner, Observer {
            binding.loading.visibility = View.GONE
            binding.progressBarMessaggi.hide()
            // On an empty list the RecyclerView keeps whatever adapter it already had, and only
            // the empty-board phrase is shown.
            if (it.size == 0) {
                binding.fraseBachecah.visibility = View.VISIBLE
            } else {
                binding.fraseBachecah.visibility = View.GONE
                setAdapter(it)
            }
            // imm is assigned only here, on the first emission of messaggi. If the fragment pauses
            // before that, onPause skips hiding the keyboard.
            imm = context!!.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        })

        // This observer is bound to viewLifecycleOwner, so a recreated view does not add another.
        placeDetailViewModel.showError.observe(viewLifecycleOwner, Observer {
            binding.loading.visibility = View.GONE
            binding.progressBarMessaggi.hide()
            // The toast text is the string emitted by showError.
            val toast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })

        placeDetailViewModel.messageError.observe(viewLifecycleOwner, Observer {
            // A false value signals that the message limit was reached. A true value changes
            // nothing on screen.
            if (!it) {
                binding.loading.visibility = View.GONE
                binding.progressBarMessaggi.hide()
                val toast = Toast.makeText(
                        context, getString(
                        R.string.bacheca_max_message_reached), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })

        binding.messaggio.setOnClickListener {
            val input = EditText(context)

            val builder = AlertDialog.Builder(
                    context, R.style.DialogTheme)
                    .setTitle(getString(R.string.alert_bacheca_title))

            builder.setView(input)
            builder.setPositiveButton(
                    getString(R.string.send), { dialog, _ ->
                val text = input.toString()
                if (text.isNotEmpty()) {
                    binding.loading.visibility = View.VISIBLE
                    binding.progressBarMessaggi.show()
                    placeDetailViewModel.addStructureMessage(
                            placeDetailViewModel.placeDetailEntity!!.id, input.text.toString())
                }
                dialog.dismiss()
            })
            builder.show()
        }

        // Replaces the listener set above
        binding.messaggio.setOnClickListener {
            // The root is null because the dialog supplies the parent when setView attaches this
            // layout.
            val dialogLayout: View = LayoutInflater.from(context).inflate(
                    R.layout.dialog_messaggio_bacheca, null)
            val msg = dialogLayout.findViewById<EditText>(R.id.msg)
            val builder = AlertDialog.Builder(
                    context, R.style.DialogVerifica)
            builder.setView(dialogLayout)

            builder.setPositiveButton(getString(R.string.send)) { _, _ ->
                if (msg.text.isNotEmpty()) {
                    binding.loading.visibility = View.VISIBLE
                    binding.progressBarMessaggi.show()
                    // Throws if the place details have not been loaded yet. The spinner stays
                    // visible until messaggi, showError or messageError emits.
                    placeDetailViewModel.addStructureMessage(
                            placeDetailViewModel.placeDetailEntity!!.id, msg.text.toString())
                }

            }
            builder.setNegativeButton(getString(R.string.cancel)) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            builder.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the board leaves the foreground. This is skipped until imm has
        // been set by a messaggi emission.
        if (::imm.isInitialized) {
            imm.hideSoftInputFromWindow(this.requireView().getWindowToken(), 0)
        }
    }

    fun setAdapter(messaggi: ArrayList<Messaggio>) {
        // When an adapter already exists, swapAdapter with true recycles the old views and keeps
        // the existing layout manager. On first use, the adapter and a vertical
        // LinearLayoutManager are set directly.
        if (binding.recyrclewBacheca.adapter != null) {
            messaggioAdapter = MessaggiAdapter(messaggi) { profileClicked(it) }
            binding.recyrclewBacheca.swapAdapter(messaggioAdapter, true)
        } else {
            messaggioAdapter = MessaggiAdapter(messaggi) { profileClicked(it) }
            binding.recyrclewBacheca.adapter = messaggioAdapter
            binding.recyrclewBacheca.layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun profileClicked(id: String) {
        // An empty id is ignored. Otherwise the id is passed to the profile destination under the
        // key "idUtente".
        if (id.isNotEmpty()) {
            val bundle = bundleOf("idUtente" to id)
            findNavController().navigate(R.id.superProfileFragment, bundle)
        }
    }
}
