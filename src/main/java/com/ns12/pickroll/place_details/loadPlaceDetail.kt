package com.ns12.pickroll.place_details

import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Messaggio
import com.ns12.pickroll.model.Player

import timber.log.Timber

suspend fun PlaceDetailViewModel.loadPlaceDetail() {
        try {
            // The premium search runs even when the detail response is null, so its failure also
            // lands in showError.
            placeDetailRepository.getPlaceDetailFromNetwork2(placeId).let {
                val premiumEvents: ArrayList<Event> = freemiumRepository.searchMatchesByStructureId(placeId,0.0,0.0)
                Timber.d("response => $it")
                Timber.d("premiumEvents => $premiumEvents")
                // A null response posts nothing and leaves the loading indicator showing.
                if(it != null) {
                    var eventi = it.events.toMutableList()
                    // Premium events go after the network events; duplicates across both lists are
                    // kept.
                    eventi.addAll(premiumEvents)
                    it.events = ArrayList(eventi)

                    placeDetailEntity = it

                    placeDetail.postValue(placeDetailEntity)
                    events.postValue(placeDetailEntity!!.events as ArrayList<Event>)
                    playersObbservable.postValue(placeDetailEntity!!.players as ArrayList<Player>)
                    messaggi.postValue(placeDetailEntity!!.messages as ArrayList<Messaggio>)
                    showLoading.postValue(false)
                }
            }
        }catch (error: Exception) {
            showError(error)
        }
    }
