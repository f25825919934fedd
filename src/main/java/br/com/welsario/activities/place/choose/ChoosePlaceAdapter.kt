/*
 * Shows places as one-line rows and turns row taps into a stream. Each holder's click listener
 * looks up the tapped Place in dataList and pushes it into clickSubject, which outside code
 * reaches through clickEvent. Assigning dataList replaces the whole list and redraws every row.
 */
package br.com.welsario.activities.place.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.welsario.R
import br.com.welsario.model.Place
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ChoosePlaceAdapter @Inject constructor() : RecyclerView.Adapter<ChoosePlaceAdapter.RecyclerViewAdapterViewHolder>() {
    inner class RecyclerViewAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewPlace: TextView = itemView.findViewById(R.id.textViewPlace)

        init {
            itemView.setOnClickListener {
                // adapterPosition maps the tapped row back to its Place in the current dataList.
                val position = adapterPosition
                // NO_POSITION comes up when the row has been removed or the data changed before
                // the next layout, so taps like that are ignored.
                if (position != RecyclerView.NO_POSITION) clickSubject.onNext(dataList[position])
            }
        }
    }

    internal val clickSubject: PublishSubject<Place> = PublishSubject.create()
    /**
     * Because the field is typed as Observable, code that holds clickEvent can subscribe to it but
     * cannot push items through it.
     */
    val clickEvent: Observable<Place> = clickSubject

    var dataList: MutableList<Place> = emptyList<Place>().toMutableList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewAdapterViewHolder {
        return RecyclerViewAdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.choose_place_row, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerViewAdapterViewHolder, position: Int) {
        val place = dataList[position]

        // Each row shows only the place's esusNomeLogradouro value.
        holder.textViewPlace.text = place.esusNomeLogradouro
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
