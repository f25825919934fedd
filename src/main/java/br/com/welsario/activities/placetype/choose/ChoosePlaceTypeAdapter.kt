/*
 * Shows PlaceType entries as single-text rows and publishes the tapped entry on an Rx stream.
 * Binding and click lookup both index the same dataList, so the row a user sees is the entry that
 * gets emitted. Replacing dataList triggers a full redraw.
 */
package br.com.welsario.activities.placetype.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.welsario.R
import br.com.welsario.model.PlaceType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ChoosePlaceTypeAdapter
@Inject constructor() : RecyclerView.Adapter<ChoosePlaceTypeAdapter.RecyclerViewAdapterViewHolder>() {

    inner class RecyclerViewAdapterViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val textViewPlace: TextView = itemView.findViewById(R.id.textViewPlace)

        init {
            itemView.setOnClickListener {
                // adapterPosition indexes the current dataList; a tap while the row has no
                // position after a list change is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) clickSubject.onNext(dataList[position])
            }
        }
    }

    // A PublishSubject delivers only clicks made after a subscriber attaches; taps before that are
    // dropped.
    internal val clickSubject = PublishSubject.create<PlaceType>()
    // Exposed as Observable so outside code can listen but cannot emit.
    val clickEvent: Observable<PlaceType> = clickSubject

    var dataList: MutableList<PlaceType> = mutableListOf()
        set(value) {
            field = value
            // Full refresh with no diffing, so every visible row is rebound.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.choose_place_row, parent, false)
        return RecyclerViewAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewAdapterViewHolder, position: Int) {
        val model = dataList[position]

        // A null name leaves the row blank.
        holder.textViewPlace.text = model.esusTipoLogradouro
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
