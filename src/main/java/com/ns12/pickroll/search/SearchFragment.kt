/*
 * Pressing the keyboard action sends the trimmed name to SearchViewModel.searchPlayer and shows
 * the loading views. The players LiveData then answers. Its observer hides those views, builds a
 * fresh SearchPlayerAdapter from the profiles mapped to Player, and toggles the no-result message.
 * A failed search is posted as an empty list, so the loading views are hidden on failure too.
 */
package com.ns12.pickroll.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.SearchFragmentBinding
import com.ns12.pickroll.databinding.SearchPlayerItemBinding
import com.ns12.pickroll.model.Player
import com.ns12.pickroll.model.response.PlayerProfile
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The search tab: the name typed in ricerca is looked up when the keyboard's action is pressed,
 * and the players found are listed; "no player found" shows when the list comes back empty. A row
 * opens that player's profile.
 */
class SearchFragment : Fragment() {

    lateinit var binding: SearchFragmentBinding
    val searchViewModel: SearchViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        // Hidden until a search answers, so the no-result message never shows before anything has
        // been searched.
        binding.fraseSearch.hide()

        // Returning true consumes every editor action, including those with a blank name.
        binding.ricerca.setOnEditorActionListener { textView, _, _ ->
            val name = textView.text.toString().trim()
            // A name that is blank after trimming starts no search and leaves the loading views
            // hidden.
            if (name.isNotEmpty()) {
                binding.progressBar.show()
                binding.loading.show()
                searchViewModel.searchPlayer(name)
            }
            true
        }

        // The observer is tied to the view's lifecycle, so it goes away with the view; a recreated
        // view gets the last list again at once.
        searchViewModel.players.observe(viewLifecycleOwner) { players ->
            binding.progressBar.hide()
            binding.loading.hide()
            // Each answer replaces the adapter rather than updating the old one's list.
            binding.ricercaGiocatori.adapter = SearchPlayerAdapter(players.map { it.toPlayer() })
            if (players.isEmpty()) binding.fraseSearch.show() else binding.fraseSearch.hide()
        }

        return binding.root
    }

    /**
     * The row shows a Player: the name (a team's name when it has no first name), the city the
     * profile's bio holds and the rating.
     */
    private fun PlayerProfile.toPlayer() = Player(
        _id, name ?: teamName ?: "", surname ?: "",
        if (bio.has("city")) bio.get("city").asString else "", "", rating.toString(),
        profilePicture, "", 0, if (bio.has("type")) bio.get("type").asString else ""
    )

    class SearchPlayerAdapter(val players: List<Player>) : RecyclerView.Adapter<SearchPlayerAdapter.ViewHolder>() {
        class ViewHolder(val binding: SearchPlayerItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(SearchPlayerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = players.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.player = players[position]
            holder.binding.executePendingBindings()
            // A row opens the player's profile, as the other lists of players do.
            holder.binding.root.setOnClickListener {
                // The id comes from the list this adapter was built with and reaches the profile
                // screen under the key idUtente.
                it.findNavController().navigate(R.id.superProfileFragment, bundleOf("idUtente" to players[position].id))
            }
        }
    }

    companion object {
        fun getInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
