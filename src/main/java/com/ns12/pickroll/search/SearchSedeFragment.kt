/*
 * The editor action sends the trimmed name to SearchViewModel.searchSede, whose sedi LiveData
 * fills a new SedeAdapter. Tapping a row sends that place's id as idStruttura to
 * ProfileViewModel.collegaSede. The shared view model's sedeUpdated then decides the outcome: true
 * goes back up the navigation stack, while false shows a generic error toast and leaves the list
 * in place.
 */
package com.ns12.pickroll.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.SearchSedeFragmentBinding
import com.ns12.pickroll.databinding.SearchSedeItemBinding
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.UpdateProfileRequest
import com.ns12.pickroll.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A club links its seat (the club profile's collegaSede): the name typed in ricerca_sedi is looked
 * up when the keyboard's action is pressed and the structures found are listed; a row links that
 * structure, and the profile shows again once the server has taken it.
 */
class SearchSedeFragment : Fragment() {

    lateinit var binding: SearchSedeFragmentBinding
    val searchViewModel: SearchViewModel by viewModel()
    /**
     * Taken from the activity's scope, so this is the same ProfileViewModel the other fragments of
     * that activity use.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchSedeFragmentBinding.inflate(inflater, container, false)

        binding.ricercaSedi.setOnEditorActionListener { textView, _, _ ->
            val name = textView.text.toString().trim()
            // Blank names start no search; unlike the player search, there is no loading indicator
            // here.
            if (name.isNotEmpty()) searchViewModel.searchSede(name)
            true
        }

        searchViewModel.sedi.observe(viewLifecycleOwner) { sedi ->
            binding.ricercaSede.adapter = SedeAdapter(sedi) { profileViewModel.collegaSede(UpdateProfileRequest(idStruttura = it.id)) }
        }

        // A false value keeps the user on this screen, so another structure can be picked.
        profileViewModel.sedeUpdated.observe(viewLifecycleOwner) { linked ->
            if (linked) findNavController().navigateUp()
            else Toast.makeText(context, getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
        }

        return binding.root
    }

    /**
     * The row tap is handed to onPick, so the adapter itself knows nothing of the view models.
     */
    class SedeAdapter(val sedi: List<Place>, val onPick: (Place) -> Unit) : RecyclerView.Adapter<SedeAdapter.ViewHolder>() {
        class ViewHolder(val binding: SearchSedeItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(SearchSedeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sedi.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.place = sedi[position]
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener { onPick(sedi[position]) }
        }
    }
}
