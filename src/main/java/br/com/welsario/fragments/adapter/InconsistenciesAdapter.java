/*
 * RecyclerView adapter that lists IndividualRegister entries by name, city and mobile phone, one
 * row each. Tapping a row's container sends the row's current position to an OnItemClickListener
 * registered with setOnItemClickListener. The click handler calls that listener with no null
 * check, so it must be set before the user taps. updateData swaps the whole list and redraws every
 * row.
 */
package br.com.welsario.fragments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.welsario.R;
import br.com.welsario.model.IndividualRegister;

import java.util.ArrayList;
import java.util.List;

public class InconsistenciesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context = null;
    private List<IndividualRegister> dataSet;
    /**
     * Set only through setOnItemClickListener; onClick calls it directly.
     */
    private OnItemClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView row_inconsistencies__textview_name;
        private final TextView row_inconsistencies__textview_city;
        private final TextView row_inconsistencies__textview_phone;
        private final View row_inconsistencies__container;

        public ViewHolder(View itemView) {
            super(itemView);
            row_inconsistencies__container = itemView.findViewById(R.id.row_inconsistencies__container);
            row_inconsistencies__textview_name = (TextView) itemView.findViewById(R.id.row_inconsistencies__textview_name);
            row_inconsistencies__textview_city = (TextView) itemView.findViewById(R.id.row_inconsistencies__textview_city);
            row_inconsistencies__textview_phone = (TextView) itemView.findViewById(R.id.row_inconsistencies__textview_phone);

            // The container view is the only view registered for taps; the holder itself handles
            // them.
            row_inconsistencies__container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives the row's position at tap time, so it stays right after
            // the list shifts.
            itemClickListener.onItemClickInfo(v, getAdapterPosition());
        }

        public View getView() {
            return this.itemView;
        }
    }

    public InconsistenciesAdapter(Context context, List<IndividualRegister> dataSet) {
        this.dataSet = dataSet;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inconsistencies, parent, false);
        return new InconsistenciesAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        InconsistenciesAdapter.ViewHolder holder = (InconsistenciesAdapter.ViewHolder) vh;

        // Binding only sets text; no listener is attached here, since the holder registered one
        // when it was created.
        IndividualRegister individualRegister = dataSet.get(position);

        holder.row_inconsistencies__textview_name.setText(individualRegister.getNomeESUS());
        holder.row_inconsistencies__textview_city.setText(individualRegister.getCidadeUFESUS());
        holder.row_inconsistencies__textview_phone.setText(individualRegister.getTelefoneCelularESUS());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataSet != null ? dataSet.size() : 0;
    }

    public void setOnItemClickListener(InconsistenciesAdapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    /**
     * Delegates to List.get, so an invalid position throws IndexOutOfBoundsException.
     */
    public IndividualRegister getItem(int position) {
        return dataSet.get(position);
    }

    /**
     * Returns the live list reference, not a copy.
     */
    public List<IndividualRegister> getItemList() {
        return dataSet;
    }

    // Filtering is not implemented; the result is always empty.
    private List<? extends IndividualRegister> getFilteredResults(CharSequence constraint) {

        List<IndividualRegister> tsNotificationAux = new ArrayList<>();
        IndividualRegister notifyAux;

        String filter = constraint.toString();

        for (int i = 0; i < dataSet.size(); i++) {
            notifyAux = dataSet.get(i);
        }

        return tsNotificationAux;
    }

    /**
     * Replaces the list reference and redraws every row, with no item-level change events.
     */
    public void updateData(List<IndividualRegister> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    /**
     * One callback, with the tapped view and the row's adapter position.
     */
    public interface OnItemClickListener {

        void onItemClickInfo(View v, int position);
    }
}
