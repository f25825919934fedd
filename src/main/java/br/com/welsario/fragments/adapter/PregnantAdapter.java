/*
 * RecyclerView adapter that lists IndividualRegister entries by name, city and mobile phone, with
 * an icon picked from the female flag. Tapping a row's container sends the row's current position
 * to an OnItemClickListener registered with setOnItemClickListener. The click handler calls that
 * listener with no null check, so it must be set before the user taps. updateData swaps the whole
 * list and redraws every row.
 */
package br.com.welsario.fragments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.welsario.R;
import br.com.welsario.model.IndividualRegister;

import java.util.ArrayList;
import java.util.List;

public class PregnantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context = null;
    private List<IndividualRegister> dataSet;
    /**
     * Set only through setOnItemClickListener; onClick calls it directly.
     */
    private OnItemClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView row_pregnant__textview_name;
        private final TextView row_pregnant__textview_city;
        private final TextView row_pregnant__textview_phone;
        private final View row_pregnant__container;
        private final ImageView imgIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            row_pregnant__container = itemView.findViewById(R.id.row_pregnant__container);
            imgIcon = (ImageView) itemView.findViewById(R.id.imgIcon);
            row_pregnant__textview_name = (TextView) itemView.findViewById(R.id.row_pregnant__textview_name);
            row_pregnant__textview_city = (TextView) itemView.findViewById(R.id.row_pregnant__textview_city);
            row_pregnant__textview_phone = (TextView) itemView.findViewById(R.id.row_pregnant__textview_phone);

            // Only the container is clickable; the holder itself handles its taps.
            row_pregnant__container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives the position at tap time, not at bind time.
            itemClickListener.onItemClickInfo(v, getAdapterPosition());
        }

        public View getView() {
            return this.itemView;
        }
    }

    public PregnantAdapter(Context context, List<IndividualRegister> dataSet) {
        this.dataSet = dataSet;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pregnant, parent, false);
        return new PregnantAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        PregnantAdapter.ViewHolder holder = (PregnantAdapter.ViewHolder) vh;

        IndividualRegister individualRegister = dataSet.get(position);

        holder.row_pregnant__textview_name.setText(individualRegister.getNomeESUS());
        holder.row_pregnant__textview_city.setText(individualRegister.getCidadeUFESUS());
        holder.row_pregnant__textview_phone.setText(individualRegister.getTelefoneCelularESUS());

        // Boolean.TRUE.equals treats null like false: a register whose female flag is null or
        // false gets the male icon, and only true gets the female one.
        if(Boolean.TRUE.equals(individualRegister.getSexoFESUS())){
            holder.imgIcon.setImageResource(R.drawable.ic_feminino);
        } else {
            holder.imgIcon.setImageResource(R.drawable.ic_masculino);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnItemClickListener(PregnantAdapter.OnItemClickListener onItemClickListener) {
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
