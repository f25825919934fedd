/*
 * Shows neighborhoods as rows with their names and reports taps as a stream. Replacing dataList
 * refreshes every row. Each tap emits the tapped Neighborhood through clickSubject, which outside
 * code sees only as the read-only clickEvent. Because it is a PublishSubject, a tap reaches only
 * the observers subscribed at that moment.
 */
package br.com.welsario.activities.neighborhood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.welsario.R
import br.com.welsario.model.Neighborhood

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class NeighborhoodAdapter @Inject constructor() :
    RecyclerView.Adapter<NeighborhoodAdapter.RecyclerViewAdapterViewHolder>() {

    /**
     * Kept internal so only this module can push taps; other callers see it as clickEvent.
     */
    internal val clickSubject = PublishSubject.create<Neighborhood>()
    val clickEvent: Observable<Neighborhood> = clickSubject

    /**
     * Starts empty, so zero rows show until the first assignment.
     */
    var dataList: List<Neighborhood> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class RecyclerViewAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is read at click time, so the emitted item matches the current
                // list; taps are ignored while the row has no position after a list change.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    clickSubject.onNext(dataList[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.neighborhood_row, parent, false)
        return RecyclerViewAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewAdapterViewHolder, position: Int) {
        // position is always below getItemCount, so it lies within the list currently set.
        val neighborhood = dataList[position]
        holder.itemView.findViewById<TextView>(R.id.textViewNeighborhood).apply {
            text = neighborhood.esusNomeBairro
        }
    }

    override fun getItemCount(): Int = dataList.size

}
