/*
 * Shows individual registrations in a RecyclerView using the row_visited_person layout. Each row
 * shows the stored name, mother's name, CNS card and birth date strings as they are. The
 * ViewHolder caches the four TextViews and makes the whole row clickable, forwarding the position
 * to the listener from setOnItemClickListener. dataSet is the one shared list that binding,
 * counting and getItem read. updateData replaces it and redraws.
 */
package br.com.welsario.fragments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.welsario.R;
import br.com.welsario.model.IndividualRegister;

import java.util.ArrayList;
import java.util.List;

public class UnvisitedPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0.
     */
    private List<IndividualRegister> dataSet;
    private OnItemClickListener itemClickListener;
    private Context context=null;

    public UnvisitedPersonAdapter(Context context, List<IndividualRegister> dataSet) {
        this.dataSet = dataSet;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_visited_person, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every TextView is set on each bind, so recycled rows carry no leftover text; the birth
        // date string is shown without parsing.
        IndividualRegister individual = dataSet.get(position);
        viewHolder.row_visited_person_name.setText(individual.getNomeESUS());
        viewHolder.row_visited_person_mothers_name.setText(individual.getNomeCompletoMAE());
        viewHolder.row_visited_person_cns.setText(individual.getCnsCartaoESUS());
        viewHolder.row_visited_person_birthdate.setText(individual.getDataNascESUS());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        if (dataSet != null) {
            return dataSet.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Inner class so onClick can read the adapter's current itemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView row_visited_person_name;
        private final TextView row_visited_person_mothers_name;
        private final TextView row_visited_person_cns;
        private final TextView row_visited_person_birthdate;

        public ViewHolder(View view) {
            super(view);
            row_visited_person_name = (TextView) view.findViewById(R.id.row_visited_person_name);
            row_visited_person_mothers_name = (TextView) view.findViewById(R.id.row_visited_person_mothers_name);
            row_visited_person_cns = (TextView) view.findViewById(R.id.row_visited_person_cns);
            row_visited_person_birthdate = (TextView) view.findViewById(R.id.row_visited_person_birthdate);

            // The row root is the click target, so a tap anywhere in the row reports its position.
            view.setOnClickListener(this);

        }

        public View getView() {
            return itemView;
        }

        @Override
        public void onClick(View view) {
            // The position may be NO_POSITION (-1) during a pending layout change; pass it to
            // getItem only after checking.
            itemClickListener.onItemClickInfo(view, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClickInfo(View v, int pos);
    }

    //Display model object based on corresponding position
    public IndividualRegister getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return dataSet.get(position) ;
    }

    public List<IndividualRegister> getItemList() {
        // Returns the adapter's own list reference, so changes made through it need a notify call
        // to appear.
        return dataSet;
    }

    private List<? extends IndividualRegister> getFilteredResults(CharSequence constraint) {
        final List<IndividualRegister> list = new ArrayList<>();
        String filterString = constraint.toString();

        for (int i = 0; i < dataSet.size(); i++) {
            final IndividualRegister list_data = dataSet.get(i);
        }
        return list;
    }

    public void updateData(List<IndividualRegister> usersList) {
        // notifyDataSetChanged rebinds all visible rows with the new list.
        dataSet = usersList;
        notifyDataSetChanged();
    }

}
